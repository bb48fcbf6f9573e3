/*
 * Builds a transfer application from the outgoing organization chosen on a search screen and a
 * reason typed in the list, then posts it. The choice arrives as a TransferApplyEvent in onEvent,
 * which stores the ids and updates the adapter. The adapter's submit callback stores the reason
 * and calls submit, and onSuccess closes the screen when the server accepts.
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
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.ActivityTransferApplyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.TransferApplyEvent;
import com.melvanix.comrade.page.main.adapter.TransferApplyAdapter;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 党组织关系转接申请
 */
public class TransferApplyActivity extends BaseActivity implements ResultCallBack {
    
    private ActivityTransferApplyBinding binding;
    private TransferApplyAdapter adapter;
    
    /**
     * All three start as empty strings, so a submit before any organization is chosen sends empty
     * ids rather than null.
     */
    private String outOrgId = "";//转出党组织id
    private String outOrgChainId = "";//转出党组织链id
    private String changeReason = "";//转接原因
    
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TransferApplyActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_apply);
        
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(TransferApplyActivity.this);
            }
        });
        
        setTitleName("党组织关系转接");
        
    }
    
    @Override
    public void initView() {
        
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new TransferApplyAdapter(this));
        
        // Search opens TransferSearchActivity. Submit receives the reason typed in the adapter and
        // stores it before submit reads the field.
        adapter.setOnItemClickListener(new TransferApplyAdapter.onItemClickListener() {
            @Override
            public void onSearchListener() {
                //搜索党组织
                TransferSearchActivity.startActivity(TransferApplyActivity.this);
            }
            
            @Override
            public void onSubmitListener(String changeReason) {
                TransferApplyActivity.this.changeReason = changeReason;
                submit();
            }
        });
        
        
    }
    
    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name, so the cast relies on no other BaseEvent
        // subclass sharing the name TransferApplyEvent.
        if (event.getClass().getSimpleName().equals(TransferApplyEvent.class.getSimpleName())) {
            TransferApplyEvent mEvent = (TransferApplyEvent) event;
            outOrgId = mEvent.getOutOrgId();
            outOrgChainId = mEvent.getOutOrgChainId();
            // The adapter gets both ids and the display name so it can show the chosen
            // organization.
            adapter.setName(outOrgId, outOrgChainId, mEvent.getName());
        }
    }
    
    //提交
    private void submit() {
        
        // Request code 1 is the only code onSuccess handles.
        OkHttpUtils.postJsonAsync(this, "http://service.example:8016/comrade//change/applySave", new RequestParams(this).getTransferApplyParams(outOrgId, outOrgChainId, changeReason), this, true, 1);
        
    }
    
    @Override
    public void initData(boolean isFirst) {
    
    }
    
    @Override
    public void onSuccess(String result, int requestCode) {
        if (requestCode == 1) {
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            // On code "0" the screen is closed; the server message is shown in both outcomes.
            if (bean.getCode().equals("0")) {
                AppManager.getInstance().killActivity(TransferApplyActivity.this);
            }
            ToastUtils.showToast(TransferApplyActivity.this, bean.getMsg());
        }
    }
    
    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
    
    }
}
