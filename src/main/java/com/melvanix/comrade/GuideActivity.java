/*
 * A BaseActivity subclass whose layout, view and data hooks are all left empty.
 */
package com.melvanix.comrade;

import com.melvanix.comrade.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @Override
    public void intiLayout() {


    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(boolean isRefresh) {

    }
}
