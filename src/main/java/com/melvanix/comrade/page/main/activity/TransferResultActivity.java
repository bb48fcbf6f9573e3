/*
 * Shows the result of a transfer application: the content string passed by startActivity is handed
 * to TransferResultAdapter, which renders it in a plain vertical list.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityTransferApplyBinding;
import com.melvanix.comrade.page.main.adapter.TransferResultAdapter;
import com.melvanix.comrade.utils.AppManager;

/**
 * 党组织关系转接申请结果
 */
public class TransferResultActivity extends BaseActivity {
    
    /**
     * Reuses the apply screen's binding and layout; only the adapter set on the recycler differs.
     */
    private ActivityTransferApplyBinding binding;
    private String content;//内容
    
    public static void startActivity(Context context,String content) {
        Intent intent = new Intent();
        intent.putExtra("content",content);
        intent.setClass(context, TransferResultActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_apply);
        
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(TransferResultActivity.this);
            }
        });
        
        setTitleName("党组织关系转接");
        
        // content must be read here, before initView builds the adapter with it; a missing extra
        // leaves it null.
        content = getIntent().getStringExtra("content");
    }
    
    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(new TransferResultAdapter(this,content));
    }
    
    @Override
    public void initData(boolean isFirst) {
    
    }
    
}
