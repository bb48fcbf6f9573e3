/*
 * Collects a feedback text and up to three picked media files, then posts them to the feedback
 * endpoint. The adapter reports typed text into mContent, and picks arrive in onActivityResult,
 * whose file paths reach localPhotos only through a 10002 handler message. On submit, any paths
 * are first uploaded through PictureUpload while a dialog shows. The upload callbacks post 10111
 * or 10112 to the handler, which sets fileUrl and then calls submitFeedBackData. A server code of
 * "0" closes the screen.
 */
package com.melvanix.comrade.page.draw;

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
import com.melvanix.comrade.databinding.ActivityMyFeedbackBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.draw.adapter.MyFeedBackAdapter;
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

public class MyFeedBackActivity extends BaseActivity implements ResultCallBack {
    private ActivityMyFeedbackBinding binding;

    private MyFeedBackAdapter adapter;

    private Dialog dialog;

    /**
     * Scratch holder for the path of the item being copied in onActivityResult; the compressed
     * path is used when the item was compressed, otherwise the original path.
     */
    private String file;

    private String url;

    /**
     * Passed to the picker as its selection limit each time it is opened.
     */
    private int MaxSNumber = 3;     //最大选择上传照片的数量

    /**
     * Items shown by the adapter, passed back to the picker and used for preview; rebuilt from
     * scratch on every pick result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Raw result of the last pick, copied item by item into selectList.
     */
    private List<LocalMedia> pSelectList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feedback);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyFeedBackActivity.this);
            }
        });
        setTitleName("意见反馈");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new MyFeedBackAdapter(this));
        //阿里云oss Dialog
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        adapter.setonFeedBackListener(new MyFeedBackAdapter.onFeedBackImgListener() {
            @Override
            public void feedBackImgClick() {
                // Reopens the picker with the current selection and the limit of MaxSNumber.
                PictureSelectorUtil.createActivity(MyFeedBackActivity.this, PictureMimeType.ofAll(), selectList, MaxSNumber);
            }

            @Override
            public void onItemClick(int position, View v) {
                // Clicks on an empty list are ignored; position indexes selectList, so it relies
                // on the adapter showing items in selectList order.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Each mapped value opens a matching viewer: 1 the image preview starting at
                    // position over the whole list, 2 a video player and 3 an audio player for
                    // that single path; any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(MyFeedBackActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(MyFeedBackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(MyFeedBackActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onReturnList(int position) {
                // Removes by position from localPhotos rather than selectList; both lists are
                // filled in the same loop order in onActivityResult, so one index names the same
                // item in each.
                localPhotos.remove(position);
            }

            @Override
            public void mContentClick(String content) {
                // Keeps only the latest text; submitData checks it before anything is sent.
                mContent = content;
            }

        });

        binding.submitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

    }


    @Override
    public void initData(boolean isShowDiaLog) {

    }

    //提交数据
    /*List<String> localPhotos: 由本地path组成的集合
    Map<String, Object> ossPictureSuccess 由网络URl组成的集合
    String fileUrl：提交给服务器的网络Url
    */
    private String mContent = "";
    /**
     * URL string sent with the feedback; stays empty when there are no photos or when the upload
     * reports failure.
     */
    private String fileUrl = "";
    private List<String> localPhotos = new ArrayList<>();
    /**
     * Maps a local path to its uploaded URL; replaced as a whole by the upload success callback.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<String, Object>();
    /**
     * Only the size of this map is checked; its contents are never read.
     */
    private Map<String, Object> ossPictureFailure = new HashMap<String, Object>();

    private void submitData() {
        // Only the exact empty string blocks submission, so whitespace-only text is sent.
        if (mContent.equals("")) {
            ToastUtils.showToast(this, "内容不能为空");
        } else {
            submitFeedBack();
        }
    }

    //上传照片
    private void submitFeedBack() {
        // With no photos, the upload and its dialog are skipped, and the current fileUrl is sent
        // as is.
        if (localPhotos.size() != 0) {
            setPutOssImg();
        } else {
            submitFeedBackData();
        }

    }

    /**
     * 提交服务器
     */
    private void submitFeedBackData() {
        // Flag 1 selects the response branch in onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/feedBack/saveFeedBack", new RequestParams(this).getMyFeedBackParams(mContent, fileUrl), this, true, 1);
    }

    //获取图片地址
    private String getFileUrl() {
        ArrayList<String> arrList = new ArrayList<>();
        // Example: with localPhotos [a, b] and success {b: u2, a: u1}, output order follows the
        // success map's iteration, not localPhotos, so u2 may come before u1. Paths missing from
        // the map are dropped, and a path listed twice in localPhotos adds its URL twice.
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {//循环键值对
            for (int i = 0; i < localPhotos.size(); i++) {//循环图片地址
                if (localPhotos.get(i).equals(entry.getKey())) {//如果相等
                    arrList.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(arrList);
    }

    //上传图片阿里云
    private void setPutOssImg() {
        // Shows the dialog only if it is not already visible, so repeated submits don't stack
        // calls to show.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        //上传图片封装
        PictureUpload pictureUpload = PictureUpload.getInstance(this, "example-bucket", handler);   //初始化
        pictureUpload.upload("feedback", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                ossPictureSuccess = success;
                // An empty map posts nothing, so submission does not continue from this callback.
                if (ossPictureSuccess.size() != 0) {
                    Message message = handler.obtainMessage();
                    // Posting through the handler runs submitFeedBackData on the thread that
                    // created the handler, the main thread for this field.
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();  //发送数据
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> failure) {
                ossPictureFailure = failure;
                if (ossPictureFailure.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10112;
                    // getFileUrl is still computed here, but the 10112 branch ignores msg.obj and
                    // submits with an empty fileUrl, so the text is sent without image URLs.
                    message.obj = getFileUrl();
                    message.sendToTarget();  //发送数据
                }
            }
        });
    }

    /**
     * Built during construction, so it processes messages on the main thread's looper. It handles
     * 3, 10111, 10112 and 10002; any other code returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // Closes the upload dialog before asking for storage permission.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    //"android.permission.WRITE_EXTERNAL_STORAGE" 读写权限
                    RxPermissions permissions = new RxPermissions(MyFeedBackActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // If granted, the picker's cache directory is cleared; if denied, only
                            // a toast is shown.
                            if (aBoolean) {
                                PictureFileUtils.deleteCacheDirFile(MyFeedBackActivity.this);
                            } else {
                                Toast.makeText(MyFeedBackActivity.this,
                                        getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
                    fileUrl = String.valueOf(msg.obj);
                    submitFeedBackData();
                    return true;
                case 10112:
                    fileUrl = "";
                    submitFeedBackData();
                    return true;
                case 10002:
                    // Replaces localPhotos with the paths from the latest pick, so only that
                    // pick's files are uploaded. The cast depends on 10002 messages always
                    // carrying a List<String>.
                    localPhotos = (List<String>) msg.obj;
                    return true;
            }
            return false;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the previous selection stays.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Cleared before refilling, so a new pick replaces the shown list instead of
                    // appending to it.
                    if (selectList.size() != 0) {
                        selectList.clear();  // 重新添加前清空list
                    }
                    //进行上传服务器进行保存
                    List<String> ossList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // Example: a compressed photo puts its compressed path into the upload
                        // list, while its LocalMedia object goes into selectList for display.
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();    //如果已压缩
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        ossList.add(file);
                    }
                    adapter.setListGirdImg(selectList);
                    //上传图片名称
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = ossList;
                    message.sendToTarget();  //发送数据
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onSuccess(String responseBody, int flag) {
        if (flag == 1) {
            SubmitSuccessBean bean = JSONObject.parseObject(responseBody, SubmitSuccessBean.class);
            // A code of "0" toasts and closes the activity; any other code shows the server's msg.
            // Responses with other flags are ignored.
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "提交成功");
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }

        }
    }

    /**
     * Network failures change nothing on screen, and the upload dialog is not dismissed here.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {
    }
}
