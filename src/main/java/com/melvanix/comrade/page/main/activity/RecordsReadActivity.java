/*
 * Shows a document by loading a URL from the intent into a WebView, and uses the given name as the
 * page title. startActivity writes the "name" and "fileUrl" extras that intiLayout and initData
 * read back.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebViewClient;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityRecordsReadBinding;
import com.melvanix.comrade.utils.AppManager;

/**
 * 文件阅读：标题为文件名，页面打开文件地址
 */
public class RecordsReadActivity extends BaseActivity {

    private ActivityRecordsReadBinding binding;

    public static void startActivity(Context context, String name, String fileUrl) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("fileUrl", fileUrl);
        intent.setClass(context, RecordsReadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_records_read);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(RecordsReadActivity.this);
            }
        });
        setTitleName(getIntent().getStringExtra("name"));
    }

    @Override
    public void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // Setting a plain WebViewClient makes links load inside this WebView rather than being
        // handed to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData(boolean isShow) {
        binding.webView.loadUrl(getIntent().getStringExtra("fileUrl"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released along with
        // the activity.
        binding.webView.destroy();
        super.onDestroy();
    }
}
