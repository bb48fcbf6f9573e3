/*
 * Shows one online vote, picked by the "opId" intent extra, and lets the user vote on an option or
 * open the results. intiLayout reads opId and wires the buttons, and initView hooks VoteAdapter so
 * that tapping an option sends a vote request. The detail load and the vote request both report to
 * onSuccess, which tells them apart by request id 1 or 2. A successful vote triggers a fresh
 * detail load, so the list, count and state are refreshed from the server. The state string from
 * the detail response decides which views are visible.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVoteBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VoteAdapter;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VoteContentBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class VoteActivity extends BaseActivity implements ResultCallBack {

    ActivityVoteBinding binding;
    private String opId;
    private VoteAdapter adapter;
    /**
     * Vote state from the last detail response that had a body; it is null until such a response
     * arrives.
     */
    private String statue;

    /**
     * The id travels as the "opId" extra, which intiLayout reads back before any request is sent.
     */
    public static void startActivity(Context mContext, String opId) {
        Intent intent = new Intent();
        intent.putExtra("opId", opId);
        intent.setClass(mContext, VoteActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(VoteActivity.this);
            }
        });
        opId = getIntent().getStringExtra("opId");
        binding.tvTitleName.setText("投票");
        binding.answerResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State "1" keeps the user here with a note that counting is still running; any
                // other state opens VoteResultActivity for the same opId.
                if (statue.equals("1")) {
                    ToastUtils.showToast(VoteActivity.this, "投票数据正在统计中，请耐心等待！");
                } else {
                    VoteResultActivity.startActivity(VoteActivity.this, opId);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new VoteAdapter(this));
        adapter.setOnVoteListener(new VoteAdapter.onVoteListener() {
            @Override
            public void onCallBackListener(String voId) {
                // A vote sent from a list row shows no loading dialog.
                voteData(false, voId);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
        // Request id 1 marks the reply as vote detail in onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/online/voteDetail", new RequestParams(this).getOnlineVoteCOntentParams(opId), this, isShowDialog, 1);
    }

    private void voteData(boolean isShowDialog, String voId) {
        // Request id 2 marks the reply as a vote submission in onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/online/voteHandle", new RequestParams(this).getOnlineVoteHandleParams(opId, voId), this, isShowDialog, 2);
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 1) {
            VoteContentBean mBean = JSONObject.parseObject(json, VoteContentBean.class);
            if (mBean.getCode().equals("0")) {
                if (mBean.getBody() != null) {
                    statue = mBean.getBody().getState();
                    // The result button shows only for states "3" and "1", and topLl only for "0"
                    // and "2". For example, state "2" shows topLl and hides the button, while any
                    // other state hides both.
                    if (statue.equals("3") || statue.equals("1")) {
                        binding.answerResult.setVisibility(View.VISIBLE);
                    } else {
                        binding.answerResult.setVisibility(View.GONE);
                    }
                    // The adapter also receives the state, so rows can be drawn to match it.
                    adapter.setBean(mBean.getBody(), statue);
                    binding.voteNum.setText(SetNumberUtils.setNumber(mBean.getBody().getVotenum()));
                    if (statue.equals("0") || statue.equals("2")) {
                        binding.topLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.topLl.setVisibility(View.GONE);
                    }
                }
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        } else if (id == 2) {
            SubmitSuccessBean mBean = JSONObject.parseObject(json, SubmitSuccessBean.class);
            if (mBean.getCode().equals("0")) {
                // Reloading the detail re-runs the visibility checks above, this time with the
                // loading dialog shown.
                initData(true);
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        }
    }

    /**
     * Failures of either request are ignored, with no message or retry.
     */
    @Override
    public void onFailure(Request request, IOException e, int id) {

    }
}
