/*
 * Signs the user in. The saved account is prefilled, and the login button checks that account and
 * password are not empty before posting them with request code 1; the forget-password button opens
 * FindPasswordActivity. On a "0" answer, onSuccess stores the returned user fields and the typed
 * account in SharedPreferences, sets IS_LOGIN and closes this screen, first opening
 * QuestionProblemActivity when isGoTo is true. Any other code shows the server's message.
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
import com.melvanix.comrade.databinding.ActivityLoginBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.login.bean.LoginBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 登录：成功后保存用户信息，isGoTo 为 true 时进入每日一题，否则回到之前的页面
 */
public class LoginActivity extends BaseActivity implements ResultCallBack, View.OnClickListener {
    private ActivityLoginBinding binding;
    /**
     * Read once in initView; an intent without the extra counts as true, so only an explicit false
     * skips QuestionProblemActivity.
     */
    private boolean isGoTo;

    public static void startActivity(Context context, boolean isGoTo) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isGoTo", isGoTo);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    public void initView() {
        isGoTo = getIntent().getBooleanExtra("isGoTo", true);
        // Prefills the account saved under ACCOUNT by the last successful login.
        binding.accountEt.setText(SharedPreferencesUtils.getString(this, "ACCOUNT"));
        binding.login.setOnClickListener(this);
        binding.forgetPassword.setOnClickListener(this);
    }

    @Override
    public void initData(boolean isShowDialog) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                String account = binding.accountEt.getText().toString().trim();
                // Both values are trimmed, so a password with leading or trailing spaces is sent
                // without them.
                String password = binding.passwordEt.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast(this, "请输入账号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, "请输入密码");
                } else {
                    // Request code 1 is the only one this activity sends, so onSuccess does not
                    // check responseCode.
                    OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/communist/login",
                            new RequestParams(this).getLoginParams(account, password), this, true, 1);
                }
                break;
            case R.id.forget_password:
                FindPasswordActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int responseCode) {
        LoginBean bean = JSONObject.parseObject(result, LoginBean.class);
        if (bean.getCode().equals("0")) {
            LoginBean.BodyBean body = bean.getBody();
            // Each key is written exactly as shown: COMMUNIST holds the id and COMMUNSIT the name,
            // so readers must use those exact strings.
            SharedPreferencesUtils.putString(this, "COMMUNIST", body.getCommunistId());
            SharedPreferencesUtils.putString(this, "COMMUNSIT", body.getName());
            SharedPreferencesUtils.putString(this, "ORG_ID", body.getOrgId());
            SharedPreferencesUtils.putString(this, "ORG_CHAIN_ID", body.getOrgChainId());
            SharedPreferencesUtils.putString(this, "ORG_NAME", body.getOrgName());
            // The account is read from the field again, not from the request, so it is whatever
            // text the field holds when the answer arrives.
            SharedPreferencesUtils.putString(this, "ACCOUNT", binding.accountEt.getText().toString().trim());
            SharedPreferencesUtils.putString(this, "phone", body.getPhone());
            SharedPreferencesUtils.putString(this, "comrade_headImage", body.getHeadImage());
            SharedPreferencesUtils.putString(this, "im_token", body.getImToken());
            // IS_LOGIN is written last, after all the user fields.
            SharedPreferencesUtils.putBoolean(this, "IS_LOGIN", true);
            if (isGoTo) {
                startActivity(new Intent(this, QuestionProblemActivity.class));
            }
            // When isGoTo is false, this simply returns to the page that opened login. When it is
            // true, QuestionProblemActivity was started first and takes this screen's place.
            AppManager.getInstance().killActivity(this);
        } else {
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int responseCode) {
        // Any network or HTTP failure shows the same message; the fields are left as typed.
        ToastUtils.showToast(this, R.string.toast_network_abnormal_loading_failure);
    }
}
