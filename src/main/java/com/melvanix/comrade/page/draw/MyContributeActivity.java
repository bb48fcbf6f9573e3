/*
 * Collects a title, body text and up to three picked media files for a contribution, uploads the
 * files to object storage and then posts the submission. The adapter reports text edits, picks and
 * removals through onContributeListener. onActivityResult records the picked media and sends their
 * paths through the Handler (message 10002) into localPhotos. On submit, any paths are uploaded by
 * PictureUpload, whose callbacks post 10111 or 10112 to the Handler, and both of those end in
 * submitFeedBackData; with no paths the post goes out directly. onSuccess closes the activity once
 * the server answers code "0".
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
import com.melvanix.comrade.page.draw.adapter.MyContributeAdapter;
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
 * 我要投稿
 */
public class MyContributeActivity extends BaseActivity implements ResultCallBack {

    private ActivityMyFeedbackBinding binding;

    private MyContributeAdapter adapter;

    /**
     * Shown when an upload starts; in the shown code only the handler's case 3 dismisses it.
     */
    private Dialog dialog;  //上传图片进度条

    /**
     * Passed to the picker as the maximum number of selectable files.
     */
    private int MaxSNumber = 3;  //可添加图片的最大张数

    /**
     * Result of getFileUrl sent as the file field of the post; it stays empty when there are no
     * files or the upload reported failure.
     */
    private String fileUrl = "";  //图片url

    /**
     * selectList is what the adapter displays and what is handed back to the picker as the current
     * selection; pSelectList holds the raw picker result it is rebuilt from.
     */
    private List<LocalMedia> selectList = new ArrayList<>();  //选取图片的list
    private List<LocalMedia> pSelectList = new ArrayList<>();  //选取图片的list

    /**
     * Keys are compared with localPhotos entries in getFileUrl, so they are local paths, and the
     * success values are turned into the URL strings.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();  //oss上传success结果
    private Map<String, Object> ossPictureFailure = new HashMap<>();  //oss上传failure结果

    private String mContent = "";  //投稿内容
    private String mTitle = "";  //投稿标题

    /**
     * Scratch variable reused for each picked item's upload path inside onActivityResult.
     */
    private String file;  //照片路径
    private String url;

    /**
     * Replaced whole by message 10002 and shortened by onReturnList; a non-empty list makes submit
     * upload first.
     */
    private List<String> localPhotos = new ArrayList<>();  //待上传的本地图片路径

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyContributeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feedback);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyContributeActivity.this);
            }
        });
        setTitleName("我要投稿");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new MyContributeAdapter(this, 1));
        dialog = OkHttpUtils.getDialog(this, false,
                getResources().getString(R.string.hint_text_dialog_upload));
        adapter.setonContributeListener(new MyContributeAdapter.onContributeListener() {
            @Override
            public void feedBackImgClick() {
                // The current selection is passed so the picker opens with the existing picks
                // already chosen.
                PictureSelectorUtil.createActivity(MyContributeActivity.this, PictureMimeType.ofAll(),
                        selectList, MaxSNumber);
            }

            @Override
            public void onItemClick(int position, View v) {
                // pictureToVideo maps the picked type to 1, 2 or 3, which choose image, video or
                // audio preview as the case comments state.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(MyContributeActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyContributeActivity.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyContributeActivity.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onReturnList(int index) {
                // onActivityResult builds localPhotos and selectList in the same order, so an
                // index refers to the same pick in both; only localPhotos is changed here.
                localPhotos.remove(index);
            }

            @Override
            public void mContentClick(String content) {
                mContent = content;
            }

            @Override
            public void mTitleClick(String title) {
                mTitle = title;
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
    public void initData(boolean flag) {

    }

    /**
     * 提交数据
     */
    private void submitData() {
        // The title is checked first, so if both fields are empty only the title message is shown.
        if (!mTitle.equals("")) {
            if (mContent.equals("")) {
                ToastUtils.showToast(this, "内容不能为空");
                return;
            } else {
                submitFeedBack();
            }
        } else {
            ToastUtils.showToast(this, "标题不能为空");
        }
    }

    /**
     * 提交投稿 上传图片 content
     */
    private void submitFeedBack() {
        // Files must be uploaded first so their URLs can go into the post; the upload callbacks
        // then call submitFeedBackData via the handler.
        if (localPhotos.size() != 0) {  // 有待上传的图片
            setPutOssImg();
        } else {
            submitFeedBackData();
        }
    }

    /**
     * 提交数据
     */
    private void submitFeedBackData() {
        RequestParams params = new RequestParams(this);
        // Request id 1 sends the reply to the only branch of onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/contribute/saveContribute",
                params.getMyContributeParams(mContent, mTitle, fileUrl), this, true, 1);
    }

    /**
     * 获取文件的地址
     *
     * @return
     */
    private String getFileUrl() {
        // For each uploaded entry, its value is added once for every matching path in localPhotos.
        // A path no longer in localPhotos is dropped, and the order follows HashMap iteration, not
        // pick order. For example, paths a and b with results {a→u1, b→u2} give u1 and u2 in map
        // order.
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


    /**
     * 上传图片到oss服务器
     */
    private void setPutOssImg() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The upload callbacks post messages to this handler instead of submitting directly, so
        // the post is made on the thread that created the activity.
        PictureUpload.getInstance(this, "example-bucket", handler)
                .upload("contribute", localPhotos, new UploadListener() {
                    @Override
                    public void onUploadSuccess(Map<String, Object> ossPictureSuccess) {
                        MyContributeActivity.this.ossPictureSuccess = ossPictureSuccess;
                        // An empty success map posts nothing, so no submission follows.
                        if (MyContributeActivity.this.ossPictureSuccess.size() != 0) {
                            Message message = handler.obtainMessage();
                            message.what = 10111;
                            message.obj = getFileUrl();
                            message.sendToTarget();
                        }
                    }

                    @Override
                    public void onUploadFailure(Map<String, Object> ossPictureFailure) {
                        MyContributeActivity.this.ossPictureFailure = ossPictureFailure;
                        if (MyContributeActivity.this.ossPictureFailure.size() != 0) {  //有图片上传失败
                            Message message = handler.obtainMessage();
                            // This message carries the URL string, but case 10112 ignores msg.obj
                            // and submits with an empty fileUrl.
                            message.what = 10112;
                            message.obj = getFileUrl();
                            message.sendToTarget();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片、视频、音频选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // Clearing before the rebuild makes a new pick replace the earlier one rather
                    // than add to it.
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> ossList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // The compressed path is preferred for upload when present, while
                        // selectList keeps the LocalMedia itself for preview.
                        if (pSelectList.get(i).isCompressed()) {  // 压缩
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        ossList.add(file);
                    }
                    adapter.setListGirdImg(selectList);
                    // localPhotos is replaced when the handler processes this message, not during
                    // this call.
                    Message message = new Message();
                    message.what = 10002;  // 得到选取的图片路径
                    message.obj = ossList;
                    handler.sendMessage(message);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Only request id 1 exists here, the contribution post.
        if (flag == 1) {
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            String code = bean.getCode();
            if (code.equals("0")) {
                ToastUtils.showToast(this, "提交成功");
                AppManager.getInstance().killActivity(MyContributeActivity.this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }

    // handler处理消息
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean handled = false;
            switch (msg.what) {
                case 10002:  // 更新选取的图片路径
                    // Unchecked cast of the list built in onActivityResult; it replaces any
                    // earlier paths, including the state left by onReturnList removals.
                    localPhotos = (List<String>) msg.obj;
                    handled = true;
                    break;
                // Dismisses the upload dialog, then asks for storage write permission. If granted,
                // the picker's cache directory is cleared; if denied, a toast is shown instead.
                case 3:
                    // 删除缓存图片
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                    RxPermissions permissions = new RxPermissions(MyContributeActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        PictureFileUtils.deleteCacheDirFile(MyContributeActivity.this);
                                    } else {
                                        Toast.makeText(MyContributeActivity.this,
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
                    handled = true;
                    break;
                case 10111:
                    // 上传成功
                    String fileUrl = String.valueOf(msg.obj);
                    MyContributeActivity.this.fileUrl = fileUrl;
                    submitFeedBackData();
                    handled = true;
                    break;
                case 10112:  //失败
                    // A reported upload failure still submits, but without any files.
                    MyContributeActivity.this.fileUrl = "";
                    submitFeedBackData();
                    handled = true;
                    break;
            }
            // Unhandled codes return false, so the Handler falls back to its own handleMessage.
            return handled;
        }
    });
}
