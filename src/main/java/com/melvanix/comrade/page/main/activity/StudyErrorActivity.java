/*
 * Lets the user report an error in a piece of study content. A list adapter collects a reason
 * choice, optional typed text and images; this activity checks them, uploads any chosen images,
 * then posts the report. Control runs from submitCallBack to send to submitError. That either
 * calls submitErrorData at once or goes through setPutOssImg, whose upload listener reports back
 * through the handler, so the final post happens in handleMessage. Picked images arrive in
 * onActivityResult and reach localPhotos through the same handler. The mPattern extra picks the
 * light or dark look, and onSuccess closes the screen when the reply code is "0".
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
import com.melvanix.comrade.databinding.ActivityStudyConetntErrorBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.main.adapter.StudyContentErrorAdapter;
import com.melvanix.comrade.page.main.bean.StudySuccessBean;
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

public class StudyErrorActivity extends BaseActivity implements ResultCallBack {

    ActivityStudyConetntErrorBinding binding;
    private StudyContentErrorAdapter adapter;

    /**
     * Progress dialog shown in setPutOssImg while images upload. It is dismissed only when message
     * 3 arrives.
     */
    private Dialog dialog;

    private boolean mPattern;

    private String mId;
    private String mContent;

    /**
     * Upper limit on picks, passed to the picture selector.
     */
    private int MaxSNumber = 3;

    /**
     * Media chosen in the picker. The adapter shows it, and it is passed back as the preselection
     * when the picker reopens.
     */
    private List<LocalMedia> selectList  = new ArrayList<>();
    /**
     * Raw picker result, before .bmp and .gif files are dropped.
     */
    private List<LocalMedia> pSelectList = new ArrayList<>();
    private String url;
    private String file;

    /**
     * Map from local path to uploaded value. The upload listener fills it and getFileUrl reads it.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();

    private Map<String, Object> ossPictureFailure = new HashMap<>();

    /**
     * Stays -1 until the adapter reports a choice; send rejects any negative value.
     */
    private int choose = -1;

    /**
     * Value sent with the report. It starts empty and is set to "" again when the upload fails.
     */
    private String fileUrl = "";

    /**
     * Paths to upload. They are set through the handler after picking and shrunk by onReturnList
     * when the adapter removes an image.
     */
    private List<String> localPhotos = new ArrayList<>();

    /**
     * If mPattern is true the screen uses the light look. id names the content being reported and
     * is sent unchanged with the report.
     */
    public static void startActivity(Context context, boolean mPattern, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("mPattern", mPattern);
        intent.setClass(context, StudyErrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_conetnt_error);
    }

    @Override
    public void initView() {
        // Falls back to false, the dark look, when the extra is missing.
        mPattern = getIntent().getBooleanExtra("mPattern", false);
        mId = getIntent().getStringExtra("id");
        binding.reportRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.reportRecycler.setAdapter(adapter = new StudyContentErrorAdapter(this, mPattern));
        binding.tvTitleName.setText("纠错");
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(StudyErrorActivity.this);
            }
        });
        adapter.setListener(new StudyContentErrorAdapter.RecyclerViewListener() {
            @Override
            public void callBack() {
                // Opens the picker with selectList as the current selection and MaxSNumber as the
                // cap; the result comes back in onActivityResult.
                PictureSelectorUtil.createActivity(StudyErrorActivity.this, PictureMimeType.ofImage(), selectList, MaxSNumber);
            }

            @Override
            public void onItemClick(int positions, View v) {
                // The preview depends on the media type: 1 opens the image preview at this
                // position, 2 plays the path as video and 3 as audio. Any other type does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(positions);
                    String  pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(StudyErrorActivity.this).externalPicturePreview(positions, selectList);
                            break;
                        case 2:
                            PictureSelector.create(StudyErrorActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(StudyErrorActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default: break;

                    }

                }
            }

            @Override
            public void submitCallBack(String content, int choose1) {
                // The adapter supplies both the typed text and the chosen reason; send decides
                // which one becomes the report content.
                mContent = content;
                choose = choose1;
                send();
            }

            @Override public void onReturnList(int pp) {
                // Removes by index, so pp must be a position in localPhotos. That list is built in
                // the same order as selectList.
                localPhotos.remove(pp);
            }
        });
        if (mPattern) {
            setWrite();
        } else {
            setBlack();
        }
    }

    private void setBlack() {
        binding.item.setBackgroundResource(R.color.bg_black);
        binding.backImg.setImageResource(R.mipmap.icon_top_return_black);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_666666));
        binding.topView.setBackgroundResource(R.color.color_333333);
    }

    private void setWrite() {
        binding.item.setBackgroundResource(R.color.color_ffffff);
        binding.topView.setBackgroundResource(R.color.color_f2f2f2);
        binding.backImg.setImageResource(R.mipmap.icon_top_return);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.text_black));

    }

    private void send() {
        // choices 0..2 are preset reasons, higher values use the typed content
        if(choose<3){
            if(choose<0){
                ToastUtils.showToast(this,"请勾选您的举报理由");
            }else {
                if(choose==0){
                    mContent="表达错误";
                }else if(choose==1){
                    mContent="错别字";
                }else if(choose==2){
                    mContent="用词不当";
                }
                submitError();
            }
        }else{
            if (mContent == null) {
                ToastUtils.showToast(this, "内容不能为空");
            } else if (mContent.length() > 70) {
                ToastUtils.showToast(this, "内容字数最大为70");
            } else if (mContent.length() == 0) {
                ToastUtils.showToast(this, "内容不能为空");
            } else {
                submitError();
            }
        }
    }


    private void submitError() {
        // mContent is non-null on both routes from send. With photos the post waits for the
        // upload; without them it goes out at once with the current fileUrl.
        if (mContent.equals("")) {
            ToastUtils.showToast(this, "请勾选您的举报理由");
        } else {
            if (localPhotos.size() != 0) {
                setPutOssImg();
            } else {
                submitErrorData();
            }
        }
    }

    private void submitErrorData() {
        // Flag 1 sends the reply through onSuccess's handling. The report carries mId, fileUrl and
        // mContent.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/study/communistStudyError", new RequestParams(this).getStudyContentErrorParams(mId, fileUrl, mContent), this, true, 1);
    }


    /**
     * Keeps only uploaded entries whose key equals a path still in localPhotos, so removed photos
     * are dropped. The order follows the map's iteration order, not localPhotos. For example,
     * localPhotos [a, b] and a result map {a: u1, c: u3} give [u1].
     */
    private String getFileUrl() {
        ArrayList<String> attr = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for(int i=0;i<localPhotos.size();i++){
                if (localPhotos.get(i).equals(entry.getKey())) {
                    attr.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(attr);
    }


    private void setPutOssImg() {
        // The isShowing check avoids showing the dialog a second time on a repeated submit.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The handler is passed in along with the listener. Both outcomes are posted as messages,
        // so the report is sent from handleMessage on the handler's thread.
        PictureUpload.getInstance(StudyErrorActivity.this, "comrade-mhxx", handler).upload("study", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> result) {
                StudyErrorActivity.this.ossPictureSuccess = result;
                // An empty result map sends no message, so no report is posted from this callback.
                if (StudyErrorActivity.this.ossPictureSuccess.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> result) {
                StudyErrorActivity.this.ossPictureFailure = result;
                if (StudyErrorActivity.this.ossPictureFailure.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10112;
                    // getFileUrl is computed here too, but message 10112 ignores obj.
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }
        });
    }


    /**
     * Created as a field with the activity, so it runs on the main thread. Returning true marks a
     * message as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // upload finished: submit with the uploaded file urls
                case 10111:
                    fileUrl = String.valueOf(msg.obj);
                    submitErrorData();
                    return true;
                // upload failed: submit without files
                case 10112:
                    fileUrl = "";
                    submitErrorData();
                    return true;
                // Closes the upload dialog. Once storage write permission is granted it clears the
                // picture library's cache directory; if permission is refused, a toast is shown
                // instead.
                case 3:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    RxPermissions rxPermission = new RxPermissions(StudyErrorActivity.this);
                    rxPermission.request( Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) { }
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                PictureFileUtils.deleteCacheDirFile(StudyErrorActivity.this);
                            } else {
                                Toast.makeText(StudyErrorActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {  }

                        @Override
                        public void onComplete() {  }
                    });
                    return true;
                // local photo paths chosen for upload
                case 10002:
                    // Replaces the list as a whole, so each new pick discards earlier paths.
                    localPhotos = (List<String>) msg.obj;
                    return true;
                default:
                    return false;
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results under request code 188 are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The previous selection is cleared. The picker started from it, so the new
                    // result becomes the full selection.
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> selectList1 = new ArrayList<>();

                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        url = pSelectList.get(i).getPath();
                        // The extension is taken from the last dot. .bmp and .gif files get a
                        // toast and are left out of both lists; for example, a.gif is skipped
                        // while a.png is kept.
                        if (url.substring(url.lastIndexOf("."), url.length()).equals(".bmp") || url.substring(url.lastIndexOf("."), url.length()).equals(".gif")) {
                            ToastUtils.showToast(this, "仅支持上传png、jpg、jpeg格式图片!");

                        } else {
                            // 图片的path
                            if (pSelectList.get(i).isCompressed()) {
                                // The compressed copy is uploaded when the picker made one,
                                // otherwise the original path. selectList keeps the LocalMedia for
                                // display.
                                file = pSelectList.get(i).getCompressPath();
                            } else {
                                file = pSelectList.get(i).getPath();
                            }
                            selectList.add(pSelectList.get(i));
                            selectList1.add(file);
                        }
                    }
                    adapter.setListGirdImg(selectList);
                    // The paths go through the handler rather than straight into localPhotos, so
                    // they arrive there on a later message.
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = selectList1;
                    message.sendToTarget();
                    break;
            }
        }
    }

    @Override
    public void initData(boolean isReauestCache) {

    }

    @Override
    public void onSuccess(String response, int flag) {
        // On code "0" the server's message is shown and the screen closes. Otherwise only the
        // message is shown and the form stays open for another try.
        if (flag == 1) {
            StudySuccessBean bean = JSONObject.parseObject(response, StudySuccessBean.class);
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());

            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
