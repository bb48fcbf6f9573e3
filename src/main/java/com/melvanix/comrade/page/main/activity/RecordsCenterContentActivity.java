/*
 * Shows the detail of one records-center entry, using the id and name from the launching intent.
 * One POST tagged with request code 1 fetches the whole entry, and its parsed body goes straight
 * to the adapter while the name becomes the title. Success and failure both stop the list's
 * refresh and load-more spinners first, so a pull gesture never stays spinning. Load-more is a
 * no-op, so only pull-to-refresh repeats the request.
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
import com.melvanix.comrade.databinding.ActivityRecordsCenterContentBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.RecordsCenterContentAdapter;
import com.melvanix.comrade.page.main.bean.RecordsCenterContentBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

public class RecordsCenterContentActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {
    private ActivityRecordsCenterContentBinding binding;
    private RecordsCenterContentAdapter adapter;
    private String id,name;
    /**
     * Puts the extras under the keys "id" and "name", which intiLayout reads back; a null passed
     * here reaches the request and the title unchanged.
     */
    public static void startActivity(Context context,String id,String name) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.setClass(context, RecordsCenterContentActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_records_center_content);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(RecordsCenterContentActivity.this);
            }
        });
        // id is used only for the detail request in initData; name is used only for the title.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setTitleName(name);
    }
    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        // Registering this activity sends pull-to-refresh to onRefresh and load-more to the empty
        // onLoadMore.
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is kept in a field because onSuccess hands the parsed body to it.
        binding.xRecycler.setAdapter(adapter=new RecordsCenterContentAdapter(this));
    }

    @Override
    public void initData(boolean loading) {
        // Request code 1 is the only code this screen sends, and onSuccess switches on it;
        // onRefresh calls this with loading false.
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/filecenter/filePapersDetail", new RequestParams(this).getRecordsCenterDetailParams(id), this,loading,1);
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        // Stops both spinners for every reply, whether or not the body parses to a success code.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (requestCode){
            case 1:
                RecordsCenterContentBean center = JSONObject.parseObject(responseInfo, RecordsCenterContentBean.class);
                // "0" is the success code; any other code shows the server's msg and leaves the
                // adapter's current content.
                if (center.getCode().equals("0")) {
                    adapter.setBean(center.getBody());
                }else {
                    ToastUtils.showToast(this,center.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException ioException, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
