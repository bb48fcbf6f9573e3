/*
 * Shows the detail of one record, passed in as a Serializable extra, as a vertical list. The
 * adapter reports a tapped image URL through popupBack. That call opens a centred image popup and
 * dims the window until the popup is dismissed. Nothing is loaded from the network, so initData is
 * empty.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityGoCommunityMyListContentBinding;
import com.melvanix.comrade.page.main.adapter.GoCommunityMyListContentAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityMyRecordBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;

/**
 * 社区中我的活动记录的中的某一条内容
 */
public class GoCommunityMyListContentActivity extends BaseActivity {

    private ActivityGoCommunityMyListContentBinding binding;
    private MainGoCommunityMyRecordBean.BodyBean bean;
    private ContentShowLogImgPopup contentShowLogImg;
    private GoCommunityMyListContentAdapter adapter;

    /**
     * The record has to be Serializable to travel in the intent; intiLayout reads it back under
     * the same "bean" key.
     */
    public static void startActivity(Context context, MainGoCommunityMyRecordBean.BodyBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, GoCommunityMyListContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community_my_list_content);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(GoCommunityMyListContentActivity.this);
            }
        });
        setTitleName("我的记录");
        // initView passes this bean to the adapter, so it has to be set before the list is built.
        bean = (MainGoCommunityMyRecordBean.BodyBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new GoCommunityMyListContentAdapter(this, bean));

        adapter.setListener(new GoCommunityMyListContentAdapter.selectClickListener() {
            @Override
            public void popupBack(String resUrl) {
                contentImgDialog(resUrl);
            }
        });
    }

    @Override
    public void initData(boolean isRefresh) {

    }

    /**
     * A new popup is created for each tap, and the field keeps only the latest one; dimming is
     * applied after showing and undone in the dismiss listener.
     */
    private void contentImgDialog(String url) {
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.recycler, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * A window alpha of 0.3 darkens the activity behind the popup; setPopupWrite restores it to 1.
     */
    private void setPopupBlack() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }
}
