/*
 * Runs the first step of password recovery, and the phone field gates both buttons. One button
 * asks the server to send a code (request code 1, no dialog); the other checks the phone and code
 * (request code 2, with a dialog). Both answers arrive in onSuccess. It shows the message for any
 * code other than "0"; when a check passes, it opens ResetPasswordActivity with the phone and code
 * and closes this screen.
 */
package com.melvanix.comrade.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityFindPasswordBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 找回密码：手机号获取验证码，校验通过后设置新密码
 */
public class FindPasswordActivity extends BaseActivity implements ResultCallBack {
    private ActivityFindPasswordBinding binding;
    private String phone;
    /**
     * Kept in fields so onSuccess, which runs later on the main thread, can pass the values to
     * ResetPasswordActivity.
     */
    private String authCode;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password);
        // Passes this activity to the layout's click variable. No listeners are set in code, so
        // onClick is reached only through the layout.
        binding.setClick(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(boolean isShowDialog) {
    }

    public void onClick(View view) {
        // The phone is read and checked before the switch, so an empty field stops both the
        // send-code button and the submit button.
        phone = binding.phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.auth_code:
                OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/sms/sendCode",
                        new RequestParams(this).getAuthCodeParams(phone), this, false, 1);
                break;
            case R.id.submit:
                // Stored only on submit; a send-code click leaves authCode unchanged.
                authCode = binding.authCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else {
                    OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/sms/checkCode",
                            new RequestParams(this).getCheckParams(phone, authCode), this, true, 2);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int responseCode) {
        SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
        // A code other than "0" shows the server's message, whichever request it answers.
        if (!bean.getCode().equals("0")) {
            ToastUtils.showToast(this, bean.getMsg());
        } else if (responseCode == 1) {
            ToastUtils.showToast(this, "验证码已发送");
        } else if (responseCode == 2) {
            // Opens the next step first, then removes this activity through AppManager so back
            // does not return to it.
            ResetPasswordActivity.startActivity(this, phone, authCode);
            AppManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int responseCode) {
        // Both requests share one failure message; responseCode is not used here.
        ToastUtils.showToast(this, R.string.toast_network_abnormal_loading_failure);
    }
}
