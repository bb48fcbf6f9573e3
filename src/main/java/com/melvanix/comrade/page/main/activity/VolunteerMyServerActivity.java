/*
 * Shows the volunteer's service profile (name, organisation, avatar, duration and frequency
 * figures) and lets them pick a service type. initData fetches the profile with request id 1, and
 * onSuccess fills the views and keeps the list of types. submitData posts the chosen type with id
 * 2, and after a successful reply onSuccess marks that entry as selected locally. onMyClick, wired
 * through the layout binding, opens related list screens or the type picker, and the picker's
 * chosen index is held in mPosition between the dialog callbacks and the submit reply.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerMyServerBinding;
import com.melvanix.comrade.dialog.WheelViewDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerMyServerBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 我的志愿服务
 */
public class VolunteerMyServerActivity extends BaseActivity implements ResultCallBack {

    private ActivityVolunteerMyServerBinding binding;

    private WheelViewDialog wheelViewDialog;

    /**
     * Service types from the last profile reply; it is empty until that reply arrives, and while
     * empty the picker only shows a toast.
     */
    private List<VolunteerMyServerBean.BodyBean.TypesBean> typeList = new ArrayList<>();

    /**
     * Index into typeList last reported by the picker; it is used both to submit the type id and,
     * after a successful submit, to mark which entry is selected.
     */
    private int mPosition = 0;

    /**
     * Index of the entry flagged "1", passed to the dialog as its starting selection; it stays -1
     * if no entry is flagged.
     */
    private int mSelectTypeId = -1;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerMyServerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_my_server);
        // Hands the activity to the layout binding, which is how onMyClick receives view clicks.
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerMyServerActivity.this);
            }
        });
        setTitleName("我的志愿服务");
    }

    @Override
    public void initView() {

    }

    /**
     * 监听替换
     */
    public void onMyClick(View view) {
        // Each id opens a separate screen, except rl_go_type, which opens the picker built from
        // the loaded types.
        switch (view.getId()) {
            case R.id.ll_user_time:
                //信用时数
                VolunteerMyDurationActivity.startActivity(this);
                break;
            case R.id.ll_project_time:
                //已报项目
                VolunteerHadSignActivity.startActivity(this);
                break;
            case R.id.rl_go_type:
                //服务类型
                myType();
                break;
            case R.id.rl_go_apply:
                //已报名项目
                VolunteerHadApplyActivity.startActivity(this);
                break;
            case R.id.rl_go_my_follow:
                //我的关注
                VolunteerMyFollowActivity.startActivity(this);
                break;

        }
    }

    private void myType() {
        if (typeList.size() == 0) {
            ToastUtils.showToast(this, "暂无类型");
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                // Labels go to the wheel in typeList order, so a wheel position maps directly to a
                // typeList index.
                list.add(typeList.get(i).getTypeName());
                // If several entries are flagged, the last one wins as the starting selection.
                if (typeList.get(i).getIsSelect().equals("1")) {
                    mSelectTypeId = i;
                }
            }
            wheelViewDialog = new WheelViewDialog(this, R.style.spinnerDialog, list, mSelectTypeId);
            wheelViewDialog.show();
            wheelViewDialog.setCanceledOnTouchOutside(false);
            wheelViewDialog.setWheelPickerListener(new WheelViewDialog.wheelPickerListener() {
                @Override
                public void itemPosition(int position) {
                    mPosition = position;
                }

                @Override
                public void submitSelect() {
                    wheelViewDialog.dismiss();
                    // The id comes from the entry at mPosition, so the submitted id and the later
                    // local selection refer to the same entry.
                    submitData(String.valueOf(typeList.get(mPosition).getId()));
                }
            });
        }
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/myVolunteerServerInfo",
                new RequestParams(this).getVolunteerMyVolunteerServerInfoParams(),
                this, flag, 1);
    }

    public void submitData(String id) {
        // Request id 2 routes the reply to the submit branch of onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/selectServerType",
                new RequestParams(this).getVolunteerSelectServerTypeParams(id),
                this, false, 2);
    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1) {
            VolunteerMyServerBean bean = JSONObject.parseObject(response, VolunteerMyServerBean.class);
            if (bean.getCode().equals("0")) {
                binding.tvName.setText(bean.getBody().getName());
                binding.tvOrgName.setText(bean.getBody().getOrgName());
                GlideUtils.getInstance().loadImageCircleCropView(this, bean.getBody().getHeadImage(), binding.ivNickImg,
                        R.mipmap.pic_dz_tx);
                binding.tvUserTime.setText(String.valueOf(bean.getBody().getDuration()));
                binding.tvProjectTime.setText(String.valueOf(bean.getBody().getFrequency()));

                // The list is kept as returned, so the setIsSelect calls after a submit change
                // these same objects.
                typeList = bean.getBody().getTypes();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                // On success exactly one entry, the one at mPosition, is flagged "1" and all
                // others "0", so reopening the picker starts on the new choice.
                for (int i = 0; i < typeList.size(); i++) {
                    if (mPosition == i) {
                        typeList.get(i).setIsSelect("1");
                    } else {
                        typeList.get(i).setIsSelect("0");
                    }
                }
            }
            // The server's message is shown whether or not the submit succeeded.
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
