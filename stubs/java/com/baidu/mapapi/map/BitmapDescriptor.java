package com.baidu.mapapi.map;

import android.view.View;

/**
 * Stand-in for the Baidu map SDK (a map renderer, not served). A marker's image (here: the view it is taken from).
 */
public class BitmapDescriptor {

    public final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
