/*
 * Shows one daily quiz question, either for the date passed in or, when that date is empty, for
 * today, and submits the chosen answer. initView fixes `time` before initData posts the question
 * request with flag 1. onSuccess keeps the correct answer from that response in `mAnswer`, and
 * submitClick compares the user's choice with it. A successful submit, flag 2, marks the answer in
 * AppCache, opens QuestionDetailsActivity for the same date and question id, and finishes this
 * screen.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityQuestionBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.login.bean.QuestionAnswerBean;
import com.melvanix.comrade.login.bean.QuestionEveryDayBean;
import com.melvanix.comrade.page.main.adapter.QuestionAdapter;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class QuestionActivity extends BaseActivity implements ResultCallBack{
    private ActivityQuestionBinding binding;
    private QuestionAdapter adapter;
    /**
     * `mAnswer` is the correct answer from the question response, `myAnswer` is the right/wrong
     * code sent on submit, and `mQuestionId` holds the submitted id until the submit response
     * arrives.
     */
    private String time,myAnswer,mAnswer,mQuestionId;

    public static void startActivity(Context context , String time){
        Intent intent = new Intent() ;
        intent.putExtra("time",time) ;
        intent.setClass(context,QuestionActivity.class) ;
        context.startActivity(intent);
    }

    /**
     * Passes an empty string so that initView falls back to today's date, and so that the extra is
     * never missing.
     */
    public static void startActivity(Context context ){
        startActivity(context,"") ;
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        setTitleName("每日一题");

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(QuestionActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is created here and kept in a field, because onSuccess later hands the
        // question body to it.
        binding.recycler.setAdapter(adapter = new QuestionAdapter(this));

        adapter.setOnQuestionListener(listener);

        // An empty extra means no date was chosen, so today is used in the same yyyy-MM-dd form
        // the calendar screen passes in.
        if (getIntent().getStringExtra("time").equals("")) {
            time = HttpUtils.getCurDateStr("yyyy-MM-dd");
        }else {
            time = getIntent().getStringExtra("time");
        }
    }

    @Override
    public void initData(boolean isVisibleToUser) {
        // Flag 1 marks this as the question fetch, so onSuccess can tell it apart from the submit,
        // which uses flag 2.
        OkHttpUtils.postJsonAsync(this , "http://server.example:8016/comrade/question/dailyQuestion" ,
                new RequestParams(this).getQuestionEveryDayParams(time),this,false,1);
    }

    QuestionAdapter.QuestionListener listener = new QuestionAdapter.QuestionListener() {
        @Override
        public void answerCallBack(String answer, String questionId) {
            submitClick(answer,questionId);
        }
    };

    /**
     * Graded on the client: "1" is sent when the choice equals the stored correct answer, and "2"
     * otherwise. If the question response has not arrived yet, `mAnswer` is null and any choice
     * counts as "2".
     */
    public void submitClick(String answer,String questionId){
        if (answer != null) {
            if (answer.equals(mAnswer)) {
                myAnswer = "1";
            } else {
                myAnswer = "2";
            }
            // The id is kept so the details screen can be opened once the submit response comes
            // back.
            mQuestionId = questionId ;
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/question/answerQuestion",
                    new RequestParams(this).getQuestionAnswerParams(time, questionId, answer, myAnswer), this, false, 2);
        } else {
            // A null answer means nothing was selected, so no request is sent.
            ToastUtils.showToast(this, "请选择您的答案再提交!");
        }
    }

    @Override
    public void onSuccess(String json, int flag) {
        if (flag == 1) {
            QuestionEveryDayBean bean = JSONObject.parseObject(json, QuestionEveryDayBean.class);
            if (bean.getCode().equals("0")) {
                if (bean.getBody() != null) {
                    // A null body leaves `mAnswer` unchanged, but the null body is still passed to
                    // the adapter below.
                    mAnswer = bean.getBody().getAnswer();
                }
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            QuestionAnswerBean bean = JSONObject.parseObject(json, QuestionAnswerBean.class);
            if (bean.getCode().equals("0")) {
                AppCache.getInstance().setAnswer(true); //答过题
                // Opens the details screen first and then closes this one, so going back skips the
                // answered question.
                QuestionDetailsActivity.startActivity(this ,  time,mQuestionId);
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    /**
     * Network failures on either request are ignored, so no message is shown.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
