/*
 * Shows one exam question's answer view from data passed in the intent, with no network request.
 * intiLayout reads the extras, and initView hands all of them to ExamAnswerAdapter, which does the
 * rendering.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityExamAnswerBinding;
import com.melvanix.comrade.page.main.adapter.ExamAnswerAdapter;
import com.melvanix.comrade.page.main.bean.ExamQuestionAnswerBean;
import com.melvanix.comrade.utils.AppManager;

public class ExamAnswerActivity extends BaseActivity {

    private ActivityExamAnswerBinding binding;
    private String type;
    private ExamQuestionAnswerBean.BodyBean bean;
    private ExamAnswerAdapter adapter;
    private String olId;
    private String statu;
    private String answer;

    /**
     * The bean travels as a Serializable extra. statu is stored under the key "status", which
     * intiLayout reads back.
     */
    public static void startActivity(Context context, ExamQuestionAnswerBean.BodyBean bean,
            String type, String olId, String statu, String answer) {
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        intent.putExtra("type",type);
        intent.putExtra("olId",olId);
        intent.putExtra("status",statu);
        intent.putExtra("answer",answer);
        intent.setClass(context, ExamAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_answer);
        setTitleName("在线考试");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ExamAnswerActivity.this);
            }
        });
        type = getIntent().getStringExtra("type");
        // The cast relies on the caller having put this same type under "bean"; startActivity is
        // the only code shown that does.
        bean  = (ExamQuestionAnswerBean.BodyBean) getIntent().getSerializableExtra("bean");
        olId = getIntent().getStringExtra("olId");
        statu = getIntent().getStringExtra("status");
        answer = getIntent().getStringExtra("answer");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        binding.recycler.setAdapter(adapter = new ExamAnswerAdapter(this,bean,type,olId,statu,
                answer));
    }

    /**
     * Empty: everything shown comes from the intent extras.
     */
    @Override
    public void initData(boolean isHide) {

    }
}
