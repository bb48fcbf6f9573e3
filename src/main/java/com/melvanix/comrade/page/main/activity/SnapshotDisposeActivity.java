/*
 * Shows the handling prompt for one snapshot, whose id comes from the intent, and reacts to two
 * adapter callbacks. One opens the publish screen for the same snapshot and closes this one; the
 * other shows a picture enlarged. There is a single request, routed as flag 1, and there is no
 * paging, so a refresh just sends it again. Replies whose code is not "0" leave the adapter as it
 * is.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityDisposeSnapshotBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.SnapshotDisposeAdapter;
import com.melvanix.comrade.page.main.bean.SnapshotDisposeBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

public class SnapshotDisposeActivity extends BaseActivity implements XRecyclerView.LoadingListener
        ,ResultCallBack{
    private SnapshotDisposeAdapter adapter;
    private ActivityDisposeSnapshotBinding binding;
    private String snapId;
    public static void startActivity(Context context,String snapId){
        Intent intent = new Intent();
        intent.putExtra("snapId",snapId);
        intent.setClass(context,SnapshotDisposeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_dispose_snapshot);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(SnapshotDisposeActivity.this);
            }
        });
        setTitleName("随手拍");
        // The snapshot id is read here and used both for the request and for opening the publish
        // screen.
        snapId = getIntent().getStringExtra("snapId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter = new SnapshotDisposeAdapter(this));

        adapter.setOnSnapshotListener(new SnapshotDisposeAdapter.onSnapshotListener() {
            @Override
            public void goPublish() {
                // The publish screen is started first, and then every open instance of this
                // activity is closed through `AppManager` by class.
                SnapshotDisposePublishActivity.startActivity(SnapshotDisposeActivity.this,snapId);
                AppManager.getInstance().killActivity(SnapshotDisposeActivity.class);
            }

            @Override
            public void popupPicture(String url) {
                contentImgDialog(url);
            }
        });
    }
    private ContentShowLogImgPopup contentShowLogImg;
    /**
     * Shows the picture in a centred popup and dims the window to 30% alpha until the popup is
     * dismissed.
     */
    private void contentImgDialog(String url){
        contentShowLogImg = new ContentShowLogImgPopup(this,url);
        contentShowLogImg.showAtLocation(binding.recycler, Gravity.CENTER,0,0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }
    private void setPopupWrite(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }


    @Override
    public void initData(boolean flag) {
        // Requests the handling prompt for `snapId`; the reply is routed to `onSuccess` as flag 1.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/snapshot/snapShotPrompt"
                , new RequestParams(this).getSnapshotDealParams(snapId)
                , this,flag,1);
    }

    @Override
    public void onRefresh() {
        // With no page state to reset, a refresh just sends the same request again.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1){
            SnapshotDisposeBean bean = JSONObject.parseObject(response,SnapshotDisposeBean.class);
            // Only a "0" code updates the adapter; any other code is ignored and shows nothing to
            // the user.
            if (bean.getCode().equals("0")){
                adapter.setBean(bean.getBody());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
