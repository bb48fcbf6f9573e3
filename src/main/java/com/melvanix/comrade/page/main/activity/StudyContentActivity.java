/*
 * Shows one study article by id in a pull-to-refresh list and lets the reader comment by text or
 * recorded voice, like, collect, share, change text size and switch day/night colors, and have the
 * paragraphs read aloud by the Baidu speech synthesizer. Every server call goes through
 * OkHttpUtils.postJsonAsync with this activity as callback and an integer flag, and onSuccess
 * branches on that flag: 1 loads the article, 3 pages comments, 6 fetches the reading-time panel,
 * 7 handles reading-time reports, and 2, 4, 5 and 8 reload the article after an action. A reading
 * clock starts in initView. It is reported when the screen opens and again on leaving, and it
 * skips the time spent between onPause and onRestart by shifting its base. A voice comment passes
 * through the recorder, an OSS upload and a confirm dialog. The upload and the dialog can finish
 * in either order, and they meet through mVoicePath, mVoiceTime and mSendPending.
 */
package com.melvanix.comrade.page.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityStudyContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.main.adapter.StudyContentAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.StudyContentBean;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.page.main.bean.StudyTimeShowBean;
import com.melvanix.comrade.page.main.bean.StudyTimerBean;
import com.melvanix.comrade.ppWindows.SharePopup;
import com.melvanix.comrade.ppWindows.StudyContentMorePopup;
import com.melvanix.comrade.ppWindows.StudyContentSizePopup;
import com.melvanix.comrade.ppWindows.StudyTimePopup;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.baidu.SpeechUtils;
import com.melvanix.comrade.utils.img.CreateBitmapUtils;
import com.melvanix.comrade.utils.share.BaseUIListener;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.tauth.Tencent;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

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

/*
* 学习文章详情
* */
public class StudyContentActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, View.OnTouchListener {
    private ActivityStudyContentBinding binding;
    private StudyContentAdapter adapter;
    private boolean mPattern = true;//true 日间 false 夜间
    private String title, id;
    private int istrue = 0;//(0:初始化,1:暂停,2:开始)
    private boolean isSpeak = false;//true 语音 false 文字
    private volatile SpeechUtils speech = new SpeechUtils(this);//百度阅读工具类
    /**
     * Filled by getBags with one bag per paragraph; readAloud refuses to start while it is empty.
     */
    private List<SpeechSynthesizeBag> bags = new ArrayList<>();
    /**
     * Body of the last successful detail response (flag 1); getBags reads its paragraphs.
     */
    private StudyContentBean.BodyBean mBean;
    /**
     * Replaced by the article's comments on each detail load, then extended page by page by flag 3
     * responses.
     */
    List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private int num = 0;//2 收藏操作后刷新数据时提示
    /**
     * Comment page to request next; reset to 1 whenever the article is reloaded, and stepped back
     * in onFailure if a later page fails.
     */
    private int page = 1;
    //弹出窗
    private VoicePopupWindows myPopupWindow;//录音弹窗
    private AudioRecoderUtils audioRecoderUtils;//录音工具类
    private String path, mVoicePath, mVoiceTime;//录音文件路径//录音文件地址//录音文件时长
    private OssAuthConfig ossAuthConfig;//授权Oss
    private String mContent = "";//发布评论内容
    /**
     * Holds the opposite of the current collected state (set in the flag 1 handler), so it is
     * already the value to send when the collect button toggles.
     */
    private boolean mCollection;//收藏
    private String sTitle, sContent;
    private String fileUrl;//OSS处理后的地址
    /**
     * Set when the record popup times out; it forces the duration to 180 and makes ACTION_UP skip
     * its own stop and dialog.
     */
    private boolean isOutTime = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成
    private Dialog dialog;
    private int texteSize = 17;//字体大小
    /**
     * Stays -1 until onContentPoint runs; a flag 7 reply without a body reopens this screen only
     * when it has been set.
     */
    private int mPosition = -1;
    /**
     * Whether the latest reading-time report was a finishing one; both the flag 7 success and
     * failure paths close the screen on it.
     */
    private boolean isFinishReport = false;
    private String barId = "0";
    /**
     * elapsedRealtime at which reading started, moved forward by each pause so that now minus base
     * is the reading time.
     */
    private long baseTimer;
    /**
     * elapsedRealtime noted in onPause; openTimer uses it to drop the paused span.
     */
    private long pauseTimer;
    /**
     * startTime is fixed in initView, endTime is refreshed on each report, and sttId comes from a
     * flag 7 reply body.
     */
    private String startTime, endTime, sttId;
    private int time;//阅读时长(秒)
    private Timer timer;
    private TimerTask timerTask;
    private StudyTimeShowBean studyTimeShowBean;

    /**
     * Local paths handed to PictureUpload; setPutOssImg keeps only one at a time.
     */
    private List<String> uploadFilePaths = new ArrayList<>();
    /**
     * Filled by the upload callbacks; getFileUrl reads the success map by local path.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();

    private StudyContentMorePopup mMorePopupWindow;//更多弹窗
    private StudyContentSizePopup studyContentSizePopup;
    private StudyTimePopup studyTimePopup;
    private SharePopup sharePopup;

    /**
     * 上传文件存储
     */
    private void setPutOssImg(String file) {
        // Clearing first means only the newest snapshot is uploaded and matched in getFileUrl.
        if (uploadFilePaths.size() != 0) {
            uploadFilePaths.clear();
        }
        uploadFilePaths.add(file);
        // 上传图片
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("study", uploadFilePaths, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                ossPictureSuccess = success; /* 上传成功回调 */
                // An empty map sends no message, so neither the publish screen nor the toast
                // appears.
                if (ossPictureSuccess.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> failure) {
                ossPictureFailure = failure;/* 上传失败回调 */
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
     * Built during activity construction, so it uses that thread's looper. Messages 3, 10111 and
     * 10112 count as handled, with 3 doing nothing, and any other what returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10111://上传成功
                    fileUrl = String.valueOf(msg.obj);
                    // A successful snapshot upload opens the publish screen with type "1", the
                    // article title and the uploaded URL.
                    ConcentricPublishActivity.startActivity(StudyContentActivity.this, "1", sTitle, fileUrl);
                    break;
                case 10112://上传失败
                    ToastUtils.showToast(StudyContentActivity.this, R.string.toast_network_abnormal_loading_failure);
                    break;
                case 3:
                    break;
                default:
                    return false;
            }
            return true;
        }
    });
    /**
     * 得到上传成功的文件地址
     */
    private String getFileUrl() {
        // Keeps only success entries whose key is one of the uploaded local paths. With paths [p]
        // and success {p: u, q: v}, the list becomes [u]; the joined format is up to StringUtil.
        ArrayList<String> fileUrlList = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < uploadFilePaths.size(); i++) {
                if (uploadFilePaths.get(i).equals(entry.getKey())) {
                    fileUrlList.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(fileUrlList);
    }

    /**
     * Extras are read back in initView; a missing pattern extra falls back to false there, which
     * selects night colors.
     */
    public static void startActivity(Context context, String title, String id, boolean mPattern, String barId) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("pattern", mPattern);
        intent.putExtra("barId", barId);
        intent.setClass(context, StudyContentActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String title, String id, boolean mPattern) {
        // Same as the overload above with a null barId.
        startActivity(context, title, id, mPattern, null);
    }

    @Override
    public void intiLayout() {
        // The binding gets this activity as its click target; the QQ listener is created here so
        // share and onActivityResult can use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_content);
        binding.setClick(this);
        //QQ
        mBaseUIListener = new BaseUIListener(this);
    }

    //QQ
    public static Tencent mTencent;
    boolean isServerSideLogin = false;// 是否Server-Side登录
    private BaseUIListener mBaseUIListener;
    private View mView;

    /**
     * Creates a new Tencent instance on each call. Without a valid session it starts login; with
     * one it logs out and logs in again when isServerSideLogin is set, and otherwise only logs
     * out.
     */
    public void loginQQ() {
        // 应用的APPID
        final String appId = "YOUR_QQ_APP_ID";
        mTencent = Tencent.createInstance(appId, this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mBaseUIListener);
            isServerSideLogin = false;
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            if (isServerSideLogin) { // Server-Side 模式登录, 先退出，再进行SSO登录
                mTencent.logout(this);
                mTencent.login(this, "all", mBaseUIListener);
                isServerSideLogin = false;
                Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
                return;
            }
            mTencent.logout(this);
        }
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        mPattern = getIntent().getBooleanExtra("pattern", false);
        barId = getIntent().getStringExtra("barId");
        // Keeps the screen on while this page is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A null or empty title falls back to the fixed heading.
        if (!StringUtil.isNullOrEmpty(title)) {
            binding.tvTitleName.setText(title);
        } else {
            binding.tvTitleName.setText("文章详情");
        }
        // Speech init runs on its own thread, before any read-aloud tap can queue bags.
        theead();
        if (mPattern) {
            setDayTime();
        } else {
            setNightTime();
        }
        //查看阅读完毕状态
        speech.setSpeechFinish(new SpeechUtils.SpeechFinishListener() {
            @Override
            public void onSpeechFinish() {
                istrue = 0;
            }
        });
        //XRecyclerView封装类
        binding.studyContentRv.setLoadingMoreEnabled(false);
        binding.studyContentRv.setRefreshProgressStyle(2);
        binding.studyContentRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.studyContentRv.setLoadingListener(this);
        binding.studyContentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.studyContentRv.setAdapter(adapter = new StudyContentAdapter(this, mPattern));
        // Change animations run with zero duration, so rebinding a row after a like or reload does
        // not animate.
        binding.studyContentRv.getItemAnimator().setChangeDuration(0);
        //录音
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        //OSS授权上传
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                // Fired when the audio upload finishes. A voice comment confirmed before this
                // is sent now.
                mVoicePath = path;
                if (mSendPending && mVoiceTime != null) {
                    // Clearing the flag before sending keeps a later upload callback from sending
                    // the same comment again.
                    mSendPending = false;
                    sendCommentData("1004", id, "1", mVoicePath, mVoiceTime);
                }
            }
        });
        //录音
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            /**
             * 录音中....db为声音分贝，time为录音时长ms
             */
            @Override
            public void onUpdate(double db, long time) {
            }

            /**
             * 录音结束，filePath为保存路径
             */
            @Override
            public void onStop(final String filePath, long trime) {
                // The recorded length goes through SetNumberUtils.setRound and is capped at 180,
                // so a longer clip is reported as 180.
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(trime));
                }
                // A timed-out recording is always reported as the full 180.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // The upload result comes back through the OssAuthConfig listener set above, which
                // stores mVoicePath.
                ossAuthConfig.upLoadVideo(filePath);//OSS 上传音频流
            }
        });
        //点击互动
        adapter.setOnClickCallBack(new StudyContentAdapter.onClickCallBack() {
            @Override
            public void getMoreComments() {
                // page is raised before the request and lowered again in onFailure if the flag 3
                // request fails.
                page++;
                commentData();//加载更多
            }

            @Override
            public void onContentPoint(int position, String id) {
                //统计上报
                studyTimerData(true, "1", sttId, String.valueOf(time));
                mPosition = position;
            }

            @Override
            public void onIsTwoPoint(boolean isTwoPoint, String cmId) {
                // Comment like with type "0", answered as flag 2; handleAction maps isTwoPoint to
                // 0 or 1.
                handleAction(isTwoPoint, "0", "2004", cmId, 2);
            }

            @Override
            public void onLike(boolean isSatisfied) {
                // Article like, answered as flag 8.
                contentHandleAction(isSatisfied);
            }

            @Override
            public void itemListener(String id) {
                TwoCommentActivity.startActivity(StudyContentActivity.this, mPattern, "2004", id);
            }

            @Override
            public void videoListener(RecyclerView.ViewHolder viewHolder) {
                StudyContentAdapter.ViewHolder holder = (StudyContentAdapter.ViewHolder) viewHolder;
                NiceVideoPlayer niceVideoPlayer = holder.getBinding().niceVideoPlayer;
                // Releases the shared player only when this row's player is the current one, so
                // playback in other rows goes on.
                if (niceVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
            @Override
            public void backView(View view) {
                mView = view;
            }
        });
        //发送文字
        binding.edit.addTextChangedListener(watcher);
        //输入过滤及长度限制
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        //注册按钮触摸事件，按下时开始录音，抬起时停止录音
        binding.speak.setOnTouchListener(this);
        // Fixed start of this reading session; every report sends it together with a fresh
        // endTime.
        startTime = HttpUtils.getCurDateStr("yyyy-MM-dd HH:mm:ss");
        openTimer();//开启统计时间
        studyTimeData();//获取阅读统计菜单
        // Opening report with type "0", an empty sttId and time "0"; its reply supplies the sttId
        // used by later reports.
        studyTimerData(false, "0", "", "0");//阅读统计上报
    }

    /**
     * 获取阅读统计菜单
     */
    private void studyTimeData() {
        // Answered as flag 6, whose success opens the reading-time popup over topView.
        OkHttpUtils.postJsonAsync(this,
                "http://api.example:8016/comrade/study/showStudyTime",
                new RequestParams(this).getStudyTimeShowParams(), this, false, 6);
    }

    /**
     * 阅读统计上报
     */
    private void studyTimerData(boolean isFinish, String sttType, String sttId, String sttTime) {
        // endTime is taken now, so each report covers startTime up to this call.
        endTime = HttpUtils.getCurDateStr("yyyy-MM-dd HH:mm:ss");
        isFinishReport = isFinish;
        // isFinish also fills the boolean argument that initData fills from isLoading.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/study/operateStudyTime",
                new RequestParams(this).getStudyTimerParams(id, startTime, endTime, sttType, sttId, sttTime), this, isFinish, 7);
    }

    @Override
    public void onBackPressed() {
        //统计上报
        studyTimerData(true, "1", sttId, String.valueOf(time));
        // The video manager may consume back first; otherwise the normal back runs at once,
        // without waiting for the report's reply.
        if (!NiceVideoPlayerManager.instance().onBackPressd())
            super.onBackPressed();
    }


    /**
     * 计时显示Handler
     */
    Handler startTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.timer.setText((String) msg.obj);
        }
    };

    private void openTimer() {
        // The first start uses now as the base; later starts shift the base by the paused span.
        // Example: base 1000, paused at 61000 (60 s read), restarted at 100000 gives base 40000,
        // so the next tick shows 60 s.
        if (baseTimer == 0) {
            baseTimer = SystemClock.elapsedRealtime();
        } else {
            baseTimer = SystemClock.elapsedRealtime() - (pauseTimer - baseTimer);
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer thread every second and also updates time for the reports.
                // Example: 3725 s formats as 01:02:05.
                time = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                String hh = new DecimalFormat("00").format(time / 3600);
                String mm = new DecimalFormat("00").format(time % 3600 / 60);
                String ss = new DecimalFormat("00").format(time % 60);
                String timeFormat = new String(hh + ":" + mm + ":" + ss);
                Message msg = new Message();
                msg.obj = timeFormat;
                startTimerHandler.sendMessage(msg);
            }
        };
        // Fixed rate with no delay, so the clock shows at once; onPause cancels it and onRestart
        // builds a new Timer.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * 文章详情数据
     */
    @Override
    public void initData(boolean isLoading) {
        // Answered as flag 1, which fills the page; refresh, likes, collect and new comments all
        // come back through here.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/study/studyDetail",
                new RequestParams(this).getStudyListContentParams(id), this, isLoading, 1);
    }

    //日间
    private void setDayTime() {
        // Styles the same views as setNightTime, with day colors; initView and the more popup's
        // mode switch pick one of the two.
        binding.timer.setTextColor(getResources().getColor(R.color.color_999999));
        binding.item.setBackgroundResource(R.color.color_ffffff);
        binding.backImg.setImageResource(R.mipmap.icon_top_return);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.text_black));
        binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear);
        binding.ivRightImg.setImageResource(R.mipmap.icon_top_more);
        binding.bottom.setBackgroundResource(R.color.color_ffffff);
        binding.send.setTextColor(getResources().getColor(R.color.color_000000));
        binding.speak.setBackgroundResource(R.drawable.bg_comment_speak);
        binding.editLl.setBackgroundResource(R.drawable.bg_comment_edit);
        binding.bottomView.setBackgroundResource(R.color.color_f2f2f2);
        binding.topView.setBackgroundResource(R.color.color_f2f2f2);
        binding.speak.setTextColor(getResources().getColor(R.color.color_666666));
        binding.edit.setTextColor(getResources().getColor(R.color.color_000000));
    }

    //夜间
    private void setNightTime() {
        binding.item.setBackgroundResource(R.color.bg_black);
        binding.timer.setTextColor(getResources().getColor(R.color.color_666666));
        binding.backImg.setImageResource(R.mipmap.icon_top_return_black);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_666666));
        binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear_black);
        binding.ivRightImg.setImageResource(R.mipmap.icon_top_more_black);
        binding.bottom.setBackgroundResource(R.color.color_191919);
        binding.send.setTextColor(getResources().getColor(R.color.color_666666));
        binding.speak.setBackgroundResource(R.drawable.bg_comment_speak_black);
        binding.editLl.setBackgroundResource(R.drawable.bg_comment_edit_black);
        binding.bottomView.setBackgroundResource(R.color.color_191919);
        binding.topView.setBackgroundResource(R.color.color_333333);
        binding.speak.setTextColor(getResources().getColor(R.color.color_cccccc));
        binding.edit.setTextColor(getResources().getColor(R.color.color_cccccc));
    }

    /**
     * 点赞对应类型
     */
    private void contentHandleAction(boolean isSatisfied) {
        int type;
        // isSatisfied true sends 0 and false sends 1, with type "0", and the reply comes back as
        // flag 8.
        if (isSatisfied)
            type = 0;
        else
            type = 1;
        OkHttpUtils.postJsonAsync(this,
                "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams("0", String.valueOf(type), "1004", id), this, true, 8);
    }

    /**
     * 对评论点赞 / 对文章收藏
     */
    private void handleAction(boolean isSatisfied, String type, String actionId, String cmId, int num) {
        // Maps isSatisfied to 0 or 1 like contentHandleAction; num is the callback flag (2 for
        // comment likes, 5 for collect) and hides the field of the same name.
        int backType;
        if (isSatisfied)
            backType = 0;
        else
            backType = 1;
        OkHttpUtils.postJsonAsync(this,
                "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams(type, String.valueOf(backType), actionId, cmId), this, false, num);
    }

    /**
     * 获取最新评论列表
     */
    private void commentData() {
        // Requests the current page; the flag 3 handler clears the list first only when page is 1.
        OkHttpUtils.postJsonAsync(this,
                "http://api.example:8016/comrade/comment/parentComments",
                new RequestParams(this).getStudyCommentParams("0", String.valueOf(page), "1004", id), this, true, 3);
    }

    /**
     * 发文字/语音 评论
     */
    private void sendCommentData(String actionId, String actionHandleId, String type, String path, String second) {
        // Type "0" sends text in the path slot with second "0"; type "1" sends the uploaded audio
        // path and its seconds.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getStudySendCommentParams(type, actionId, actionHandleId, second, path, "0"), this, true, 4);
    }

    public void OnMyClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回键
                //统计上报
                studyTimerData(true, "1", sttId, String.valueOf(time));
                break;
            case R.id.ll_right://菜单
                // The more popup's dismiss listener restores the alpha that is lowered just below.
                moreDialog(binding.llRight);
                //设置屏幕透明度
                setPopupBlack();
                break;
            case R.id.voice:
                // Toggles between the hold-to-record button and the text box; isSpeak also keeps
                // the send button from posting text in voice mode.
                if (!isSpeak) {
                    isSpeak = true;
                    binding.speak.setVisibility(View.VISIBLE);
                    binding.editLl.setVisibility(View.GONE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_keyboard);
                } else {
                    isSpeak = false;
                    binding.speak.setVisibility(View.GONE);
                    binding.editLl.setVisibility(View.VISIBLE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_voice);
                }
                break;
            case R.id.send:
                //发布文字评论
                if (!isSpeak) {
                    // mContent is the trimmed text kept by the watcher.
                    sendCommentData("1004", id, "0", mContent, "0");
                }
                break;
            case R.id.collect:
                // num 2 makes the next detail load show the collect toast once and reset num.
                num = 2;
                // mCollection already holds the value to send, so this toggles. Example: while not
                // collected mCollection is true, which sends 0; while collected it sends 1.
                handleAction(mCollection, "2", "1004", id, 5);//收藏
                break;
            case R.id.ll_bugle://朗读
                readAloud();
                break;
        }
    }

    /**
     * 开启线程 初始化语音合成
     */
    private void theead() {
        // Runs init on a new thread; an exception there is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    speech.init();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 朗读
     */
    private void readAloud() {
        // istrue 0 starts the whole queue, 1 resumes and 2 pauses; the icon swaps between the
        // plain and the x version for the current mode.
        if (istrue == 0 || istrue == 1) {
            if (bags.size() > 0) {
                if (istrue == 0) {
                    istrue = 2;
                    speech.batchSpeak(bags);//开始朗读并加入队列
                } else {
                    istrue = 2;
                    speech.resume();//继续朗读
                }
                if (mPattern) {
                    binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear_x);
                } else {
                    binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear_x_black);
                }
            } else {
                ToastUtils.showToast(this, "无阅读内容");
            }
        } else if (istrue == 2) {
            if (mPattern) {
                binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear);
            } else {
                binding.ivBugleImg.setImageResource(R.mipmap.icon_top_hear_black);
            }
            speech.pause();//暂停朗读
            istrue = 1;
        }
    }

    private void getBags() {
        // Rebuilt on each detail load; bag ids are the paragraph indexes "0", "1" and so on.
        bags.clear();
        int i = 0;
        for (int j = 0; j < mBean.getParagraph().size(); j++) {
            bags.add(speech.getSpeechSynthesizeBag(mBean.getParagraph().get(j), i + ""));
            i++;
        }
    }

    /**
     * 删除定时器 和任务
     */
    public void oncancel() {
        // Both are nulled so repeated calls do nothing and openTimer can build fresh ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void setPopupStudyTime(View v, StudyTimeShowBean.BodyBean bean) {
        // 创建PopupWindow对象
        studyTimePopup = new StudyTimePopup(this, bean, new StudyTimePopup.timeListener() {
            @Override
            public void onClick() {
                //取消
                studyTimePopup.dismiss();
            }

            @Override
            public void onShareClick(View v) {
                String fileUrl = CreateBitmapUtils.getFileByView(StudyContentActivity.this, v);
                setPutOssImg(fileUrl);
            }
        });
        studyTimePopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        setPopupBlack();//设置屏幕透明度
        studyTimePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();//恢复屏幕透明度
            }
        });
    }

    /**
     * 录音弹窗
     */
    private void displayDialog(View v) {
        // The popup's onClick is its timeout: it stops recording and asks to send just as
        // ACTION_UP does, and isOutTime keeps ACTION_UP from doing it a second time.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {//超时处理
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        /**
         * 开始计时，超时后处理
         */
        myPopupWindow.restart();
    }

    /**
     * 弹窗 字体大小
     */
    private void sizeDialog(View v) {
        // 创建PopupWindow对象
        studyContentSizePopup = new StudyContentSizePopup(StudyContentActivity.this, mPattern, texteSize, new StudyContentSizePopup.sizeListener() {
            @Override
            public void onClick(int num) {
                texteSize = num;
                adapter.setSize(num);
            }
        });
        studyContentSizePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        setPopupBlack();//设置屏幕透明度
        studyContentSizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();//恢复屏幕透明度
            }
        });
    }

    /**
     * 弹窗 分享
     */
    private void shareDialog(View v) {
        // The share link carries the article id and a timestamp; cases 0 to 4 are the popup's
        // choices.
        String url = "http://api.example:8016" + "/comrade" + "/default.html?sid=" + id + "&sn=" + HttpUtils.getTimeStamp();
        // 创建PopupWindow对象
        sharePopup = new SharePopup(StudyContentActivity.this, mPattern, new SharePopup.shareListener() {
            @Override
            public void onClick(int num) {
                switch (num) {
                    case 0://推到功能
                        // Pushes the link with type "2", where an uploaded snapshot uses type "1".
                        ConcentricPublishActivity.startActivity(StudyContentActivity.this, "2", sTitle, url);
                        break;
                    case 1://我的同志
                        ToastUtils.showToast(StudyContentActivity.this, "我的同志");
                        break;
                    case 2://微信
                        ShareUtils.getInstance(StudyContentActivity.this).showShareWeiXinWeb(url, sTitle, sContent, false);
                        break;
                    case 3://朋友圈
                        ShareUtils.getInstance(StudyContentActivity.this).showShareWeiXinWeb(url, sTitle, sContent, true);
                        break;
                    case 4://QQ
                        // Login runs first; shareToQQ uses the instance that loginQQ has just
                        // created.
                        loginQQ();
                        Bundle bundle = new Bundle();
                        bundle.putInt("req_type", 1);
                        bundle.putString("title", title);
                        bundle.putString("summary", mContent);
                        bundle.putString("targetUrl", url);
                        bundle.putString("imageUrl", "http://oss.example/logo/pic_logo.png");
                        bundle.putString("imageLocalUrl", "http://oss.example/logo/pic_logo.png");
                        bundle.putString("appName", "黄石e党建");
                        mTencent.shareToQQ(StudyContentActivity.this, bundle, mBaseUIListener);
                        break;
                }
            }
        });
        sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        setPopupBlack();//设置屏幕透明度
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();//恢复屏幕透明度
            }
        });
    }

    //QQ回调接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first; the listed codes are also passed to
        // handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, mBaseUIListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, mBaseUIListener);
            }
        }
    }

    /**
     * 弹窗 更多
     */
    private void moreDialog(View v) {
        // 创建PopupWindow对象
        mMorePopupWindow = new StudyContentMorePopup(StudyContentActivity.this, mPattern, new StudyContentMorePopup.moreListener() {
            @Override
            public void onNight(boolean mPatter) {
                // Applies the chosen mode to this screen and the adapter and restores full alpha.
                mPattern = mPatter;
                if (mPattern) {
                    setDayTime();
                } else {
                    setNightTime();
                }
                adapter.setPattern(mPattern);
                setPopupWrite();//恢复屏幕透明度
            }

            @Override
            public void onClick(int num) {
                switch (num) {
                    case 1://字体大小
                        // Sub-popups open at the same anchor and dim the window again; their own
                        // dismiss listeners restore it.
                        sizeDialog(v);
                        break;
                    case 2://纠错
                        StudyErrorActivity.startActivity(StudyContentActivity.this, mPattern, id);
                        break;
                    case 3://分享
                        shareDialog(v);
                        // Hides the keyboard so it does not cover the share popup.
                        InputTools.HideKeyboard(binding.bottom);
                        break;
                }
            }
        });
        mMorePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();//恢复屏幕透明度
            }
        });
    }

    /**
     * 弹出时显示阴影
     */
    private void setPopupBlack() {
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window behind a popup; setPopupWrite sets alpha back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭时恢复透明度
     */
    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 重启开始计时
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The clock restarts here and not in onResume; initView starts it the first time.
        openTimer();
    }


    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    /**
     * 处理生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the clock, pauses speech and notes the pause time that openTimer subtracts later.
        oncancel();
        if (speech != null) {
            speech.pause();
        }
        pauseTimer = SystemClock.elapsedRealtime();
        stopPlayer();//关闭视频
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // Cancels the clock, releases the speech engine and dismisses each popup that was created.
        super.onDestroy();
        oncancel();
        if (speech != null) {
            speech.release();//释放资源
        }
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();
        }
        if (mMorePopupWindow != null) {
            mMorePopupWindow.dismiss();
        }
        if (studyContentSizePopup != null) {
            studyContentSizePopup.dismiss();
        }
        if (studyTimePopup != null) {
            studyTimePopup.dismiss();
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Resets comment paging and reloads the article; releasing the player stops any video
        // before rows are rebound.
        page = 1;
        initData(false);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Any reply ends the refresh spinner, whatever its flag.
        binding.studyContentRv.refreshComplete();
        if (flag == 1) {
            StudyContentBean bean = JSONObject.parseObject(result, StudyContentBean.class);
            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                // Paragraphs become speech bags only when present; otherwise bags keeps its old
                // content.
                if (bean.getBody().getParagraph() != null) {
                    getBags();//加载阅读list队列
                }
                // The comment box hint comes from the article's bar text.
                binding.edit.setHint(bean.getBody().getBar());
                sTitle = bean.getBody().getTitle();
                if (bean.getBody().getParagraph() != null && bean.getBody().getParagraph().size() > 0) {
                    // The first paragraph serves as the summary for the messaging shares.
                    sContent = bean.getBody().getParagraph().get(0);
                }
                binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                // Sets the icon, the inverse mCollection, and the one-time toast requested by num
                // 2.
                if (mBean.isMyCollect()) {//收藏状态
                    binding.collectImg.setImageResource(R.mipmap.icon_bottom_sc_pre);
                    mCollection = false;
                    if (num == 2) {
                        num = 0;
                        ToastUtils.showToast(this, "收藏成功");
                    }
                } else {
                    binding.collectImg.setImageResource(R.mipmap.icon_bottom_sc);
                    mCollection = true;
                    if (num == 2) {
                        num = 0;
                        ToastUtils.showToast(this, "已取消收藏");
                    }
                }
                // Disables text and voice input and shows a tapping overlay when comments are not
                // allowed.
                if (mBean.getIsComment().equals("1")) {//是否允许评论 0.不允   1.允许
                    binding.permission.setVisibility(View.GONE);
                    binding.edit.setEnabled(true);
                    binding.voice.setEnabled(true);
                } else {
                    binding.permission.setVisibility(View.VISIBLE);
                    binding.permission.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showToast(StudyContentActivity.this, "本文章被管理员设置不允许评论!");
                        }
                    });
                    binding.edit.setEnabled(false);
                    binding.voice.setEnabled(false);
                }
                // commentList now refers to the body's list, so later flag 3 pages append to it.
                commentList = bean.getBody().getComments();
                adapter.setBean(bean.getBody());
            }
        } else if (flag == 2) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // A comment like succeeded; reload everything from comment page 1.
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 3) {
            CommentsBean bean = JSONObject.parseObject(result, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list; later pages append and the adapter gets the page
                // number.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList, page);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 4) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After a comment is saved, the bottom bar goes back to its idle buttons.
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.collect.setVisibility(View.VISIBLE);
                // Clearing the box also runs the watcher, which shows the same buttons.
                binding.edit.setText("");
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 5) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                page = 1;
                initData(true);
                // Collect succeeded; reload and stop any video.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 6) {
            studyTimeShowBean = JSONObject.parseObject(result, StudyTimeShowBean.class);
            if (studyTimeShowBean.getCode().equals("0")) {
                setPopupStudyTime(binding.topView, studyTimeShowBean.getBody());
            }
        } else if (flag == 7) {
            // A reply with a body updates sttId and leaves the screen open. A code "0" reply
            // without a body closes the screen and reopens it with mPosition when a content tap
            // set it.
            StudyTimerBean bean = JSONObject.parseObject(result, StudyTimerBean.class);
            if (bean.getCode().equals("0")) {
                if (bean.getBody() != null) {
                    sttId = bean.getBody().getSttId();
                } else {
                    AppManager.getInstance().killActivity(this);
                    if (mPosition != -1) {
                        // mPosition holds the tapped article's id (the related list passes its styId).
                        StudyContentActivity.startActivity(this, title, String.valueOf(mPosition), mPattern);
                    }
                }
            } else if (isFinishReport) {
                // A non-"0" code closes the screen only for a finishing report.
                AppManager.getInstance().killActivity(this);
            }
        } else if (flag == 8) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int num) {
        binding.studyContentRv.refreshComplete();
        // A failed finish report also closes the activity, so leaving never waits on the
        // network.
        if (num == 7 && isFinishReport) {
            AppManager.getInstance().killActivity(this);
        }
        // Steps back so the next getMoreComments asks for the same page again. Example: page 2
        // fails, page goes back to 1, and the next tap requests 2.
        if (num == 3 && page > 1) {
            page--;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new take: it clears the timeout flag, the old path and any
                // pending send before showing the popup and recording.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                if (myPopupWindow != null) {
                    // Stops the popup's countdown before dismissing it, so the timeout cannot fire
                    // after release.
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // After a timeout the popup has already stopped recording and asked, so release
                // does nothing more.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // Consumes every event, so the button never gets a click.
        return true;
    }

    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                // Nothing is sent until the upload has produced a path and onStop has set a
                // duration. Confirming before the upload finishes sends once the upload is done.
                if (mVoicePath != null && mVoiceTime != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The timeout flag is cleared here and on each press.
                            isOutTime = false;
                            sendCommentData("1004", id, "1", mVoicePath, mVoiceTime);
                        }
                    });
                } else {
                    // The upload listener sends the comment once a path arrives.
                    mSendPending = true;
                }
            }
        }, "是否发送语音?");
        // Touching outside does not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 发布监听
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed, so spaces alone count as empty and keep the send button hidden.
            mContent = s.toString().trim();
            if (mContent.equals("")) {
                binding.news.setVisibility(View.VISIBLE);
                binding.collect.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.news.setVisibility(View.GONE);
                binding.collect.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };
}
