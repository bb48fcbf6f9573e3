/*
 * Shows the current user's appraisal for the sppId from the intent, read-only. One request with
 * code 1 fetches it, and its body goes to the adapter when present. Error codes toast the code
 * joined to the message, and failures are ignored.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityReportAppraiseMyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportAppraiseMyAdapter;
import com.melvanix.comrade.page.main.bean.ReportAppraiseMyBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class ReportAppraiseMyActivity extends BaseActivity implements ResultCallBack {
    private ActivityReportAppraiseMyBinding binding;
    private ReportAppraiseMyAdapter adapter;
    private String sppId;
    /**
     * Only sppId is passed; intiLayout reads it back under the same key.
     */
    public static void startActivity(Context context,String sppId) {
        Intent intent = new Intent();
        intent.putExtra("sppId", sppId);
        intent.setClass(context, ReportAppraiseMyActivity.class);
        context.startActivity(intent);

    }
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_appraise_my);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ReportAppraiseMyActivity.this);
            }
        });
        setTitleName("述职评议");
        sppId = getIntent().getStringExtra("sppId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new ReportAppraiseMyAdapter(this));
    }

    @Override
    public void initData(boolean loading) {
        // Always passes true for loading, whatever value the caller gives.
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/smallProject/myProjectAppraisal", new RequestParams(this).getManagerReportListContentParams(sppId), this, true, 1);
    }


    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        if (requestCode == 1) {
            ReportAppraiseMyBean bean = JSON.parseObject(responseInfo, ReportAppraiseMyBean.class);
            if (bean.getCode().equals("0")) {
                // A null body is skipped, so the adapter keeps whatever it showed before.
                if (bean.getBody()!=null)
                adapter.setBean(bean.getBody());
            }else {
                // Shows the code in front of the message, e.g. code "3" and msg "x" give "3x".
                ToastUtils.showToast(this,bean.getCode()+bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException ioException, int requestCode) {

    }

}
