/*
 * Lets the user report a work question. Five images act as a single-choice group: the first four
 * choices stand for fixed reason labels, and the fifth turns on a free-text box. On submit, the
 * reason and the question id from the launching intent are posted as JSON. The chosen index lives
 * in choose and the reason text in mContent. The text watcher keeps mContent in step with the box,
 * send() validates it, and onSuccess closes the screen only when the server returns code "0".
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityPartyWorkReportBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class PartyWorkReportActivity extends BaseActivity implements ResultCallBack {

    private ActivityPartyWorkReportBinding binding;
    /**
     * Replaced in intiLayout by the "wqId" extra, so it is null if the launcher supplied none.
     */
    private String wqId = ""; //问题id

    /**
     * -1 means nothing has been picked yet, which send() rejects with a toast.
     */
    private int choose = -1; // 0:政治敏感，1：色情低俗，2：诋毁辱骂，3：违法行为，4：自填理由
    /**
     * For choices 0–3, send() overwrites this with a fixed label. For choice 4 it holds the
     * trimmed box text, and it stays null until the box is first edited.
     */
    private String mContent;  //举报理由

    /**
     * Selection images in the same index order as choose; initView fills it, so setChoose has
     * nothing to update before then.
     */
    private List<ImageView> list = new ArrayList<>();

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("wqId", id);
        intent.setClass(context, PartyWorkReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // setClick(this) hands the activity to the layout so its click bindings reach MyClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_report);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        setTitleName("举报");
        wqId = getIntent().getStringExtra("wqId");
    }

    private void finishActivity() {
        AppManager.getInstance().killActivity(this);
    }

    @Override
    public void initView() {

        list.add(binding.oneImg);
        list.add(binding.twoImg);
        list.add(binding.threeImg);
        list.add(binding.fourImg);
        list.add(binding.fiveImg);

        // The box starts disabled; only the fifth option enables it.
        binding.edit.setEnabled(false);
        // The length filter already caps input at 70 characters, so the 70-character check in
        // send() is a second guard.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this),
                new InputFilter.LengthFilter(70)});
        binding.edit.addTextChangedListener(contentWatcher);

    }

    TextWatcher contentWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so text made only of spaces becomes "" and fails the emptiness check in
            // send().
            mContent = String.valueOf(s).trim();
        }

    };

    /*
    * 设置选择图片
    * */
    private void setChoose(int i) {
        // Exactly one image shows as selected; an index outside 0–4 would leave all of them
        // unselected.
        for (int t = 0; t < list.size(); t++) {
            if (t == i) {
                list.get(t).setImageResource(R.mipmap.btn_selected);
            } else {
                list.get(t).setImageResource(R.mipmap.btn_normal);
            }
        }
    }

    @Override
    public void initData(boolean isRefresh) {

    }

    /**
     * The first four options disable the box again but keep any typed text. Example: pick five,
     * type text, then pick two; choose becomes 1, and send() replaces mContent with that option's
     * label.
     */
    public void MyClick(View view) {
        switch (view.getId()) {
            case R.id.one:
                choose = 0;
                setChoose(0);
                binding.edit.setEnabled(false);
                break;
            case R.id.two:
                choose = 1;
                setChoose(1);
                binding.edit.setEnabled(false);
                break;
            case R.id.three:
                choose = 2;
                setChoose(2);
                binding.edit.setEnabled(false);
                break;
            case R.id.four:
                choose = 3;
                setChoose(3);
                binding.edit.setEnabled(false);
                break;
            case R.id.five:
                setChoose(4);
                binding.edit.setEnabled(true);
                choose = 4;
                break;
            case R.id.tv_submit:
                send();
                break;
        }
    }

    private void send() {
        // Example: choose is 4 and the box holds only spaces, so mContent is "" and a toast
        // appears with no request sent.
        if (choose < 4) {
            if (choose < 0) {
                ToastUtils.showToast(this, "请勾选您的举报理由");
            } else {
                if (choose == 0) {
                    mContent = "政治敏感";
                } else if (choose == 1) {
                    mContent = "色情低俗";
                } else if (choose == 2) {
                    mContent = "诋毁辱骂";
                } else if (choose == 3) {
                    mContent = "违法行为";
                }
                submitData();
            }
        } else {
            if (mContent == null) {
                ToastUtils.showToast(this, "内容不能为空");
            } else {
                if (mContent.length() > 70) {
                    ToastUtils.showToast(this, "内容字数最大为70");
                } else if (mContent.length() == 0) {
                    ToastUtils.showToast(this, "内容不能为空");
                } else {
                    submitData();
                }

            }
        }
    }

    private void submitData() {
        // Flag 1 routes the server reply to the matching branch in onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/workQuestion/questionReport", new RequestParams(this).getPartyWorkQuestionReportParams(mContent, wqId),
                this, false, 1);
    }

    @Override
    public void onSuccess(String result, int flag) {
        if (flag == 1) {
            // The server message is shown whether or not the report succeeded; only code "0"
            // closes the screen.
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            ToastUtils.showToast(this, submitSuccessBean.getMsg());
            if (submitSuccessBean.getCode().equals("0")) {
                finishActivity();
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
