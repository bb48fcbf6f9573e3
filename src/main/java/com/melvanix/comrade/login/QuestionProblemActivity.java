/*
 * Runs the daily question screen: it shows today's question, submits the chosen answer and, when
 * the server has a weekly report, shows it in a popup that can be shared as an uploaded image.
 * initView fixes the date and sends the weekly report request (code 3), and initData sends the
 * daily question request (code 1); submitting sends code 2. Every response comes back to
 * onSuccess, which branches on that code, so mAnswer and mComment from code 1 must arrive before
 * code 2 uses them. Image upload results are posted to handler, which shows the publish screen or
 * a toast, and any request failure returns the user to the main screen.
 */
package com.melvanix.comrade.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityEveryDayProblemsBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.login.adapter.QuestionEveryDayAdapter;
import com.melvanix.comrade.login.bean.QuestionAnswerBean;
import com.melvanix.comrade.login.bean.QuestionEveryDayBean;
import com.melvanix.comrade.login.bean.QuestionWeekAnswerBean;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.ppWindows.EveryDayQuestionPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.img.CreateBitmapUtils;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class QuestionProblemActivity extends BaseActivity implements ResultCallBack {
    private ActivityEveryDayProblemsBinding binding;
    private QuestionEveryDayAdapter adapter;
    private String dateSn;
    private String myAnswer;
    private String mAnswer;
    private String mComment;
    private EveryDayQuestionPopup everyDayQuestionPopup;
    boolean isServerSideLogin = false;

    @Override
    public void intiLayout() {
        // initView reads binding.recycler, so the layout has to be bound before initView runs.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_every_day_problems);
        binding.setClick(this);

    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        // Computed once and reused by both the daily question request and the answer request, so
        // both refer to the same day.
        dateSn=HttpUtils.getCurDateStr("yyyy-MM-dd");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter=new QuestionEveryDayAdapter(this));
        adapter.setOnQuestionListener(listener);
        // setPutOssImg calls dialog.isShowing(), so the dialog must be created here before any
        // share can start.
        dialog= OkHttpUtils.getDialog(this,false,getResources().getString(R.string.hint_text_dialog_upload));
        // Sends the weekly report request; its response is handled in onSuccess under code 3.
        isPopup();
    }
    /**
     * picture upload
     */
    private List<String> uploadFilePaths = new ArrayList<>();
    /**
     * Replaced wholesale by the upload success callback; getFileUrl reads this map.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    private String fileUrl;
    public static Tencent mTencent;
    private Dialog dialog;
    /**
     * Uploads exactly one image at a time: it shows the progress dialog, leaves only the given
     * path in uploadFilePaths, then starts the upload with handler passed along.
     */
    private void setPutOssImg(String file) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Clearing first means getFileUrl matches only the current file and not paths from earlier
        // shares.
        if (uploadFilePaths.size() != 0) {
            uploadFilePaths.clear();
        }
        uploadFilePaths.add(file);
        PictureUpload.getInstance(this, "comrade-mhxx", handler)
                .upload("roundheart", uploadFilePaths, new UploadListener() {
                    @Override
                    public void onUploadSuccess(Map<String, Object> success) {
                        // The result is posted through handler rather than acted on here, so the
                        // screen is opened on the handler's thread and not on whatever thread
                        // calls this listener.
                        ossPictureSuccess = success;
                        if (ossPictureSuccess.size() != 0) {
                            Message message = handler.obtainMessage();
                            message.what = 10111;
                            // The URL is worked out when the message is sent, from the success map
                            // stored just above.
                            message.obj = getFileUrl();
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onUploadFailure(Map<String, Object> failure) {
                        ossPictureFailure = failure;
                        if (ossPictureFailure.size() != 0) {
                            Message message = handler.obtainMessage();
                            message.what = 10112;
                            message.obj = getFileUrl();
                            message.sendToTarget();
                        }
                    }
                });
    }

    /**
     * handles upload results and dialog dismissal
     */
    private Handler handler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Dispatches upload messages. Only code 3 closes the progress dialog; 10111 and 10112
            // leave it as it is.
            switch (msg.what) {
                case 10111://success
                    fileUrl = String.valueOf(msg.obj);
                    Log.e(TAG,fileUrl);
                    // Opens the publish screen with the uploaded image URL, a type of "1" and a
                    // fixed title.
                    ConcentricPublishActivity.startActivity(QuestionProblemActivity.this, "1","\u4e0a\u5468\u7b54\u9898\u7edf\u8ba1", fileUrl);
                    return true;
                case 3:
                    if (dialog.isShowing())
                        dialog.dismiss();
                    return true;
                case 10112://abnormal loading failure
                    ToastUtils.showToast(QuestionProblemActivity.this, R.string.toast_network_abnormal_loading_failure);
                    return true;
                default:
                    break;
            }
            // Returning false lets Handler fall back to its own handleMessage for codes not listed
            // here.
            return false;
        }
    });


    /**
     * get url of the uploaded files
     */
    private String getFileUrl() {
        // Collects the value of every success entry whose key equals a queued path. Example: paths
        // ["/a.png"] and success {"/a.png": "u1"} give ["u1"], which is then joined by
        // StringUtil.ArrayList2String. If no key matches, the list is empty.
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int j = 0; j < uploadFilePaths.size(); j++) {
                if (uploadFilePaths.get(j).equals(entry.getKey())) {
                    list.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(list);
    }
    /**
     * The skip action leaves for the main screen, and submit goes through submitClick.
     */
    QuestionEveryDayAdapter.QuestionListener listener=new QuestionEveryDayAdapter.QuestionListener() {
        @Override
        public void questionCallBack() {
            goMainActivity();
        }

        @Override
        public void answerCallBack(String answer, String questionId) {
            submitClick(answer,questionId);
        }
    };

    /**
     * Grades the answer on the device: "1" if it equals the correct answer from the code 1
     * response, otherwise "2". The check is an exact string match, so a multi-choice answer counts
     * only if getSelectedTitles builds the same string as the server. If mAnswer was never set,
     * the answer is graded "2". A null answer sends nothing and only shows a toast.
     */
    public void submitClick(String answer, String questionId) {
        if(answer!=null){
           if(answer.equals(mAnswer)){
               myAnswer="1";
           }else {
               myAnswer="2";
           }
            // The response comes back under code 2 and carries the grade computed above.
            OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/question/answerQuestion",
                    new RequestParams(this).getQuestionAnswerParams(dateSn,questionId,answer,myAnswer), this, false, 2);
        }else {
            ToastUtils.showToast(this,"\u8bf7\u9009\u62e9\u60a8\u7684\u7b54\u6848\u518d\u63d0\u4ea4!");
        }
    }

    @Override
    public void initData(boolean status) {
     // The response comes back under code 1.
     OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/question/dailyQuestion",
                new RequestParams(this).getQuestionEveryDayParams(dateSn), this, false, 1);

    }

    private void isPopup() {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/question/weekAnswerReport",
                new RequestParams(this).getQuestionWeekAnswerParams(), this, false, 3);
    }


    @Override
    public void onSuccess(String result, int responseCode) {
        // responseCode is the value passed as the last argument of postJsonAsync, which is how the
        // three requests are told apart.
        if(responseCode==1){
            QuestionEveryDayBean bean= JSONObject.parseObject(result,QuestionEveryDayBean.class);
            if(bean.getCode().equals("0")){
                // If the body is null, mAnswer and mComment keep their earlier values, and the
                // adapter gets null, so only its skip button is wired.
                if(bean.getBody()!=null){
                    mAnswer=bean.getBody().getAnswer();
                    mComment=bean.getBody().getComment();
                }

                adapter.setBean(bean.getBody());
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(responseCode==2){
            QuestionAnswerBean bean=JSONObject.parseObject(result,QuestionAnswerBean.class);
            if(bean.getCode().equals("0")){
                // The answered flag is set in AppCache before leaving this screen.
                AppCache.getInstance().setAnswer(true);
                // The result screen gets the correct answer, the local grade and the comment kept
                // from earlier steps.
                QuestionAnswerActivity.startActivity(this,bean.getBody(),mAnswer,myAnswer,mComment);
                // Closing this activity keeps the back button from returning to an answered
                // question.
                AppManager.getInstance().killActivity(this);
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(responseCode==3){
            QuestionWeekAnswerBean bean=JSONObject.parseObject(result,QuestionWeekAnswerBean.class);
            if(bean.getCode().equals("0")){
                answerDialog(binding.recycler,bean.getBody());
            }else if(!bean.getCode().equals("102")){
                ToastUtils.showToast(this,bean.getMsg());
            }
        }



    }

    /**
     * Shows the weekly report popup centred over view and dims the window to 30% opacity. The
     * dismiss listener restores full opacity however the popup is closed.
     */
    private void answerDialog(View view, QuestionWeekAnswerBean.BodyBean body) {
        everyDayQuestionPopup = new EveryDayQuestionPopup(QuestionProblemActivity.this, body, new EveryDayQuestionPopup.questionListener() {
            @Override
            public void onShareClick(View v) {
                // Renders the popup's view to an image file and uploads it; the result arrives in
                // handler.
                String path = CreateBitmapUtils.getFileByView(QuestionProblemActivity.this, v);
                setPutOssImg(path);

            }

            @Override
            public void onClick() {
                everyDayQuestionPopup.dismiss();

            }
        });
        everyDayQuestionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        everyDayQuestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    public void onFailure(Request request, IOException e, int responseCode) {
        // This runs for a failure of any of the three requests, including the weekly report, so
        // that failure alone also closes this screen.
        ToastUtils.showToast(this,"\u6bcf\u65e5\u4e00\u9898\u8bf7\u6c42\u670d\u52a1\u5668\u5931\u8d25!");
        goMainActivity();
    }
    /**
     * Opens the main screen and then closes this activity.
     */
    private void goMainActivity(){
        MainActivity.startActivity(this);
        AppManager.getInstance().killActivity(this);
    }
}
