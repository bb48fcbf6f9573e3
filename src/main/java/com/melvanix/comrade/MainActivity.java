/*
 * Hosts the four bottom tabs and a side drawer, and reacts to events that other screens post.
 * Changing the head image is a chain: nick_ll opens ChangeNickImgPopup, either popup choice opens
 * the picture selector, onActivityResult uploads the first picked file, the upload callback posts
 * the new address to the server, and onSuccess saves it and refreshes the drawer. The headImage
 * field carries the uploaded address from the upload callback to onSuccess, so it is set before
 * the request goes out. A scanned code is turned into an int and handed to the tab fragment tagged
 * "main".
 */
package com.melvanix.comrade;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.ActivityMainBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.helper.LoginHelper;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.login.FindPasswordActivity;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.ConcentricFragment;
import com.melvanix.comrade.page.draw.MyCollectionActivity;
import com.melvanix.comrade.page.draw.MyContributeActivity;
import com.melvanix.comrade.page.draw.MyFeedBackActivity;
import com.melvanix.comrade.page.draw.MyHelpActivity;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.page.event.ChangeNackImgEvent;
import com.melvanix.comrade.page.event.MainImgListenerEvent;
import com.melvanix.comrade.page.event.MainZxingEvent;
import com.melvanix.comrade.page.event.MyNewsAllReadEvent;
import com.melvanix.comrade.page.main.MainFragment;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.me.MyFragment;
import com.melvanix.comrade.page.wish.WishFragment;
import com.melvanix.comrade.ppWindows.ChangeNickImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 主页：底部四个标签（首页、微心愿、同心圆、电子党证）和侧滑菜单
 */
public class MainActivity extends BaseActivity implements ResultCallBack {
    /**
     * Request code for the external scanner; onActivityResult uses it to tell a scan result apart
     * from a PictureConfig.CHOOSE_REQUEST result.
     */
    private static final int REQUEST_SCAN = 0x601;
    private ActivityMainBinding binding;
    private ChangeNickImgPopup changeNickImgPopup;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds at most one entry, the first picked file's path; that entry is also the key read back
     * from the upload's success map.
     */
    private List<String> uploadFilePaths = new ArrayList<>();
    /**
     * Uploaded head image address, written in the upload callback and saved to preferences in
     * onSuccess only once the server accepts it.
     */
    private String headImage;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Set in intiLayout because BaseActivity runs it before initView, which reads the
        // binding's views.
        binding.setClick(this);
    }

    @Override
    public void initView() {
        // The tab tags matter: onActivityResult looks up the home fragment by the tag "main", so
        // that tag must stay the same for scan sign-in to work.
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.container);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("main").setIndicator("首页"), MainFragment.class, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("wish").setIndicator("微心愿"), WishFragment.class, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("concentric").setIndicator("同心圆"), ConcentricFragment.class, null);
        binding.tabHost.addTab(binding.tabHost.newTabSpec("me").setIndicator("电子党证"), MyFragment.class, null);
        setMenuUser();
    }

    @Override
    public void initData(boolean isShowDialog) {
    }

    private void setMenuUser() {
        binding.name.setText(SharedPreferencesUtils.getString(this, "COMMUNSIT"));
        // Reads the key comrade_headImage, the same key onSuccess writes, so calling this after an
        // upload shows the newly saved image.
        GlideUtils.getInstance().loadImageCircleCropView(this, SharedPreferencesUtils.getString(this, "comrade_headImage"), binding.nickImg, R.mipmap.pic_dz_tx);
    }

    @Override
    public void onEvent(BaseEvent event) {
        if (event instanceof MainImgListenerEvent) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        } else if (event instanceof MainZxingEvent) {
            try {
                // Starts whatever installed app handles the scan action; if there is none, the
                // ActivityNotFoundException is caught and a toast is shown instead.
                startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(this, "未找到扫码程序");
            }
        } else if (event instanceof MyNewsAllReadEvent) {
            int msg = ((MyNewsAllReadEvent) event).getMsg();
            binding.news.setText(String.valueOf(msg));
            // The count is always written, but the dot shows only for a positive count: 0 gives
            // the text "0" with the dot hidden, 3 gives "3" with the dot shown.
            binding.isNew.setVisibility(msg > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.nick_ll:
                // A new popup is built on every tap and kept in the field so that the listener
                // below can dismiss it.
                changeNickImgPopup = new ChangeNickImgPopup(this, imageListener);
                changeNickImgPopup.showAtLocation(binding.drawerLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.my_news:
                MyNewsActivity.startActivity(this);
                break;
            case R.id.my_collection:
                MyCollectionActivity.startActivity(this);
                break;
            case R.id.feedback:
                MyFeedBackActivity.startActivity(this);
                break;
            case R.id.contribute:
                MyContributeActivity.startActivity(this);
                break;
            case R.id.help:
                MyHelpActivity.startActivity(this);
                break;
            case R.id.change_password:
                FindPasswordActivity.startActivity(this);
                break;
            case R.id.clear:
                GlideUtils.getInstance().clearImageAllCache(this);
                ToastUtils.showToast(this, "缓存已清除");
                break;
            case R.id.back_login:
                // The logout helper runs first; then this activity is ended through AppManager,
                // which every screen joins in BaseActivity.onCreate.
                LoginHelper.clearGoLogout(this, true);
                AppManager.getInstance().killActivity(this);
                break;
        }
    }

    /**
     * Both choices open the same image-only selector with the same arguments, so both lead to the
     * same result handling in onActivityResult.
     */
    private ChangeNickImgPopup.imageListener imageListener = new ChangeNickImgPopup.imageListener() {
        @Override
        public void onPhotoClick() {
            changeNickImgPopup.dismiss();
            PictureSelectorUtil.createActivity(MainActivity.this, PictureMimeType.ofImage(), selectList, 1);
        }

        @Override
        public void onAlbumClick() {
            changeNickImgPopup.dismiss();
            PictureSelectorUtil.createActivity(MainActivity.this, PictureMimeType.ofImage(), selectList, 1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan is handled only when it succeeded and returned data; a cancelled scan also fails
        // the next branch's RESULT_OK test, so nothing happens.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SCAN && data != null) {
            //二维码内容为会议id，由首页签到
            String scanResult = data.getStringExtra("SCAN_RESULT");
            int mettingId;
            try {
                // A null result becomes an empty string so that it takes the same
                // NumberFormatException path. Spaces are trimmed: " 42 " gives 42, while "abc"
                // shows the invalid-code toast and returns.
                mettingId = Integer.parseInt(scanResult == null ? "" : scanResult.trim());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "无效的二维码");
                return;
            }
            ((MainFragment) getSupportFragmentManager().findFragmentByTag("main"))
                    .initMetting(mettingId);
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The selector's list replaces selectList; only the first entry is uploaded, even if
            // more were returned.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                uploadFilePaths.clear();
                uploadFilePaths.add(selectList.get(0).getPath());
                // The Handler created here is bound to the main thread's looper, because
                // onActivityResult runs on the main thread.
                PictureUpload.getInstance(this, "comrade-mhxx", new Handler()).upload("headImage", uploadFilePaths, new UploadListener() {
                    @Override
                    public void onUploadSuccess(Map<String, Object> success) {
                        // The success map is keyed by the local file path, so the path that was
                        // sent is also the lookup key; the address is kept in headImage for
                        // onSuccess.
                        headImage = String.valueOf(success.get(uploadFilePaths.get(0)));
                        // The trailing 1 is the responseCode that comes back to onSuccess and
                        // onFailure; this is the only request this screen sends.
                        OkHttpUtils.postJsonAsync(MainActivity.this, "http://api.example:8016/comrade/communist/modifyCommunist",
                                new RequestParams(MainActivity.this).getChangeImageParams(headImage), MainActivity.this, false, 1);
                    }

                    @Override
                    public void onUploadFailure(Map<String, Object> failure) {
                        ToastUtils.showToast(MainActivity.this, R.string.toast_network_abnormal_loading_failure);
                    }
                });
            }
        }
    }

    @Override
    public void onSuccess(String result, int responseCode) {
        // Code "0" means the server accepted the change; any other code shows the server's msg,
        // and the stored image stays as it was.
        SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
        if (bean.getCode().equals("0")) {
            // Saved only after the server confirms. The drawer is then refreshed, and
            // ChangeNackImgEvent lets other subscribers reload the image.
            SharedPreferencesUtils.putString(this, "comrade_headImage", headImage);
            setMenuUser();
            EventBus.getDefault().post(new ChangeNackImgEvent());
        } else {
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int responseCode) {
        // Any failure of the head image request ends here, leaving preferences and the drawer
        // unchanged.
        ToastUtils.showToast(this, R.string.toast_network_abnormal_loading_failure);
    }
}
