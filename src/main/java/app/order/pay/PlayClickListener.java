/*
 * Click listener for the course card's play icon; it keeps no reference to the adapter and acts on
 * nothing.
 */
package app.order.pay;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

public class PlayClickListener extends ThrottledClickListener {

    public PlayClickListener(MasterSetPriceAdapter masterSetPriceAdapter) {
    }

    @Override
    public void onNoDoubleClick(View v) {
        //点击播放暂不处理
    }
}
