/*
 * Screen with a data-bound layout and a title, whose back control asks AppManager to close it; the
 * view and data hooks are left empty.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityImBinding;
import com.melvanix.comrade.utils.AppManager;

public class ImActivity extends BaseActivity {
    /**
     * Launches this screen with an explicit intent from the given context; no extras are passed.
     */
    public static void startActivity(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, ImActivity.class);
        mContext.startActivity(mIntent);
    }

    private ActivityImBinding binding;

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to AppManager with this instance instead of calling
                // finish() directly.
                AppManager.getInstance().killActivity(ImActivity.this);
            }
        });
        setTitleName("互动");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(boolean isNetWorkConnect) {

    }
}
