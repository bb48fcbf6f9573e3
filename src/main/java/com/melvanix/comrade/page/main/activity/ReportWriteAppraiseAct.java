/*
 * Lets the user save a draft of, or finally submit, one report for the project carried in the
 * ReportLimitsBean passed at launch. The adapter collects the title and content and reports them
 * through two callbacks. saveCallBack checks them and calls getSave, which posts status "2" with
 * request id 2. callBack applies stricter checks, asks for confirmation in a TitleDialog, and then
 * getDate posts status "4" with request id 1. Both go to the same save endpoint with the sppId,
 * name and orgName taken from the bean, and onSuccess tells the two apart by id, closing the
 * screen when the code is "0".
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityReportWriteAppraiseBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportWriteAppraiseAdapter;
import com.melvanix.comrade.page.main.bean.ReportLimitsBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 小申报--- 填写述职
 */

public class ReportWriteAppraiseAct extends BaseActivity implements ResultCallBack {

    private ActivityReportWriteAppraiseBinding binding;
    /**
     * "0" gives the annual title and any other value gives the quarterly one; it is read in
     * initView.
     */
    private String type;
    private ReportWriteAppraiseAdapter adapter;
    /**
     * The bean from the launch intent; its body supplies sppId, name and orgName for every save
     * and submit request.
     */
    private ReportLimitsBean bean;

    /**
     * 启动此Activity的方法
     */
    public static void startActivity(Context mContext, ReportLimitsBean bean, String type) {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        // The bean travels as a Serializable under "serKey", so ReportLimitsBean must stay
        // Serializable and this key must match the one read in initView.
        mBundle.putSerializable("serKey", bean);
        // type must not be null, because initView calls equals on it directly.
        mIntent.putExtra("type", type);
        mIntent.putExtras(mBundle);
        mIntent.setClass(mContext, ReportWriteAppraiseAct.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Left empty; the content view and all other setup happen in initView.
     */
    @Override
    public void intiLayout() {
    }

    /**
     * Request id 2 sends the response to the draft branch of onSuccess. sppId is turned into a
     * String with String.valueOf before it is sent.
     */
    private void getSave(String content, String title) {
        //保存述职（状态 "2"）
        OkHttpUtils.postJsonAsync(ReportWriteAppraiseAct.this,
                "http://server.example:8016/comrade/smallProject/saveSmallProject",
                new RequestParams(ReportWriteAppraiseAct.this).getManagerReportMySubmitParams(
                        String.valueOf(bean.getBody().getSppId()), title,
                        bean.getBody().getName(), bean.getBody().getOrgName(), "2", content),
                ReportWriteAppraiseAct.this,
                R.string.hint_text_dialog_loading_data, 2);
    }

    /**
     * Request id 1 sends the response to the else branch of onSuccess, which also calls
     * adapter.setShow after a success.
     */
    private void getDate(String content, String title) {
        //提交述职（状态 "4"）
        OkHttpUtils.postJsonAsync(ReportWriteAppraiseAct.this,
                "http://server.example:8016/comrade/smallProject/saveSmallProject",
                new RequestParams(ReportWriteAppraiseAct.this).getManagerReportMySubmitParams(
                        String.valueOf(bean.getBody().getSppId()), title,
                        bean.getBody().getName(), bean.getBody().getOrgName(), "4", content),
                ReportWriteAppraiseAct.this,
                R.string.hint_text_dialog_loading_data, 1);
    }

    @Override
    public void initView() {

        // The content view is set here, so the binding can only be used once initView has run.
        binding = (ActivityReportWriteAppraiseBinding) DataBindingUtil.
                setContentView(this, R.layout.activity_report_write_appraise);

        binding.setClick(this);

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ReportWriteAppraiseAct.this);
            }
        });

        type = getIntent().getStringExtra("type");

        if (type.equals("0")) {
            setTitleName("填写年度述职");
        } else {
            setTitleName("填写季度述职");
        }

        // Read before the adapter is built, because the adapter is given this bean.
        bean = (ReportLimitsBean) getIntent().getSerializableExtra("serKey");

        // A reversed layout with stackFromEnd draws position 0 at the bottom and keeps the list
        // pinned to the bottom edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter = new ReportWriteAppraiseAdapter(this, bean));

        adapter.addContentListener(new ReportWriteAppraiseAdapter.callBackListener() {
            @Override
            public void callBack(String content, String title) {

                // The checks run in order and the first one that fails shows its toast, so a
                // 21-character title is reported before the content is looked at. Both values null
                // is reported as "state unchanged".
                if (content == null && title == null) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "状态未改变，提交失败!");
                } else if (title.length() > 20) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "微述职标题不能大于20个字符!");
                } else if (content.length() > 5000) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "微述职内容不能大于5000个字符!");
                } else if (content.equals("")) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "内容不能为空!");
                } else if (title.equals("")) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "标题不能为空!");
                } else {
                    // The submit request is sent only from the dialog's onCallBack, after the user
                    // confirms that a submitted report cannot be changed again.
                    TitleDialog dialog = new TitleDialog(ReportWriteAppraiseAct.this, R.style.dialog, new TitleDialog.ResultListener() {
                        @Override
                        public void onCallBack() {
                            getDate(content, title);
                        }
                    }, "　　提交后不能再次修改，是否确定提交?");
                    // Touching outside does not dismiss the dialog, so a stray tap cannot close
                    // it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }

            @Override
            public void saveCallBack(String content, String title) {
                // Draft checks are looser than submit checks: the title's length and emptiness are
                // not checked, so a draft can be saved with a blank title.
                if (content == null && title == null) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "状态未改变，提交失败!");
                } else if (content.length() > 5000) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "内容超过5000个字!");
                } else if (content.equals("")) {
                    ToastUtils.showToast(ReportWriteAppraiseAct.this, "内容不能为空!");
                } else {
                    getSave(content, title);
                }
            }
        });

    }

    @Override
    public void initData(boolean show) {
    }

    @Override
    public void onSuccess(String response, int id) {

        // Both requests reply in the same shape, so the response is parsed before the branch on
        // id.
        SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);

        // Id 2 is a draft save; every other id, which here is only 1, is a final submission.
        if (id == 2) {
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
                finish();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else {
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
                finish();
                // finish() only asks for the activity to close, so the adapter can still be
                // reached when setShow is called on the next line.
                adapter.setShow();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }


    }

    @Override
    public void onFailure(Request request, IOException e, int id) {

    }
}
