// Stand-in for the AMap location SDK (com.amap.api.location; its served jar needs AMap's servers):
// a fix taken from the framework's LocationManager (error code 0), or a failure (a non-zero
// code and its reason). With no geocoding server here the address fields are empty.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "";
    AMapLocationQualityReport qualityReport = new AMapLocationQualityReport();

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    /** 1 for a GPS fix, 2 for a fix from another provider, 0 for none. */
    public int getLocationType() {
        if (errorCode != 0) {
            return 0;
        }
        // Every non-GPS fix gives 2 here, unlike AMap, where 2 marks a repeated request's cached
        // result and network fixes have types of their own.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
    }

    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return qualityReport;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
