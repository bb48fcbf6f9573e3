/*
 * Shows the replies under one comment as a paged, pull-to-refresh list, and lets the user like or
 * report a reply and answer it with text or a recorded voice clip. Launch extras set a light or
 * dark theme, the action and comment ids, and a type that picks which list endpoint is called.
 * Every request goes through OkHttpUtils with this activity as callback and an integer tag (1
 * list, 2 send, 3 like, 4 report) that onSuccess and onFailure switch on. A voice reply passes
 * through onTouch, the recorder's onStop, the upload listener and a confirm dialog. These share
 * mVoicePath, mVoiceTime, mSendPending and isOutTime, so the reply is sent once both the uploaded
 * path and the duration exist, whichever arrives last.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityStudyCommentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.TwoCommentAdapter;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.page.main.bean.StudyTwoCommentBean;
import com.melvanix.comrade.ppWindows.CommentPopup;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.InputUtils;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 全部评论
 */
public class TwoCommentActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, View.OnTouchListener {

    private ActivityStudyCommentBinding binding;
    private TwoCommentAdapter adapter;
    /**
     * All rows loaded so far across pages; it is cleared only when a page-1 list response arrives,
     * so later pages append.
     */
    private List<StudyTwoCommentBean.BodyBean.ItemsBean> mList = new ArrayList<>();
    /**
     * True selects the light colour set in initView, false the dark one; the same value is passed
     * to the popup, adapter and dialogs.
     */
    private boolean mPattern = true;
    private String mActionId, mCmId;
    /**
     * 1-based page number sent with list requests: onLoadMore advances it, refresh and likes reset
     * it to 1, and a failed list request rolls it back.
     */
    private int page = 1;
    /**
     * Last parsed list response; onLoadMore reads its item count to decide whether another page
     * exists.
     */
    private StudyTwoCommentBean bean;
    private CommentPopup commentPopup;
    /**
     * Id of the reply picked in the item popup; the report action sends this id.
     */
    private String childCmId;
    /**
     * mReceiveId stays "0" until a reply is picked, mContent holds the trimmed editor text, and
     * mName feeds the "回复:" hint.
     */
    private String mReceiveId = "0", mContent = "", mName = null;
    /**
     * True while the hold-to-speak button replaces the text editor.
     */
    private boolean isSpeak = false;
    //语音录音
    private VoicePopupWindows myPopupWindow;
    private AudioRecoderUtils audioRecoderUtils;
    /**
     * Recording file path, built once per activity instance, so every recording in this screen
     * writes the same file.
     */
    private String path;
    private OssAuthConfig ossAuthConfig;
    /**
     * mVoicePath is the uploaded clip location, set by the upload listener and cleared on each
     * touch-down; mVoiceTime is the duration in seconds as a string, set in onStop.
     */
    private String mVoicePath, mVoiceTime;
    private ContentShowLogImgPopup contentShowLogImg;
    private String type = "0";


    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_comment);
        binding.setClick(this);
    }

    public static void startActivity(Context context, boolean pattern, String actionId, String cmId) {
        // Defaults type to "0", which selects the first list endpoint in initData.
        startActivity(context, pattern, actionId, cmId, "0");
    }

    public static void startActivity(Context context, boolean pattern, String actionId, String cmId, String type) {
        // Extras written here are read back by the same keys in initView.
        Intent intent = new Intent();
        intent.putExtra("actionId", actionId);
        intent.putExtra("pattern", pattern);
        intent.putExtra("cmId", cmId);
        intent.putExtra("type", type);
        intent.setClass(context, TwoCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing pattern extra reads as false, giving the dark theme.
        mPattern = getIntent().getBooleanExtra("pattern", false);
        mActionId = getIntent().getStringExtra("actionId");
        mCmId = getIntent().getStringExtra("cmId");
        type = getIntent().getStringExtra("type");
        binding.tvTitleName.setText("全部评论");
        // The popup is created before the adapter so item callbacks can use commentPopup.
        setPopup(mPattern);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(TwoCommentActivity.this);
            }
        });
        if (mPattern) {
            binding.item.setBackgroundResource(R.color.color_ffffff);
            binding.topView.setBackgroundResource(R.color.color_f2f2f2);
            binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_000000));
            binding.backImg.setImageResource(R.mipmap.icon_top_return);
            binding.speak.setBackgroundResource(R.drawable.bg_comment_speak);
            binding.editLl.setBackgroundResource(R.drawable.bg_comment_edit);
            binding.bottomView.setBackgroundResource(R.color.color_f2f2f2);
            binding.topView.setBackgroundResource(R.color.color_f2f2f2);
            binding.bottom.setBackgroundResource(R.color.color_ffffff);
            binding.speak.setTextColor(getResources().getColor(R.color.color_666666));
            binding.edit.setTextColor(getResources().getColor(R.color.color_000000));
            binding.send.setTextColor(getResources().getColor(R.color.color_000000));
        } else {
            binding.bottom.setBackgroundResource(R.color.color_191919);
            binding.item.setBackgroundResource(R.color.bg_black);
            binding.topView.setBackgroundResource(R.color.color_333333);
            binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_666666));
            binding.backImg.setImageResource(R.mipmap.icon_top_return_black);
            binding.speak.setBackgroundResource(R.drawable.bg_comment_speak_black);
            binding.editLl.setBackgroundResource(R.drawable.bg_comment_edit_black);
            binding.bottomView.setBackgroundResource(R.color.color_191919);
            binding.topView.setBackgroundResource(R.color.color_333333);
            binding.speak.setTextColor(getResources().getColor(R.color.color_cccccc));
            binding.edit.setTextColor(getResources().getColor(R.color.color_cccccc));
            binding.send.setTextColor(getResources().getColor(R.color.color_666666));
        }
        binding.studyCommentRv.setLoadingMoreProgressStyle(2);
        binding.studyCommentRv.setLoadingMoreProgressStyle(2);
        binding.studyCommentRv.setLoadingListener(this);
        binding.studyCommentRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.studyCommentRv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter gets the same theme and type as the screen.
        binding.studyCommentRv.setAdapter(adapter = new TwoCommentAdapter(this, mPattern, type));
        adapter.setCommentOnClickListener(new TwoCommentAdapter.CommentOnClickListener() {
            @Override
            public void isLike(boolean isLike, String cmId) {
                handleAction(isLike, mActionId, cmId);
            }

            @Override
            public void itemComment(String cmId, View v, String communistId, String content, String name) {
                // The reply bar is hidden when a reply is tapped and comes back only through the
                // popup's comment action.
                if (binding.bottom.getVisibility() == View.VISIBLE) {
                    binding.bottom.setVisibility(View.GONE);
                    binding.bottomView.setVisibility(View.GONE);
                }
                // Target id, receiver and name are stored, and the window dimmed to 0.7, only when
                // showOrHideOverflow returns true; the popup's onDismiss restores alpha 1.
                if (commentPopup.showOrHideOverflow(v)) {
                    childCmId = cmId;
                    mReceiveId = communistId;
                    commentPopup.setContent(content, name);
                    mName = name;
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.7f;
                    getWindow().setAttributes(params);
                }
            }

            @Override
            public void showImgPopup(String url) {
                contentImgDialog(url);
            }
        });
        // The file name is a timestamp taken once here, not per recording.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // If the user already confirmed sending (mSendPending) and the duration is known, the
        // reply goes out here; clearing the flag first stops a later upload from sending again.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData(mActionId, mCmId, "1", mVoicePath, mVoiceTime, mReceiveId, mCmId);
                }
            }
        });
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {

            }

            @Override
            public void onStop(String filePath, long trime) {
                /*时间转换*/
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(Long.valueOf(trime)));
                }
                // When the recording popup's listener stopped the recording, isOutTime forces the
                // duration to 180 whatever was measured.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // The upload starts only after mVoiceTime has been written for this recording.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        binding.edit.addTextChangedListener(watcher);
        // Input passes InputTools' filter and is capped at 500 characters.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);
    }

    private void contentImgDialog(String url) {
        // The image popup dims the window to 0.3 and restores full opacity when dismissed.
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.edit, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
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
            // Text is trimmed, so whitespace-only input such as "  " hides the send button.
            mContent = s.toString().trim();
            if (mContent.equals("")) {
                binding.send.setVisibility(View.GONE);
            } else {
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void initData(boolean flag) {
        // type "0" calls the child-comment endpoint and any other value the question variant; both
        // take the same params and use tag 1.
        if (type.equals("0")) {
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/comment/childComments",
                    new RequestParams(this).getStudyTwoCommentParams(mActionId, String.valueOf(page), mCmId), this, flag, 1);
        } else {
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/comment/questionChildComments",
                    new RequestParams(this).getStudyTwoCommentParams(mActionId, String.valueOf(page), mCmId), this, flag, 1);
        }
    }

    private void handleAction(boolean flag, String actionId, String cmId) {
        // A true isLike sends "0" and false sends "1" as the operate value; tag 3 makes onSuccess
        // reload page 1.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams("0", String.valueOf(flag ? 0 : 1), actionId, cmId), this, false, 3);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the response at page 1 replaces the list instead of appending.
        page = 1;
        initData(false);
    }

    private void setPopup(boolean mPattern) {
        commentPopup = new CommentPopup(this, mPattern);
        commentPopup.setOnMenuClickListener(new CommentPopup.MenuListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }

            @Override
            public void reportListener(View v) {
                // Reporting needs confirmation in a non-cancellable dialog and targets childCmId
                // from the last tapped reply.
                TitleDialog dialog = new TitleDialog(TwoCommentActivity.this, R.style.dialog, mPattern, new TitleDialog.ResultListener() {
                    @Override
                    public void onCallBack() {
                        commentReport(mActionId, childCmId, "0");
                    }
                }, "是否确定举报");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            public void commentListener(View v) {
                // The hint is "回复:" plus the picked name, sized to 12dp by the AbsoluteSizeSpan
                // with dip set to true.
                SpannableString ss = new SpannableString("回复:" + mName);
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
                ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.edit.setHint(new SpannedString(ss));
                binding.topMasking.setVisibility(View.VISIBLE);
                binding.bottom.setVisibility(View.VISIBLE);
                binding.bottomView.setVisibility(View.VISIBLE);
                InputUtils.showInputMethod(TwoCommentActivity.this, binding.edit);
                // Tapping the mask closes the reply bar and the keyboard without sending.
                binding.topMasking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.topMasking.setVisibility(View.GONE);
                        binding.bottom.setVisibility(View.GONE);
                        binding.bottomView.setVisibility(View.GONE);
                        InputUtils.HideOrShowboard(TwoCommentActivity.this);
                    }
                });
            }

            @Override
            public void maskingTop(View v) {
                binding.bottom.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
            }
        });
    }

    private void commentReport(String actionId, String handleId, String operateType) {
        // Tag 4 only shows a toast on success; the list is not reloaded.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams("3", operateType, actionId, handleId), this, true, 4);
    }

    private void sendCommentData(String actionId, String handleId, String type, String content,
                                 String vsecond, String receiveId, String parentId) {
        // Tag 2: type "0" sends the typed text as content, type "1" sends the uploaded path as
        // content with the duration as vsecond.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getStudySendTwoCommentParams(
                        type, actionId, handleId, vsecond, content, receiveId, parentId), this, true, 2);
    }

    @Override
    public void onLoadMore() {
        if (bean != null) {
            // A page counts as full at 11 items on page 1 and 10 afterwards; e.g. page 1 returns
            // 11 so page 2 is requested, page 2 returns 7 so the "no more data" toast shows.
            if (bean.getBody().getItems().size() == (page == 1 ? 11 : 10)) {
                page += 1;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.studyCommentRv.loadMoreComplete();
            }
        } else {
            // With no response yet there is nothing to page from, so only the loading footer is
            // stopped.
            binding.studyCommentRv.loadMoreComplete();
        }
    }

    public void onCommentClick(View view) {
        switch (view.getId()) {
            case R.id.voice:
                // Toggles between hold-to-speak and text input, swapping the icon to show the
                // other mode.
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
                // Send acts only in text mode; voice replies are sent from seyDialog or the upload
                // listener.
                if (!isSpeak) {
                    sendCommentData(mActionId, mCmId, "0", mContent, mVoiceTime, mReceiveId, mCmId);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both loading indicators are stopped for every tag, since any request may end a refresh
        // or load-more.
        binding.studyCommentRv.loadMoreComplete();
        binding.studyCommentRv.refreshComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(response, StudyTwoCommentBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody().getItems());
                // The title shows the server's total count, not the number of rows loaded.
                binding.tvTitleName.setText("全部评论(" + bean.getBody().getCount() + ")");
                adapter.setBean(mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After a successful send the editor is cleared, the reply bar and mask hidden,
                // the keyboard closed and the list reloaded from page 1.
                binding.edit.setText("");
                binding.send.setVisibility(View.GONE);
                binding.bottom.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                binding.topMasking.setVisibility(View.GONE);
                InputUtils.HideKeyboard(this, binding.edit);
                onRefresh();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 3) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // A like reloads from page 1 with flag true, so a liked item's state comes from
                // the server.
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 4) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "感谢您的举报，我们会尽快核实处理!");
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.studyCommentRv.loadMoreComplete();
        binding.studyCommentRv.refreshComplete();
        // A failed list request rolls the page back so the next load-more asks for the same page;
        // e.g. page 3 failing returns to 2.
        if (flag == 1 && page > 1) {
            page -= 1;
        }
    }

    /**
     * 显示录音弹窗
     */
    public void displayDialog(View view) {
        // The popup's listener marks the recording as stopped by the popup (isOutTime) and ends
        // it, which makes onStop record 180 seconds.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                isOutTime = true;
                audioRecoderUtils.stopRecord();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }

    private boolean isOutTime = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press clears the previous upload path and pending flag before showing the
                // popup and starting to record.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                // Release closes the recording popup, stops recording (leading to onStop and the
                // upload) and asks whether to send.
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                audioRecoderUtils.stopRecord();
                seyDialog();
                break;
        }
        // Returning true consumes every event, so the speak view keeps receiving the ACTION_UP
        // that ends recording.
        return true;
    }

    /**
     * 停止播放
     */
    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback in the adapter stops whenever the screen leaves the foreground.
        stopPlayer();
    }

    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(TwoCommentActivity.this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                // A voice comment is sent only after both the upload path and the duration are
                // known; confirmed earlier, it is sent once the upload is done.
                if (mVoicePath != null && mVoiceTime != null) {
                    // The send is posted to the UI thread, and isOutTime is reset before it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isOutTime = false;
                            sendCommentData(mActionId, mCmId, "1", mVoicePath, mVoiceTime, mReceiveId, mCmId);
                        }
                    });
                } else {
                    // The upload or duration is still missing, so the upload listener sends once
                    // the path arrives.
                    mSendPending = true;
                }
            }
        }, "是否发送语音?");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
