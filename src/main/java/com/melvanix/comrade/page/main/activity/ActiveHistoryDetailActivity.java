/*
 * Shows the detail of an activity the user joined, with its comment list, and lets the user
 * comment by text or recorded voice, like the activity or a comment, share it, and view images and
 * videos. Every request goes through OkHttpUtils with this activity as the ResultCallBack, tagged
 * with a number that onSuccess switches on: 1 detail, 2 comment like, 3 comment page, 4 send
 * comment, 5 activity like. Likes and sent comments reload the detail or the first comment page,
 * so the adapter always redraws from server data. Voice comments pass through recording, OSS
 * upload and a confirm dialog, which may finish in either order and are joined by mVoicePath,
 * mVoiceTime and mSendPending.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinHistoryDetailBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.main.adapter.ActiveJoinHistoryDetailAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinHistoryDetailBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.ppWindows.SharePopup;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.share.BaseUIListener;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.tauth.Tencent;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 已参加活动详情
 */
public class ActiveHistoryDetailActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnTouchListener, ResultCallBack {
    /**
     * Static, so the instance made by loginQQ is shared by every instance of this screen; the QQ
     * share branch uses it right after loginQQ assigns it.
     */
    public static Tencent mTencent;
    private AudioRecoderUtils audioRecoderUtils;
    private VoicePopupWindows myPopupWindow;
    private ActiveJoinHistoryDetailAdapter adapter;
    /**
     * mVoicePath holds the uploaded URL of the last recording and mVoiceTime its length as a
     * string capped at 180. A voice comment is sent only when both are set, and mVoicePath is
     * cleared after each send so one upload is not sent twice.
     */
    private String mVoicePath, mVoiceTime;
    private OssAuthConfig ossAuthConfig;
    /**
     * Set when the recording popup's own callback stopped recording, so the finger-up in onTouch
     * does not stop it again or open a second confirm dialog; it also forces the sent length to
     * 180.
     */
    private boolean isOutTime = false;
    /**
     * True while the hold-to-talk button replaces the text box; the send button posts text only
     * when this is false.
     */
    private boolean isSpeak = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成
    /**
     * Comment page number: reset to 1 on refresh and after a successful like or send, raised by
     * getMoreComments, and lowered again in onFailure when a later page fails.
     */
    private int page = 1;
    /**
     * actionOne is passed as the action id for requests about the activity itself (comments,
     * likes, sends), actionTwo for comment likes and the reply screen.
     */
    private String actionOne, actionTwo;
    /**
     * mContent mirrors the trimmed text of the edit box and is kept by the TextWatcher; sContent
     * is the summary given to WeChat and QQ shares.
     */
    private String mContent = "", sContent = "";
    private SharePopup sharePopup;
    private ContentShowLogImgPopup contentShowLogImg;
    private BaseUIListener mBaseUIListener;
    /**
     * path is the local file the recorder writes, url the share link built in shareDialog, sTitle
     * the title from the detail response used in shares.
     */
    private String path, url, sTitle;
    boolean isServerSideLogin = false;
    // 活动详情的ID
    private String activityId;
    private ActivityActiveJoinHistoryDetailBinding binding;
    // 评论列表的集合
    private List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private ActiveJoinHistoryDetailBean.BodyBean mBean;

    /**
     * The id travels under the "activityId" extra, the same key intiLayout reads back, so both
     * must change together.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("activityId", id);
        intent.setClass(context, ActiveHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_history_detail);
        // Makes this activity the click handler of the layout, so view clicks reach OnMyClick.
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveHistoryDetailActivity.this);
            }
        });
        setTitleName("详情");
        // 从上一个activity获取活动详情的ID
        activityId = getIntent().getStringExtra("activityId");
        mBaseUIListener = new BaseUIListener(this);
        actionOne = "1006";
        actionTwo = "2006";
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in a field because its listener, comment list and bean are all set
        // later from this activity.
        binding.xRecycler.setAdapter(adapter = new ActiveJoinHistoryDetailAdapter(this));
        // Zero change duration makes changed rows redraw without a fade.
        binding.xRecycler.getItemAnimator().setChangeDuration(0);
        // record voice
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        // oss
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // Second half of the voice hand-off: if the user already confirmed in seyDialog before the
        // upload finished (mSendPending), the comment is sent here with voice flag "1"; otherwise
        // the URL waits in mVoicePath for the dialog.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String url) {
                mVoicePath = url;
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData(actionOne, activityId, "1", mVoicePath, mVoiceTime);
                    mVoicePath = null;
                }
            }
        });
        // record voice
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {

            }

            @Override
            public void onStop(String filePath, long trime) {
                // Length is capped at 180: a rounded value of 200 becomes "180", 45 stays "45";
                // when isOutTime is set, 180 is used whatever was measured.
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(Long.valueOf(trime)));
                }
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // The upload starts after mVoiceTime is set, so the upload listener's check on
                // mVoiceTime sees the length of this recording.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        adapter.setOnActiveHistoryDetailListener(new ActiveJoinHistoryDetailAdapter.OnActiveHistoryDetailListener() {
            @Override
            public void getMoreComments() {
                // If this page fails, onFailure undoes the increment so the next request asks for
                // the same page again.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean isAction, String id) {
                // Likes or unlikes one comment; the tag 2 reply reloads the first comment page.
                handleAction(isAction, "0", actionTwo, id, 2);
            }

            @Override
            public void onLike(boolean isAction) {
                // Likes or unlikes the activity; the tag 5 reply reloads the whole detail.
                handleAction(isAction, "0", actionOne, activityId, 5);
            }

            @Override
            public void itemListener(String id) {
                TwoCommentActivity.startActivity(ActiveHistoryDetailActivity.this, true, actionTwo, id);
            }

            @Override
            public void showPopupWindows(String url) {
                contentImgDialog(url);
            }

            @Override
            public void videoListener(RecyclerView.ViewHolder viewHolder) {
                NiceVideoPlayer mNiceVideoPlayer = ((ActiveJoinHistoryDetailAdapter.OneViewHolder) viewHolder).getBinding().videoPlayer;
                // 当前播放器属于该条目时释放
                if (mNiceVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
        // set
        binding.edit.addTextChangedListener(watcher);
        // Input passes InputTools' filter first and is then capped at 500 characters.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);
    }

    /**
     * Assigns the shared mTencent and starts a login when its session is not valid; with a valid
     * session it logs out, and in server-side mode logs in again after the logout.
     */
    public void loginQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mBaseUIListener);
            isServerSideLogin = false;
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            if (isServerSideLogin) { // Server-Side 模式的登陆, 先退出，再进行SSO登陆
                mTencent.logout(this);
                mTencent.login(this, "all", mBaseUIListener);
                isServerSideLogin = false;
                Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
                return;
            }
            mTencent.logout(this);
        }
    }

    /**
     * Sends value 0 when isCancel is true and 1 otherwise; tag picks the onSuccess branch that
     * reloads the screen.
     */
    private void handleAction(boolean isCancel, String operateFlag, String actionId, String handleId, int tag) {
        int value;
        if (isCancel) {
            value = 0;
        } else {
            value = 1;
        }
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/operate/handleAction", new RequestParams(this).getStudyLikeParams(operateFlag, String.valueOf(value), actionId, handleId), this, false, tag);
    }

    // 评论列表接口
    private void commentData() {
        // Tag 3 with a loading dialog; onSuccess clears or appends commentList depending on page.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/comment/parentComments", new RequestParams(this).getStudyCommentParams("0", String.valueOf(page), actionOne, activityId), this, true, 3);
    }

    // 发送评论
    private void sendCommentData(String actionid, String operateId, String voiceFlag, String content, String voiceSecond) {
        // voiceFlag "0" sends text with voiceSecond "0"; "1" sends the uploaded URL as content and
        // the recorded length as voiceSecond. Tag 4 clears the input and reloads the detail on
        // success.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/comment/saveComment", new RequestParams(this).getStudySendCommentParams(voiceFlag, actionid, operateId, voiceSecond, content, "0"), this, true, 4);
    }

    @Override
    public void onBackPressed() {
        // The video player handles back first, for example to leave full screen; the activity
        // closes only when it does not consume the event.
        if (!NiceVideoPlayerManager.instance().onBackPressd()) {
            super.onBackPressed();
        }
    }

    public void OnMyClick(View view) {
        switch (view.getId()) {
            case R.id.voice:
                // Toggles between text entry and hold-to-talk, swapping the icon to the mode a tap
                // would switch to.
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
            case R.id.ll_share:
                shareDialog(binding.llShare);
            case R.id.send:
                // Send is visible only while the trimmed text is non-empty, so blank text is never
                // posted from here.
                if ((binding.send.getVisibility() == View.VISIBLE) && (!isSpeak)) {
                    sendCommentData(actionOne, activityId, "0", mContent, "0");
                }
                break;
        }
    }

    @Override
    public void initData(boolean isShowDialog) {
        // 获取当前活动详情
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/organizeActivity/organizeActivityHistoryDetail", new RequestParams(this).getActiveJoinStatueParams(activityId), this, isShowDialog, 1);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging at 1 and releases any playing video before the list is rebuilt
        // from the new detail.
        page = 1;
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        initData(true);
    }

    @Override
    public void onLoadMore() {
    }

    private void displayDialog(View view) {
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                // The popup stops recording itself here, so isOutTime is raised before stopRecord;
                // the recorder's onStop then uses 180, and onTouch's finger-up skips its own stop.
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }

    private void shareDialog(View view) {
        // The share link carries the activity id as its sid query parameter.
        url = "http://server-net.example:8016/comrade/activity.html?sid=" + activityId;
        sharePopup = new SharePopup(this, true, new SharePopup.shareListener() {
            @Override
            public void onClick(int share) {
                switch (share) {
                    case 0:
                        ConcentricPublishActivity.startActivity(ActiveHistoryDetailActivity.this, "2", sTitle, url);
                        break;
                    case 1:
                        ToastUtils.showToast(ActiveHistoryDetailActivity.this, "我的同志");
                        break;
                    case 2:
                        ShareUtils.getInstance(ActiveHistoryDetailActivity.this).showShareWeiXinWeb(url, sTitle, sContent, false);
                        break;
                    case 3:
                        ShareUtils.getInstance(ActiveHistoryDetailActivity.this).showShareWeiXinWeb(url, sTitle, sContent, true);
                        break;
                    case 4:
                        // Runs first because it assigns mTencent, which shareToQQ below uses.
                        loginQQ();
                        Bundle params = new Bundle();
                        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, sTitle);
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, sContent);
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, url);
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, "http://oss-comrade.example/logo/pic_logo.png");
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "http://oss-comrade.example/logo/pic_logo.png");
                        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
                        mTencent.shareToQQ(ActiveHistoryDetailActivity.this, params, mBaseUIListener);
                        break;
                }
            }
        });
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the window while the popup shows; the dismiss listener restores it.
        setPopupBlack();
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void contentImgDialog(String url) {
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.llShare, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.3 alpha dims the whole window behind a popup; setPopupWrite puts it back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a fresh attempt: the flags and the previous upload URL are
                // cleared before the popup shows and recording starts.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // If the popup already stopped recording (isOutTime), the finger-up only closes
                // the popup.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture, so ACTION_UP arrives
        // here.
        return true;
    }

    /**
     * Confirm dialog for a voice comment: on confirm it sends at once if the upload has already
     * filled mVoicePath, otherwise it sets mSendPending so the upload listener sends when the URL
     * arrives.
     */
    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                if ((mVoicePath != null) && (mVoiceTime != null)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isOutTime = false;
                            sendCommentData(actionOne, activityId, "1", mVoicePath, mVoiceTime);
                            mVoicePath = null;
                        }
                    });
                } else {
                    mSendPending = true;
                }
            }
        }, "是否发送语音?");
        // Outside taps cannot close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed, so whitespace-only text counts as empty and keeps the send button hidden.
            mContent = editable.toString().trim();
            if (mContent.equals("")) {
                binding.llNews.setVisibility(View.VISIBLE);
                binding.llShare.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.llNews.setVisibility(View.GONE);
                binding.llShare.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onSuccess(String response, int flag) {
        // Every response ends the pull-to-refresh spinner, whichever request it answers.
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            // 解析活动详情bean
            ActiveJoinHistoryDetailBean bean = JSONObject.parseObject(response, ActiveJoinHistoryDetailBean.class);
            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                // With code "0", a null body shows the server message; a non-zero code here
                // changes nothing.
                if (mBean != null) {
                    binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                    sTitle = bean.getBody().getTitle();
                    // The list is replaced by the detail's own comments, and later pages fetched
                    // with tag 3 append to it.
                    commentList = bean.getBody().getComments();
                    adapter.setBean(bean.getBody());
                } else ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After a comment like, page goes back to 1 and comments are refetched, so only
                // the first page remains shown.
                page = 1;
                commentData();
            } else ToastUtils.showToast(this, bean.getMsg());
        } else if (flag == 3) {
            CommentsBean bean = JSONObject.parseObject(response, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append; page 2 adds its items after
                // page 1's, and the adapter also gets the page number.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList, page);
            } else ToastUtils.showToast(this, bean.getMsg());
        } else if (flag == 4) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                binding.send.setVisibility(View.GONE);
                binding.llNews.setVisibility(View.VISIBLE);
                binding.llShare.setVisibility(View.VISIBLE);
                // Clearing the edit box fires the TextWatcher, which also empties mContent.
                binding.edit.setText("");
                page = 1;
                initData(true);
            } else ToastUtils.showToast(this, bean.getMsg());
        } else if (flag == 5) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // An activity like reloads the whole detail with page back at 1.
                page = 1;
                initData(true);
            } else ToastUtils.showToast(this, bean.getMsg());
        }

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.refreshComplete();
        ToastUtils.showToast(this, "网络请求失败");
        // Only a failed later comment page rolls back: page raised from 2 to 3 that fails goes
        // back to 2; page 1 and other tags leave it.
        if (flag == 3 && page > 1) {
            page--;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    private void stopPlayer() {
        if (adapter != null) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups still showing are dismissed so no window outlives the activity.
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();
        }
        if (contentShowLogImg != null) {
            contentShowLogImg.dismiss();
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Any playing video is released once the screen is no longer visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
