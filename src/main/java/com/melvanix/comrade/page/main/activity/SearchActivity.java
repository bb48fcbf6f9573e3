/*
 * Opens the search layout and wires only the back button; initView and initData are empty, so this
 * screen makes no requests.
 */
package com.melvanix.comrade.page.main.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMainSearchBinding;
import com.melvanix.comrade.utils.AppManager;

public class SearchActivity extends BaseActivity {

    ActivityMainSearchBinding binding;
    @Override
    public void intiLayout() {
        binding = (ActivityMainSearchBinding)DataBindingUtil.setContentView(this,R.layout.activity_main_search);

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the screen through AppManager's killActivity, the same way the other
                // screens do.
                AppManager.getInstance().killActivity(SearchActivity.this);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(boolean show) {

    }
}
