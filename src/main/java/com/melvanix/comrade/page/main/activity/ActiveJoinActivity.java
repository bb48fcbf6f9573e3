/*
 * Landing screen for activity participation. It loads the user's avatar, name and participation
 * count with one POST, and sends two image taps to the current-participation list or the history
 * list. setClick gives the layout this activity, and onMyClick matches a view click handler. The
 * reply comes back through onSuccess with request code 1. Failures are ignored, so the fields keep
 * whatever the layout shows.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.ActiveJoinMainBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class ActiveJoinActivity extends BaseActivity implements ResultCallBack {
    private ActivityActiveJoinBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ActiveJoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join);
        binding.setClick(this);
        setTitleName("活动参与");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveJoinActivity.this);
            }
        });
    }

    @Override
    public void initView() {


    }

    /**
     * Only iv_join and iv_join_history lead anywhere, and any other view id does nothing.
     */
    public void onMyClick(View view){
        switch (view.getId()){
            case R.id.iv_join:
                //正在参与
                ActiveJoinListActivity.startActivity(this);
                break;
            case R.id.iv_join_history:
                //历史活动
                ActiveHistoryListActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void initData(boolean isShow) {
        // Request code 1 is the only one this screen sends and checks for.
        OkHttpUtils.postJsonAsync(
                this,
                "http://server.example:8016/comrade/organizeActivity/activityIndex",
                new RequestParams(this).getActiveJoinMainParams(),
                this,
                true,
                1
        );
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        if (whichHttp == 1) {
            ActiveJoinMainBean bean = JSONObject.parseObject(result, ActiveJoinMainBean.class);
            if (bean.getCode().equals("0")) {
                // The head image URL from the body is loaded into ivNickimg with a circle crop,
                // and R.mipmap.pic_dz_tx is passed as the last argument.
                GlideUtils.getInstance().loadImageCircleCropView(
                        this,
                        bean.getBody().getHeadImage(),
                        binding.ivNickimg,
                        R.mipmap.pic_dz_tx);
                // The greeting adds "，您好！" to the name, so a name "A" shows "A，您好！".
                binding.tvName.setText(bean.getBody().getName() + "，您好！");
                // The count is shown as text, so 3 appears as "3".
                binding.tvJoinNumber.setText(String.valueOf(bean.getBody().getCount()));
            } else {
                // Any code other than "0" shows the server message in a toast and leaves the
                // fields unchanged.
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {
    }
}
