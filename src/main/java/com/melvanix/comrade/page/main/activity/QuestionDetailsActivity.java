/*
 * Shows a daily question already answered, identified by the date and question id passed in the
 * Intent, with each option tagged for display. initView reads both extras before initData posts
 * the detail request with flag 1. onSuccess sets an `isSelect` code on every option by comparing
 * its title with the correct answer and with the user's answer, and then hands the body to the
 * adapter.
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
import com.melvanix.comrade.databinding.ActivityQuestionDetailsBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter;
import com.melvanix.comrade.page.main.bean.QuestionDetailsBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class QuestionDetailsActivity extends BaseActivity implements ResultCallBack{
    private ActivityQuestionDetailsBinding binding;
    private QuestionDetailsAdapter adapter ;
    private String time,questionId;

    public static void startActivity(Context context , String time ,  String questionId){
        Intent intent = new Intent() ;
        intent.putExtra("time",time) ;
        intent.putExtra("questionId",questionId) ;
        intent.setClass(context,QuestionDetailsActivity.class) ;
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_details);
        setTitleName("每日一题");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(QuestionDetailsActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        // Both extras must already be read here, because initData uses them directly in the
        // request.
        time = getIntent().getStringExtra("time");
        questionId = getIntent().getStringExtra("questionId");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter = new QuestionDetailsAdapter(this));
    }

    @Override
    public void initData(boolean isVisibleToUser) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/question/questionDetail",
                new RequestParams(this).getQuestionDetailParams(time , questionId) , this,false,1);
    }

    @Override
    public void onSuccess(String json, int flag) {
        if (flag==1){
            QuestionDetailsBean bean = JSONObject.parseObject(json ,  QuestionDetailsBean.class) ;
            if (bean.getCode().equals("0")) {

                QuestionDetailsBean.BodyBean data = bean.getBody();

                // Options are marked in place on the parsed body, so the adapter receives them
                // already tagged. A null option list skips the marking but still shows the body.
                if (data.getOptions() != null) {
                    for (int i = 0; i < data.getOptions().size(); i++) {

                        // The option whose title equals the correct answer gets 1.
                        if (bean.getBody().getAnswer().equals(bean.getBody().getOptions().get(i).getTilte())) {
                            data.getOptions().get(i).setIsSelect(1);
                        }

                        // Only for status "2" does the user's own choice get 2. Because this runs
                        // after the step above, 2 wins when one option matches both.
                        if (bean.getBody().getStatus().equals("2")) {
                            if (bean.getBody().getUserAnswer().equals(bean.getBody().getOptions().get(i).getTilte())) {
                                data.getOptions().get(i).setIsSelect(2);
                            }
                        }

                        // Options matching neither answer get 0. An option that matches only the
                        // user's answer while the status is not "2" keeps whatever `isSelect` it
                        // was parsed with.
                        if (!bean.getBody().getAnswer().equals(bean.getBody().getOptions().get(i).getTilte()) && !bean.getBody().getUserAnswer().equals(bean.getBody().getOptions().get(i).getTilte())) {
                            data.getOptions().get(i).setIsSelect(0);
                        }

                    }
                }
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
