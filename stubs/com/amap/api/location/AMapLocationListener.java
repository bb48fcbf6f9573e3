// Stand-in for the AMap location SDK (com.amap.api.location; its served jar needs AMap's servers):
// told each location fix or failure.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
