/*
 * Lets a user enter a live-session title and choose between two options, then creates the session
 * and moves into the streaming room. Input goes through an emoji filter and two length filters,
 * and a watcher keeps the trimmed text in content. The submit button checks content and posts it
 * with request code 1. On a code 0 reply, onSuccess starts LiveStreamRoomActivity with the
 * returned body and a push flag taken from isPush, then finishes.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityLiveSetBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class LiveSetActivity extends BaseActivity implements ResultCallBack {
    /**
     * Chosen by the two option rows. It is not sent with the create request; it only decides the
     * "0" or "1" flag passed on after success.
     */
    private boolean isPush = true;
    ActivityLiveSetBinding binding;
    private String content;
    private LiveCreateBean bean;

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed on every change, so text made only of spaces leaves content empty and submit
            // is refused.
            content = String.valueOf(s).trim();
        }
    };

    InputFilter emojiFilter = new InputFilter() {

        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {


            Matcher emojiMatcher = emoji.matcher(source);
            // A single match rejects the whole insertion by returning "", so a paste mixing text
            // and one emoji adds nothing; null keeps the input unchanged.
            if (emojiMatcher.find()) {
                ToastUtils.showToast(LiveSetActivity.this, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Blocks every insertion once the field already holds 30 or more characters. The
            // existing length is tested, not the result after the change.
            if (dest.length() >= 30) {
                if (dest.length() == 30) {
                    ToastUtils.showToast(LiveSetActivity.this, "输入内容已经达到最大30个字!");
                } else {
                    ToastUtils.showToast(LiveSetActivity.this, "输入内容不能超过30个字!");
                }
                return "";
            }
            return null;
        }
    };

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_set);
        back(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                AppManager.getInstance().killActivity(LiveSetActivity.this);
            }
        });
        setTitleName("直播设置");
    }

    @Override
    public void initView() {
        // Filters run in array order on each edit. With 28 characters present, a 5-character paste
        // passes lengthFilter because 28 is below 30, and then LengthFilter(30) cuts it to 2.
        binding.edit.setFilters(new InputFilter[]{emojiFilter, lengthFilter, new InputFilter.LengthFilter(30)});
        binding.edit.addTextChangedListener(watcher);

        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPush = true;
                setIsPush();
            }
        });

        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPush = false;
                setIsPush();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // content stays null until the first edit, so both null and empty mean no title
                // was entered.
                if (content == null || content.equals("")) {
                    ToastUtils.showToast(LiveSetActivity.this, "请输入直播主题,内容不能为空!");
                } else {
                    submit();
                }
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {

    }

    private void submit() {
        // The final true shows the progress dialog while the session is created.
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/createLiveVideo", new RequestParams(this).getCreateLiveCancelParams(content), this, true, 1);
    }

    /**
     * Swaps the selected and normal icons between the two rows so they always show the current
     * isPush value.
     */
    private void setIsPush() {
        if (isPush) {
            binding.one.setImageResource(R.mipmap.icon_sel);
            binding.two.setImageResource(R.mipmap.icon_normat);
        } else {
            binding.one.setImageResource(R.mipmap.icon_normat);
            binding.two.setImageResource(R.mipmap.icon_sel);
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LiveSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            bean = JSONObject.parseObject(result, LiveCreateBean.class);
            if (bean.getCode().equals("0")) {
                String push;
                // The first row (isPush true) maps to "0" and the second row to "1".
                if (isPush) {
                    push = "0";
                } else {
                    push = "1";
                }
                // finish follows the start, so going back from the room skips this form.
                LiveStreamRoomActivity.startActivity(LiveSetActivity.this, bean.getBody(), push, "0");
                finish();
            } else {
                ToastUtils.showToast(LiveSetActivity.this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }
}
