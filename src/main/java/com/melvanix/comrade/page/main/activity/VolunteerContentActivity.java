/*
 * Shows one volunteer project's details and comments, and lets the user follow it, like it, post
 * text or voice comments, sign up, cancel, sign in with a photo and a location, and share it.
 * Every network call passes a request id from 1 to 6, and all replies come back through onSuccess
 * and onFailure, which branch on that id. The shared fields page, mFollow, num and vsId tie the
 * requests to their replies. A voice comment records while the button is held, uploads when
 * recording stops, and is sent once the user has confirmed and both the uploaded path and the
 * duration exist. A sign-in sends the chosen photo paths through the handler, uploads them, and
 * then posts the sign-in from the handler's upload-result messages.
 */
package com.melvanix.comrade.page.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerContentBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.BottomOneButtonDialog;
import com.melvanix.comrade.dialog.SignDialog;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;
import com.melvanix.comrade.page.event.ConcentricAmapItemEvent;
import com.melvanix.comrade.page.main.adapter.VolunteerContentAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerContentBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.ppWindows.SharePopup;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.share.BaseUIListener;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoadingListener for pull-to-refresh, ResultCallBack for the replies routed by request
 * id, and OnTouchListener for the hold-to-talk button.
 */
public class VolunteerContentActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, View.OnTouchListener {

    /**
     * Body of the last good detail reply; it stays null until the first id-1 reply succeeds, and
     * the follow button does nothing until then.
     */
    private VolunteerContentBean.BodyBean mBean;
    /**
     * Flag passed to handleAction for the follow button: it is true while not followed, so the
     * request submits 0, and false once followed, so it submits 1, the same mapping the like
     * button uses.
     */
    private boolean mFollow;
    private ActivityVolunteerContentBinding binding;
    /**
     * Trimmed text of the input box, kept current by the watcher and sent by the send button.
     */
    private String mContent = "";
    private VolunteerContentAdapter adapter;
    /**
     * Set when the recording popup's own callback stops the recording; it forces the duration to
     * 180 and makes ACTION_UP skip stopping and asking a second time.
     */
    private boolean isOutTime = false;
    /**
     * True while the bottom bar is in voice mode; the send button is ignored then.
     */
    private boolean isSpeak = false;
    /**
     * Cleared on every new ACTION_DOWN and by the upload listener once it has sent, so a confirmed
     * voice comment is sent only once.
     */
    private boolean mSendPending = false;//已确认发送,等待上传完成
    /**
     * Comment page number, starting at 1: getMoreComments increments it, refreshes and successful
     * actions reset it to 1, and a failed comment load decrements it.
     */
    private int page = 1;
    /**
     * Built once in initView from the cache directory and a timestamp, so every recording in this
     * activity reuses the same file name.
     */
    private String path;
    private AudioRecoderUtils audioRecoderUtils;
    /**
     * Replaced by the comments in each detail reply, then extended or cleared by id-3 page
     * replies.
     */
    private List<CommentsBean.BodyBean> commentList = new ArrayList<>();
    private String vsId;
    private String mVoicePath;
    private String mVoiceTime;
    /**
     * Set to 2 just before a follow request so the next detail reply knows to show a follow or
     * unfollow toast; it is then reset to 0.
     */
    private int num = 0;
    private OssAuthConfig ossAuthConfig;
    private Dialog dialog;
    boolean isServerSideLogin = false;
    /**
     * Title from the detail reply, used as both share title and summary; it is empty until the
     * detail has loaded.
     */
    private String sTitle = "";
    private String sContent = "";
    //sdk控制类
    public static Tencent mTencent;
    private BaseUIListener mBaseUIListener;
    private ContentShowLogImgPopup contentShowLogImg;
    private SharePopup sharePopup;

    //签到按钮的地址信息传递值
    private String poiId;
    private String coordinate;
    /**
     * Of the three location fields, only this one reaches the server, as the site of a sign-in; it
     * is null until a location event arrives.
     */
    private String address;

    //签到功能使用到的参数
    private SignDialog signDialog;
    /**
     * Maximum number of photos the picker allows for a sign-in.
     */
    private int MaxSNumber = 1;
    /**
     * Currently selected media, shown in the sign dialog and given to the picker as the current
     * selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> pSelectList = new ArrayList<>();
    private String file;
    /**
     * Upload results keyed by local file path; getFileUrl matches these keys against localPhotos.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    private String fileUrl = "";
    /**
     * Local paths of the chosen sign-in photos, set only by handler message 10002; when this is
     * not empty, a submit uploads the photos first.
     */
    private List<String> localPhotos = new ArrayList<>();


    /**
     * The id travels as the "vsId" extra, which every request in this activity relies on.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("vsId", id);
        intent.setClass(context, VolunteerContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Hands this activity to the layout binding as its click handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_content);
        binding.setClick(this);
        setTitleName("志愿项目详情");
        rightIsGong(true);
        rightImg(R.mipmap.icon_top_share);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog(binding.xRecycler);
            }
        });
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerContentActivity.this);
            }
        });
        // Read here because the detail, comment, action and sign-up requests all send it.
        vsId = getIntent().getStringExtra("vsId");
        mBaseUIListener = new BaseUIListener(this);
    }

    @Override
    public void initView() {
        // Loading more is switched off on the list; more comments are requested through the
        // adapter's getMoreComments instead.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VolunteerContentAdapter(this));
        // A zero change duration makes item updates redraw without the change fade.
        binding.xRecycler.getItemAnimator().setChangeDuration(0);
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);

        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // When a voice file finishes uploading, the path is stored; if the user already confirmed
        // sending, the comment goes out now as a type "1" (voice) comment.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
                // Both values are needed: the path comes from this upload, and the duration comes
                // from onStop before the upload starts.
                if (mSendPending && mVoiceTime != null) {
                    mSendPending = false;
                    sendCommentData("1011", vsId, "1", mVoicePath, mVoiceTime);
                }
            }
        });
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String filePath, long trime) {
                // The rounded duration is capped at 180; a rounded 200 becomes "180", and a
                // rounded 45 stays "45".
                if (SetNumberUtils.setRound(trime) > 180) {
                    mVoiceTime = String.valueOf(180);
                } else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(trime));
                }
                // A recording stopped by the popup's callback always reports 180, whatever the
                // measured time.
                if (isOutTime) {
                    mVoiceTime = String.valueOf(180);
                }
                // Every stop starts an upload; its result returns through the upload listener set
                // above.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });

        binding.edit.addTextChangedListener(watcher);
        // Input passes InputTools' filter and is capped at 500 characters.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(500)});
        binding.speak.setOnTouchListener(this);

        adapter.setOpenColumnListener(new VolunteerContentAdapter.VolunteerContentListener() {
            @Override
            public void getMoreComments() {
                // The page is advanced before the request; if the request fails, onFailure steps
                // it back.
                page++;
                commentData();
            }

            @Override
            public void onIsTwoPoint(boolean isPointed, String cmId) {
                // Likes a comment as request id 2; a success reloads comments from page 1.
                handleAction(isPointed, "0", "2011", cmId, 2);
            }

            @Override
            public void itemListener(String cmId) {
                TwoCommentActivity.startActivity(VolunteerContentActivity.this, true, "2011", cmId);
            }

            @Override
            public void showPopupWindows(String img) {
                contentImgDialog(img);
            }

            @Override
            public void buttonClick(String text, String reason) {
                // The adapter's button codes are 1 to sign up (type 0), 2 to cancel (type 1), 3 to
                // open the sign-in form and 4 to show the reason text.
                if (text.equals("1")) {//参与报名
                    ApplyServerData("0", "", "");
                } else if (text.equals("2")) {//取消报名
                    ApplyServerData("1", "", "");
                } else if (text.equals("3")) {//签到按钮
                    setSignInDialog();
                } else if (text.equals("4")) {//查看留言
                    setSubmitDialog(reason);
                }
            }
        });
    }

    private void shareDialog(View view) {
        // The shared link carries vsId; the title comes from sTitle, so sharing before the detail
        // loads sends empty titles.
        String url = "http://api.example:8016/comrade/volunteer.html?sid=" + vsId;
        sharePopup = new SharePopup(this, true, new SharePopup.shareListener() {
            @Override
            public void onClick(int clickId) {
                // Choice 0 opens the publish screen, 1 only shows a toast, 2 and 3 share a web
                // page to WeChat friends or moments, and 4 shares to QQ.
                switch (clickId) {
                    case 0://同志圈
                        ConcentricPublishActivity.startActivity(VolunteerContentActivity.this, "2", sTitle, url);
                        break;
                    case 1://我的同志
                        ToastUtils.showToast(VolunteerContentActivity.this, "我的同志");
                        break;
                    case 2://微信好友
                        ShareUtils.getInstance(VolunteerContentActivity.this).showShareWeiXinWeb(url, sTitle, sTitle, false);
                        break;
                    case 3://微信朋友圈
                        ShareUtils.getInstance(VolunteerContentActivity.this).showShareWeiXinWeb(url, sTitle, sTitle, true);
                        break;
                    case 4://qq
                        // loginQQ runs first because it creates the mTencent instance that
                        // shareToQQ uses.
                        loginQQ();
                        Bundle params = new Bundle();
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, sTitle);
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, sTitle);
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://static.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "http://static.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "黄石e党建");
                        mTencent.shareToQQ(VolunteerContentActivity.this, params, mBaseUIListener);
                        break;
                }
            }
        });
        // The window is dimmed while the popup is open and restored when it is dismissed.
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setPopupBlack();
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    public void loginQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // With no valid session it logs in. With a valid session it logs out, and logs in again
        // only when isServerSideLogin is set.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the user returns from another screen, so counts and
        // comments reflect changes made there.
        page = 1;
        initData(false);
    }

    private void contentImgDialog(String imgUrl) {
        contentShowLogImg = new ContentShowLogImgPopup(this, imgUrl);
        contentShowLogImg.showAtLocation(binding.xRecycler, Gravity.CENTER, 0, 0);
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack() {
        // Dims the activity window to 30% opacity behind a popup; setPopupWrite restores it to
        // full opacity.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 公益项目报名功能
     */
    private void ApplyServerData(String type, String imgUrl, String site) {
        //-----------------参与报名:0     取消报名:1   签到:2-----------------------------
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/applyServer", new RequestParams(this).getVolunteerApplyServerParams(vsId, type, imgUrl, site), this, false, 6);
    }

    //查看签到意见
    private void setSubmitDialog(String content) {
        // Shows the given text with a single confirm button and no other action.
        BottomOneButtonDialog bottomOneButtonDialog = new BottomOneButtonDialog(this, R.style.dialog, content, "确定");
        bottomOneButtonDialog.setCanceledOnTouchOutside(false);
        bottomOneButtonDialog.show();
    }

    //填写签到信息
    private void setSignInDialog() {
        // Kept in a field because the location event and the picker result update this same dialog
        // after it opens.
        signDialog = new SignDialog(this, R.style.dialog, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Submitting goes through submitFeedBack, which uploads any chosen photos
                    // before the sign-in request.
                    case R.id.tv_submit://签到提交按钮

                        submitFeedBack();
                        break;
                    case R.id.iv_sign:
                        setIvSign();
                        break;
                }
            }
        });
        signDialog.show();
        signDialog.setCanceledOnTouchOutside(false);
    }

    //签到拍照
    private void setIvSign() {
        // Its result is expected in onActivityResult, which handles request code 188.
        PictureSelectorUtil.createActivity(this, PictureMimeType.ofImage(), selectList, MaxSNumber);
    }

    /**
     * Receives the place chosen for a sign-in: the no-location row clears the fields and sets the
     * coordinate to "0.00,0.00", and a place row copies its id, coordinate and title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricAmapItemEvent(ConcentricAmapItemEvent event) {
        ConcentricAmapBean concentricAmapBean = event.getConcentricAmapBean();
        View optView = event.getOptView();
        switch (optView.getId()) {
            case R.id.rl_no_Location:
                poiId = "";
                coordinate = "0.00,0.00";
                address = "";
                signDialog.setPosition("点击获取位置");
                break;
            case R.id.rl_location:
                poiId = concentricAmapBean.getPoiId();
                coordinate = concentricAmapBean.getLatLonPoint();
                address = concentricAmapBean.getTitle();
                signDialog.setPosition(concentricAmapBean.getTitle());
                break;
        }
    }

    private String getFileUrl() {
        // Keeps only uploaded values whose key matches a current local path, in map order, and
        // joins them with StringUtil; for example, with localPhotos [a.jpg] and success {a.jpg:
        // u1} the list is [u1]. A path listed twice adds its value twice.
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> stringObjectEntry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < localPhotos.size(); i++) {
                if (localPhotos.get(i).equals(stringObjectEntry.getKey())) {
                    list.add(String.valueOf(stringObjectEntry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(list);
    }

    //提交签到，有图片时先上传图片
    private void submitFeedBack() {

        // With no photos the sign-in is sent at once, using the current fileUrl ("" unless an
        // earlier upload set it) and the address.
        if (localPhotos.size() != 0) {
            setPutOssImg();
        } else {
            ApplyServerData("2", fileUrl, address);
        }
    }

    //调用OSS阿里云服务器的上传
    private void setPutOssImg() {
        // Upload results are posted as handler messages rather than sending the sign-in directly,
        // so the request starts on the handler's thread.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("volunteer", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                ossPictureSuccess = success;
                // An empty result map sends no message, so no sign-in follows from that callback.
                if (ossPictureSuccess.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10111;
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
     * Created as a field, so it is tied to the main thread's looper; 10111 and 10112 send the
     * sign-in after an upload, 10002 stores the picked paths, and 3 clears the picture cache.
     * Other codes return false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10111://图片上传成功后签到
                    // The joined uploaded values become the sign-in image field (type "2").
                    fileUrl = String.valueOf(msg.obj);
                    ApplyServerData("2", fileUrl, address);
                    return true;
                case 10112://图片上传失败后签到
                    // After a failed upload the sign-in still goes out, without images.
                    fileUrl = "";
                    ApplyServerData("2", fileUrl, address);
                    return true;
                case 10002://保存选中的图片路径
                    // The unchecked cast relies on onActivityResult, which sends a List<String>
                    // under this code.
                    localPhotos = (List<String>) msg.obj;
                    return true;
                case 3://删除本地缓存
                    // Clearing the picture cache needs write-storage permission; if it is refused,
                    // a toast is shown instead.
                    RxPermissions permissions = new RxPermissions(VolunteerContentActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                PictureFileUtils.deleteCacheDirFile(VolunteerContentActivity.this);
                            } else {
                                Toast.makeText(VolunteerContentActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    return true;
            }
            return false;
        }
    });

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text is trimmed, so whitespace alone counts as empty and keeps the send button
            // hidden.
            mContent = s.toString().trim();
            // Empty input shows the comment, follow and like icons; otherwise the send button
            // takes their place.
            if (mContent.equals("")) {
                binding.llNews.setVisibility(View.VISIBLE);
                binding.llFollow.setVisibility(View.VISIBLE);
                binding.llLike.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.llNews.setVisibility(View.GONE);
                binding.llFollow.setVisibility(View.GONE);
                binding.llLike.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored, so the earlier selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://照片选择
                    // The previous selection is cleared so the dialog shows only the latest pick.
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> pictureList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // The compressed file is uploaded when the picker made one; otherwise the
                        // original path is used.
                        if (pSelectList.get(i).isCompressed()) {//判断是否压缩
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        pictureList.add(file);
                    }
                    signDialog.setUrlList(selectList);
                    // Paths reach localPhotos through handler code 10002 rather than by direct
                    // assignment.
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = pictureList;
                    message.sendToTarget();
                    break;
            }
        }
    }

    @Override
    public void initData(boolean isLoadMore) {
        // Request id 1 loads the project detail; isLoadMore is not used, and the reply also
        // carries the first comment page.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/volunteerServerDetail", new RequestParams(this).getVolunteerSearchDetailParams(vsId), this, false, 1);
    }

    /**
     * A true flag submits "0" and a false flag submits "1"; i is the request id, which chooses the
     * reply branch: 2 reloads comments, and 5 reloads the whole detail.
     */
    private void handleAction(boolean flag, String operation, String trackId, String itemId, int i) {
        // flag 为 true 时提交 0，否则提交 1
        int like = 0;
        if (flag) {
            like = 0;
        } else {
            like = 1;
        }
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/operate/handleAction", new RequestParams(this).getStudyLikeParams(operation, String.valueOf(like), trackId, itemId), this, false, i);
    }

    // 评论后台
    private void commentData() {
        // Request id 3 loads the comment page in the page field; the reply appends to or replaces
        // commentList.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/parentComments", new RequestParams(this).getStudyCommentParams("0", String.valueOf(page), "1011", vsId), this, true, 3);
    }

    // 发送评论
    private void sendCommentData(String pColumnId, String pColumnType, String contentType, String content, String voiceTime) {
        // Request id 4; contentType "0" is text and "1" is voice, in which case content is the
        // uploaded path and voiceTime the seconds.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/saveComment", new RequestParams(this).getStudySendCommentParams(contentType, pColumnId, pColumnType, voiceTime, content, "0"), this, true, 4);
    }


    public void OnMyClick(View view) {
        switch (view.getId()) {
            case R.id.voice://按住说话
                // Switches the bottom bar between the text box and the hold-to-talk button, and
                // swaps the toggle icon.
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
            case R.id.send://发送
                // Sending from the text box is ignored in voice mode; voice comments are sent from
                // the confirm dialog instead.
                if (!isSpeak) {
                    sendCommentData("1011", vsId, "0", mContent, "0");
                }
                break;
            case R.id.ll_follow://关注
                if (mBean != null) {
                    // Marks the follow request so the next detail reply shows the matching toast.
                    num = 2;
                    handleAction(mFollow, "4", "1011", vsId, 5);
                }
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Reloads the detail, whose reply resets commentList to its first page.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any comment audio the adapter is playing when the activity leaves the foreground.
        stopPlayer();

    }

    private void stopPlayer() {
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the recording popup if one is still showing.
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();

        }

    }

    @Override
    public void onSuccess(String s, int i) {
        // Both list indicators are reset on every reply, whatever its request id.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (i == 1) {
            VolunteerContentBean volunteerContentBean = JSONObject.parseObject(s, VolunteerContentBean.class);
            // A code of "0" means success; any other code shows the server message.
            if (volunteerContentBean.getCode().equals("0")) {
                mBean = volunteerContentBean.getBody();
                if (mBean != null) {
                    binding.tvFollowNum.setText(volunteerContentBean.getBody().getCollectionnum());
                    binding.tvLike.setText(volunteerContentBean.getBody().getPointnum());
                    binding.tvNews.setText(volunteerContentBean.getBody().getCommentnum());
                    sTitle = volunteerContentBean.getBody().getTitle();
                    sContent = volunteerContentBean.getBody().getContent();
                    binding.tvFollowNum.setText(volunteerContentBean.getBody().getCollectionnum());
                    // A followed project shows the filled icon and sets mFollow to false, so the
                    // next tap submits an unfollow (1).
                    if (mBean.isMyCollection()) {
                        binding.ivFollow.setImageResource(R.mipmap.icon_content_follow_pre);
                        mFollow = false;
                        // The toast appears only when num was set by a follow tap, not on ordinary
                        // reloads.
                        if (num == 2) {//点击关注
                            num = 0;
                            ToastUtils.showToast(this, "关注成功");
                        }
                    } else {
                        binding.ivFollow.setImageResource(R.mipmap.icon_content_follow);
                        mFollow = true;
                        if (num == 2) {//取消关注
                            num = 0;
                            ToastUtils.showToast(this, "已取消关注");
                        }
                    }

                    // The like listener is rebound on each load so the next tap toggles: a liked
                    // item sends false, which submits 1, and an unliked one sends true, which
                    // submits 0.
                    if (mBean.isMyPoint()) {
                        binding.ivLike.setImageResource(R.mipmap.icon_bottom__zan_red);
                        binding.llLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handleAction(false, "0", "1011", vsId, 5);
                            }
                        });
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.icon_bottom_zan);
                        binding.llLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handleAction(true, "0", "1011", vsId, 5);
                            }
                        });
                    }
                    // The detail's comments become the page-1 list that later page replies extend.
                    commentList = volunteerContentBean.getBody().getComments();
                    adapter.setBean(volunteerContentBean.getBody());
                }
            } else {
                ToastUtils.showToast(VolunteerContentActivity.this, volunteerContentBean.getMsg());
            }
        } else if (i == 2) {
            // After a comment like succeeds, comments reload from page 1.
            StudySuccessBean studySuccessBean = JSONObject.parseObject(s, StudySuccessBean.class);
            if (studySuccessBean.getCode().equals("0")) {
                page = 1;
                commentData();
            } else {
                ToastUtils.showToast(VolunteerContentActivity.this, studySuccessBean.getMsg());
            }
        } else if (i == 3) {
            CommentsBean commentsBean = JSONObject.parseObject(s, CommentsBean.class);
            if (commentsBean.getCode().equals("0")) {
                // Page 1 replaces the list, and later pages append to it; for example, 10 loaded
                // comments plus a page-2 reply of 10 gives 20.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(commentsBean.getBody());
                adapter.setCommentBean(commentList, page);
            } else {
                ToastUtils.showToast(this, commentsBean.getMsg());
            }
        } else if (i == 4) {
            // After a comment is posted, the bar is restored and the detail reloads so counts and
            // comments update.
            StudySuccessBean studySuccessBean = JSONObject.parseObject(s, StudySuccessBean.class);
            if (studySuccessBean.getCode().equals("0")) {
                binding.send.setVisibility(View.GONE);
                binding.llNews.setVisibility(View.VISIBLE);
                binding.llFollow.setVisibility(View.VISIBLE);
                binding.llLike.setVisibility(View.VISIBLE);
                // Clearing the text also fires the watcher, which sets the same visibility again.
                binding.edit.setText("");
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(VolunteerContentActivity.this, studySuccessBean.getMsg());
            }
        } else if (i == 5) {
            // A follow or like on the project reloads the detail, which refreshes the icons,
            // counts and listeners.
            StudySuccessBean studySuccessBean = JSONObject.parseObject(s, StudySuccessBean.class);
            if (studySuccessBean.getCode().equals("0")) {
                page = 1;
                initData(true);
            } else {
                ToastUtils.showToast(this, studySuccessBean.getMsg());
            }
        } else if (i == 6) {
            // A successful sign-up, cancel or sign-in closes the sign dialog and reloads; the
            // server message is shown in every case.
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(s, SubmitSuccessBean.class);
            if (submitSuccessBean.getCode().equals("0")) {
                if (signDialog != null) {
                    signDialog.dismiss();
                }
                initData(false);
            }
            ToastUtils.showToast(this, submitSuccessBean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int i) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Only comment page loads are rolled back, so a retry asks for the same page again; page 1
        // never goes below 1.
        if (i == 3 && page > 1) {
            page--;
        }
    }

    private VoicePopupWindows myPopupWindow;//录音弹窗

    private void displayDialog(View view) {
        // When the popup fires its own callback, recording stops, the duration is forced to 180
        // and the send prompt appears; the later ACTION_UP then skips this work.
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                seyDialog();
            }
        });
        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0); // 定义显示位置
        myPopupWindow.restart();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing resets the voice state, shows the popup and starts recording; releasing closes
        // the popup, then stops recording and asks to send unless the popup already did.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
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
                if (isOutTime) {
                    //取消发消息
                } else {
                    audioRecoderUtils.stopRecord();
                    seyDialog();
                }
                break;
        }
        // Returns true for every event so the button keeps receiving events through ACTION_UP.
        return true;
    }

    private void seyDialog() {
        // On confirm, if the upload has already set the path and duration, the comment is sent at
        // once; otherwise mSendPending lets the upload listener send it when the path arrives.
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                if (mVoicePath != null && mVoiceTime != null) {
                    // Posts the send to the UI thread before calling sendCommentData.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCommentData("1011", vsId, "1", mVoicePath, mVoiceTime);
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
