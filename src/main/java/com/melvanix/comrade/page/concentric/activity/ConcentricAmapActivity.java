/*
 * Screen that gets one position fix from the AMap location client and lists nearby points of
 * interest in a pull-to-load list. initView reads the poiId extra and wires the list to an adapter
 * that shares the activity's bean list. It then configures and starts location. A successful fix
 * stores the city code and coordinates and starts a POI search within a 1000 m radius. Each page
 * of results is appended to the shared list and pushed to the adapter, and load-more asks the same
 * query for the next page; the location client is released in onDestroy.
 */
package com.melvanix.comrade.page.concentric.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricAmapBinding;
import com.melvanix.comrade.page.concentric.adapter.ConcentricAmapAdapter;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConcentricAmapActivity extends BaseActivity implements XRecyclerView.LoadingListener, PoiSearch.OnPoiSearchListener {
    /**
     * Created in initLocation and released in destroyLocation, which also sets it back to null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private ConcentricAmapAdapter adapter;
    /**
     * 1-based page number sent with each POI query; onLoadMore advances it and onRefresh resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Coordinates of the last successful fix, used by poiSearch as the centre of the search bound.
     */
    private double latitude, longitude;
    /**
     * Collects beans from every result page; the adapter is built over this same list and receives
     * it again after each page.
     */
    private List<ConcentricAmapBean> list = new ArrayList<>();
    /**
     * Both stay null until the first successful fix runs poiSearch, which replaces them on every
     * later fix.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private String keyWord = "", cityCode = "";
    /**
     * Intent extra key shared by startActivity, which writes the poiId, and initView, which reads
     * it back.
     */
    private static final String POIID = "amap_poiId";
    private String poiId = "";
    /**
     * Set in intiLayout; initView and onPoiSearched both use it, so intiLayout must have run
     * before either.
     */
    ActivityConcentricAmapBinding binding;

    @Override
    public void intiLayout() {
        // Inflates the layout through data binding; the returned binding is the only handle the
        // other methods use to reach views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concentric_amap);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ConcentricAmapActivity.this);
            }
        });

        setTitleName("所在位置");
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        // Null when the activity was started without the extra; the value is passed unchanged to
        // the adapter.
        poiId = getIntent().getStringExtra(POIID);
        binding.concentricLocationRv.setLoadingMoreProgressStyle(2);
        binding.concentricLocationRv.setRefreshProgressStyle(2);
        binding.concentricLocationRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.concentricLocationRv.setLoadingListener(ConcentricAmapActivity.this);
        binding.concentricLocationRv.setLayoutManager(new LinearLayoutManager(ConcentricAmapActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the activity's own list, so later appends in onPoiSearched reach it.
        binding.concentricLocationRv.setAdapter(adapter = new ConcentricAmapAdapter(ConcentricAmapActivity.this, poiId, list));
        // The client must be created and given its option and listener before startLocation can
        // use it.
        initLocation();
        startLocation();
    }

    @Override
    public void initData(boolean flag) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Before the first successful fix there is no query to page, so a load-more request does
        // nothing. Example: after page 1 has returned up to 20 results, this sets page 2 and
        // resends the search for the next 20.
        if (query != null && poiSearch != null) {
            page++;
            query.setPageNum(page);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // The option is kept in a field because startLocation applies it again before starting.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        // Single-fix mode, so one start gives one location callback and so one POI search.
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so it applies to the option class as a whole rather than to
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * Receives each fix. Success stores the fix and starts the POI search, failure shows a toast,
     * and both paths build a diagnostic text that is only logged.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                // An error code of 0 marks a usable fix; any other code goes to the failure
                // branch.
                if(loc.getErrorCode() == 0){
                    sb.append("定位成功"+"\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                    //定位完成的时间
                    sb.append("定位时间: " + Utils.formatUTC(loc.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
                    keyWord = loc.getPoiName();
                    // City code and coordinates must be stored before poiSearch, which reads them
                    // from these fields rather than from parameters.
                    cityCode = loc.getCityCode();
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    // Uses the current page value, which is 1 unless load-more has advanced it.
                    poiSearch();
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                    // Only a toast is shown here; query, page and list keep their earlier state,
                    // so any earlier results stay on screen.
                    ToastUtils.showToast(ConcentricAmapActivity.this, "定位失败!");
                }
                // The quality report is read for failed fixes as well as successful ones.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(getGPSStatusString(loc.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");
                //定位之后的回调时间
                sb.append("回调时间: " + Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
                //解析定位结果，
                String result = sb.toString();
                Log.e(TAG, "result = .........."+result);
            } else {
                // A null fix only shows a toast; nothing is logged or searched.
                ToastUtils.showToast(ConcentricAmapActivity.this, "定位失败，loc is null!");
            }
        }
    };

    /**
     * 获取GPS状态的字符串
     *
     * @param statusCode GPS状态码
     * @return GPS状态的描述，未知状态码时为空串
     */
    private String getGPSStatusString(int statusCode) {
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case AMapLocationQualityReport.GPS_STATUS_OFF:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_MODE_SAVING:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }


    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check and the nulling below make a repeated call do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    private void poiSearch() {
        // Empty keyword and category with only the city code; the bound set below limits results
        // to a 1000 m radius around the stored fix.
        query = new PoiSearch.Query("", "", cityCode);
        // With 20 per page, page 3 covers results 41 to 60.
        query.setPageSize(20);  // 设置每页最多返回多少条poi
        query.setPageNum(page); //设置查询页码
        //构造 PoiSearch 对象，并设置监听
        poiSearch = new PoiSearch(ConcentricAmapActivity.this, query);
        //设置周边搜索的中心点以及半径
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        // Results are delivered to onPoiSearched on this activity.
        poiSearch.setOnPoiSearchListener(this);
        //调用 PoiSearch 的 searchPOIAsyn() 方法发送请求
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Called before the null check so the list's loading footer is released even when a search
        // returns nothing.
        binding.concentricLocationRv.loadMoreComplete();
        // 搜索失败时没有结果
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        // Results are appended and never replace earlier pages, so two pages of 20 leave 40 beans;
        // a search from a new fix also appends to the same list.
        for (PoiItem poiItem : poiResult.getPois()) {
            Log.e(TAG, "poiItem = .........."+poiItem.toString());
            ConcentricAmapBean concentricAmapBean = new ConcentricAmapBean();
            concentricAmapBean.setPoiId(poiItem.getPoiId());
            concentricAmapBean.setTitle(poiItem.getTitle());
            concentricAmapBean.setSnippet(poiItem.getSnippet());
            // Coordinates are stored as the point's string form, not as numbers.
            concentricAmapBean.setLatLonPoint(poiItem.getLatLonPoint().toString());
            list.add(concentricAmapBean);
        }
        // Passes the whole accumulated list, not just this page.
        adapter.setBean(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Launches this screen with the poiId under the POIID key; initView reads it back and hands it
     * to the adapter.
     */
    public static void startActivity(Context context, String poiId){
        Intent intent =new Intent();
        intent.putExtra(POIID, poiId);
        intent.setClass(context, ConcentricAmapActivity.class);
        context.startActivity(intent);
    }
}
