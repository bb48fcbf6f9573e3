/*
 * Activity base that sets mContext to itself in onCreate, so subclasses can use it once
 * super.onCreate has returned.
 */
package com.melvanix.comrade.page.im.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 互动模块中自行设置布局的页面的基类，mContext 即页面本身。
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
