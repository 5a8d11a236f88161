package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (a map renderer, not served). What an overlay is made from.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
