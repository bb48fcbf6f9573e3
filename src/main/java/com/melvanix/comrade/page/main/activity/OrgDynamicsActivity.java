/*
 * Shows organisation news as tabs, one per menu category fetched from the server. A successful
 * menu response fills mList, then setData builds one OrgDynamicsFragment per entry, binds the tab
 * bar to the ViewPager and selects the first page. No tabs or pages exist until that response
 * arrives.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityDynamicsBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.FragmentAdapter;
import com.melvanix.comrade.page.main.bean.OrgDynamicsMenuBean;
import com.melvanix.comrade.page.main.fragment.IBaseFragment;
import com.melvanix.comrade.page.main.fragment.OrgDynamicsFragment;
import com.melvanix.comrade.utils.AppManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/*
 *  组织动态
 * */
public class OrgDynamicsActivity extends BaseActivity implements ResultCallBack {
    private ActivityDynamicsBinding binding;
    private FragmentAdapter viewPagerAdapter;
    private String[] texts;
    private List<OrgDynamicsMenuBean.BodyBean> mList = new ArrayList<>();
    /**
     * Kept parallel to mList and texts: index i holds the fragment for category i.
     */
    private List<IBaseFragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrgDynamicsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamics);
    }

    @Override
    public void initView() {
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OrgDynamicsActivity.this);
            }
        });
        setTitleName("组织动态");
    }

    @Override
    public void initData(boolean isDialog) {
        // Request id 1 fetches the category menu; isDialog is not used.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/orgDynamic/orgDynamicMenu",
                new RequestParams(this).getOrgDynamicsMenuParams(), this, false, 1);
    }

    @Override
    public void onSuccess(String response, int id) {
        if (id == 1) {
            OrgDynamicsMenuBean bean = JSONObject.parseObject(response, OrgDynamicsMenuBean.class);
            if (bean.getCode().equals("0")) {
                // Each successful response replaces the menu list rather than appending to it; a
                // non-"0" code is ignored with no message.
                mList.clear();
                mList.addAll(bean.getBody());
                setData();
            }
        }
    }

    /**
     * Failures are ignored, so the tabs are never built.
     */
    @Override
    public void onFailure(Request request, IOException e, int id) {

    }

    private void setData() {
        texts = new String[mList.size()];
        // Each tab is inflated from item_main_orgdynamics, with its title placed in custom_texts.
        binding.atlOrderBar.setCustomTabView(R.layout.item_main_orgdynamics, R.id.custom_texts);

        for (int i = 0; i < mList.size(); i++) {
            texts[i] = mList.get(i).getName();
            // Each fragment gets the category type as a string plus its name; for example, type 3
            // becomes "3".
            fragmentList.add(OrgDynamicsFragment.newInstance(String.valueOf(mList.get(i).getType()), mList.get(i).getName()));
        }

        // Titles and fragments are passed in the same order, so tab i shows page i.
        binding.viewpager.setAdapter(viewPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), this, texts, fragmentList));
        binding.atlOrderBar.setViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0, false);
        // Selecting a tab moves the pager to the matching page, with the default animation.
        binding.atlOrderBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.viewpager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
