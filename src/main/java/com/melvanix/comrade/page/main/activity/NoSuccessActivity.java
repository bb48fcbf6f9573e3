/*
 * Shows a screen titled with the string passed as the "bar" extra, with a back button that closes
 * it, and loads no data.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityNoSuccessBinding;
import com.melvanix.comrade.utils.AppManager;

public class NoSuccessActivity extends BaseActivity {

    private ActivityNoSuccessBinding binding;
    private String bar;


    public static void startActivity(Context context, String bar) {
        Intent intent = new Intent();
        intent.putExtra("bar", bar);
        intent.setClass(context, NoSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_success);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(NoSuccessActivity.this);
            }
        });

        // getStringExtra yields null when the extra is missing, and that null is what gets passed
        // to setTitleName.
        bar = getIntent().getStringExtra("bar");
        setTitleName(bar);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(boolean showDialog) {

    }
}
