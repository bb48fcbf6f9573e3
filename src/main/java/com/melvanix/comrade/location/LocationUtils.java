/*
 * Wraps the AMap location client in a process-wide singleton. initLocation builds a client with
 * high-accuracy, address-returning options and starts it. The inner listener copies each
 * successful fix into fields and forwards latitude, longitude, accuracy and address to the
 * caller's LocationListener, and failed fixes are only logged. destroyLocation releases the
 * client, so a later initLocation has to create a new one.
 */
package com.melvanix.comrade.location;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationUtils {

  /**
   * Lazily created, single instance for the whole process.
   */
  private static LocationUtils location = null;
  private Activity activity;
  public AMapLocationClient mlocationClient;
  public AMapLocationClientOption mLocationOption = null;
  private double mLatitude;
  private double mLongitude;
  private float mAccuracy;
  private String mAddress;
  private String mData;
  private LocationListener listener;


  private LocationUtils(Activity activity) {
    this.activity = activity;
  }

  /**
   * Only the first caller's activity is kept; later calls return the existing instance and ignore
   * their argument.
   */
  public static LocationUtils getInstance(Activity activity) {
    if (location == null) {
      location = new LocationUtils(activity);
    }
    return location;
  }

  /**
   * 初始化定位AMapLocationClient
   **/
  public void initLocation(LocationListener listener, boolean isLocation) {
    // Each call replaces the callback that receives fixes.
    this.listener = listener;
    //初始化client
    mlocationClient = new AMapLocationClient(activity.getApplicationContext());
    mLocationOption = new AMapLocationClientOption();
    //设置定位参数
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置定位间隔,单位毫秒
    mLocationOption.setInterval(2000);
    //设置网络请求超时时间
    mLocationOption.setHttpTimeOut(30000);
    //设置返回地址信息
    mLocationOption.setNeedAddress(true);
    //设置是否使用缓存定位策略
    mLocationOption.setLocationCacheEnable(true);
    //设置是否设置定位结果只返回一次
    mLocationOption.setOnceLocation(isLocation);
    //设置为每次都获取最新的
    mLocationOption.setOnceLocationLatest(isLocation);
    // The listener and options are set before startLocation so that the first fix already uses
    // them. With isLocation true the client reports once; with false it keeps reporting about
    // every 2000 ms.
    mlocationClient.setLocationListener(locationListener);
    mlocationClient.setLocationOption(mLocationOption);
    mlocationClient.startLocation();
  }

  /**
   * 停止定位
   */
  public void stopLocation() {
    // The null check turns a stop before init, or after destroy, into a no-op.
    if (null != mlocationClient) {
      mlocationClient.stopLocation();
    }
  }

  /**
   * 销毁定位
   */
  public void destroyLocation() {
    if (null != mlocationClient) {
      mlocationClient.onDestroy();
      // Clearing the references makes a repeated destroy or a later stop do nothing until
      // initLocation runs again.
      mlocationClient = null;
      mLocationOption = null;
    }
  }

  /**
   * 高德地图初始化监听
   */
  AMapLocationListener locationListener = new AMapLocationListener() {

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
      if (aMapLocation != null) {
        // An error code of 0 marks a successful fix. A null result is ignored without logging.
        if (aMapLocation.getErrorCode() == 0) {
          aMapLocation.getLocationType();
          mLatitude = aMapLocation.getLatitude();//获取纬度
          mLongitude = aMapLocation.getLongitude();//获取经度
          mAccuracy = aMapLocation.getAccuracy();//获取精度信息
          mAddress = aMapLocation.getAddress();//获取地址
          SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
          Date date = new Date(aMapLocation.getTime());
          // mData keeps the fix time as text in the device's default time zone. Only the other
          // four values are passed to the listener.
          mData = df.format(date);
          //回调数据
          listener.location(mLatitude, mLongitude, mAccuracy, mAddress);
        } else {
          //定位失败:
          Log.e("AmapError", "location Error, ErrCode:"
              + aMapLocation.getErrorCode() + ", errInfo:"
              + aMapLocation.getErrorInfo());
        }
      }
    }
  };

  /**
   * 定位回调接口
   */
  public interface LocationListener {

    /**
     * Called on each successful fix. Accuracy is the value reported by AMap for that fix.
     */
    void location(double mLatitude, double mLongitude, float mAccuracy, String mAddress);
  }
}
