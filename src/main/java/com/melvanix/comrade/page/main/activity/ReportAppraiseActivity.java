/*
 * Loads the appraisal items for sppId with request code 1, and submits the user's choices with
 * request code 2. The adapter calls back with one map per item, and every map must hold exactly
 * two entries before a confirmation dialog appears. Confirming posts mListMap as a JSON object. A
 * "0" submit reply toasts the message and finishes the screen; any other code toasts the code
 * followed by the message. state from the intent is only handed to the adapter, and onFailure is
 * empty.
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
import com.melvanix.comrade.databinding.ActivityReportAppraiseBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportAppraiseAdapter;
import com.melvanix.comrade.page.main.bean.ReportAppraiseBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ReportAppraiseActivity extends BaseActivity implements ResultCallBack {
    private ActivityReportAppraiseBinding binding;
    private ReportAppraiseAdapter adapter;
    private String sppId;
    /**
     * Scratch flag for one validation pass: set to 1 when an incomplete map is found, then reset
     * to 0 right away, so each callback starts from 0.
     */
    private int type = 0;
    private boolean state;
    /**
     * Latest maps reported by the adapter; submitData sends whatever this holds when the dialog is
     * confirmed.
     */
    private List<Map<String, String>> mListMap = new ArrayList<>();
    /**
     * state defaults to false in intiLayout when the extra is absent.
     */
    public static void startActivity(Context context,String sppId,boolean state) {
        Intent intent = new Intent();
        intent.putExtra("sppId", sppId);
        intent.putExtra("state", state);
        intent.setClass(context, ReportAppraiseActivity.class);
        context.startActivity(intent);

    }


    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_appraise);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ReportAppraiseActivity.this);
            }
        });
        setTitleName("述职评议");
        sppId = getIntent().getStringExtra("sppId");
        state = getIntent().getBooleanExtra("state", false);
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new ReportAppraiseAdapter(this, state));
        adapter.setOnReportAppraiseListener(new ReportAppraiseAdapter.onReportAppraiseListener() {
            @Override
            public void callBackListener(List<Map<String, String>> listMap) {
                // Stored before validation, so an incomplete list still replaces the previous one,
                // though it is not submitted.
                mListMap=listMap;
                for (int i = 0; i < listMap.size(); i++) {
                    // Example: three items whose second map has only one entry; type becomes 1,
                    // the loop stops, and the missing-choice toast shows instead of the dialog.
                    if (listMap.get(i).size() != 2) { //假如当前的map不为两个，那相当于没有选满，
                        type = 1;
                        break;
                    }
                }
                // type is reset before the toast so the next callback's check is not already
                // failed.
                if (type == 1) {
                    type = 0;
                    ToastUtils.showToast(ReportAppraiseActivity.this, "请确定没有遗漏!");
                } else {
                    String title = "　　提交后不能再次修改，是否确定提交?";
                    TitleDialog dialog =new TitleDialog(ReportAppraiseActivity.this, R.style.dialog, new TitleDialog.ResultListener()  {
                        @Override
                        public void onCallBack() {
                            submitData();
                        }
                    },title);
                    // Touching outside does not dismiss the dialog; submitData runs only from its
                    // confirm callback.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the items on return without the loading flag.
        initData(false);
    }

    private void submitData() {
        // Uses postJsonObjectAsync, not postJsonAsync, because the body carries the list of maps
        // built by getManagerReportAppraiseSubmitParams; loading is false.
        OkHttpUtils.postJsonObjectAsync(this, "http://app-server.example:8016/comrade/smallProject/saveProjectAppraisal", new RequestParams(this).getManagerReportAppraiseSubmitParams(sppId,mListMap), this, false, 2);
    }

    @Override
    public void initData(boolean loading) {
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/smallProject/projectAppraisal", new RequestParams(this).getManagerReportAppraiseParams(sppId), this, loading, 1);
    }


    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        if (requestCode == 1) {
            ReportAppraiseBean bean = JSON.parseObject(responseInfo, ReportAppraiseBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        } else if (requestCode == 2) {
            SubmitSuccessBean bean = JSON.parseObject(responseInfo, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(ReportAppraiseActivity.this, bean.getMsg());
                // Closes the screen only after a successful submit; an error keeps it open with
                // the choices intact.
                finish();
            }else {
                ToastUtils.showToast(ReportAppraiseActivity.this, bean.getCode()+bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException ioException, int requestCode) {

    }

}
