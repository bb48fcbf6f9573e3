/*
 * Collects a report about a live room, made of a reason and up to three optional pictures, and
 * sends it with the room and live ids. Picked images are filtered in onActivityResult, and their
 * upload paths reach localPhotos through a handler message. Submitting runs send, which validates
 * the reason and either posts the report at once or uploads localPhotos first. The upload
 * callbacks post back to the same handler, which stores the uploaded URLs (or an empty string on
 * failure) in fileUrl and then calls publishCircle. A code 0 reply shows a thank-you toast and
 * closes the activity.
 */
package com.melvanix.comrade.page.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityReportLiveBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.live.adapter.LiveReportAdapter;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class LiveReportActivity extends BaseActivity implements ResultCallBack {
    private ActivityReportLiveBinding binding;
    private Boolean uploadFlag = true;
    private String mContent, mId;
    private LiveReportAdapter adapter;

    /**
     * Upper bound passed to the picture picker, so at most three images can be chosen per pick.
     */
    private int MaxSNumber = 3;
    /**
     * Holds the accepted picks shown in the grid; the adapter's preview clicks index into it by
     * position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String url, file;
    private List<LocalMedia> pSelectList = new ArrayList<>();
    /**
     * Replaced by the map given to onUploadSuccess; getFileUrl reads it by local path to collect
     * the uploaded URLs.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    private int maxSelectNum = 3;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Reason index chosen in the adapter: -1 means none picked, 0 to 3 select a fixed reason text,
     * and 4 or more means free text.
     */
    private int choose = -1;
    ArrayList<String> showPaths;
    ArrayList<Boolean> showPathFlag;
    private int aspect_ratio_x = 0;
    private int aspect_ratio_y = 0;
    /**
     * Uploaded image URLs sent with the report; it stays empty when there are no pictures or the
     * upload failed.
     */
    private String fileUrl = "";
    /**
     * Local file paths to upload, in pick order, using the compressed path where the picker
     * produced one.
     */
    private List<String> localPhotos = new ArrayList<>();
    private int themeId;
    private String TAG = LiveReportActivity.class.getSimpleName();
    private Dialog dialog;
    private String liveId, roomId;

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_live);
        // Created once and reused, so the upload step only shows it when it is not already
        // visible.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        setTitleName("举报直播");
        back(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                AppManager.getInstance().killActivity(LiveReportActivity.this);
            }
        });
        liveId = getIntent().getStringExtra("liveId");
        roomId = getIntent().getStringExtra("roomId");
    }

    public static void startActivity(Context context, String liveId, String roomId) {
        Intent intent = new Intent();
        intent.putExtra("liveId", liveId);
        intent.putExtra("roomId", roomId);
        intent.setClass(context, LiveReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new LiveReportAdapter(this));
        adapter.setListener(new LiveReportAdapter.RecyclerViewListener() {
            @Override
            public void callBack() {
                // Opens the picker preloaded with the current picks, so the user edits the
                // existing selection instead of starting from scratch.
                PictureSelectorUtil.createActivity(LiveReportActivity.this, PictureMimeType.ofImage(), selectList, MaxSNumber);
            }

            @Override
            public void onItemClick(int position, android.view.View v) {
                // The guard keeps get(position) from running on an empty list; the media type read
                // from the picture type selects image, video or audio preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(LiveReportActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(LiveReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(LiveReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }

                }
            }

            @Override
            public void submitCallBack(String content, int choose) {
                mContent = content;
                LiveReportActivity.this.choose = choose;
                send();
            }

            @Override
            public void onReturnList(int index) {
                // Drops a path from the upload list when the adapter reports that the image at
                // this index was removed.
                localPhotos.remove(index);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the earlier selection and localPhotos stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each pick replaces the whole selection, because the picker was opened with
                    // the current list and returns the full new choice.
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> ossList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        url = pSelectList.get(i).getPath();
                        // The text after the last dot is compared case-sensitively: "a.gif" is
                        // rejected with a toast, while "a.png" and "a.jpg" are kept.
                        if (!(url.substring(url.lastIndexOf("."), url.length()).equals(".bmp")) &&
                                !(url.substring(url.lastIndexOf("."), url.length()).equals(".gif"))) {
                            // A compressed copy is uploaded when one exists, so the upload list
                            // can hold different paths from the ones previewed in the grid.
                            if (pSelectList.get(i).isCompressed()) {
                                file = pSelectList.get(i).getCompressPath();
                            } else {
                                file = pSelectList.get(i).getPath();
                            }
                            selectList.add(pSelectList.get(i));
                            ossList.add(file);
                        } else {
                            ToastUtils.showToast(LiveReportActivity.this, "仅支持上传png、jpg、jpeg格式图片!");
                        }
                    }
                    adapter.setListGirdImg(selectList);
                    // localPhotos is replaced only when the handler runs this 10002 message, which
                    // sets it to the filtered paths in ossList.
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = ossList;
                    message.sendToTarget();
                    break;
            }
        }
    }

    /**
     * Validates the reason and then picks the path: with no pictures the report is posted at once,
     * otherwise the images are uploaded first and the handler posts the report afterwards.
     */
    private void send() {
        // Any index below 4 selects a fixed reason, and -1 stops with a toast asking the user to
        // choose one.
        if (choose < 4) {
            if (choose < 0) {
                ToastUtils.showToast(this, "请勾选您的举报理由");
            } else {
                // A fixed reason replaces anything typed, so with choose 2 the text sent is always
                // the third reason string.
                switch (choose) {
                    case 0:
                        mContent = "政治敏感";
                        break;
                    case 1:
                        mContent = "色情低俗";
                        break;
                    case 2:
                        mContent = "诽谤辱骂";
                        break;
                    case 3:
                        mContent = "违法行为";
                        break;
                }
                if (selectList.size() == 0) {
                    publishCircle();
                } else {
                    setPutOssImg();
                }
            }
        } else {
            // For free text the checks run in order: null, more than 70 characters, then empty. So
            // 80 characters gives the length toast, and "" gives the empty toast.
            if (mContent == null) {
                ToastUtils.showToast(this, "内容不能为空");
            } else if(mContent.length() > 70){
                ToastUtils.showToast(this, "内容字数最大为70");
            } else if (mContent.length() == 0) {
                ToastUtils.showToast(this, "内容不能为空");

            } else {
                if (selectList.size() == 0) {
                    publishCircle();
                } else {
                    setPutOssImg();
                }
            }
        }
    }

    /**
     * Keeps only uploaded URLs whose key matches an entry in localPhotos. For localPhotos [a, b]
     * and a success map {a: u1}, the list is [u1]. The URL order follows the map's iteration, not
     * the pick order.
     */
    private String getFileUrl() {
        ArrayList<String> fileUrlList = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < localPhotos.size(); i++) {
                if (localPhotos.get(i).equals(entry.getKey())) {
                    fileUrlList.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(fileUrlList);
    }

    private void setPutOssImg() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The upload callbacks post messages instead of changing state directly, so fileUrl and
        // publishCircle are always handled on the handler's thread.
        PictureUpload.getInstance(LiveReportActivity.this, "comrade-mhxx", handler).upload("liveBroadcast", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> map) {
                ossPictureSuccess = map;
                // An empty success map sends no message, so the report is not posted in that case.
                if (0 != ossPictureSuccess.size()) {
                    Message message = handler.obtainMessage();
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }

            }

            @Override
            public void onUploadFailure(Map<String, Object> map) {
                ossPictureFailure = map;
                if (0 != ossPictureFailure.size()) {
                    Message message = handler.obtainMessage();
                    message.what = 10112;
                    // After a failure, 10112 ignores message.obj and clears fileUrl, so the report
                    // goes out without pictures.
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }
        });
    }

    private void publishCircle() {
        // Reached only after send has filled mContent, so "" here means no text was set; this
        // check only adds a guard on the value before posting.
        if (mContent.equals("")) {
            ToastUtils.showToast(this, "请勾选您的举报理由");
        } else {
            // fileUrl is whatever the handler stored last, so with no pictures it keeps its
            // initial empty string.
            OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/sendReport", new RequestParams(this).getLiveRoomReportParams(roomId, liveId, mContent, fileUrl), this, false, 1);
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            StudySuccessBean bean = JSONObject.parseObject(result, StudySuccessBean.class);
            // Only code "0" closes the screen; for other codes the server's message is shown and
            // the user can try again.
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "您的举报已发送至管理员，后台持续跟进中，谢谢您的参与!");
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }

    /**
     * Built during field initialisation on the thread that creates the activity, so this handler
     * runs on that thread's looper. No code in this class sends what 3, but the handler is passed
     * to PictureUpload in setPutOssImg.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Closes the upload dialog, then asks for storage write permission before clearing
                // the picker's cache directory.
                case 3:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // 请求存储读写权限
                    RxPermissions permissions = new RxPermissions(LiveReportActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // 有读写权限
                                        PictureFileUtils.deleteCacheDirFile(LiveReportActivity.this);
                                    } else {
                                        Toast.makeText(LiveReportActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
                case 10111:
                    // The joined URLs from getFileUrl become fileUrl before publishing, so the
                    // report includes the uploaded images.
                    fileUrl = String.valueOf(message.obj);
                    publishCircle();
                    return true;
                case 10112:
                    fileUrl = "";
                    publishCircle();
                    return true;
                // Stores the filtered paths from onActivityResult for the next call to
                // setPutOssImg.
                case 10002:
                    localPhotos = (List<String>) message.obj;
                    return true;
            }
            return false;
        }
    });
}
