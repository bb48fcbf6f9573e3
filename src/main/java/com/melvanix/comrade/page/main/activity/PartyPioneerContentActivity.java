/*
 * Shows the detail page for one item of three kinds, chosen by the "type" extra ("0", "1" or "2"),
 * loads its detail and comments, and lets the user post text or recorded voice comments, like,
 * collect or share it. intiLayout reads the intent and picks the two action ids, and initView
 * wires the list, bottom bar, recorder, upload and adapter callbacks. Every network call comes
 * back through onSuccess or onFailure, keyed by an integer flag. Shared fields such as page, num,
 * mZan, mCollection and the voice fields tie those calls together: a like or collect tap reloads
 * the detail, and that reload's response sets the icons and shows the pending toast. A voice
 * comment goes from a touch on the speak button, through recording and upload, to a confirm
 * dialog, and is posted only once both an uploaded path and a duration exist.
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
import com.melvanix.comrade.databinding.ActivityPartyPioneerContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.main.adapter.PartyPioneerContentAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.PartyPioneerContentBean;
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
 * Acts as its own listener for pull-to-refresh, for every HTTP response and for touches on the
 * speak button, so each of those events lands in a method of this class.
 */
public class PartyPioneerContentActivity extends BaseActivity implements XRecyclerView.LoadingListener,
        ResultCallBack, View.OnTouchListener {
    /**
     * Static, so the instance created by the most recent loginQQ call is shared across instances
     * of this activity; the QQ share branch uses it right after loginQQ assigns it.
     */
    public static Tencent mTencent;
    private PartyPioneerContentAdapter adapter;
    /**
     * Trimmed text of the input box, kept current by watcher and posted by the send button.
     */
    private String mContent = "";
    /**
     * Comment page number, where 1 means the first page, which replaces the list instead of
     * appending to it. It is incremented for more comments and reset to 1 before every detail
     * reload.
     */
    private int page = 1;
    private ActivityPartyPioneerContentBinding binding;
    private AudioRecoderUtils audioRecoderUtils;
    //录音是否已超时
    private boolean isOutTime = false;
    /**
     * True while the bottom bar shows the hold-to-talk button instead of the text box; text
     * sending is ignored in that state.
     */
    private boolean isSpeak = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成
    private VoicePopupWindows myPopupWindow;
    /**
     * Holds the comment pages. It is first taken from the detail response, then cleared on page 1
     * and appended to for later pages.
     */
    List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private String type;
    private String pId;
    private String bar;
    private String path;
    private SharePopup sharePopup;
    /**
     * Remote path reported by the upload callback; it is reset to null on each new press, so it is
     * null until the current recording has been uploaded.
     */
    private String mVoicePath;
    /**
     * Duration in seconds as text, capped at 180 and set when recording stops.
     */
    private String mVoiceTime;
    private String actionOne;//工作列表查询的actionId  一级评论actionId
    private String actionTwo;//二级评论actionId
    private OssAuthConfig ossAuthConfig;
    private ContentShowLogImgPopup contentShowLogImg;
    /**
     * Records which toggle the user just tapped: 1 for like, 2 for collect, 0 for none. The next
     * detail response shows the matching toast and resets this to 0, so reloads not started by a
     * tap show no toast.
     */
    private int num = 0;
    //是否点赞
    private boolean mZan;
    //是否收藏
    private boolean mCollection;
    /**
     * Body of the last successful detail response. It is null until then, and the like button does
     * nothing while it is null.
     */
    private PartyPioneerContentBean.BodyBean mBean;
    /**
     * Read by loginQQ to decide whether a valid session must be logged out and then logged in
     * again.
     */
    boolean isServerSideLogin = false;
    private BaseUIListener mBaseUIListener;
    private String url;
    private String sTitle;
    private String sContent = "";

    /**
     * Builds the intent that intiLayout reads back. type must be "0", "1" or "2" for the action
     * ids, endpoints and bottom bar to be set, pId identifies the item, and bar becomes the title.
     */
    public static void startActivity(Context context, String type, String pId, String bar) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("bar", bar);
        intent.putExtra("pId", pId);
        intent.setClass(context, PartyPioneerContentActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void intiLayout() {
        // Must run before initView and initData, which read binding, type and the action ids set
        // here.
        binding = (ActivityPartyPioneerContentBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_party_pioneer_content);
        binding.setClick(this);
        //标题栏返回键
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity through AppManager instead of the default back handling, so
                // the video check in onBackPressed is not consulted for this button.
                AppManager.getInstance().killActivity(PartyPioneerContentActivity.this);
            }
        });
        type = getIntent().getStringExtra("type");
        pId = getIntent().getStringExtra("pId");
        bar = getIntent().getStringExtra("bar");
        //默认设置标题为上一个Activity传入的值
        setTitleName(bar);
        // type must not be null here, because equals on a missing extra would throw. Any value
        // other than these three leaves both action ids null.
        if (type.equals("0")) {
            actionOne = "1003";
            actionTwo = "2003";
        } else if (type.equals("1")) {
            actionOne = "1005";
            actionTwo = "2005";
        } else if (type.equals("2")) {
            actionOne = "1008";
            actionTwo = "2008";
        }
        //QQ回调
        mBaseUIListener = new BaseUIListener(this);
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used. Further comment pages are requested through the adapter's
        // getMoreComments callback, not through the list's load-more.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new PartyPioneerContentAdapter(this, type));
        // A zero change duration makes changed items redraw without the change animation.
        binding.xRecycler.getItemAnimator().setChangeDuration(0L);
        //底部初始化
        if (type.equals("0")) {
            binding.collectImg.setImageResource(R.mipmap.icon_bottom_share);
            binding.zans.setVisibility(View.GONE);
            binding.edit.setHint("写下您的致敬词");
        } else if (type.equals("1")) {
            binding.collectImg.setImageResource(R.mipmap.icon_bottom_sc);
            binding.zans.setVisibility(View.GONE);
            binding.edit.setHint("写下您的致敬词");
        } else if (type.equals("2")) {
            binding.collectImg.setImageResource(R.mipmap.icon_bottom_sc);
            binding.zans.setVisibility(View.VISIBLE);
            binding.edit.setHint("请观后点评...");
        }
        //录音操作
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        // initOss runs before the listener is set and before any upload can start.
        ossAuthConfig.initOss();
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                // The upload has finished, so the remote path is kept. If the user confirmed
                // sending before the upload ended (mSendPending), the voice comment is posted now
                // and the flag is cleared so it is posted only once.
                mVoicePath = path;
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData(actionOne, pId, "1", mVoicePath, mVoiceTime);
                }
            }
        });
        /*
         * 录音的时间回调
         */
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath, long trime) {
                // Worked example: if setRound gives 200, the stored time is "180"; if it gives 42,
                // the time is "42". After a timeout (isOutTime) it is always "180".
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(trime));
                }
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // mVoiceTime is assigned before this upload starts, and the upload's success
                // listener above supplies mVoicePath.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        adapter.setOnPartyPioneerContentListener(new PartyPioneerContentAdapter.OnPartyPioneerContentListener() {
            @Override
            public void getMoreComments() {
                // The page is advanced before the request; onFailure moves it back if that request
                // fails.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean flag, String cmId) {
                // Toggles a like on a second-level comment. The response comes back as flag 2,
                // which reloads only the first comment page.
                handleAction(flag, "0", actionTwo, cmId, 2);
            }

            @Override
            public void onLike(boolean flag) {
                // Like on the header item; its response comes back as flag 6, which reloads the
                // whole detail.
                contentHandleAction(flag);
            }

            @Override
            public void itemListener(String cmId) {
                // Opens the reply list of the tapped comment, using the second-level action id.
                TwoCommentActivity.startActivity(PartyPioneerContentActivity.this, true, actionTwo, cmId);
            }

            @Override
            public void showPopupWindows(String url) {
                contentImgDialog(url);
            }

            //视频条目回收时释放正在播放的播放器
            @Override
            public void videoListener(RecyclerView.ViewHolder holder) {
                // Called with a recycled holder, and the cast assumes it is a OneViewHolder. The
                // player is released only if it is the current one, so a video playing in another
                // row keeps playing.
                NiceVideoPlayer niceVideoPlayer = ((PartyPioneerContentAdapter.OneViewHolder) holder)
                        .getBinding().niceVideoPlayer;
                if (niceVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
        //监听
        binding.edit.addTextChangedListener(watcher);
        // Input is limited to 500 characters, in addition to the filter from InputTools.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this),
                new InputFilter.LengthFilter(500)});
        // Touches on the speak button go to onTouch, which drives recording.
        binding.speak.setOnTouchListener(this);
    }


    /**
     * qq登录
     */
    public void loginQQ() {
        // Creates a new instance on every call and stores it in the static field, which the QQ
        // share branch uses immediately afterwards.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // With no valid session, login starts. With a valid session after a server-side login, it
        // logs out and then logs in again. With a valid session otherwise, it only logs out.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mBaseUIListener);
            isServerSideLogin = false;
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            if (isServerSideLogin) { // Server-Side 模式的登录, 先退出，再进行SSO登录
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
    public void onBackPressed() {
        //视频
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen resets paging and reloads the detail, so the comment
        // list starts over from page 1.
        page = 1;
        initData(true);
    }

    @Override
    public void initData(boolean flag) {
        // Each type has its own endpoint and parameter builder, and all of them use flag 1 so that
        // onSuccess parses a PartyPioneerContentBean. The boolean is passed to postJsonAsync
        // unchanged: pull-to-refresh passes false and the other reloads pass true. Any other type
        // sends nothing.
        if (type.equals("0")) {
            OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/pioneer/starDetail",
                    new RequestParams(this).getPartyPioneerStarParams(pId), this, flag, 1);
        } else if (type.equals("1")) {
            OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/pioneer/pioneerDetail",
                    new RequestParams(this).getPartyPioneerParams(pId), this, flag, 1);
        } else if (type.equals("2")) {
            OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/videoDetai",
                    new RequestParams(this).getVideoDetaiParams(pId), this, flag, 1);
        }
    }

    //头部先锋点赞
    private void contentHandleAction(boolean flag) {
        // true maps to "0" and false to "1", and the adapter decides which it passes. Type "0" and
        // the first-level action id are fixed, and the reply arrives as flag 6.
        int position;
        if (flag) {
            position = 0;
        } else {
            position = 1;
        }
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams("0", String.valueOf(position), actionOne, pId), this, true, 6);
    }

    //操作点赞、收藏
    private void handleAction(boolean flag, String type, String actionId, String cmId, int flagId) {
        // Uses the same true-to-"0", false-to-"1" mapping. Callers pass "0" for likes and "2" for
        // collecting, and flagId picks the onSuccess branch: 2 for comment likes, 5 for
        // collecting, 6 for the bottom like button.
        int position;
        if (flag) {
            position = 0;
        } else {
            position = 1;
        }
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams(type, String.valueOf(position), actionId, cmId), this, false, flagId);
    }

    //查询评论
    private void commentData() {
        // Requests comment page `page` for this item under the first-level action id; the reply is
        // handled as flag 3.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/parentComments",
                new RequestParams(this).getStudyCommentParams("0", String.valueOf(page), actionOne, pId), this, true, 3);
    }

    //发布评论
    private void sendCommentData(String actionId, String handleId, String type, String content, String vsecond) {
        // Voice comments pass type "1", the uploaded path as content and the duration as vsecond.
        // Text comments pass type "0" and vsecond "0". The reply is flag 4.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getStudySendCommentParams(type, actionId, handleId, vsecond, content, "0"), this, true, 4);
    }

    public void OnMyClick(View view) {
        switch (view.getId()) {
            // Switches the bottom bar between text input and hold-to-talk, and swaps the icon to
            // show the other mode.
            case R.id.voice:
                if (isSpeak) {
                    isSpeak = false;
                    binding.speak.setVisibility(View.GONE);
                    binding.editLl.setVisibility(View.VISIBLE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_voice);
                } else {
                    isSpeak = true;
                    binding.speak.setVisibility(View.VISIBLE);
                    binding.editLl.setVisibility(View.GONE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_keyboard);
                }
                break;
            case R.id.send:
                // Send is visible only while the trimmed text is non-empty (see watcher), so an
                // empty comment is never posted from here.
                if (binding.send.getVisibility() == View.VISIBLE && !isSpeak) {
                    sendCommentData(actionOne, pId, "0", mContent, "0");
                }
                break;
            case R.id.zans:
                // mZan holds the value to send, not the current state. After the detail reports
                // the item as liked it is false, so the next tap sends "1"; when not liked it is
                // true and sends "0". num = 1 asks the reload to show the result toast.
                if (mBean != null) {
                    num = 1;
                    handleAction(mZan, "0", actionOne, pId, 6);
                }
                break;
            case R.id.collect:
                // Types "1" and "2" collect using the same inverted mCollection value and num = 2.
                // Type "0" opens the share popup from this button instead.
                if (type.equals("1") || type.equals("2")) {
                    num = 2;
                    handleAction(mCollection, "2", actionOne, pId, 5);
                } else {//分享
                    shareDialog(binding.collect);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging, reloads the detail with false, and releases any playing
        // video.
        page = 1;
        initData(false);
        //视频
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any audio the adapter is playing when the activity leaves the foreground.
        stopPlayer();
    }

    // Activity暂停时停止播放音频
    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup that was created, so none stays attached to the destroyed window.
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
        //视频
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    /**
     * A field initializer, so the watcher already exists when initView adds it to the input box.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or whitespace-only text restores the like (type "2" only), message and collect
            // buttons and hides send. Any other text hides them and shows send.
            mContent = s.toString().trim();
            if (mContent.equals("")) {
                if (type.equals("2")) {
                    binding.zans.setVisibility(View.VISIBLE);
                }
                binding.news.setVisibility(View.VISIBLE);
                binding.collect.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.zans.setVisibility(View.GONE);
                binding.news.setVisibility(View.GONE);
                binding.collect.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onSuccess(String response, int flag) {
        // Stops the pull indicator on every response, whichever request it answers.
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            // Flag 1 is the detail response. A code other than "0" only shows the server message.
            PartyPioneerContentBean bean = JSONObject.parseObject(response, PartyPioneerContentBean.class);
            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                if (mBean != null) {
                    binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                    sTitle = bean.getBody().getTitle();
                    if (type.equals("2")) {
                        binding.zans.setVisibility(View.VISIBLE);
                        binding.zansNumber.setText(SetNumberUtils.setNumber(bean.getBody().getPointnum()));
                        // Liked: the filled icon is shown and mZan is set to false, so the next
                        // tap unlikes. num == 1 means this reload followed a tap, so the toast is
                        // shown once and num is cleared.
                        if (mBean.isMyPoint()) {
                            binding.zansImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                            mZan = false;
                            if (num == 1) {
                                num = 0;
                                ToastUtils.showToast(this, "点赞成功");
                            }
                        } else {
                            binding.zansImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                            mZan = true;
                            if (num == 1) {
                                num = 0;
                                ToastUtils.showToast(this, "已取消点赞");
                            }
                        }
                    } else {
                        binding.zans.setVisibility(View.GONE);
                        // For types "0" and "1", an isComment value of "1" enables text and voice
                        // input. Any other value disables both and shows the permission view,
                        // which shows a toast when tapped.
                        if (mBean.getIsComment().equals("1")) {
                            binding.permission.setVisibility(View.GONE);
                            binding.edit.setEnabled(true);
                            binding.voice.setEnabled(true);
                        } else {
                            binding.permission.setVisibility(View.VISIBLE);
                            binding.permission.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showToast(PartyPioneerContentActivity.this, "本文章被管理员设置不允许评论!");
                                }
                            });
                            binding.edit.setEnabled(false);
                            binding.voice.setEnabled(false);
                        }
                    }
                    // Type "2" reads isCollect and type "1" reads isMyCollect. Both set the icon,
                    // invert mCollection the same way and show a toast if num == 2. Type "0" keeps
                    // no collect state.
                    if (type.equals("2")) {
                        if (mBean.isCollect()) {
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
                    } else if (type.equals("1")) {
                        if (mBean.isMyCollect()) {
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
                    }
                    // The detail carries the first comments, so commentList is replaced with them
                    // before the adapter receives the body.
                    commentList = bean.getBody().getComments();
                    adapter.setBean(bean.getBody());
                }
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }

        } else if (flag == 2) {
            // Flag 2 means a comment like succeeded. Only the comment list is reloaded, from page
            // 1; the detail is not.
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                page = 1;
                commentData();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 3) {
            CommentsBean bean = JSONObject.parseObject(response, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append to it. Example: page 2 with 10
                // new items after 10 existing ones gives 20, and the adapter also receives the
                // page number.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList, page);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 4) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // The comment was posted, so the bottom bar is restored and the box cleared (which
                // also triggers watcher). Then the detail and comments reload from page 1.
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.collect.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page = 1;
                initData(true);

            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 5) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            // Collect toggled: the detail reloads so the icon and toast follow the server's state,
            // and any playing video is released.
            if (bean.getCode().equals("0")) {
                page = 1;
                initData(true);
                //视频
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 6) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            // Like toggled on the header or the bottom button: the detail reloads the same way.
            if (bean.getCode().equals("0")) {
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Only comment page requests roll back. If page 3 fails, page returns to 2 and the next
        // request asks for 3 again; page 1 is never decremented.
        if (flag == 3 && page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
    }


    private void displayDialog(View view) {
        // The popup's callback ends the recording itself. Setting isOutTime makes onTouch skip a
        // second stop and dialog on ACTION_UP, and makes onStop store 180 seconds.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }


    //分享dialog
    private void shareDialog(View view) {
        // The timestamp makes each share link distinct. sTitle comes from the last detail response
        // and is null if none has arrived yet.
        url = "http://api.example:8016/comrade/star.html?sid=" + pId + "&sn=" + HttpUtils.getTimeStamp();
        sharePopup = new SharePopup(this, true, new SharePopup.shareListener() {
            @Override
            public void onClick(int choose) {
                // choose 0 reposts inside the app, 2 and 3 share a web page to WeChat with the
                // last argument false or true, and 4 logs in to QQ and then shares. 1 only shows a
                // toast.
                switch (choose) {
                    case 0:
                        ConcentricPublishActivity.startActivity(PartyPioneerContentActivity.this, "2", sTitle, url);
                        break;
                    case 1:
                        ToastUtils.showToast(PartyPioneerContentActivity.this, "我的同志");
                        break;
                    case 2:
                        ShareUtils.getInstance(PartyPioneerContentActivity.this).showShareWeiXinWeb(url, sTitle, sContent, false);
                        break;
                    case 3:
                        ShareUtils.getInstance(PartyPioneerContentActivity.this).showShareWeiXinWeb(url, sTitle, sContent, true);
                        break;
                    case 4:
                        // loginQQ assigns mTencent, so it must run before shareToQQ below.
                        loginQQ();
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", sTitle);// 标题
                        params.putString("summary", sContent);// 摘要
                        params.putString("targetUrl", url);// 内容地址
                        params.putString("imageUrl", "http://oss.example/logo/pic_logo.png");// 网络图片地址
                        params.putString("imageLocalUrl", "http://oss.example/logo/pic_logo.png");// 本地图片地址
                        params.putString("appName", "示例应用");// 应用名称
                        mTencent.shareToQQ(PartyPioneerContentActivity.this, params, mBaseUIListener);
                        break;
                }
            }
        });
        // The window is dimmed while the popup shows, and the dismiss listener restores it.
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setPopupBlack();
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    //图片大框
    private void contentImgDialog(String url) {
        // Shows the image in a popup anchored to the collect button, with the same dim-and-restore
        // pairing as the share popup.
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.collect, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * Dims the whole activity window to 30% opacity; setPopupWrite restores full opacity.
     */
    private void setPopupBlack() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press, the timeout flag, uploaded path and pending send of any earlier
                // recording are reset; then the recording popup is shown and recording starts.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                // On release, the popup closes. If the popup already ended the recording on
                // timeout, the stop and the dialog were done there, so they are skipped.
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // Always consumes the event; returning true on ACTION_DOWN is what lets ACTION_UP reach
        // this listener.
        return true;
    }

    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(PartyPioneerContentActivity.this, R.style.dialog,
                new TitleDialog.ResultListener() {
                    @Override
                    public void onCallBack() {
                        // If the upload has already finished, the comment is posted at once on the
                        // UI thread. Otherwise the send is marked pending, and the upload success
                        // listener posts it when the path arrives.
                        if (mVoicePath != null && mVoiceTime != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isOutTime = false;
                                    sendCommentData(actionOne, pId, "1", mVoicePath, mVoiceTime);
                                }
                            });
                        } else {
                            mSendPending = true;
                        }
                    }
                }, "是否发送语音?");
        // The user must answer the dialog, because tapping outside does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
