/*
 * Lets the user pick one volunteer service type from a server-loaded list and submit it. initData
 * loads the list (request id 1) into the adapter and keeps the response in bean. The adapter
 * reports the chosen type name, which enables or disables the submit button. submitData sends the
 * id that getId finds for that name (request id 2), and onSuccess tells the two replies apart by
 * that id. A successful submit opens VolunteerListActivity and closes this screen.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerSelectAdapter;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerSelectServerTypeListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

/**
 * 选择服务类型
 */
public class VolunteerSelectActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityVolunteerBinding binding;
    private VolunteerSelectAdapter adapter;
    private VolunteerSelectServerTypeListBean bean;
    /**
     * Type name last reported by the adapter; getId matches it against typeName in bean.
     */
    private String mySelect = "";

    public static void startActivity(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, VolunteerSelectActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerSelectActivity.this);
            }
        });
        setTitleName("选择服务类型");
    }

    @Override
    public void initView() {
        binding.recyclerCenter.setRefreshProgressStyle(2);
        // Only pull-to-refresh is used; the list is not paged.
        binding.recyclerCenter.setLoadingMoreEnabled(false);
        binding.recyclerCenter.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recyclerCenter.setLoadingListener(this);
        binding.recyclerCenter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerCenter.setAdapter(adapter = new VolunteerSelectAdapter(this));
        adapter.setMySelectListener(new VolunteerSelectAdapter.mySelectListener() {
            @Override
            public void onCallBack(String select) {
                // An empty selection greys out and disables submit, so submitData can run only
                // after a type has been chosen from a loaded list.
                if (select.equals("")) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.button_gray_raduis19);
                    binding.tvSubmit.setEnabled(false);
                } else {
                    mySelect = select;
                    binding.tvSubmit.setBackgroundResource(R.drawable.button_red_raduis19);
                    binding.tvSubmit.setEnabled(true);
                }
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData(true);
            }
        });
    }

    @Override
    public void initData(boolean b) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/serverTypeList", new RequestParams(this)
                .getVolunteerServerTypeListParams(), this, b, 1);
    }

    private void submitData(boolean b) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/selectServerType", new RequestParams(this)
                .getVolunteerSelectServerTypeParams(getId()), this, b, 2);
    }

    /**
     * Scans every loaded type and returns, as a string, the id of the one whose name equals
     * mySelect. If several match, the last one wins; if none match, it returns an empty string.
     * bean must already be loaded.
     */
    private String getId() {
        String content = "";
        for (int i = 0; i < bean.getBody().size(); i++) {
            if (mySelect.equals(bean.getBody().get(i).getTypeName())) {
                content = String.valueOf(bean.getBody().get(i).getId());
            }
        }
        return content;
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String result, int id) {
        binding.recyclerCenter.refreshComplete();
        binding.recyclerCenter.loadMoreComplete();
        if (id == 1) {
            // Kept in the field because getId reads it at submit time.
            bean = JSONObject.parseObject(result, VolunteerSelectServerTypeListBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setList(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (id == 2) {
            // A local bean for the submit reply, so the field holding the type list is left
            // untouched.
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                VolunteerListActivity.startActivity(this);
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        // Failures only stop the indicators; no message is shown and the current list is kept.
        binding.recyclerCenter.refreshComplete();
        binding.recyclerCenter.loadMoreComplete();
    }
}
