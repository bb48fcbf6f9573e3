/*
 * Shows one item's detail screen with its comments and lets the user comment by text or recorded
 * voice, like the item or a comment, and collect the item. Every server call goes through
 * OkHttpUtils with this activity as callback and an integer flag (1 detail, 2 comment like, 3
 * comment page, 4 send comment, 5 item like or collect), and onSuccess branches on that flag.
 * Writes (flags 2, 4 and 5) end by reloading either the detail or the first comment page. A voice
 * comment passes through recorder stop, upload and a confirm dialog, which can finish in either
 * order and meet through mVoicePath, mVoiceTime and mSendPending.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityBranchBuildingContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.BranchBuildingContentAdapter;
import com.melvanix.comrade.page.main.bean.BranchBuildingContentFBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 基层传真  详情
 */

public class BranchBuildingContentActivity extends BaseActivity implements XRecyclerView.LoadingListener,ResultCallBack,View.OnTouchListener {

    private  ActivityBranchBuildingContentBinding binding;
    /**
     * Item id read from the launching intent; every request sends it as the target id.
     */
    private String lightId;
    private BranchBuildingContentAdapter adapter;
    private String mContent = "";//编辑框内容
    /**
     * Set when the popup's timeout stops the recording, so that the later ACTION_UP neither stops
     * it a second time nor opens a second dialog, and the stored length becomes 180.
     */
    private boolean isOutTime = false;
    private VoicePopupWindows myPopupWindow;//弹框
    private AudioRecoderUtils audioRecoderUtils;
    /**
     * Remote path from the upload listener; cleared on each new press so an old upload is never
     * sent.
     */
    private String mVoicePath;
    /**
     * Length string from the recorder's onStop, capped at 180.
     */
    private String mVoiceTime;
    /**
     * True when the user confirmed sending before the upload finished; the upload listener then
     * sends and clears it.
     */
    private boolean mSendPending = false;
    private String path;
    private OssAuthConfig ossAuthConfig;
    /**
     * Holds the opposite of the server's isMyCollect and is passed as isLike, so the collect
     * request always asks for the other state.
     */
    private boolean mCollect;
    private boolean isSpeak = false;
    private BranchBuildingContentFBean.BodyBean mBean;
    /**
     * One-based comment page; reset to 1 by every reload and restored by onFailure when loading a
     * later page fails.
     */
    private int page = 1;
    private List<CommentsBean.BodyBean> commentList  = new ArrayList<>();
    /**
     * Set to 2 by a collect tap; the next successful detail response shows the collect or
     * un-collect toast and sets it back to 0.
     */
    private int num = 0;
    @Override
    public void intiLayout() {
        // Registers this activity as the layout's click target, which is how views reach
        // OnMyClick.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_branch_building_content);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(BranchBuildingContentActivity.this);
            }
        });
        setTitleName("基层传真");
        lightId = getIntent().getStringExtra("lightId");
    }

    /**
     * The id travels as the "lightId" extra that intiLayout reads back.
     */
    public static void startActivity(Context context, String mId){
        Intent intent = new Intent();
        intent.putExtra("lightId",mId);
        intent.setClass(context,BranchBuildingContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Pull-to-load-more is off; extra comment pages are requested through the adapter's
        // getMoreComments callback instead.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.xRecycler.setAdapter(adapter = new BranchBuildingContentAdapter(this));
        // A zero change duration stops the cross-fade when items are re-bound after likes and
        // reloads.
        binding.xRecycler.getItemAnimator().setChangeDuration(0);
        // One file path per activity instance, built from the cache audio folder plus a timestamp,
        // reused by every recording on this screen.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
                // Upload and confirm can finish in either order; the comment is sent here only
                // when the dialog was confirmed first.
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData("1009",lightId,"1",mVoicePath,mVoiceTime);
                }
            }
        });
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {

            }

            @Override
            public void onStop(String filePath,long trime) { //录音停止 ,文件路径

                // The rounded length is capped, for example 200 gives "180" and 42 gives "42".
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                }else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(trime));
                }
                // A timeout always records the full 180, whatever the rounded value was.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // Uploading starts right away, before the user answers the dialog, so the listener
                // above may fire earlier or later than the confirm.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        binding.edit.addTextChangedListener(watcher);
        // Input passes InputTools' filter and then a 500-character limit.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);
        adapter.setBranchBuildingListener(new BranchBuildingContentAdapter.onBranchBuildingListener() {
            @Override
            public void getMoreComments() {
                // The next page is appended in the flag 3 branch; onFailure steps the page back if
                // the request fails.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean isLike, String cmId) {
                //isLike 二级评论点赞
                handleAction(isLike,"0","2009",cmId,2);
            }

            @Override
            public void itemListener(String cmId) {
                //点击条目进入二级评论页面
                TwoCommentActivity.startActivity(BranchBuildingContentActivity.this,true,"2009",cmId);
            }

            @Override
            public void setContentLike(boolean isLike) {
                //内容点赞
                handleAction(isLike,"0","1009",lightId,5);
            }

            @Override
            public void videoListener(RecyclerView.ViewHolder holder) {
                NiceVideoPlayer niceVideoPlayer = ((BranchBuildingContentAdapter.TwoViewHolder) holder).getBinding().niceVideoPlayer;
                // Only the player that is currently active is released, so recycling other video
                // rows leaves playback alone.
                if (niceVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video player manager handles the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd())
            return;
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Playback never continues after the screen is hidden.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void initData(boolean isRefresh) {
        // Flag 1; the response fills the header, the comment permission, the collect icon and the
        // first comments.
        OkHttpUtils.postJsonAsync(this, "http://api.comrade.example:8016/comrade/partybuildlight/lightDetail", new RequestParams(this)
                .getBranchPratyBuildingContentParams(lightId), this, false, 1);
    }
    private void handleAction(boolean isLike,String type,String mIntType,String mId,int flag) {
        // A true isLike is sent as "0" and false as "1"; type "0" marks a like and "2" a collect.
        OkHttpUtils.postJsonAsync(this, "http://api.comrade.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams(type, isLike ? "0" : "1", mIntType, mId), this, false, flag);
    }
    //评论内容
    private void commentData() {
        // Flag 3 with the current page; the response is added to commentList.
        OkHttpUtils.postJsonAsync(this, "http://api.comrade.example:8016/comrade/comment/parentComments", new RequestParams(this).
                getStudyCommentParams("0", String.valueOf(page), "1009", lightId), this, true, 3);
    }

    //发送评论
    private void sendCommentData(String mInt, String mIntId, String mType, String mContent, String mTime) {
        // Flag 4; for a voice comment mContent is the uploaded path and mTime the length, for text
        // the time is "0".
        OkHttpUtils.postJsonAsync(this, "http://api.comrade.example:8016/comrade/comment/saveComment", new RequestParams(this).
                getStudySendCommentParams(mType, mInt, mIntId, mTime, mContent, "0"), this, true, 4);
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
            // Trimmed, so input made only of spaces counts as empty and keeps the send button
            // hidden.
            mContent = s.toString().trim();
            if (mContent.equals("")) {
                binding.news.setVisibility(View.VISIBLE);
                binding.collectLl.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.news.setVisibility(View.GONE);
                binding.collectLl.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };
    public void OnMyClick(View view) {
        switch (view.getId()) {
            case R.id.voice://语音
                // Toggles between the hold-to-talk button and the text row, swapping the icon to
                // match.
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
            case R.id.send://发送评论
                // Ignored in voice mode, where the text row is hidden anyway.
                if (!isSpeak) {
                    sendCommentData("1009",lightId,"0",mContent,"0");
                }
                break;
            case R.id.collect_ll://收藏
                // Collecting waits until a detail has loaded, because mCollect is only meaningful
                // after that.
                if (mBean != null) {
                    num =2;
                    handleAction(mCollect, "2", "1009", lightId, 5);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the detail, whose response also replaces the comment list with its first
        // comments.
        page = 1;
        initData(false);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onLoadMore() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback started by the adapter when the screen loses focus.
        stopPlayer();
    }

    //停止播放
    private void stopPlayer(){
        if (adapter !=null){
            adapter.setStopPlayer();

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup's window does not outlive the activity.
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Both spinners are stopped for every flag, since any response ends a pull-to-refresh.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        if(flag == 1){
            BranchBuildingContentFBean bean = JSONObject.parseObject(result, BranchBuildingContentFBean.class);
            if(bean.getCode().equals("0")){
                mBean = bean.getBody();
                if (mBean != null) {
                    binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));//评论数量
                    // Only "1" enables commenting; any other value disables both inputs and shows
                    // an overlay that explains why on tap.
                    if (mBean.getIsComment().equals("1")) {
                        binding.permission.setVisibility(View.GONE);
                        binding.edit.setEnabled(true);
                        binding.voice.setEnabled(true);
                    } else {
                        binding.permission.setVisibility(View.VISIBLE);
                        binding.permission.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showToast(BranchBuildingContentActivity.this, "本文章被管理员设置不允许评论!");
                            }
                        });
                        binding.edit.setEnabled(false);
                        binding.voice.setEnabled(false);
                    }
                    // The icon follows the server's state, and num == 2 means the change came from
                    // a collect tap, so the matching toast is shown once.
                    if (mBean.isMyCollect()) {
                        binding.collect.setImageResource(R.mipmap.icon_bottom_sc_pre); //收藏
                        mCollect = false;
                        if (num == 2){
                            num = 0;
                            ToastUtils.showToast(BranchBuildingContentActivity.this,"收藏成功");
                        }
                    } else {
                        binding.collect.setImageResource(R.mipmap.icon_bottom_sc);
                        mCollect = true;
                        if (num == 2){
                            num = 0;
                            ToastUtils.showToast(BranchBuildingContentActivity.this,"已取消收藏");
                        }
                    }
                }
                // The comments that arrive with the detail become the list that later pages are
                // appended to.
                commentList = bean.getBody().getComments();
                adapter.setBean(bean.getBody());

            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else  if(flag == 2){
            // 二级评论点赞
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                //点赞成功
                page = 1;
                commentData();
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(flag == 3){
            //评论内容
            CommentsBean bean = JSONObject.parseObject(result, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append, for example page 2 adds its
                // items after the first page's items.
                if (page == 1) commentList.clear();
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList,page);
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(flag == 4){
            //评论
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                //评论成功
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.collectLl.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page = 1;
                initData(true);
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if (flag == 5){
            // 点赞收藏
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                //点赞收藏成功
            page =1;
            initData(true);
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Only a failed later comment page is undone, for example page 3 failing goes back to 2 so
        // the next tap asks for 3 again.
        if (flag == 3 && page > 1) {
            page--;
        }
    }
    private void displayDialog(View view) {
        // The popup's callback marks a timed-out recording: it stops the recorder and asks for
        // confirmation without waiting for the finger to lift.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                //录音超时
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                // Each press starts a fresh attempt, clearing the timeout mark, the old upload
                // path and any pending send.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP://抬起
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // After a timeout the recording was already stopped and the dialog shown, so a
                // lift only closes the popup.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // The touch is always consumed so the button keeps getting the ACTION_UP that belongs to
        // its ACTION_DOWN.
        return true;
    }

    private void seyDialog() {
        final TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                // When the upload has not finished, sending is left to the upload listener through
                // mSendPending.
                if (mVoicePath != null && mVoiceTime != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCommentData("1009",lightId,"1",mVoicePath,mVoiceTime);
                        }
                    });

                } else {
                    mSendPending = true;
                }
            }
        }, "是否发送语音?");
        // Touching outside cannot close the dialog, so the user must answer it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
