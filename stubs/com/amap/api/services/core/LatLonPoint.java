// Stand-in for the AMap search SDK (com.amap.api.services; its served jar needs AMap's servers):
// a latitude and longitude.
package com.amap.api.services.core;

/**
 * Lacks the library's latitude and longitude getters.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
