/*
 * Shows one work question with its comments and lets the user like the question, like comments,
 * post a text comment, or record and send a voice comment. Every server call goes through
 * OkHttpUtils with this activity as the ResultCallBack, and onSuccess branches on the integer each
 * call passes: 1 detail, 2 comment like, 3 extra comment page, 4 saved comment, 5 question like.
 * Most successful actions reload the detail, which resets page to 1 and replaces the comment list
 * with the first page embedded in the detail. A voice comment needs two separate events, the OSS
 * upload finishing and the user confirming the dialog, and trySendVoice sends only once both have
 * happened.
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
import com.melvanix.comrade.databinding.ActivityPartyWorkDetailBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.PartyWorkDetailAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.PartyWorkDetailBean;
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

public class PartyWorkDetailActivity extends BaseActivity implements XRecyclerView.LoadingListener,ResultCallBack,View.OnTouchListener{

    /**
     * Both read from the intent extras in intiLayout; wqId is also the target of question likes,
     * comment paging and new comments.
     */
    private String enterType;
    private String wqId;
    private ActivityPartyWorkDetailBinding binding;
    private String mContent="";
    private PartyWorkDetailAdapter adapter;
    private AudioRecoderUtils audioRecoderUtils;//录音设置工具
    private String path;//录音文件保存路径
    private String mVoiceTime;//录音消耗的时间
    private String mVoicePath;//录音上传后的地址
    private VoicePopupWindows myPopupWindow;
    private OssAuthConfig ossAuthConfig;
    /**
     * Set only when the popup's own callback stops the recording; ACTION_UP then skips a second
     * stop and dialog, and onStop forces the duration to 180.
     */
    private boolean isOutTime=false;//语音是否满了自动保存
    private boolean isSpeak=false;
    private boolean isSendPending=false;//已确认发送,等待上传完成
    /**
     * Comment page number; page 1 always comes inside the detail response, so only pages 2 and up
     * are fetched through commentData.
     */
    private int page=1;
    /**
     * Holds every loaded comment page; the whole list is handed to the adapter on each page load.
     */
    private List<CommentsBean.BodyBean> commentList=new ArrayList<>();
    private ContentShowLogImgPopup contentShowLogImg;

    /**
     * The type extra is sent with the detail request; the my-questions list passes "1".
     */
    public static void startActivity(Context mContext,String id,String type) {
        Intent intent=new Intent();
        intent.putExtra("enterType",type);
        intent.putExtra("wqId",id);
        intent.setClass(mContext,PartyWorkDetailActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_detail);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(PartyWorkDetailActivity.this);
            }
        });
        setTitleName("问答详情");
        enterType=getIntent().getStringExtra("enterType");
        wqId=getIntent().getStringExtra("wqId");
    }

    @Override
    public void initView() {
        // The file name is fixed once per activity instance from a timestamp, and the recorder is
        // built with it.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig=new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // Stores the uploaded address, but a comment is sent only if the user has already
        // confirmed; otherwise the confirm callback sends it later.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath=path;
                trySendVoice();
            }
        });
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String path, long trime) {
                // The rounded value from SetNumberUtils.setRound is capped at 180, e.g. a rounded
                // 195 becomes "180" and 42 stays "42".
                if(SetNumberUtils.setRound(trime)>180){
                    mVoiceTime=String.valueOf(180);
                }else{
                    mVoiceTime=String.valueOf(SetNumberUtils.setRound(trime));
                }
                if(isOutTime){
                    mVoiceTime=String.valueOf(180);
                }
                // Upload starts right after recording stops, in parallel with the send dialog; its
                // result arrives at the upload listener above.
                ossAuthConfig.upLoadVideo(path);
            }
        });
        binding.edit.addTextChangedListener(watcher);
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});

        binding.speak.setOnTouchListener(this);//长按录音监听

        binding.xRecycler.setRefreshProgressStyle(2);
        // Pull-up loading is off; further comment pages are requested through the adapter's
        // getMoreComments callback instead.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new PartyWorkDetailAdapter(this));
        adapter.setOnClickCallBack(new PartyWorkDetailAdapter.onClickCallBack() {
            @Override
            public void getMoreComments() {
                // Incremented before the request; onFailure for type 3 steps it back so the next
                // tap retries the same page.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean flag, String cmId, String phoneIdOrPartyId) {
                // Comment likes use action id "2012" and reply type 2, whose success reloads the
                // whole detail.
                handleAction(flag, "0", "2012", cmId, 2);
            }

            @Override
            public void itemListener(String cmId,String type) {
                // Type "0" opens the replies screen with code "2012"; any other type uses "2013"
                // plus the extra "1".
                if(type.equals("0")){
                    TwoCommentActivity.startActivity(PartyWorkDetailActivity.this,true,"2012",cmId);
                }else{
                    TwoCommentActivity.startActivity(PartyWorkDetailActivity.this,true,"2013",cmId,"1");
                }
            }

            @Override
            public void report(String cmId) {
                PartyWorkReportActivity.startActivity(PartyWorkDetailActivity.this,cmId);
            }

            @Override
            public void authorityZan(boolean flag, String cmId) {
                handleAction(flag, "0", "2013", cmId, 2); //查看权限点赞
            }

            @Override
            public void showImgPopup(String url) {
                contentImgDialog(url);
            }
        });
    }

    /**
     * Shows the image popup centred over the list, dims the window to alpha 0.3, and restores full
     * opacity when the popup is dismissed.
     */
    private void contentImgDialog(String seekHelpUrl) {
        contentShowLogImg = new ContentShowLogImgPopup(PartyWorkDetailActivity.this,seekHelpUrl);
        contentShowLogImg.showAtLocation(binding.xRecycler, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }
    private void setPopupBlack(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }
    private void setPopupWrite(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Reloads the detail whenever the screen comes back into view, e.g. after returning from the
     * replies or report screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData(false);
    }

    @Override
    public void initData(boolean load) {
        // The load argument is not used; the reply comes back as type 1 and carries the first
        // comment page.
        OkHttpUtils.postJsonAsync(this, "http://api-server.example:8016/comrade/workQuestion/questionDetail",
                new RequestParams(this).getPartyWorkQuestionDetailParams(enterType,wqId),
                this,false,1);
    }
    /*点赞*/
    private void handleAction(boolean flag,String type, String actionId, String cmId, int flagId) {
        // flag true is sent as "0" and false as "1"; e.g. tapping an already-liked question passes
        // false, so "1" is sent.
        int isd;
        if(flag){
            isd=0;
        }else{
            isd=1;
        }
        OkHttpUtils.postJsonAsync(this, "http://api-server.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getStudyLikeParams(type, String.valueOf(isd), actionId, cmId),
                this,false,flagId);
    }
    /*加载评论*/
    private void commentData() {
        // Requests parent comments of question wqId at the current page, under code "1012"; the
        // reply is type 3.
        OkHttpUtils.postJsonAsync(this, "http://api-server.example:8016/comrade/comment/questionParentComments",
                new RequestParams(this).getPartyWorkQuestionParentCommentsParams("1012",wqId,"0",String.valueOf(page)),
                this,true,3);
    }
    /*用户评论*/
    private void sendCommentData(String parentId, String cmId, String flag, String content, String vsecond) {
        // flag is "0" for text and "1" for voice, where content is the uploaded address and
        // vsecond the duration; the reply is type 4.
        OkHttpUtils.postJsonAsync(this, "http://api-server.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getStudySendCommentParams(flag,parentId,cmId,vsecond,content,"0"),
                this,true,4);
    }

    //监听EditText
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed, so whitespace-only input counts as empty and keeps the like button showing
            // instead of the send button.
            mContent=editable.toString().trim();
            if(mContent.equals("")){
                binding.rlZan.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            }else{
                binding.rlZan.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The voice button toggles between the hold-to-talk button and the text input; send posts text
     * only in text mode.
     */
    public void OnMyClick(View v) {
        switch (v.getId()){
            case R.id.voice:
                if(!isSpeak){
                    isSpeak=true;
                    binding.speak.setVisibility(View.VISIBLE);
                    binding.editLl.setVisibility(View.GONE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_keyboard);
                }else{
                    isSpeak=false;
                    binding.speak.setVisibility(View.GONE);
                    binding.editLl.setVisibility(View.VISIBLE);
                    binding.voiceImg.setImageResource(R.mipmap.icon_bottom_voice);
                }
                break;
            case R.id.send://发表文字
                if(!isSpeak){
                    // The send button is visible only while mContent is non-empty, and text
                    // comments always send "0" seconds.
                    sendCommentData("1012",wqId,"0",mContent,"0");
                }
                break;
        }
    }
    @Override
    public void onRefresh() {
        // Resetting page matters because the detail reply replaces the list with its embedded
        // first page.
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Called from onPause so audio playing from a comment does not continue after the screen
     * leaves the foreground.
     */
    private void stopPlayer(){
        if(adapter!=null){
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    //成功
    @Override
    public void onSuccess(String result, int type) {
        // Both indicators are stopped on every reply, whatever its type.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (type==1) {
            PartyWorkDetailBean bean = JSONObject.parseObject(result, PartyWorkDetailBean.class);
            if (bean.getCode().equals("0")) {
                binding.tvLike.setText(SetNumberUtils.setNumber(bean.getBody().getPointnum()));
                adapter.setBean(bean.getBody());
                // The detail reply restarts paging: page goes back to 1 and the list is replaced
                // by the comments embedded in the detail.
                page=1;
                commentList.clear();
                commentList.addAll(bean.getBody().getComments());//第一页评论随详情返回
                // The like listener is rebuilt on every detail load so it sends the opposite of
                // the current state: liked sends false ("1"), not liked sends true ("0"); the
                // reply is type 5.
                if(bean.getBody().isMyPoint()){
                    binding.ivLike.setImageResource(R.mipmap.icon_bottom__zan_red);
                    binding.rlZan.setOnClickListener(new View.OnClickListener() {//点赞
                        @Override
                        public void onClick(View v) {
                            handleAction(false,"0","1012",wqId,5);
                        }
                    });
                }else{
                    binding.ivLike.setImageResource(R.mipmap.icon_bottom_zan);
                    binding.rlZan.setOnClickListener(new View.OnClickListener() {//点赞
                        @Override
                        public void onClick(View v) {
                            handleAction(true,"0","1012",wqId,5);
                        }
                    });
                }
            }
        } else if(type==2){
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // A comment like succeeded, so the detail is reloaded to show fresh counts and
                // comments.
                page=1;
                initData(false);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(type==3){
            CommentsBean bean = JSONObject.parseObject(result, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list, later pages append; the adapter receives the full list
                // and the page number.
                if(page==1){
                    commentList.clear();
                }
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList,page);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(type==4){
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if(bean.getCode().equals("0")){
                // Restores the input bar to its empty state; clearing the text also fires the
                // watcher, which sets the same visibility.
                binding.send.setVisibility(View.GONE);
                binding.rlZan.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page=1;
                initData(true);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(type==5){
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                page=1;
                initData(true);
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }
    }

    //失败
    @Override
    public void onFailure(Request request, IOException e, int type) {
        // Only comment paging steps the page back, so a failed getMoreComments can be retried for
        // the same page.
        if(type==3&&page>1){
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }


    /**
     * 显示语音dialog
     */
    private void displayDialog(View view) {
        // The popup callback handles a recording the popup ends itself: it marks isOutTime, stops
        // the recorder and asks whether to send.
        myPopupWindow = new VoicePopupWindows(this,new VoicePopupWindows.voiceListener(){
            @Override
            public void onClick() {
                isOutTime=true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        myPopupWindow.restart();
    }

    //长按录音监听
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears state from the previous recording so an older upload address or
                // confirmation cannot send with the new one.
                isOutTime=false;
                mVoicePath=null;
                isSendPending=false;
                displayDialog(binding.speak);//准备按下屏幕
                audioRecoderUtils.startRecord();//开始录音
                break;

            case MotionEvent.ACTION_UP:
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // Skipped when the popup already stopped the recording, which would otherwise stop
                // it twice and show a second dialog.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the touch sequence on this view, so ACTION_UP arrives here.
        return true;
    }
    private void seyDialog(){
        // Confirming marks the send as pending; if the upload is still running, the upload
        // listener completes the send later.
        TitleDialog dialog = new TitleDialog(this, R.style.dialog,new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                isSendPending=true;
                trySendVoice();
            }
        },"是否发送语音?");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void trySendVoice(){
        // Needs confirmation, uploaded address and duration; e.g. upload finishes first with
        // nothing pending, so nothing happens until the user confirms. Clearing the flag first
        // stops the second event from sending again.
        if(isSendPending&&mVoicePath!=null&&mVoiceTime!=null){
            isSendPending=false;
            sendCommentData("1012",wqId,"1",mVoicePath,mVoiceTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myPopupWindow!=null){
            myPopupWindow.dismiss();
        }
    }
}
