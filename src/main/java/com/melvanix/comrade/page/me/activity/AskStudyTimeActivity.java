/*
 * Shows a study-time detail screen from a comma-joined time string passed in the launch intent.
 * intiLayout splits that string into a total part and a latest part, and initView breaks each part
 * into hour and minute numbers for four text fields. initView reads the fields that intiLayout
 * fills, so it depends on running after it.
 */
package com.melvanix.comrade.page.me.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityAskStudyTimeBinding;
import com.melvanix.comrade.utils.AppManager;

//学习时长详情
public class AskStudyTimeActivity extends BaseActivity {


    ActivityAskStudyTimeBinding binding;

    private String mTime;
    private String allTime;
    private String time;


    public static void startActivity(Context mContext,String time) {
        Intent intent=new Intent();
        intent.putExtra("time",time);
        intent.setClass(mContext, AskStudyTimeActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ask_study_time);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(AskStudyTimeActivity.this);
            }
        });
        setTitleName("学习时长");

        mTime = getIntent().getStringExtra("time");

        // Expects at least one comma: for example, "3小时20分钟,1小时5分钟" gives allTime "3小时20分钟" and
        // time "1小时5分钟".
        String[] split = mTime.split(",");
        allTime = split[0];
        time = split[1];

    }

    @Override
    public void initView() {
        // Replaces the hour unit with a comma and drops the minute unit, so "3小时20分钟" becomes
        // "3,20": index 0 is the hours ("3") and index 1 is the minutes ("20").
        String[] times = allTime.replace("小时", ",").replace("分钟", "").split(",");
        binding.allH.setText(times[0]);
        binding.allM.setText(times[1]);

        // Applies the same hour/minute split to the latest part.
        String[] times1 = time.replace("小时", ",").replace("分钟", "").split(",");
        binding.lastH.setText(times1[0]);
        binding.lastM.setText(times1[1]);
    }

    @Override
    public void initData(boolean isShowDialog) {

    }
}
