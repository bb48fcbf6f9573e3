/*
 * Shows one open-column article with its comments and lets the user like the article, like
 * comments, and post text or recorded voice comments. Every network call goes through OkHttpUtils
 * with this activity as the callback. An integer request id lets onSuccess route each response: 1
 * detail, 2 comment like, 3 comment page, 4 post comment, 5 article like. Each successful write
 * reloads either the detail or the first comment page, so the screen redraws from server data
 * rather than from local edits. Voice comments pass through recording, OSS upload and a
 * confirmation dialog whose completion order is not fixed, so mVoicePath, mVoiceTime and
 * mSendPending decide which step finally sends.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityOpenColumnContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.OpenColumnContentAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.OpenColumnContentBean;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/*
 * 公开栏内容
 * */
public class OpenColumnContentActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener, View.OnTouchListener {
    private ActivityOpenColumnContentBinding binding;
    private OpenColumnContentAdapter adapter;
    /**
     * opId identifies the article in every request; bar is only used to build the title.
     */
    private String opId, bar;
    private VoicePopupWindows myPopupWindow;
    private AudioRecoderUtils audioRecoderUtils;
    private String path;
    private String mContent = "";
    /**
     * Set when the popup's limit ends the recording, so onStop records the full 180 and ACTION_UP
     * does not stop the recording a second time.
     */
    private boolean isOutTime = false;
    /**
     * mVoicePath holds the uploaded path once the upload succeeds and is cleared after a send;
     * mVoiceTime holds the rounded duration string from the last onStop.
     */
    private String mVoicePath, mVoiceTime;
    private boolean isSpeak = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成
    private OssAuthConfig ossAuthConfig;
    /**
     * Comment page number: 1 means the list is replaced, larger values append. It is reset to 1
     * before every full reload.
     */
    private int page = 1;
    /**
     * Starts as the comments from the detail response and grows as further pages are appended.
     */
    private List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private OpenColumnContentBean.BodyBean mBean;
    private ContentShowLogImgPopup contentShowLogImg;

    /**
     * intiLayout reads both extras back by these same keys.
     */
    public static void startActivity(Context context, String id, String name) {
        Intent intent = new Intent();
        intent.putExtra("bar", name);
        intent.putExtra("opId", id);
        intent.setClass(context, OpenColumnContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_column_content);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OpenColumnContentActivity.this);
            }
        });
        opId = getIntent().getStringExtra("opId");
        bar = getIntent().getStringExtra("bar");
        setTitleName(bar + "公开");
    }

    @Override
    public void initView() {
        // Built-in load-more is off; further comment pages are requested through the adapter's
        // getMoreComments callback, which is why onLoadMore stays empty.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new OpenColumnContentAdapter(this));
        binding.xRecycler.getItemAnimator().setChangeDuration(0);

        // Computed once, so every recording made on this screen reuses the same path value.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // The upload may finish before or after the user confirms in seyDialog. If confirmation
        // already came (mSendPending), send here; otherwise just store the path for the dialog
        // callback.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData("1007", opId, "1", mVoicePath, mVoiceTime);
                    // Cleared so the same upload cannot be sent again.
                    mVoicePath = null;
                }
            }
        });

        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String filePath, long trime) {
                // Duration is capped at 180; for example, a rounded value of 200 becomes "180",
                // while 45 stays "45".
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = SetNumberUtils.setRound((long) trime) + "";
                }
                // When the popup's limit ended the recording, the duration is forced to the
                // maximum whatever was measured.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // The upload starts right away, before the user confirms sending; its result
                // arrives in the upload listener above.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });

        binding.edit.addTextChangedListener(watcher);
        // Text is limited to 500 characters, on top of the filter from InputTools.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);
        adapter.setOpenColumnListener(new OpenColumnContentAdapter.openColumnListener() {
            @Override
            public void getMoreComments() {
                // Advance the page before requesting; onFailure steps it back if this page fails
                // to load.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean isZan, String id) {
                // Comment likes use action type 2007 and request id 2, whose success reloads the
                // first comment page.
                handleAction(isZan, "0", "2007", id, 2);
            }

            @Override
            public void itemListener(String id) {
                TwoCommentActivity.startActivity(OpenColumnContentActivity.this, true, "2007", id);
            }

            @Override
            public void showPopupWindows(String url) {
                contentImgDialog(url);
            }
        });
    }

    /*
     *
     * 图片展示
     * */
    private void contentImgDialog(String url) {
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.edit, Gravity.CENTER, 0, 0);
        // Dim the activity window to 30% while the image popup is open; the dismiss listener
        // restores full opacity.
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
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Reload from page 1 when returning to this screen, for example after TwoCommentActivity, so
     * counts and comments are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        initData(true);
    }

    @Override
    public void initData(boolean isDialog) {
        // Request id 1 fetches the article detail, including like state, comment permission and
        // the first comments. isDialog is not used here.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/openColumn/openDetail",
                new RequestParams(this).getOpenColumnContentParams(opId), this, false, 1);
    }

    /*
     * 是否点赞
     * */
    private void handleAction(boolean isZan, String type, String typeId, String id, int is) {
        // isZan is inverted into the flag that is sent: true sends "0", false sends "1".
        int num;
        if (isZan) {
            num = 0;
        } else {
            num = 1;
        }
        // The caller passes the callback id, so onSuccess can tell comment likes (2) from article
        // likes (5).
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams(type, String.valueOf(num), typeId, id), this, true, is);
    }

    /*
     * 评论列表
     * */
    private void commentData() {
        // Request id 3 fetches the current page of comments for this article (type 1007).
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/parentComments",
                new RequestParams(this).getStudyCommentParams("0", String.valueOf(page), "1007", opId), this, true, 3);
    }

    /*
     * 发表评论
     * */
    private void sendCommentData(String actionType, String actionId, String type, String contentId, String time) {
        // Request id 4. Type "0" is text, with the text as contentId and time "0"; type "1" is
        // voice, with the uploaded path and the duration.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getStudySendCommentParams(type, actionType, actionId, time, contentId, "0"), this, true, 4);
    }

    public void OnMyClick(View view) {
        switch (view.getId()) {
            // Switches between the text field and the hold-to-talk button; isSpeak records which
            // one is shown.
            case R.id.voice:    //切换语音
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
            case R.id.send:     //发送评论
                // Text is sent only in text mode, and the watcher shows this button only when the
                // trimmed text is non-empty.
                if (!isSpeak) {
                    sendCommentData("1007", opId, "0", mContent, "0");
                }
                break;
            case R.id.zan:      //点赞
                if (mBean != null) {
                    // Marks a pending like, so the detail reload triggered by request 5 shows a
                    // success or cancel toast once.
                    num = 1;
                    handleAction(mZan, "0", "1007", opId, 5);
                }
                break;
        }
    }

    @Override   //刷新
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    /**
     * Stops any comment audio playing in the adapter when the activity leaves the foreground.
     */
    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the recording popup if one was ever created, so it does not stay attached after
        // the activity is destroyed.
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();
        }
    }

    /**
     * mZan is true when the article is not yet liked by this user; it is the value passed to
     * handleAction for an article like.
     */
    private boolean mZan;
    /**
     * Holds 1 while an article like or unlike awaits its confirming detail reload, and is reset to
     * 0 once the toast is shown.
     */
    private int num = 0;

    @Override   //接口返回值
    public void onSuccess(String response, int id) {
        // Stop the pull-to-refresh spinner for every response, whichever request it belongs to.
        binding.xRecycler.refreshComplete();
        if (id == 1) {
            OpenColumnContentBean bean = JSONObject.parseObject(response, OpenColumnContentBean.class);
            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                if (mBean != null) {
                    binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                    binding.zanNumber.setText(SetNumberUtils.setNumber(mBean.getPointNum()));
                    // "0" allows comments. Any other value covers the input with a view that only
                    // shows a toast, and disables the text and voice controls.
                    if (mBean.getIsComment().equals("0")) {
                        binding.permission.setVisibility(View.GONE);
                        binding.edit.setEnabled(true);
                        binding.voice.setEnabled(true);
                    } else {
                        binding.permission.setVisibility(View.VISIBLE);
                        binding.permission.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showToast(OpenColumnContentActivity.this, "本文章被管理员设置不允许评论!");
                            }
                        });

                        binding.edit.setEnabled(false);
                        binding.voice.setEnabled(false);
                    }
                    if (mBean.isMyPoint()) {
                        binding.zanImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                        mZan = false;
                        // Example: the user taps like and num becomes 1. Request 5 succeeds and
                        // initData reloads. This response, with isMyPoint true, shows "点赞成功" and
                        // clears num.
                        if (num == 1) {
                            num = 0;
                            ToastUtils.showToast(OpenColumnContentActivity.this, "点赞成功");
                        }
                    } else {
                        binding.zanImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                        mZan = true;
                        if (num == 1) {
                            num = 0;
                            ToastUtils.showToast(OpenColumnContentActivity.this, "已取消点赞");
                        }
                    }
                }
                // The detail body carries the comments that later pages are appended to.
                commentList = bean.getBody().getComments();
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(OpenColumnContentActivity.this, bean.getMsg());
            }
        } else if (id == 2) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After a comment like, reload only the comment list, from page 1.
                page = 1;
                commentData();
            } else {
                ToastUtils.showToast(OpenColumnContentActivity.this, bean.getMsg());
            }
        } else if (id == 3) {
            CommentsBean bean = JSONObject.parseObject(response, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list; page 2, for example, appends its items after the first
                // batch.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList, page);
            } else {
                ToastUtils.showToast(OpenColumnContentActivity.this, bean.getMsg());
            }
        } else if (id == 4) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After posting, restore the idle bottom bar and clear the input, then reload
                // everything from page 1 so the new comment and count appear.
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.zan.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(OpenColumnContentActivity.this, bean.getMsg());
            }
        } else if (id == 5) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After an article like, reload the detail so the icon and count show the server
                // state.
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(OpenColumnContentActivity.this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.xRecycler.refreshComplete();
        // Undo the increment from getMoreComments so a retry asks for the same page; for example,
        // a failed request for page 3 leaves page at 2.
        if (id == 3 && page > 1) {
            page--;
        }
    }


    /**
     * Shows the recording popup. Its callback ends the recording at the limit and asks for
     * confirmation, as ACTION_UP would.
     */
    private void displayDialog(View v) {
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:   //按下
                // Each press starts a new recording, so the upload and pending-send state left by
                // the previous attempt is cleared first.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:     //抬起
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // If the limit already stopped the recording and opened the dialog, releasing only
                // closes the popup.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        return true;
    }

    /**
     * Asks whether to send the voice. Confirming either sends at once, if the upload and duration
     * are ready, or marks the send as pending for the upload listener.
     */
    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                if (mVoicePath != null && mVoiceTime != null) {
                    // Copy and clear the path first, so the same upload is not sent twice.
                    final String voicePath = mVoicePath;
                    final String voiceTime = mVoiceTime;
                    mVoicePath = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCommentData("1007", opId, "1", voicePath, voiceTime);
                        }
                    });
                } else {
                    // The upload has not finished yet; the upload listener sends when it
                    // completes.
                    mSendPending = true;
                }
            }
        }, "是否发送语音?");
        // Only the dialog's own buttons can close it, so a tap outside cannot drop the voice
        // without an answer.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed text decides the bar: whitespace alone counts as empty and keeps the
            // comment count and like button instead of the send button.
            mContent = s.toString().trim();
            if (mContent.equals("")) {
                binding.news.setVisibility(View.VISIBLE);
                binding.zan.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.news.setVisibility(View.GONE);
                binding.zan.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };
}
