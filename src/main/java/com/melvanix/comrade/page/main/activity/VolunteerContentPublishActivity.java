/*
 * Lets the user write a text note and pick up to three media files for a volunteer service, then
 * submits them as an on-site record. onActivityResult receives the picked files, passes them to
 * the adapter for display and sends their local paths to localPhotos through the handler. On
 * submit, a text-only record is posted at once; otherwise PictureUpload uploads the files first,
 * and its listener posts a message that makes the handler set fileUrl and call submitFeedBackData.
 * The handler runs on the activity's thread and handles picker results, upload results and the
 * cache-clearing step, each told apart by msg.what; onSuccess closes the screen when the server
 * returns code "0".
 */
package com.melvanix.comrade.page.main.activity;

import android.Manifest;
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
import com.melvanix.comrade.databinding.ActivityVolunteerContentPublishBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.main.adapter.VolunteerContentPublishAdapter;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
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

/**
 * 类描述：义工服务上传现场记录
 */
public class VolunteerContentPublishActivity extends BaseActivity implements ResultCallBack {
    private ActivityVolunteerContentPublishBinding binding;
    //向服务器提交的字段
    private String vsId;

    private VolunteerContentPublishAdapter adapter;
    //选择吧的数量
    private int MaxSNumber = 3;
    /**
     * The media shown by the adapter, also handed back to the picker as its pre-selected set so
     * that reopening the picker shows the current choice.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The raw picker result; its items are copied into selectList on each pick.
     */
    private List<LocalMedia> pSelectList = new ArrayList<>();

    /**
     * Temporary holder for one file's path during the loop in onActivityResult; the compressed
     * path is preferred when compression ran.
     */
    private String file;
    //oss上传文件监听的返回结果
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    /**
     * Only the size of this map is checked, in the failure callback.
     */
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    //向服务器提交的内容
    private String mContent = "";
    /**
     * The joined URLs of the uploaded files sent with the record; it stays "" when there are no
     * files and is reset to "" after an upload failure.
     */
    private String fileUrl = "";

    /**
     * Progress dialog created once in initView and reused for every upload; it is closed in case 3
     * of the handler.
     */
    private Dialog dialog;

    /**
     * Local file paths to upload, in picker order. Message 10002 replaces the whole list, and
     * whether it is empty decides if submitting needs an upload first.
     */
    private List<String> localPhotos = new ArrayList<>();

    public static void startActivity(Context context, String vsId) {
        Intent intent = new Intent();
        intent.putExtra("vsId", vsId);
        intent.setClass(context, VolunteerContentPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_content_publish);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerContentPublishActivity.this);
            }
        });
        setTitleName("上传现场记录");
        // The right-hand title button is the submit action.
        rightIsGong(true);
        rightImg(R.mipmap.icon_top_release);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        vsId = getIntent().getStringExtra("vsId");
    }


    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new VolunteerContentPublishAdapter(this));
        // Built once here and reused for every upload instead of being recreated on each submit.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        //初始化监听事件
        adapter.setonFeedBackListener(new VolunteerContentPublishAdapter.onFeedBackImgListener() {
            //点击图片获取图片
            @Override
            public void feedBackImgClick() {

                // Passes the current selectList so the picker opens with the existing picks,
                // capped at MaxSNumber (3).
                PictureSelectorUtil.createActivity(VolunteerContentPublishActivity.this, PictureMimeType.ofAll(), selectList, MaxSNumber);
            }

            //点击图片预览图片
            @Override
            public void onItemClick(int position, View v) {
                // position indexes into selectList, the same list the adapter displays.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The mapped type picks the preview: 1 for image, 2 for video, 3 for audio;
                    // any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(VolunteerContentPublishActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(VolunteerContentPublishActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(VolunteerContentPublishActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            //点击删除图片
            @Override
            public void onReturnList(int _position) {
                // The removed path is no longer uploaded, because localPhotos is what setPutOssImg
                // sends.
                localPhotos.remove(_position);
            }

            @Override
            public void mContentClick(String mCode) {
                // The text is copied into mContent on every callback so that submitData always
                // sees the latest note.
                mContent = mCode;
            }
        });

    }

    @Override
    public void initData(boolean isLoadding) {

    }

    /**
     * 提交数据到服务器
     */
    private void submitData() {
        // Empty text with no files is refused. Text such as "done" with zero files posts at once
        // with fileUrl still "".
        if (mContent.equals("") && localPhotos.size() == 0) {
            ToastUtils.showToast(this, "请上传现场记录");
        } else {
            if (localPhotos.size() == 0) {
                submitFeedBackData();
            } else {
                setPutOssImg();
            }
        }
    }

    /**
     * 向服务器提交数据
     */
    private void submitFeedBackData() {
        // Flag 1 is the only flag onSuccess handles for this screen.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/uploadRecord",
                new RequestParams(this).getVolunteerUploadRecordParams(vsId, mContent, fileUrl), this, true, 1);
    }

    /**
     * 获取需要提交给服务器的fileUrl
     *
     * @return
     */
    private String getFileUrl() {
        // Keeps only uploaded entries whose key equals a current local path, so uploads for paths
        // no longer in localPhotos are dropped. The order follows the map's iteration, not
        // localPhotos, and a path listed twice adds its URL twice.
        ArrayList<String> urlList = new ArrayList<>();
        //将获取到的Map数据集合生成一个url图片的集合
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < localPhotos.size(); i++) {
                if (localPhotos.get(i).equals(entry.getKey())) {
                    urlList.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(urlList);
    }


    /**
     * 利用oss上传图片并传值给服务器
     */
    private void setPutOssImg() {
        // Avoids showing the dialog twice if submit is tapped again while an upload runs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Neither callback submits directly; both post messages to the handler, so submission
        // happens in handleMessage on the activity's thread.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("volunteer", localPhotos, new UploadListener() {

            @Override
            public void onUploadSuccess(Map<String, Object> map) {
                ossPictureSuccess = map;
                // An empty success map posts nothing, so no record is submitted in that case.
                if (ossPictureSuccess.size() != 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 10111;
                    msg.obj = getFileUrl();
                    msg.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> map) {
                ossPictureFailure = map;
                // A non-empty failure map still leads to submission, through message 10112, with
                // no file URLs.
                if (ossPictureFailure.size() != 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 10112;
                    msg.obj = getFileUrl();
                    msg.sendToTarget();
                }
            }
        });
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
    }


    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1) {
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            // On code "0" the screen closes; otherwise it stays open showing the server message,
            // so the user can submit again.
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "提交成功");
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the current selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> photosList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        photosList.add(file);
                    }
                    adapter.setListGirdImg(selectList);
                    // The collected paths reach localPhotos only through message 10002, on the
                    // handler.
                    Message msg = handler.obtainMessage();
                    msg.what = 10002;
                    msg.obj = photosList;
                    msg.sendToTarget();
                    break;
            }
        }
    }

    /**
     * Created as a field initializer, so it is bound to the thread that builds the activity. It
     * returns true for the codes it handles and false for any other code.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10111://oss上传成功后调用提交服务器的数据方法
                    // Message 10111 carries the joined URL string from getFileUrl, which is sent
                    // with the record.
                    fileUrl = String.valueOf(msg.obj);
                    submitFeedBackData();
                    return true;
                case 10002:
                    // Replaces localPhotos with the paths from the latest pick, keeping it in step
                    // with selectList.
                    localPhotos = (List<String>) msg.obj;
                    return true;
                case 10112:
                    // After an upload failure the record is still submitted, with an empty file
                    // URL.
                    fileUrl = "";
                    submitFeedBackData();
                    return true;
                case 3:
                    // Closes the progress dialog, then asks for storage write permission. If it is
                    // granted, the picture library's cache folder is deleted; if it is refused, a
                    // toast is shown.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // 获取存储权限后清理缓存
                    RxPermissions rxPermissions = new RxPermissions(VolunteerContentPublishActivity.this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        PictureFileUtils.deleteCacheDirFile(VolunteerContentPublishActivity.this);
                                    } else {
                                        Toast.makeText(VolunteerContentPublishActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
}
