/*
 * Publishes a new snapshot made of a required shooting address, a required text and up to three
 * picked images, sent to the publish endpoint. Picked images pass through onActivityResult into
 * selectList, which the adapter displays, and through handler message 10002 into localPhotos,
 * which holds the upload paths. Submitting validates title and text, uploads localPhotos through
 * PictureUpload, and the listener posts 10111 or 10112 to handler, which sets fileUrl and calls
 * submitFeedBackData. onSuccess closes the screen when the server answers with code "0".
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
import com.melvanix.comrade.databinding.ActivitySnapshotPublishBinding;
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
 * Describe:随手拍发布
 */

public class SnapshotPublishActivity extends BaseActivity implements ResultCallBack {

    /**
     * Selection cap handed to the picker each time the add button is tapped.
     */
    private int MaxSNumber = 3;                      // 图片上传最大数量
    /**
     * LocalMedia items currently shown by the adapter; rebuilt on each picker result and indexed
     * by onItemClick for preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> pSelectList = new ArrayList<>();

    /**
     * Replaced by the map from onUploadSuccess; getFileUrl reads keys as local paths and values as
     * uploaded URLs.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();

    private MyContributeAdapter adapter;
    private String mContent = ""; //内容
    /**
     * Filled by mTitleClick and checked first in submitData, whose toast names it the shooting
     * address.
     */
    private String mTitle = ""; //标题
    /**
     * Joined URL string for the request; set by 10111, cleared by 10112, otherwise kept between
     * submits.
     */
    private String fileUrl = ""; // 文件
    private String file;
    /**
     * Upload paths, one per picked image, compressed where available; swapped in whole by message
     * 10002.
     */
    private List<String> localPhotos = new ArrayList<>();
    private Dialog dialog;

    private ActivitySnapshotPublishBinding binding;

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snapshot_publish);
        binding.tvTitleName.setText("发布随手拍");
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(SnapshotPublishActivity.this);
            }
        });
        // initView later sets another listener on this view, and that one replaces this one.
        binding.submitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Unlike the handling screen, this adapter reports titles through mTitleClick, which this
        // class stores.
        adapter = new MyContributeAdapter(this, 2);
        binding.recycler.setAdapter(adapter);

        // Shown before uploading; in this class only handler message 3 dismisses it.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));

        adapter.setonContributeListener(new MyContributeAdapter.onContributeListener() {
            @Override
            public void feedBackImgClick() {
                // ofImage restricts the picker to images, so the video and audio preview branches
                // below are reached only if such items are in selectList.
                PictureSelectorUtil.createActivity(SnapshotPublishActivity.this, PictureMimeType.ofImage(), selectList, MaxSNumber);
            }
            @Override
            public void onItemClick(int position, View v) {
                // Guards only the empty list; position must still be valid for selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SnapshotPublishActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SnapshotPublishActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SnapshotPublishActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onReturnList(int position) {
                // Removes the path at the adapter's position, relying on localPhotos keeping the
                // same order as selectList.
                localPhotos.remove(position);
            }

            @Override
            public void mContentClick(String text) {
                mContent = text;
            }

            @Override
            public void mTitleClick(String text) {
                mTitle =text;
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
    public void initData(boolean isRefresh) {

    }

    // 提交数据
    private void submitData() {
        // Title is checked before content, so with both empty only the address toast appears;
        // whitespace counts as filled.
        if (mTitle.equals("")){
            ToastUtils.showToast(this,"拍摄地址不能为空");
        }else {
            if (mContent.equals("")) {
                ToastUtils.showToast(this,"内容不能为空");
            } else {
                submitFeedBack();
            }
        }
    }

    // 提交随手拍发布
    private void submitFeedBack(){
        // With paths present, the request is sent only after the upload reports back through the
        // handler.
        if (localPhotos.size() != 0) {
            setPutOssImg();
        } else {
            submitFeedBackData();
        }
    }

    // 向服务端提交随手拍
    private void submitFeedBackData() {
        // With no upload fileUrl is normally empty and the publish is refused with a toast, so an
        // image is in effect required.
        if (!fileUrl.equals("")) {
            RequestParams params = new RequestParams(this);
            // Request id 1 is what onSuccess matches; the params carry content, the URL string and
            // title.
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/snapshot/publishSnapShot", params.getSnapshotPublishParams(mContent, fileUrl,mTitle), this,true, 1);
        } else {
            ToastUtils.showToast(this, "请上传图片！");
        }
    }

    // 汇集url转换成String
    private String getFileUrl() {
        // Example: localPhotos ["x.jpg"] and success map {"x.jpg": "u9", "y.jpg": "u8"} give
        // ["u9"]; keys with no matching path are skipped, and order follows the map's iteration.
        ArrayList<String> url = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < localPhotos.size(); i++) {
                if (localPhotos.get(i).equals(entry.getKey())) {
                    url.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(url);
    }

    // 进入上传图片，视频；上传完成后，在提交反馈
    private void setPutOssImg() {
        // Avoids calling show on a dialog already visible after a repeated submit.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Upload results return through UploadListener and are handed to handler, so fileUrl
        // changes on the handler's thread.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("snapshot", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> map) {
                ossPictureSuccess = map;
                // An empty success map sends no message, so nothing is submitted and fileUrl is
                // not updated.
                if (ossPictureSuccess.size() != 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 10111;
                    msg.obj = getFileUrl();
                    msg.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> map) {
                // Only its size is used; message 10112 clears fileUrl, whatever string getFileUrl
                // builds here.
                ossPictureFailure = map;
                if (ossPictureFailure.size() != 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 10112;
                    msg.obj = getFileUrl();
                    msg.sendToTarget();
                }
            }
        });
    }

    // activity 返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 188 is processed; cancelling keeps the previous
        // selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    if (selectList.size() != 0) {
                        // The picker hands back the full selection, so the list is rebuilt rather
                        // than extended.
                        selectList.clear();
                    }
                    List<String> mOssList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // 已压缩时取压缩后的路径，否则取原图路径
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        // Item and path share an index, keeping the two lists parallel for
                        // onReturnList.
                        selectList.add(pSelectList.get(i));
                        mOssList.add(file);
                    }

                    adapter.setListGirdImg(selectList);

                    // localPhotos changes only when this queued message is handled.
                    Message msg = handler.obtainMessage();
                    msg.what = 10002;
                    msg.obj = mOssList;
                    msg.sendToTarget();
                    break;
            }
        }
    }

    /**
     * Bound to the thread that constructs the activity, so these cases run one at a time in
     * arrival order.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10002:
                    // 保存本地图片路径
                    localPhotos = (List<String>) msg.obj;
                    return true;
                case 10111:
                    // 上传成功
                    fileUrl = String.valueOf(msg.obj);
                    submitFeedBackData();
                    return true;
                case 10112:
                    // 上传失败
                    fileUrl = "";
                    submitFeedBackData();
                    return true;
                // Not sent anywhere in this class; handler is also passed to
                // PictureUpload.getInstance.
                case 3:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    RxPermissions permissions = new RxPermissions(SnapshotPublishActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // The picker cache is cleared only with write permission
                                    // granted; a denial shows a toast instead.
                                    if (aBoolean) {
                                        // 清除图片选择缓存
                                        PictureFileUtils.deleteCacheDirFile(SnapshotPublishActivity.this);
                                    } else {
                                        Toast.makeText(SnapshotPublishActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
            // Returning false passes unhandled codes on to Handler's own handleMessage.
            return false;
        }
    });

    /**
     * No extras are needed; every field starts empty.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context, SnapshotPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(String result, int id) {
        // Only the publish request, id 1, is handled.
        if (id == 1){
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(result,SubmitSuccessBean.class);
            // On code "0" this screen is closed with nothing else opened; other codes show the
            // server's msg and keep the input for another try.
            if (submitSuccessBean.getCode().equals("0")){
                ToastUtils.showToast(this, "提交成功");
                AppManager.getInstance().killActivity(SnapshotPublishActivity.this);
            } else {
                ToastUtils.showToast(this, submitSuccessBean.getMsg());
            }
        }
    }

    /**
     * Network failures produce no message here, and the upload dialog is left as it is.
     */
    @Override
    public void onFailure(Request request, IOException e, int id) {

    }
}
