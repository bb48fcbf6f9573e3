/*
 * Shows one snapshot's details and its comments, and lets the user like comments and post text or
 * voice comments. Every request uses this activity as the callback and is told apart by flag: 1 is
 * the detail, 2 is a like toggle, 3 is a page of comments and 4 is a saved comment. In voice mode,
 * pressing the speak button records audio and shows a popup. Releasing it, or the popup's own
 * click, stops the recording and asks for confirmation, and stopping also starts the upload. The
 * upload result and the confirmation can arrive in either order, so `mVoicePath` and
 * `isSendPending` make sure the comment is sent once both are in.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.melvanix.comrade.databinding.ActivitySnapshotContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.SnapshotContentAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.SnapshotContentBean;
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

public class SnapshotContentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,ResultCallBack
        ,XRecyclerView.LoadingListener,View.OnTouchListener{

    private ActivitySnapshotContentBinding binding;
    private SnapshotContentAdapter adapter;
    /**
     * Both are read from intent extras. The `startActivity` helper here puts only `snapId`, so
     * `state` is null when the screen is opened through it.
     */
    private String snapId,state;
    private SnapshotContentBean.BodyBean mBean;
    /**
     * `mContent` is the trimmed text of the edit box, kept current by `watcher`. `mVoiceTime` is
     * the recording length in seconds, capped at 180. `mVoicePath` stays null until the upload
     * listener sets it.
     */
    private String mContent = "",mVoiceTime,mVoicePath;
    /**
     * `isOutTime` marks that the popup's own click already stopped the recording. `isSpeak` is the
     * voice-input mode. `isSendPending` marks that the user confirmed before the upload finished.
     */
    private boolean isOutTime = false,isSpeak =false,isSendPending = false;
    /**
     * Comment page used by `commentData`. Refresh, restart, a like toggle and a posted comment all
     * reset it to 1.
     */
    private int page =1;
    private OssAuthConfig ossAuthConfig;
    private AudioRecoderUtils audioRecoderUtils;
    private VoicePopupWindows myPopupWindow;
    /**
     * Built once in `initView`, so every recording made during this activity's life is written to
     * the same file.
     */
    private String path;
    /**
     * Replaced by the comment list from the detail response, then cleared or appended to by
     * comment-page responses.
     */
    private List<CommentsBean.BodyBean> commentList = new ArrayList<>();

    public static void startActivity(Context context,String snapId){
        Intent intent = new Intent();
        intent.putExtra("snapId",snapId);
        intent.setClass(context,SnapshotContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_snapshot_content);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(SnapshotContentActivity.this);
            }
        });
        snapId = getIntent().getStringExtra("snapId");
        state = getIntent().getStringExtra("state");
        setTitleName("随手拍详情");
    }

    @Override
    public void initView() {
        binding.recycler.setRefreshProgressStyle(2);
        // The list's own load-more is off; further comment pages are requested through the
        // adapter's `getMoreComments` callback instead.
        binding.recycler.setLoadingMoreEnabled(false);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recycler.setLoadingListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter = new SnapshotContentAdapter(this));
        // A zero change duration stops updated rows from animating when the adapter refreshes
        // them.
        binding.recycler.getItemAnimator().setChangeDuration(0);

        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // If the user already confirmed and the length is known, the comment is sent as soon as
        // the upload finishes. Otherwise only the path is stored, and the confirmation callback in
        // `seyDialog` sends it later.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
                if (isSendPending && mVoiceTime != null){
                    isSendPending = false;
                    sendCommentData("1010",snapId,"1",mVoicePath,mVoiceTime);
                }
            }
        });

        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String filePath,long time) {
                // The length from `SetNumberUtils.setRound` is capped at 180. For example, 200 is
                // stored as "180" and 42 as "42".
                if (SetNumberUtils.setRound(time) >180){
                    mVoiceTime = String.valueOf(180);
                }else{
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(time));
                }

                // When the popup stopped the recording, the length is forced to 180 whatever was
                // measured.
                if (isOutTime){
                    mVoiceTime = String.valueOf(180);
                }
                // Each stopped recording is uploaded, and the result arrives in the upload
                // listener set above.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });

        binding.edit.addTextChangedListener(watcher);
        // Text passes the `InputTools` filter and is cut off at 500 characters.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this),new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);

        adapter.setSnapshotListener(new SnapshotContentAdapter.snapshotListener() {
            @Override
            public void getMoreComments(){
                // Asks for the next comment page; if it fails, `onFailure` takes the counter back
                // down.
                page ++ ;
                commentData();
            }
            @Override
            public void onIsTwoPoint(boolean isLike, String cmId) {
                // Toggles a like on comment `cmId` with action "0" and site "2010". The reply is
                // routed as flag 2.
                handleAction(isLike,"0","2010",cmId,2);
            }

            @Override
            public void itemListener(String cmId) {
                TwoCommentActivity.startActivity(SnapshotContentActivity.this,true,"2010",cmId);
            }

            @Override
            public void bigImg(String url) {
                contentImgDialog(url);
            }
        });
    }
    private ContentShowLogImgPopup contentShowLogImg;
    /**
     * Shows the image in a centred popup and dims the window to 30% alpha; the dismiss listener
     * brings it back to full alpha.
     */
    private void contentImgDialog(String url){
        contentShowLogImg = new ContentShowLogImgPopup(this,url);
        contentShowLogImg.showAtLocation(binding.recycler, Gravity.CENTER,0,0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }
    private void setPopupWrite(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/snapshot/snapshotDetail"
                , new RequestParams(this).getSnapshotContentParams(snapId,state)
                , this,flag,1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the reply thread, reloads the details and
        // restarts comment paging.
        page = 1;
        initData(true);
    }

    /**
     * 点赞或取消点赞
     * @param isLike true 时点赞(传0)，否则取消(传1)
     */
    private void handleAction(boolean isLike,String actionId,String websiteId,String parentId,int method){
        // `method` is passed on as the callback flag so `onSuccess` can route the reply; the only
        // caller passes 2.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/operate/handleAction"
                , new RequestParams(this).getStudyLikeParams(actionId,String.valueOf(isLike? 0 : 1),websiteId,parentId)
                , this,false,method);
    }

    /**
     * 评论
     */
    private void commentData(){
        // Fetches comment page `page` for this snapshot with action "1010"; the reply is handled
        // as flag 3.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/comment/parentComments"
                , new RequestParams(this).getStudyCommentParams("0",String.valueOf(page),"1010",snapId)
                , this,true,3);
    }

    /**
     * 发送评论
     * @param vtype 0文字，1语音
     * @param vcontent 文字内容 或语音路径
     * @param vsecond 语音秒数
     */
    private void sendCommentData(String actionId,String parentId,String vtype,String vcontent,String vsecond){
        // The arguments are passed to `getStudySendCommentParams` in a different order than they
        // are received here. The reply is handled as flag 4.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/comment/saveComment"
                , new RequestParams(this).getStudySendCommentParams(vtype,actionId,parentId,vsecond,vcontent,"0")
                , this,true,4);
    }

    /**
     * Click handler hooked up through `binding.setClick(this)`. The voice button switches between
     * the hold-to-speak button and the text box and swaps its icon. Send posts text only while in
     * text mode.
     */
    public void OnMyClick(View view){
        switch (view.getId()){
            case R.id.voice:
                if (!isSpeak){
                    isSpeak = true;
                    binding.speak.setVisibility(View.VISIBLE);
                    binding.editLl.setVisibility(View.GONE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_keyboard);
                }else{
                    isSpeak = false;
                    binding.speak.setVisibility(View.GONE);
                    binding.editLl.setVisibility(View.VISIBLE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_voice);
                }
                break;
            case R.id.send:
                if (!isSpeak){
                    // Posts the trimmed text with a length of "0". The send button is shown only
                    // while `mContent` is non-empty.
                    sendCommentData("1010",snapId,"0",mContent,"0");
                }
                break;
        }
    }

    @Override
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
        // Stops any audio the adapter is playing when the screen leaves the foreground.
        stopPlayer();
    }

    private void stopPlayer() {
        if (adapter != null){
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the voice popup if one was ever created, so it does not stay shown once the
        // activity is gone.
        if (myPopupWindow != null){
            myPopupWindow.dismiss();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // The refresh indicator is stopped whichever request replied.
        binding.recycler.refreshComplete();
        if (flag == 1){
            SnapshotContentBean bean = JSONObject.parseObject(response,SnapshotContentBean.class);
            if (bean.getCode().equals("0")){
                mBean = bean.getBody();
                binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                binding.lookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));
                // Takes the detail's own comment list as the shared list, so a later page-1
                // comment response clears and refills that same list.
                commentList = bean.getBody().getComments();
                adapter.setBean(bean.getBody());

            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }

        }else if (flag == 2){
            //点赞 或取消点赞
            StudySuccessBean bean = JSONObject.parseObject(response,StudySuccessBean.class);
            if (bean.getCode().equals("0")){
                // After a like toggle, comments are reloaded from page 1 so the changed like shows
                // up.
                page = 1;
                commentData();
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }

        }else if (flag == 3){
            CommentsBean bean = JSONObject.parseObject(response,CommentsBean.class);
            if (bean.getCode().equals("0")){
                // Page 1 replaces the list and later pages append; the adapter also receives the
                // page number.
                if (page ==1){
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList,page);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }

        }else if (flag == 4 ){
            StudySuccessBean bean = JSONObject.parseObject(response,StudySuccessBean.class);
            if (bean.getCode().equals("0")){
                // After a successful post, the idle bottom bar comes back and the text box is
                // cleared, which also runs `watcher`. The details are then reloaded from page 1.
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.lookLl.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page = 1;
                initData(true);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.recycler.refreshComplete();
        // Only comment paging is rolled back, so the next `getMoreComments` asks for the same page
        // again.
        if (flag == 3 && page > 1){
            page--;
        }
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
            // Trimming means text made only of whitespace counts as empty and keeps the send
            // button hidden.
            mContent =  s.toString().trim();
            if (mContent.equals("")){
                binding.news.setVisibility(View.VISIBLE);
                binding.lookLl.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            }else{
                binding.news.setVisibility(View.GONE);
                binding.lookLl.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };

    private void displayDialog(View view)
    {
        // The popup's click sets `isOutTime`, stops the recording and asks for confirmation, so
        // the later ACTION_UP does not stop and ask a second time.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });

        myPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        myPopupWindow.restart();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            // Clears the state left by the last recording so an old upload path is not sent with
            // the new one. It then shows the popup and starts recording.
            case MotionEvent.ACTION_DOWN:
                isOutTime = false;
                isSendPending = false;
                mVoicePath = null;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                if (myPopupWindow != null){
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // Stops the recording and asks for confirmation only if the popup has not already
                // done so.
                if (!isOutTime){
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which is needed for the matching ACTION_UP to reach
        // this listener.
        return true;
    }

    private void seyDialog(){
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                // If the upload has not finished yet, the send is left pending for the upload
                // listener to do. Otherwise the comment is sent now with the stored path and
                // length.
                if (mVoicePath == null){
                    isSendPending = true;
                } else if(mVoiceTime != null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCommentData("1010",snapId,"1",mVoicePath,mVoiceTime);
                        }
                    });
                }
            }
        },"是否发送语音?");
        // Touching outside the dialog does not close it, so the user has to answer it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
