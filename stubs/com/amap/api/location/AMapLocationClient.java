// Stand-in for the AMap location SDK (com.amap.api.location; its served jar needs AMap's servers).
// startLocation() reports, on the main thread, the newest last-known fix of the framework's
// LocationManager providers (or why there is none), then again every interval unless the option
// asks for one fix only, until stopLocation().
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        Location best = null;
        if (permitted && manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    // Only the cached last-known fix is read, unlike AMap's client, which asks for
                    // a new fix, so a device that has never located reports code 1 on every
                    // interval.
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException e) {
                    // This provider needs the fine-location permission, which is not granted.
                }
            }
        }
        AMapLocation location;
        if (best != null) {
            location = new AMapLocation(best);
        } else if (!permitted) {
            location = new AMapLocation(2, "The location permission is not granted.");
        } else {
            location = new AMapLocation(1, "The device has no location fix.");
        }
        AMapLocationQualityReport quality = location.qualityReport;
        // GPS_STATUS_MODE_SAVING is never set here, though AMap reports it when the device's
        // location mode saves battery.
        if (manager == null || !manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            quality.gpsStatus = AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER;
        } else if (!permitted) {
            quality.gpsStatus = AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION;
        } else if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            quality.gpsStatus = AMapLocationQualityReport.GPS_STATUS_OFF;
        } else {
            quality.gpsStatus = AMapLocationQualityReport.GPS_STATUS_OK;
        }
        quality.gpsSatellites = location.getSatellites();
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            quality.wifiAble = wifi != null && wifi.isWifiEnabled();
        } catch (SecurityException e) {
            quality.wifiAble = false;
        }
        return location;
    }
}
