/*
 * Each value is fixed by this constructor and has no setter here, whereas the SDK's BDLocation is
 * built empty and filled through setters such as setLatitude.
 */
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service, not served). One location fix.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final String city;

    public BDLocation(double latitude, double longitude, float radius, float direction, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }
}
