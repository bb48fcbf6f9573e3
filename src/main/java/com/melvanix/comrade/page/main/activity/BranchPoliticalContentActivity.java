/*
 * Shows one political-life item's detail with its comment thread, and lets the user like the item
 * or a comment, post a text comment, or record and post a voice comment. Every request goes
 * through OkHttpUtils.postJsonAsync with this activity as the callback and an int flag. onSuccess
 * branches on that flag: 1 loads the detail, 2 and 5 are like actions, 3 is a page of top-level
 * comments, and 4 is a posted comment. After a successful action the screen reloads the detail or
 * the first comment page, so what is shown always comes from the server. A voice comment passes
 * from onTouch through the recorder, an OSS upload and a confirmation dialog. The shared fields
 * mVoicePath, mVoiceTime and mSendPending let the send happen when whichever of the upload and the
 * confirmation finishes last.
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
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityBranchPoliticalContentBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.page.main.adapter.BranchPoliticalContentAdapter;
import com.melvanix.comrade.page.main.bean.BranchPoliticalContentBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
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
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the touch listener for the hold-to-talk button and as the pull-to-refresh listener
 * of the list; both are wired up in initView.
 */
public class BranchPoliticalContentActivity extends BaseActivity implements ResultCallBack, View.OnTouchListener, XRecyclerView
        .LoadingListener {

    private ActivityBranchPoliticalContentBinding binding;
    private String id;
    private boolean mCollect;
    /**
     * Page of top-level comments last requested. getMoreComments raises it, and every reload or
     * successful action sets it back to 1.
     */
    private int page = 1;
    /**
     * Holds the comments on screen. It is replaced by the list inside the detail response, cleared
     * on page 1, and appended to for later pages.
     */
    private List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private BranchPoliticalContentAdapter adapter;
    private String bar;
    private BranchPoliticalContentBean.BodyBean mBean;
    /**
     * The plId extra split on commas. Only the first piece is sent in any request here.
     */
    private String[] plId;
    /**
     * Trimmed text of the input box, kept current by watcher and sent as the body of a text
     * comment.
     */
    private String mContent = "";
    private VoicePopupWindows myPopupWindow;
    /**
     * Set when the voice popup ends the recording by itself. ACTION_UP then neither stops the
     * recorder again nor opens a second dialog, and the recorded length is reported as 180.
     */
    private boolean isOutTime = false;
    private boolean mSendPending = false;//已确认发送,等待上传完成
    private AudioRecoderUtils audioRecoderUtils;
    private String path;
    private OssAuthConfig ossAuthConfig;
    /**
     * Address returned by the OSS upload of the last recording. It is reset to null on each new
     * press, so an earlier upload is not sent with a new recording.
     */
    private String mVoicePath;
    /**
     * Recorded length as a string, at most "180", set when the recorder stops.
     */
    private String mVoiceTime;
    /**
     * True while the hold-to-talk button replaces the text box; while it is true the send button
     * does nothing.
     */
    private boolean isSpeak = false;
    private ContentShowLogImgPopup contentShowLogImg;

    /**
     * Both extras are strings. plId may hold several comma-separated ids, of which only the first
     * is used.
     */
    public static void startActivity(Context context, String plId, String
            bar) {
        Intent intent = new Intent();
        intent.putExtra("plId", plId);
        intent.putExtra("bar", bar);
        intent.setClass(context, BranchPoliticalContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch_political_content);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(BranchPoliticalContentActivity.this);
            }
        });
        bar = getIntent().getStringExtra("bar");
        id = getIntent().getStringExtra("plId");
        // A value without commas gives a one-element array, so plId[0] is then the whole id.
        plId = id.split(",");
        setTitleName("政治生活详情");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new BranchPoliticalContentAdapter(this));
        // A change duration of zero makes item updates redraw at once instead of cross-fading.
        binding.xRecycler.getItemAnimator().setChangeDuration(0);
        // One file path is built per initView and handed to the recorder, so every recording on
        // this screen uses that same path.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();

        // Runs when an upload ends. It stores the address and sends only if the user already
        // confirmed in seyDialog, which set mSendPending because the upload had not finished yet.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String strs) {
                mVoicePath = strs;
                // mSendPending is cleared before sending, so a second success callback does not
                // post the same voice comment again.
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData("1002", plId[0], "1", mVoicePath, mVoiceTime);
                }
            }
        });


        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils
                .OnAudioStatusUpdateListener() {
            //录音中....db为声音分贝，time为录音时长
            public void onUpdate(double db, long time) {
            }

            //录音结束，filePath为保存路径
            public void onStop(String filePath, long trime) {
                // The length is rounded by setRound and capped. A rounded value of 200 is stored
                // as "180", and one of 45 as "45".
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(Long.valueOf(trime)));
                }

                // When the popup stopped the recording, the length is forced to the cap whatever
                // was measured.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // The upload starts as soon as recording stops, before the user answers the
                // confirmation dialog, so the two can finish in either order.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        binding.edit.addTextChangedListener(watcher);
        // Input passes the InputTools filter and is cut off at 500 characters.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);
        adapter.setBranchBuildingListener(new BranchPoliticalContentAdapter
                .onBranchBuildingListener() {
            @Override
            public void getMoreComments() {
                // Loading more is disabled on the list, so comment paging happens only through
                // this adapter callback. onFailure undoes the increment if the request fails.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean isLike, String cmId) {
                // Like on a single comment, action type "2002". It is answered under flag 2, which
                // reloads the first comment page.
                handleAction(isLike, "0", "2002", cmId, 2);
            }

            @Override
            public void itemListener(String cmId) {
                TwoCommentActivity.startActivity(BranchPoliticalContentActivity.this, true,
                        "2002", cmId);
            }

            @Override
            public void setContentLike(boolean isLike) {
                // Like on the item itself, type "1002". It is answered under flag 5, which reloads
                // the whole detail.
                handleAction(isLike, "0", "1002", plId[0], 5);
            }

            @Override
            public void videoListener(RecyclerView.ViewHolder holder) {
                BranchPoliticalContentAdapter.TwoViewHolder twoViewHolder = (BranchPoliticalContentAdapter
                        .TwoViewHolder) holder;
                NiceVideoPlayer niceVideoPlayer = twoViewHolder.getBinding()
                        .niceVideoPlayer;

                // Releases the shared player only when the recycled holder owns the one now
                // playing, so a video in another row keeps playing.
                if (niceVideoPlayer == NiceVideoPlayerManager.instance()
                        .getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }

            @Override
            public void showPopupWindows(String imgUrl) {
                contentImgDialog(imgUrl);
            }


        });
    }

    /**
     * Shows the image in a popup centred on the window and dims the activity until the popup is
     * dismissed.
     */
    private void contentImgDialog(String imgUrl) {
        contentShowLogImg = new ContentShowLogImgPopup(BranchPoliticalContentActivity.this,
                imgUrl);
        contentShowLogImg.showAtLocation(binding.speak, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * Window alpha 0.3 dims the whole activity behind a popup; setPopupWrite sets it back to 1.
     */
    private void setPopupBlack() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // When the video player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(BranchPoliticalContentActivity.this);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    @Override
    public void initData(boolean isHide) {
        // Flag 1 returns the detail together with its first comments. isHide is not used here.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/plife/politicsLifeDetail",
                new RequestParams(this).getBranchPratyPoliticalContentParams(plId[0]), this, true,
                1);
    }

    private void handleAction(boolean isLike, String state, String actionId, String handleId, int
            statu) {
        int studyLike;
        // The value sent is the inverse of isLike: true sends "0" and false sends "1". The reply
        // arrives under the flag passed as statu.
        if (isLike) {
            studyLike = 0;
        } else {
            studyLike = 1;
        }
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/operate/handleAction", new RequestParams(this)
                .getStudyLikeParams(state, String.valueOf(studyLike), actionId, handleId), this, true,
                statu);
    }

    /**
     * Requests the page held in page for item type "1002" and plId[0]. The reply arrives under
     * flag 3.
     */
    private void commentData() {
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/comment/parentComments", new RequestParams(this)
                .getStudyCommentParams("0", String.valueOf(page), "1002", plId[0]), this, true, 3);

    }

    /**
     * bodyText carries the kind of comment, "0" for text and "1" for voice. vPath carries the text
     * itself or the uploaded voice address, and vSecond its length. RequestParams takes them in a
     * different order. The reply arrives under flag 4.
     */
    private void sendCommentData(String offId, String handleId, String bodyText, String vPath,
                                 String vSecond) {
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/comment/saveComment", new RequestParams
                (this).getStudySendCommentParams(bodyText, offId, handleId, vSecond, vPath,
                "0"), this, true, 4);
    }


    /**
     * Click handler reached through binding.setClick. The voice button switches between
     * hold-to-talk and text entry and swaps its icon.
     */
    public void OnMyClick(View v) {
        switch (v.getId()) {
            case R.id.voice:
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
                // Text is sent only in text mode; voice comments are sent from seyDialog or from
                // the upload listener.
                if (!isSpeak) {
                    sendCommentData("1002", plId[0], "0", mContent, "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging, reloads the detail and stops any playing video.
     */
    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * Empty because loading more is disabled in initView.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    /**
     * The null check covers a pause that comes before the adapter has been set.
     */
    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the recording popup if one was ever shown, so it does not outlive the
        // activity.
        if (myPopupWindow != null) myPopupWindow.dismiss();
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Both spinners are stopped first, whichever request answered.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            BranchPoliticalContentBean bean = JSONObject.parseObject(result,
                    BranchPoliticalContentBean.class);
            // On code "0" the counters and the adapter are refreshed; any other code only shows
            // the server message.
            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                if (mBean != null) {
                    binding.commentNumber.setText(SetNumberUtils.setNumber(mBean.getCommentnum()));
                    binding.lookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));
                    // commentList now points at the list inside the response, so later page-1
                    // comment loads clear and refill that list.
                    commentList = bean.getBody().getComments();
                    adapter.setBean(bean.getBody());
                }
            } else {
                ToastUtils.showToast(BranchPoliticalContentActivity.this, bean.getMsg());
            }

        } else if (flag == 2) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // A comment like changes only comments, so only the first comment page is
                // reloaded.
                page = 1;
                commentData();
            } else {
                ToastUtils.showToast(BranchPoliticalContentActivity.this, bean.getMsg());
            }
        } else if (flag == 3) {
            CommentsBean bean = JSONObject.parseObject(result, CommentsBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append; for example, page 2 adds its
                // comments after those of page 1.
                if (page == 1) commentList.clear();
                commentList.addAll(bean.getBody());
                adapter.setCommentBean(commentList, page);
            } else {
                ToastUtils.showToast(BranchPoliticalContentActivity.this, bean.getMsg());
            }

        } else if (flag == 4) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                // After a successful post the input is cleared and the send button hidden. The
                // detail is then reloaded to show the new comment and count.
                binding.send.setVisibility(View.GONE);
                binding.news.setVisibility(View.VISIBLE);
                binding.lookLl.setVisibility(View.VISIBLE);
                binding.edit.setText("");
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(BranchPoliticalContentActivity.this, bean.getMsg());
            }

        } else if (flag == 5) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(BranchPoliticalContentActivity.this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail whenever the activity returns from the stopped state, for example
        // after TwoCommentActivity.
        initData(true);
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Only a failed comment page rolls page back. If page 3 fails it returns to 2, and the
        // next request asks for 3 again.
        if (flag == 3 && page > 1) {
            page--;
        }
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
            // Empty or whitespace-only text shows the counters and hides send. Any other text
            // shows send instead, so a blank comment cannot be sent from the button.
            mContent = editable.toString().trim();
            if (mContent.equals("")) {
                binding.news.setVisibility(View.VISIBLE);
                binding.lookLl.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.news.setVisibility(View.GONE);
                binding.lookLl.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };
    private int num = 0;

    /**
     * Shows the recording popup centred on the given view. Its callback fires when the popup ends
     * the recording itself; it then sets isOutTime, stops the recorder and asks for confirmation.
     */
    private void displayDialog(View view) {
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

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press clears the state of any earlier recording before the popup is shown
                // and recording starts.
                isOutTime = false;
                mVoicePath = null;
                mSendPending = false;
                displayDialog(binding.speak);
                audioRecoderUtils.startRecord();
                break;
            case MotionEvent.ACTION_UP:
                // The popup is cancelled and closed on release even if it already timed out.
                if (myPopupWindow != null) {
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                // Skipped after a timeout, because the popup callback already stopped the recorder
                // and opened the dialog.
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;

            default:
                break;
        }
        // Returning true consumes the whole gesture; without it the button would not receive
        // ACTION_UP after ACTION_DOWN.
        return true;
    }

    /**
     * Asks whether to send the voice comment. On confirmation it sends at once if both the upload
     * address and the length are ready. Otherwise it sets mSendPending so the upload listener
     * sends later.
     */
    private void seyDialog() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener
                () {
            @Override
            public void onCallBack() {
                if (mVoicePath != null && mVoiceTime != null) {
                    // The send is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCommentData("1002", plId[0],
                                    "1", mVoicePath, mVoiceTime);
                        }
                    });
                } else {
                    mSendPending = true;
                }

            }
        }, "是否发送语音?");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
