/*
 * Runs one exam paper screen. It loads the paper's questions for the launch mode, turns every
 * sub-item into a ViewPager page and, in answering mode, counts down once per second and submits
 * by itself when the count reaches zero. The parsed question bean is the shared state: submit
 * flattens its stored answers through getMyAnswer, while getCount, the dialogs and the counters
 * read it, so they all need a successful load first. Both network calls report back to this class,
 * told apart by flag 1 for loading and flag 2 for submitting. Event-bus events refresh the
 * answered counters and jump between pages.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragmentActivity;
import com.melvanix.comrade.databinding.ActivityOnlineExamQuestionBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.ExamNoTimeDialog;
import com.melvanix.comrade.dialog.ExamSubmitFinishDialog;
import com.melvanix.comrade.dialog.ExamSubmitNoFinishDialog;
import com.melvanix.comrade.dialog.ExamTopicDialog;
import com.melvanix.comrade.dialog.MyCustomDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.OnlineExamNewQuestionEvent;
import com.melvanix.comrade.page.event.OnlineExamNewTopicEvent;
import com.melvanix.comrade.page.event.OnlineExamQuestionSizeEvent;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.fragment.OnlineExamQuestionFragment;
import com.melvanix.comrade.ppWindows.StudyContentSizePopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is itself the ResultCallBack for every request it sends, so all responses arrive in
 * onSuccess or onFailure.
 */
public class OnlineExamQuestionActivity extends BaseFragmentActivity implements ResultCallBack{

    private String paperId;
    private String type;//0-试卷 1-回顾试卷 2-查看错题
    /**
     * Not read here; it is passed unchanged to every question fragment.
     */
    private String statue;
    private ActivityOnlineExamQuestionBinding binding;
    /**
     * Seconds left on the countdown. It is set to duration*60 on load, lowered once per tick on
     * the main thread, and used by submit to work out the elapsed time.
     */
    private int time;
    /**
     * Timer and task are both created by openTimer and both cleared by stopTimer.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String timeStr;
    /**
     * Question groups copied from the loaded bean; each group's sub-items become pages in setData.
     */
    private List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> mList = new ArrayList<>();
    /**
     * Flattened page list in group-then-item order. Its index is the ViewPager page index, which
     * is also what OnlineExamNewQuestionEvent carries.
     */
    private List<OnlineExamQuestionFragment> fragmentList = new ArrayList<>();
    /**
     * Parsed load response. It is null until the first successful load and is set back to null in
     * onDestroy.
     */
    private OnlineExamQuestionBean bean;
    /**
     * Page last reported by the scroll listener; the question-list dialog opens on it.
     */
    private int mPosition;
    /**
     * Set by the timer handler. onSuccess reads it to choose between the time-up dialog and going
     * straight to the grade screen.
     */
    private boolean isOutTime = false;//是否超时


    /**
     * Captured when the layout is built and sent with the submission.
     */
    private String startTime;
    /**
     * "0" selects the test endpoint in answering mode and anything else selects the exercise one.
     * It is also forwarded to the submission and to the grade screen.
     */
    private String operateType;
    private StudyContentSizePopup studyContentSizePopup;//字体大小等弹出框
    /**
     * Reused list; getMyAnswer clears and refills it on every call.
     */
    private List<Map<String, Object>> itemsMap = new ArrayList<>();
    /**
     * Packs the four strings as extras under the same keys intiLayout reads back.
     */
    public static void startActivity(Context context, String paperId, String type,String statue,String operateType) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("paperId", paperId);
        intent.putExtra("statue", statue);
        intent.putExtra("operateType", operateType);
        intent.setClass(context, OnlineExamQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_question);
        paperId = getIntent().getStringExtra("paperId");
        type = getIntent().getStringExtra("type");
        statue = getIntent().getStringExtra("statue");
        operateType = getIntent().getStringExtra("operateType");
        startTime = DateUtil.getCurrentTime();
        // The first-use guide shows only while the stored flag is false, and the flag is written
        // at once, so later launches hide it.
        if (!SharedPreferencesUtils.getBoolean(this, "FIRST")){
            binding.llFirst.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.putBoolean(this,"FIRST",true);
        }else {
            binding.llFirst.setVisibility(View.GONE);
        }
        // Only type "0" shows the countdown and submit controls. A type outside "0" to "2" leaves
        // the layout's defaults untouched.
        if (type.equals("0")){//可以提交试卷
            binding.timer.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("倒计时");
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.llBottomCenter.setVisibility(View.VISIBLE);
            binding.llBackExam.setVisibility(View.GONE);
        }else if (type.equals("1")){//回顾试卷
            binding.timer.setVisibility(View.GONE);
            binding.tvTitle.setText("查看试卷");
            binding.llSubmit.setVisibility(View.GONE);
            binding.llBottomCenter.setVisibility(View.GONE);
            binding.llBackExam.setVisibility(View.VISIBLE);
        }else if (type.equals("2")){//查看错题
            binding.timer.setVisibility(View.GONE);
            binding.tvTitle.setText("查看错题");
            binding.llSubmit.setVisibility(View.GONE);
            binding.llBottomCenter.setVisibility(View.GONE);
            binding.llBackExam.setVisibility(View.GONE);
        }
    }
    /**
     * Elapsed seconds are the full duration minus what is left. For example, a 30-minute paper
     * with 1795 seconds left gives 1800-1795=5, sent as "00:05". The request uses flag 2, so its
     * result lands in the submit branches of onSuccess and onFailure.
     */
    private void submit(){
        int sTime = bean.getBody().getDuration()*60 - time;
        // DecimalFormat("00") pads to two digits: 65 seconds becomes "01" and "05". Minutes above
        // 99 print with more digits.
        String mm = new DecimalFormat("00").format(sTime / 60);
        String ss = new DecimalFormat("00").format(sTime % 60);
        String timeFormat = new String(mm + ":" + ss);
        OkHttpUtils.postJsonObjectAsync(OnlineExamQuestionActivity.this, "http://server.example:8016/comrade/onlineTest/answerQuestion",
                new RequestParams(OnlineExamQuestionActivity.this).getOnlineAnswerQuestionParams(paperId,sTime,timeFormat,startTime,getMyAnswer(),operateType),
                OnlineExamQuestionActivity.this, true, 2);
    }

    /**
     * Walks every group and every sub-item and builds one map per item with sortNum, the stored
     * answer, correct and the group's questionType. Only groups whose questionType is "1", "2" or
     * "3" are emitted; others are skipped. The returned list is the itemsMap field itself.
     */
    public List<Map<String, Object>> getMyAnswer(){
        itemsMap.clear();
        for (int i = 0;i<bean.getBody().getItems().size();i++){
            if (bean.getBody().getItems().get(i).getQuestionType().equals("1")){
                for (int j = 0;j<bean.getBody().getItems().get(i).getItems().size();j++){
                    Map<String,Object> map = new HashMap<>();
                    map.put("sortNum",bean.getBody().getItems().get(i).getItems().get(j).getSortNum());
                    map.put("answer",bean.getBody().getItems().get(i).getItems().get(j).getMyAnswer());
                    // An empty correct string is sent as "1"; any other value is sent as is.
                    map.put("correct",bean.getBody().getItems().get(i).getItems().get(j).getCorrect().equals("")?"1":bean.getBody().getItems().get(i).getItems().get(j).getCorrect());
                    map.put("questionType","1");
                    itemsMap.add(map);
                }
            }else if (bean.getBody().getItems().get(i).getQuestionType().equals("2")){
                for (int j = 0;j<bean.getBody().getItems().get(i).getItems().size();j++){
                    Map<String,Object> map = new HashMap<>();
                    map.put("sortNum",bean.getBody().getItems().get(i).getItems().get(j).getSortNum());
                    map.put("answer",bean.getBody().getItems().get(i).getItems().get(j).getMyAnswer());
                    map.put("correct",bean.getBody().getItems().get(i).getItems().get(j).getCorrect().equals("")?"1":bean.getBody().getItems().get(i).getItems().get(j).getCorrect());
                    map.put("questionType","2");
                    itemsMap.add(map);
                }
            }else if (bean.getBody().getItems().get(i).getQuestionType().equals("3")){
                for (int j = 0;j<bean.getBody().getItems().get(i).getItems().size();j++){
                    Map<String,Object> map = new HashMap<>();
                    map.put("sortNum",bean.getBody().getItems().get(i).getItems().get(j).getSortNum());
                    map.put("answer",bean.getBody().getItems().get(i).getItems().get(j).getMyAnswer());
                    map.put("correct",bean.getBody().getItems().get(i).getItems().get(j).getCorrect().equals("")?"1":bean.getBody().getItems().get(i).getItems().get(j).getCorrect());
                    map.put("questionType","3");
                    itemsMap.add(map);
                }
            }
        }
        return itemsMap;
    }

    /**
     * The handler is built without a looper argument, so it binds to the thread creating the
     * activity. That keeps every UI update and every change to time off the timer's background
     * thread.
     */
    Handler startTimerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            timeStr = (String) msg.obj;
            binding.timer.setText(timeStr);
            // Keeps the live countdown text in the finish-confirmation dialog while it is open.
            if (examSubmitFinishDialog != null){
                examSubmitFinishDialog.setTimer((String) msg.obj);
            }
            // The text shown was formatted before this decrement. With time=2 the screen shows
            // 00:02 and time drops to 1, then 00:01 and 0, then 00:00, which stops the timer and
            // submits with isOutTime set.
            if (time > 0){//计时
                isOutTime = false;
                time --;
            }else {
                isOutTime = true;
                stopTimer();
                submit();
            }
        }
    };

    /**
     * The task runs immediately and then every 1000 ms on the Timer's own thread. It only formats
     * mm:ss from time and posts it to startTimerHandler; all state changes happen in the handler.
     */
    private void openTimer(){
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                String mm = new DecimalFormat("00").format(time / 60);
                String ss = new DecimalFormat("00").format(time % 60);
                String timeFormat = new String(mm + ":" + ss);
                Message msg = new Message();
                msg.obj = timeFormat;
                startTimerHandler.sendMessage(msg);
            }
        };
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }
    /**
     * Cancels and nulls both timer and task, so calling this again does nothing. It is called on
     * time-out and in onDestroy.
     */
    public void stopTimer(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
    }
    @Override
    public void initView() {
        // In answering mode, back goes through the submit-confirmation path; in other modes it
        // closes at once.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("0")){//可以提交试卷
                    setBackDialog();
                }else {
                    finishActivity();
                }
            }
        });
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSizeDialog(binding.llRight);
            }
        });
        // The question-list dialog reads items and counts from bean, so it only opens after a
        // load.
        binding.llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null){
                    setTopicDialog();
                }
            }
        });

        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null){
                    setBackDialog();
                }
            }
        });
    }
    private ExamTopicDialog examTopicDialog;
    private void setTopicDialog(){
        // Correct and error counts are filled only in review mode; other modes pass 0.
        int okCount = 0,errorCount = 0;
        if (type.equals("1")){
            okCount = bean.getBody().getCorrectNum();
            errorCount = bean.getBody().getErrorNum();
        }
        // Its listener handles no view ids. Page jumps come back through
        // OnlineExamNewQuestionEvent in onEvent, which also dismisses this dialog.
        examTopicDialog = new ExamTopicDialog(this, type,mPosition,R.style.examDialogStyle, bean.getBody().getItems(), new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                }
            }
        },bean.getBody().getCount(),getCount(),okCount,errorCount);
        examTopicDialog.show();
        examTopicDialog.setCanceledOnTouchOutside(true);
    }
    private ExamNoTimeDialog examNoTimeDialog;
    private void setSubmitDialog(){
        // Shown after an automatic time-out submission succeeds. It cannot be dismissed by
        // touching outside, so the user must press ok, which opens the grade screen and closes
        // this one.
        examNoTimeDialog = new ExamNoTimeDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_ok:
                        examNoTimeDialog.dismiss();
                        OnlineExamGradeActivity.startActivity(OnlineExamQuestionActivity.this,paperId,operateType);
                        finishActivity();
                        break;
                }
            }
        });
        examNoTimeDialog.show();
        examNoTimeDialog.setCanceledOnTouchOutside(false);
    }
    private void setBackDialog(){
        if (bean != null){
            // If the answered count from getCount equals the paper's total, the
            // finished-confirmation dialog opens; otherwise the unfinished one opens. Without a
            // loaded bean the screen just closes.
            if (getCount() == bean.getBody().getCount()){
                //试卷完成没有未完成的题
                setFinishBackDialog();
            }else {
                setNoFinishBackDialog();
            }
        }else {
            finishActivity();
        }

    }
    private MyCustomDialog myCustomOneDialog;
    /**
     * Reached only from the failed-submit dialog. Yes closes the screen without submitting again;
     * no returns to that choice by dismissing.
     */
    private void setBackFinishDialog(){
        myCustomOneDialog = new MyCustomDialog(this, R.style.MyDialogStyle,
                R.string.online_exam_finish, R.string.online_exam_ok,
                R.string.online_exam_close, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_yes:
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog.dismiss();
                        break;
                }
            }
        });
        myCustomOneDialog.show();
        myCustomOneDialog.setCanceledOnTouchOutside(false);
    }
    private MyCustomDialog myCustomTwoDialog;
    private void setBackNoIntentDialog(){
        // Shown when the submit request fails or returns a code other than "0". The "again submit"
        // button calls submit again; the other button moves on to the close confirmation.
        myCustomTwoDialog = new MyCustomDialog(this, R.style.MyDialogStyle,
                R.string.online_exam_no_wifi, R.string.online_exam_ok,
                R.string.online_exam_again_submit, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_yes:
                        myCustomTwoDialog.dismiss();
                        setBackFinishDialog();
                        break;
                    case R.id.tv_no:
                        myCustomTwoDialog.dismiss();
                        submit();
                        break;
                }
            }
        });
        myCustomTwoDialog.show();
        myCustomTwoDialog.setCanceledOnTouchOutside(false);
    }
    private ExamSubmitNoFinishDialog examSubmitNoFinishDialog;
    private void setNoFinishBackDialog(){
        // For a 20-question total with 17 answered, the dialog shows "3".
        int noFinish = bean.getBody().getCount() - getCount();
        examSubmitNoFinishDialog = new ExamSubmitNoFinishDialog(this, R.style.MyDialogStyle, String.valueOf(noFinish), new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_yes:
                        // submit only queues the request; the result arrives later in onSuccess or
                        // onFailure.
                        submit();
                        examSubmitNoFinishDialog.dismiss();
                        break;
                }
            }
        });
        examSubmitNoFinishDialog.show();
        examSubmitNoFinishDialog.setCanceledOnTouchOutside(false);
    }
    private ExamSubmitFinishDialog examSubmitFinishDialog;
    private void setFinishBackDialog(){
        // Kept in a field so the timer handler can push the countdown text into it while it is
        // showing.
        examSubmitFinishDialog = new ExamSubmitFinishDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_yes:
                        submit();
                        examSubmitFinishDialog.dismiss();
                        break;
                }
            }
        });
        examSubmitFinishDialog.show();
        examSubmitFinishDialog.setCanceledOnTouchOutside(false);
    }
    private void finishActivity(){
        // Closes the screen through AppManager by class rather than calling finish() directly.
        AppManager.getInstance().killActivity(OnlineExamQuestionActivity.class);
    }
    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by comparing simple class names. A new-topic event recounts answered
        // items and refreshes both counters; a new-question event jumps to that page without
        // animation and closes the question-list dialog.
        if (event.getClass().getSimpleName().equals(OnlineExamNewTopicEvent.class.getSimpleName())){
            int count = getCount();
            binding.tvHaveFinished.setText(String.valueOf(count));
            if (bean != null){
                binding.tvNoFinished.setText(String.valueOf(bean.getBody().getCount() - count));
            }
        }else if (event.getClass().getSimpleName().equals(OnlineExamNewQuestionEvent.class.getSimpleName())) {
            OnlineExamNewQuestionEvent event1 = (OnlineExamNewQuestionEvent) event;
            binding.viewPager.setCurrentItem(event1.getQuestionId(),false);
            if (examTopicDialog != null){
                examTopicDialog.dismiss();
                examTopicDialog = null;
            }
        }
    }
    /**
     * 字体大小弹出框显示
     */
    private void setSizeDialog(View view) {
        // Opens at the current size held in AppCache. A choice is saved back to AppCache and
        // broadcast as OnlineExamQuestionSizeEvent so open pages can restyle.
        studyContentSizePopup = new StudyContentSizePopup(this, true,
                AppCache.getInstance().getExamTextSize(),new StudyContentSizePopup.sizeListener() {
            @Override
            public void onClick(int choose) {
                AppCache.getInstance().setExamTextSize(choose);
                EventBus.getDefault().post(new OnlineExamQuestionSizeEvent(choose));
            }
        });
        studyContentSizePopup.showAtLocation(view, Gravity.BOTTOM, 0,0);
        // The window is dimmed while the popup shows, and the dismiss listener restores it.
        setPopupBlack();
        studyContentSizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }
    private void setPopupBlack() {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 darkens the whole activity window behind the popup.
        lp.alpha = (float) 0.3;
        getWindow().setAttributes(lp);
    }

    private void setPopupWrite() {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        getWindow().setAttributes(lp);
    }
    @Override
    public void initData(boolean flag) {
        // The endpoint is chosen by type and then operateType. Every load uses flag 1, so
        // onSuccess parses each response as a question bean; the flag argument is passed through
        // to OkHttpUtils.
        if (type.equals("0")){//试卷信息
            if (operateType.equals("0")){//开始考试
                OkHttpUtils.postJsonAsync(OnlineExamQuestionActivity.this, "http://server.example:8016/comrade/onlineTest/testQuestions",
                        new RequestParams(OnlineExamQuestionActivity.this).getOnlineTestQuestionParams(paperId),OnlineExamQuestionActivity.this, flag, 1);
            }else {//练习试题
                OkHttpUtils.postJsonAsync(OnlineExamQuestionActivity.this, "http://server.example:8016/comrade/onlineTest/exerciseQuestions",
                        new RequestParams(OnlineExamQuestionActivity.this).getOnlineTestQuestionParams(paperId),OnlineExamQuestionActivity.this, flag, 1);
            }
        }else if (type.equals("1")){//回顾试卷
            OkHttpUtils.postJsonAsync(OnlineExamQuestionActivity.this, "http://server.example:8016/comrade/onlineTest/communistTestLookBack",
                    new RequestParams(OnlineExamQuestionActivity.this).getOnlineExamLookBackParams(paperId,operateType),OnlineExamQuestionActivity.this, flag, 1);
        }else if (type.equals("2")){//查看错题
            OkHttpUtils.postJsonAsync(OnlineExamQuestionActivity.this, "http://server.example:8016/comrade/onlineTest/communistTestError",
                    new RequestParams(OnlineExamQuestionActivity.this).getOnlineExamLookBackParams(paperId,operateType),OnlineExamQuestionActivity.this, flag, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is not checked, so any key press delivered here takes the same path as the
        // on-screen back button, and false is returned.
        if (type.equals("0")){//可以提交试卷
            setBackDialog();
        }else {
            finishActivity();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer ends the ticks that write to binding. Every dialog created so far is
        // then dismissed.
        stopTimer();
        bean = null;
        // Resets the shared exam text size to 15, so the next exam opens at that size.
        AppCache.getInstance().setExamTextSize(15);
        if (examSubmitNoFinishDialog != null)
            examSubmitNoFinishDialog.dismiss();
        if (examSubmitFinishDialog != null)
            examSubmitFinishDialog.dismiss();
        if (examNoTimeDialog != null)
            examNoTimeDialog.dismiss();
        if (examTopicDialog != null)
            examTopicDialog.dismiss();
        if (myCustomOneDialog != null)
            myCustomOneDialog.dismiss();
        if (myCustomTwoDialog != null)
            myCustomTwoDialog.dismiss();
    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1){
            // Code "0" means success; any other code shows the server's message and builds no
            // pages.
            bean = JSONObject.parseObject(response,OnlineExamQuestionBean.class);
            if (bean.getCode().equals("0")){
                // Duration is in minutes: 45 becomes 2700 seconds. Only type "0" starts the
                // countdown.
                time = bean.getBody().getDuration()*60;
                if (type.equals("0")){
                    openTimer();
                    binding.tvNoFinished.setText(String.valueOf(bean.getBody().getCount()));
                }else if (type.equals("1")){//回顾试卷
                    binding.tvOkNum.setText(String.valueOf(bean.getBody().getCorrectNum()));
                    binding.tvErrorNum.setText(String.valueOf(bean.getBody().getErrorNum()));
                }
                // Groups are appended to mList and then expanded into pages by setData.
                mList.addAll(bean.getBody().getItems());
                binding.tvAllGrade.setText(String.valueOf(bean.getBody().getCount()));
                setData();
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if (flag == 2){//提交试卷
            // This local submit result shadows the bean field, which keeps the question data.
            SubmitSuccessBean bean = JSONObject.parseObject(response,SubmitSuccessBean.class);
            if (bean.getCode().equals("0")){
                // After an automatic time-out submission the user gets the time-up dialog; after a
                // manual one the screen shows the server message and moves to the grade screen.
                if (isOutTime){
                    setSubmitDialog();
                }else {
                    ToastUtils.showToast(this,bean.getMsg());
                    OnlineExamGradeActivity.startActivity(this,paperId,operateType);
                    finishActivity();
                }
            }else {
                // A non-"0" submit code is handled the same way as a network failure.
                setBackNoIntentDialog();
            }
        }

    }
    private void setData(){
        // Flattens groups into pages. A group of 3 items followed by a group of 2 gives pages 0 to
        // 4, and each fragment gets its item, its group's questionType, type and statue.
        for (int i = 0;i<mList.size();i++){
            for (int j = 0;j<mList.get(i).getItems().size();j++){
                fragmentList.add(OnlineExamQuestionFragment.newInstance(mList.get(i).getItems().get(j),mList.get(i).getQuestionType(),type,statue));
            }
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0,false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Tracking happens in onPageScrolled, so during a drag the position and the "n of
                // total" counter follow the leftmost visible page. The first-use guide hides once
                // the user leaves page 0.
                mPosition = position;
                binding.tvNewQuestion.setText(String.valueOf(position+1));
                if (position != 0){
                    binding.llFirst.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages come straight from fragmentList. The adapter is attached only after setData has filled
     * that list.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };

    /**
     * 用户完成了几道题
     * @return
     */
    public int getCount(){
        // Each item adds one when isHeadFinish is true and one more when isJHeadFinish is true, so
        // a single item can add up to 2. The result is compared with the paper's count in
        // setBackDialog and subtracted from it for the unfinished counter.
        int count = 0;
        for (int i = 0;i<bean.getBody().getItems().size();i++){
            for (int j = 0;j<bean.getBody().getItems().get(i).getItems().size();j++){
                if (bean.getBody().getItems().get(i).getItems().get(j).isHeadFinish()){
                    count ++;
                }
                if (bean.getBody().getItems().get(i).getItems().get(j).isJHeadFinish()){
                    count ++;
                }
            }
        }
        return count;
    }
    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Only submit failures (flag 2) are handled; a failed load (flag 1) shows nothing here.
        if (flag == 2) {//提交试卷
            setBackNoIntentDialog();
        }
    }
}
