/*
 * Finishes password recovery. It takes the phone and verification code from its intent and checks
 * that the new password is not empty and matches the confirmation. It then posts all three to the
 * reset endpoint with the fixed argument "1" and request code 1. A "0" answer shows a success
 * toast, calls LoginHelper.clearGoLogout only if the user was logged in, and closes the screen;
 * any other code shows the server's message.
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
import com.melvanix.comrade.databinding.ActivityResetPasswordBinding;
import com.melvanix.comrade.helper.LoginHelper;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 重置密码：验证码校验通过后设置新密码，成功后重新登录
 */
public class ResetPasswordActivity extends BaseActivity implements ResultCallBack {
    private ActivityResetPasswordBinding binding;

    /**
     * Both extras are read back from the intent when submit is pressed; a missing one reaches
     * getResetOrCallBackParams as null.
     */
    public static void startActivity(Context context, String phone, String authCode) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("authCode", authCode);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
    }

    @Override
    public void initView() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before comparison, so "abc " and "abc" count as equal
                // and "abc" is sent.
                String password = binding.newPasswordEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(ResetPasswordActivity.this, "请输入新密码");
                } else if (!password.equals(binding.confirmPasswordEt.getText().toString().trim())) {
                    ToastUtils.showToast(ResetPasswordActivity.this, "两次输入的密码不一致");
                } else {
                    // The "1" argument is passed unchanged to getResetOrCallBackParams; the phone
                    // and code come from the intent that started this activity.
                    OkHttpUtils.postJsonAsync(ResetPasswordActivity.this, "http://api.example:8016/comrade/communist/resetPassword",
                            new RequestParams(ResetPasswordActivity.this).getResetOrCallBackParams(getIntent().getStringExtra("phone"),
                                    getIntent().getStringExtra("authCode"), password, "1"), ResetPasswordActivity.this, true, 1);
                }
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
    }

    @Override
    public void onSuccess(String result, int responseCode) {
        SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
        if (bean.getCode().equals("0")) {
            ToastUtils.showToast(this, "密码修改成功，请重新登录");
            // A user who reset while logged out only sees the toast. A logged-in user also goes
            // through LoginHelper.clearGoLogout, which receives the true flag unchanged.
            if (SharedPreferencesUtils.getBoolean(this, "IS_LOGIN", false)) {
                LoginHelper.clearGoLogout(this, true);
            }
            // Closes the screen only on success, so a rejected request leaves the typed passwords
            // in place for another try.
            AppManager.getInstance().killActivity(this);
        } else {
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int responseCode) {
        // A network or HTTP failure shows the same message and leaves the screen open.
        ToastUtils.showToast(this, R.string.toast_network_abnormal_loading_failure);
    }
}
