/*
 * Shows the result screen for one answered question. The static launcher packs the question bean
 * and the answer, MyAnswer and comment strings into Intent extras. intiLayout reads them back and
 * initView hands them to a vertical RecyclerView adapter, so initView depends on intiLayout having
 * run first. The adapter's two callbacks leave the screen, one for the main screen and one for the
 * question calendar, each ending this activity through AppManager.
 */
package com.melvanix.comrade.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityQuestionAnswerBinding;
import com.melvanix.comrade.login.adapter.QuestionAnswerAdapter;
import com.melvanix.comrade.login.bean.QuestionAnswerBean;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.melvanix.comrade.utils.AppManager;

public class QuestionAnswerActivity extends BaseActivity {
    private ActivityQuestionAnswerBinding binding;
    private QuestionAnswerAdapter adapter;
    private String answer;
    private QuestionAnswerBean.BodyBean bean;
    private String MyAnswer;
    private String comment;

    /**
     * The extra keys here must match those read in intiLayout; reading bean with
     * getSerializableExtra means BodyBean must be Serializable.
     */
    public static void startActivity(Context from, QuestionAnswerBean.BodyBean bean,String answer,String MyAnswer,String comment){
        Intent intent=new Intent();
        intent.putExtra("bean",bean);
        intent.putExtra("answer",answer);
        intent.putExtra("MyAnswer",MyAnswer);
        intent.putExtra("comment",comment);
        intent.setClass(from,QuestionAnswerActivity.class);
        from.startActivity(intent);
    }
    @Override
    public void intiLayout() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_question_answer);
        // Binds this activity as the layout's click handler.
        binding.setClick(this);
        answer=getIntent().getStringExtra("answer");
        MyAnswer=getIntent().getStringExtra("MyAnswer");
        comment=getIntent().getStringExtra("comment");
        bean=(QuestionAnswerBean.BodyBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        binding.recyclerAnswer.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is assigned inline so the listener can be registered on it just below.
        binding.recyclerAnswer.setAdapter(adapter=new QuestionAnswerAdapter(this,answer,MyAnswer,comment,bean));
        adapter.setOnGoListener(new QuestionAnswerAdapter.GoListener() {
            @Override
            public void goListener() {
                MainActivity.startActivity(QuestionAnswerActivity.this);
                AppManager.getInstance().killActivity(QuestionAnswerActivity.this);
            }

            @Override
            public void repairListener() {
                QuestionCalendarActivity.startActivity(QuestionAnswerActivity.this);
                AppManager.getInstance().killActivity(QuestionAnswerActivity.this);
            }
        });
    }

    @Override
    public void initData(boolean isRefresh) {

    }
}
