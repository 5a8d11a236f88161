package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service, not served). Receives the fixes of a LocationClient.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
