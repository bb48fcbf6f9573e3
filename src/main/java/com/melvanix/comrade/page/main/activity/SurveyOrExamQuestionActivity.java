/*
 * Shows one questionnaire or online exam, identified by olId, then collects the answers and
 * submits them. startActivity passes the id, status, answer flag and type as extras. intiLayout
 * reads them, initView builds the list and wires the header, and initData requests the detail. The
 * reply in onSuccess fills the adapter and, for an unanswered exam, starts a countdown. Answers
 * live in listMap, one map per problem, which the adapter receives and fills; the completeness
 * checks, exit prompts and submission all read that shared list. Replies are routed by request
 * code: 1 detail, 2 questionnaire submit, 3 exam submit, 4 exam result lookup.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivitySurveyOrExamQuestionBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.SurveyOrExamQuestionAdapter;
import com.melvanix.comrade.page.main.bean.ExamQuestionAnswerBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.SurveyOrExamQuestionBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 问卷调查和在线考试
 */
public class SurveyOrExamQuestionActivity extends BaseActivity implements ResultCallBack {
    
    private ActivitySurveyOrExamQuestionBinding binding;
    private SurveyOrExamQuestionBean bean;
    private SurveyOrExamQuestionAdapter adapter;
    private String olId;
    private String statu;//状态，"1"时视为已做答
    private String answer;//是否做答:0-否 ,1-是
    private String mType;//类型（1.问卷 3.在线考试）
    /**
     * When true, leaving the screen skips the confirmation dialog. It is set when the status or
     * answer extra is "1", and again after a questionnaire submit succeeds.
     */
    private boolean isPut =false;
    /**
     * Seeded in onSuccess with one map per problem holding only the "content" key; the checks
     * below treat an entry as complete only when it holds three keys.
     */
    private List<Map<String,String>>listMap = new ArrayList<>();//存放所有问题答案的集合变量
    
    private int type =0;//是否有问题未填写完成展示弹框标识
    /**
     * 倒计时
     */
    private CountDownTimer timer;
    private int duration;//考试总时间
    /**
     * Elapsed exam time as mm:ss, rewritten on every tick and sent with the exam answers; it is
     * assigned nowhere but onTick.
     */
    private String answerTime;//考试花费时间
    
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_or_exam_question);
        olId = getIntent().getStringExtra("olId");
        statu = getIntent().getStringExtra("status");
        answer = getIntent().getStringExtra("answer");
        mType = getIntent().getStringExtra("type");
        // statu and answer must be non-null extras, because equals is called on them directly;
        // either being "1" marks the sheet as already answered.
        if (statu.equals("1"))isPut = true;
    
        if (answer.equals("1"))isPut = true;
    }
    
    @Override
    public void initView() {
        
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // bean is assigned only in onSuccess, so the adapter is built with whatever bean holds now
        // and gets the loaded data later through setBean.
        binding.recycler.setAdapter(adapter = new SurveyOrExamQuestionAdapter(this, bean,statu,answer,mType));
        adapter.setAnswerListener(new SurveyOrExamQuestionAdapter.answerListener() {
            @Override
            public void answerCallBack(List<Map<String, String>> map) {
                // Any problem map with fewer than three keys marks the sheet incomplete; the check
                // reads the shared listMap.
                for (int i=0;i<listMap.size();i++){
                    if (listMap.get(i).size()<3){
                        type =1;
                        break;
                    }
                }
    
                // Problems of type "2" are also checked through the content field on the bean
                // itself, where an empty string counts as unanswered.
                for (int i=0;i<bean.getBody().getProblems().size();i++){
    
                    if (bean.getBody().getProblems().get(i).getType().equals("2")){
                        if (bean.getBody().getProblems().get(i).getContent().equals("")){
                            type =1;
                            break;
                        }
                    }
                }
    
    
    
                // The flag is reset right after the warning so the next submit attempt is
                // evaluated from scratch.
                if (type==1){
                    type =0;
                    ToastUtils.showToast(SurveyOrExamQuestionActivity.this, "本问卷未填写完整，无法提交!");
                }else {
                    String  title = "提交后将无法更改，是否确认提交?";
                    // Questionnaire answers are sent only after the user confirms in this dialog,
                    // because a submission cannot be changed afterwards.
                    TitleDialog dialog = new TitleDialog(SurveyOrExamQuestionActivity.this, R.style.dialog, new TitleDialog.ResultListener() {
                        @Override
                        public void onCallBack() {
                            submitAnswer();
                        }
                    }, title);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
            @Override
            public void examAnswerCallBack(List<Map<String, String>> map) {
                // Exam submissions go straight to submitAnswer, with no completeness check and no
                // confirmation.
                submitAnswer();
            }
        });
        
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // count is the shared field declared further down. It is tallied here from maps
                // lacking exactly three keys and used to pick one of three prompts (every map,
                // none, or only some). It is then zeroed so the next press starts from zero.
                if (!isPut){
                    for (int i=0;i<listMap.size();i++){
                        if (listMap.get(i).size()!=3){
                            count++;
                        }
                    }
    
                    String  title = "";
                    if (count==listMap.size())title = "您还没有提交哟，是否确认离开?";
                    else if (count==0)title = "您还没有填写哟，是否确认离开?";
                    else title = "您还没有填写完哟，是否确认离开?";
    
                    count =0;
    
                    TitleDialog dialog = new TitleDialog(SurveyOrExamQuestionActivity.this, R.style.dialog, new TitleDialog.ResultListener() {
                        @Override
                        public void onCallBack() {
                            AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
                        }
                    }, title);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }else {
                    AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
                }
            }
        });
        // Type "1" hides the timer area and the result button. Type "3" shows the timer for an
        // unanswered exam and the result button otherwise; onSuccess repeats this with the
        // server's isAnswer value.
        if (mType.equals("1")){//问卷调查
            binding.tvTitleName.setText("问卷详情");
            binding.llRight.setVisibility(View.GONE);
            binding.answerResult.setVisibility(View.GONE);
        }else if (mType.equals("3")){//在线考试
            if (answer.equals("0")){
                binding.llRight.setVisibility(View.VISIBLE);
                binding.answerResult.setVisibility(View.GONE);
            }else {
                binding.llRight.setVisibility(View.GONE);
                binding.answerResult.setVisibility(View.VISIBLE);
            }
            binding.tvTitleName.setText("在线考试");
        }
        
        binding.answerResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookResult();
            }
        });
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isTure = false;
        // The repeat-count check ignores auto-repeated events, so holding back opens only one
        // dialog. Returning true consumes the key, so the screen does not close before the user
        // answers the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!isPut){
                for (int i=0;i<listMap.size();i++){
                    if (listMap.get(i).size()!=3){
                        count++;
                    }
                }
                String  title = "";
                if (count==listMap.size())title = "您还没有提交哟，是否确认离开?";
                else if (count==0)title = "您还没有填写哟，是否确认离开?";
                else title = "您还没有填写完哟，是否确认离开?";
                
                count =0;
                
                TitleDialog dialog = new TitleDialog(SurveyOrExamQuestionActivity.this, R.style.dialog, new TitleDialog.ResultListener() {
                    @Override
                    public void onCallBack() {
                        AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
                    }
                }, title);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }else {
                AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
            }
            isTure = true;
        }
        return isTure;
    }
    /**
     * 取消计时
     */
    public void oncancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * 设置倒计时总时间
     */
    public void restart(final int duration) {
        // Each call creates and starts a new timer and stores it in timer; it ticks once per
        // second for duration seconds. Example: duration 600 with 545000 ms left gives time 545,
        // shown as "09:05", and timeAnswer 55, stored as "00:55".
        timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                int timeAnswer = duration - (int)(millisUntilFinished / 1000);
                String mm = new DecimalFormat("00").format(time / 60);
                String ss = new DecimalFormat("00").format(time % 60);
                String mmAnswer = new DecimalFormat("00").format(timeAnswer / 60);
                String ssAnswer = new DecimalFormat("00").format(timeAnswer % 60);
                answerTime = mmAnswer+":"+ssAnswer;
                binding.timer.setText(mm+":"+ss);
            }
            
            @Override
            public void onFinish() {
                oncancel();
                //考试时间到了，自动提交
                if(adapter != null){
                    adapter.setSubmit();
                }
            }
        };
        timer.start();
    }
    
    @Override
    public void initData(boolean isFirst) {
        // Both endpoints take the same olId parameters, and the reply reaches onSuccess with
        // request code 1; any other type sends no request.
        if (mType.equals("1")) {
            //问卷调查详情
            OkHttpUtils.postJsonAsync(this, "http://service.example:8016/comrade/online/questionnaireDetail", new RequestParams(this).getOnlineQuestionDetailParams(olId), this, false,
                    1);
        } else if (mType.equals("3")) {
            //在线考试详情
            OkHttpUtils.postJsonAsync(this, "http://service.example:8016/comrade/online/testProblemsDetail", new RequestParams(this).getOnlineQuestionDetailParams(olId), this, false,
                    1);
        }
    }
    
    public static void startActivity(Context context,String olId,String statu, String answer,String type) {
        Intent intent = new Intent();
        intent.putExtra("olId", olId);
        intent.putExtra("status", statu);
        intent.putExtra("answer",answer);
        intent.putExtra("type",type );
        intent.setClass(context, SurveyOrExamQuestionActivity.class);
        context.startActivity(intent);
    }
    private int count =0;
    @Override
    public void onSuccess(String result, int requestCode) {
        
        if (requestCode == 1) {
            bean = JSONObject.parseObject(result, SurveyOrExamQuestionBean.class);
            if (bean.getCode().equals("0")) {
                // Server values replace the extras, so the later result navigation passes the
                // current status and answer flag.
                statu =bean.getBody().getStatus();
                answer =bean.getBody().getIsAnswer();
                if (mType.equals("3")){//在线考试
                    if (answer.equals("0")){
                        binding.llRight.setVisibility(View.VISIBLE);
                        binding.answerResult.setVisibility(View.GONE);
                        //设置计时器时间显示
                        duration = bean.getBody().getDuration();
                        String m = new DecimalFormat("00").format(duration / 60);
                        String s = new DecimalFormat("00").format(duration % 60);
                        binding.timer.setText(m+":"+s);
                        //开启倒计时
                        restart(duration);
                    }else {
                        binding.llRight.setVisibility(View.GONE);
                        binding.answerResult.setVisibility(View.VISIBLE);
                    }
                    
                }
                
                // Seeding only when the list is empty keeps answers already entered if the detail
                // is loaded again.
                if (listMap.size()==0){
                    for (int i=0;i<bean.getBody().getProblems().size();i++){
                        Map<String,String>map = new HashMap<>();
                        map.put("content","");
                        listMap.add(map);
                    }
                }
                
                adapter.setBean(bean,listMap);
            } else {
                ToastUtils.showToast(SurveyOrExamQuestionActivity.this, bean.getMsg());
            }
        }else if (requestCode == 2) {
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                // Setting isPut before finishing means no exit prompt can appear for a sheet that
                // was already sent.
                isPut =true;
                ToastUtils.showToast(SurveyOrExamQuestionActivity.this, "感谢您的耐心填写，祝您工作顺利，生活愉快!");
                finish();
            }else {
                ToastUtils.showToast(SurveyOrExamQuestionActivity.this, bean.getMsg());
            }
        }else if (requestCode == 3) {//提交考试答案
            ExamQuestionAnswerBean bean = JSONObject.parseObject(result, ExamQuestionAnswerBean.class);
            if (bean.getCode().equals("0")) {
                // The "0" here and the "1" in the result branch tell ExamAnswerActivity whether it
                // follows a submit or a result lookup; this screen is then closed.
                ExamAnswerActivity.startActivity(SurveyOrExamQuestionActivity.this,bean.getBody(),"0",olId,statu,answer);
                AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
            }else {
                ToastUtils.showToast(SurveyOrExamQuestionActivity.this, bean.getMsg());
            }
        }else if (requestCode == 4) {//考试结果
            ExamQuestionAnswerBean bean = JSONObject.parseObject(result, ExamQuestionAnswerBean.class);
            if (bean.getCode().equals("0")) {
                ExamAnswerActivity.startActivity(SurveyOrExamQuestionActivity.this,bean.getBody(),"1",olId,statu,answer);
                AppManager.getInstance().killActivity(SurveyOrExamQuestionActivity.this);
            }else {
                ToastUtils.showToast(SurveyOrExamQuestionActivity.this, bean.getMsg());
                
            }
        }
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        
    }
    
    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        // Every request code shares this generic network-error toast, and no state is rolled back,
        // so the user can simply retry.
        ToastUtils.showToast(SurveyOrExamQuestionActivity.this, "网络异常，请检查网络后重试");
        
    }
    private void lookResult(){
        //查看考试结果
        OkHttpUtils.postJsonAsync(this, "http://service.example:8016/comrade/online/getTestResults", new RequestParams(this).getOnlineExamAnswerLookParams(olId), this, false,
                4);
    }
    
    /**
     * Request code 2 routes the reply to the questionnaire branch and code 3 to the exam branch;
     * the exam call also sends answerTime.
     */
    private void submitAnswer(){
        if (mType.equals("1")) {
            //问卷答案
            OkHttpUtils.postJsonObjectAsync(this, "http://service.example:8016/comrade/online/answerQuestionnaire", new RequestParams(this).getOnlineQuestionAnswerParams(olId,listMap), this, false,
                    2);
        }else if (mType.equals("3")) {
            //考试答案
            OkHttpUtils.postJsonObjectAsync(this, "http://service.example:8016/comrade/online/communistAnswerTest", new RequestParams(this).getOnlineExamAnswerParams(olId,listMap,answerTime), this, false,
                    3);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops onTick from writing to the binding, and onFinish from submitting,
        // once the screen is gone; listMap is then cleared and dropped.
        oncancel();
        listMap.clear();
        listMap = null;
    }
}
