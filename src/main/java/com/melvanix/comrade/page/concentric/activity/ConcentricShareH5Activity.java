/*
 * Shows a shared web link inside a WebView screen. The static starter puts a title and URL into
 * the Intent, and intiLayout reads them back and sets the title. initView turns on JavaScript and
 * keeps link navigation inside the WebView, and initData loads the URL. The binding, shareTitle
 * and shareUrl fields are only filled in intiLayout, so it has to run before initView, initData,
 * onBackPressed or onDestroy touch them.
 */
package com.melvanix.comrade.page.concentric.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebViewClient;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricShareH5Binding;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.StatusBarCompat;

/**
 * 同心圆分享的链接页面
 */
public class ConcentricShareH5Activity extends BaseActivity {

    private ActivityConcentricShareH5Binding binding;
    private String shareTitle;
    private String shareUrl;

    /**
     * The extras use the keys "shareTitle" and "shareUrl", and intiLayout reads back those exact
     * keys, so renaming one side breaks the hand-off. A null title or URL is passed through
     * unchanged.
     */
    public static void startActivity(Context context, String shareTitle, String shareUrl) {
        Intent intent = new Intent();
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.setClass(context, ConcentricShareH5Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Every later method reaches the WebView through binding, so it must be assigned here
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concentric_share_h5);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button closes the screen straight away through AppManager,
                // skipping the WebView history that the system back key walks in onBackPressed.
                AppManager.getInstance().killActivity(ConcentricShareH5Activity.this);
            }
        });
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        setTitleName(shareTitle);
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        binding.wvH5.getSettings().setJavaScriptEnabled(true);
        // 链接内的跳转留在本页面打开
        binding.wvH5.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData(boolean isShowDialog) {
        // A missing shareUrl extra leaves the WebView blank rather than calling loadUrl with null.
        if (shareUrl != null) {
            binding.wvH5.loadUrl(shareUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key first steps back through the WebView's own history, and the activity
        // only closes when there is no earlier page.
        if (binding.wvH5.canGoBack()) {
            binding.wvH5.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the superclass tears the activity down.
        binding.wvH5.destroy();
        super.onDestroy();
    }
}
