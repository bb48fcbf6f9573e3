/*
 * Shows the single community activity currently under way. The reply is requested with the fixed
 * type "0" and page 1, and the request is triggered by GoCommunityUnderwayEvent. onSuccess uses
 * only the first body entry. Its state picks whether the button posts GoCommunityEvent or opens
 * GoCommunityMyMapActivity, and its title and jdOrgName fill the labels. An empty body hides the
 * button and shows the noData view.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentGoCommunityUnderwayBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.GoCommunityEvent;
import com.melvanix.comrade.page.event.GoCommunityUnderwayEvent;
import com.melvanix.comrade.page.main.activity.GoCommunityMyMapActivity;
import com.melvanix.comrade.page.main.bean.MainGoCommunityListBean;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 进行中社区活动
 */
public class GoCommunityUnderwayFragment extends BaseFragment implements ResultCallBack {

    private FragmentGoCommunityUnderwayBinding binding;
    /**
     * Never reassigned, so every request from this fragment asks for type "0".
     */
    private String type = "0";//0进入活动，1活动预定
    /**
     * Stays 1 for the fragment's life, because nothing here changes it.
     */
    private int page = 1;

    public static GoCommunityUnderwayFragment newInstance() {
        GoCommunityUnderwayFragment fragment = new GoCommunityUnderwayFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = (FragmentGoCommunityUnderwayBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_go_community_underway, container, false);
        return binding;
    }

    /**
     * No setup is needed here. Every view is filled from the reply in onSuccess.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(boolean isTrue) {
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/community/communityActivitys",
                new RequestParams(context).getMainCommunityListParams(String.valueOf(page), type),
                this, false, 1);
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Compared by simple class name. A matching event reloads the same fixed page and type.
        if (event.getClass().getSimpleName().equals(GoCommunityUnderwayEvent.class.getSimpleName())) {
            GoCommunityUnderwayEvent mEvent = (GoCommunityUnderwayEvent) event;
            initData(false);
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        if (code == 1) {
            // JSONArray inherits parseObject from fastjson's JSON, so this parses the reply into a
            // single bean, as JSON.parseObject would.
            MainGoCommunityListBean bean = JSONArray.parseObject(json, MainGoCommunityListBean.class);
            if (bean.getCode().equals("0")) {
                // An empty body hides the action button and shows noData instead. Title and org
                // keep whatever text they had before.
                if (bean.getBody().size() != 0) {
                    binding.go.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    //如果状态是0为未进入社区（扫码签到），否则已进入社区（进入社区）
                    if (bean.getBody().get(0).getState().equals("0")) {
                        binding.go.setText("扫码签到");
                        binding.go.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This only posts the event. Whatever subscribes to
                                // GoCommunityEvent decides what happens next.
                                EventBus.getDefault().post(new GoCommunityEvent());//扫码activity
                            }
                        });
                    } else {
                        binding.go.setText("进入社区");
                        binding.go.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // bean is a local variable captured by the listener, so the click
                                // uses this reply's first entry even if a later reply arrives. The
                                // avtId is sent as a string, with the literal "0" as the last
                                // argument.
                                GoCommunityMyMapActivity.startActivity(context, String.valueOf(bean.getBody().get(0).getAvtId()), bean.getBody().get(0).getJdOrgName(), "0");
                            }
                        });
                    }
                    //更新当前进行中社区活动
                    binding.title.setText(bean.getBody().get(0).getTitle());
                    // The org label always begins with the fixed Chinese prefix, followed by the
                    // first entry's jdOrgName.
                    binding.org.setText("本次结对社区：" + bean.getBody().get(0).getJdOrgName());
                } else {
                    binding.go.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showToast(context, bean.getMsg());
            }
        }
    }

    /**
     * A failed request leaves the button and labels exactly as the last successful reply set them.
     */
    @Override
    public void onFailure(Request request, IOException e, int code) {

    }
}
