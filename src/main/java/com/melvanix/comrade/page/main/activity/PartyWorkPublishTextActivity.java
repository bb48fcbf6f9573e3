/*
 * Lets the user write a question with a title, body text and up to nine images, then publish it or
 * keep it as a draft through one JSON POST. When launched with a saved body bean, it prefills the
 * title, content and images, and does not upload those remote image URLs again. The list adapter
 * reports edits through callbacks that update mTitle, mContent and localPhotos. Picker results
 * arrive in onActivityResult and reach localPhotos through the handler. On submit, submitFeedBack
 * splits the images into kept and new, uploads the new ones, and builds fileUrl on the handler
 * before submitFeedBackData sends the request; its reply lands in onSuccess with id 1.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityPartyWorkPublishTextBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.MyCustomDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.main.adapter.PartyWorkPublishTextAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkIsSaveBean;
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

public class PartyWorkPublishTextActivity extends BaseActivity implements ResultCallBack {

    private ActivityPartyWorkPublishTextBinding binding;
    private PartyWorkPublishTextAdapter adapter;
    /**
     * Null when creating a new question; otherwise its title, content and image URLs seed the
     * form, and its URLs mark which images need no upload.
     */
    private PartyWorkIsSaveBean.BodyBean bean; //已经保留的数据
    /**
     * Passed to the picker as the most images that can be selected.
     */
    private int MaxSNumber = 9;
    /**
     * Media shown by the adapter and handed to the picker and previewer; it holds remote URLs as
     * paths when editing.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> pSelectList = new ArrayList<>();
    private String file; //选择的文件路径
    /**
     * "0" publishes and "1" keeps a draft; onSuccess picks its toast from this value.
     */
    private String isSave = "0";
    /**
     * Filled from the upload callback; getFileUrl reads keys as local paths and values as their
     * uploaded links.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    /**
     * Each dialog field is rebuilt every time its dialog opens, so its listener can dismiss that
     * same instance.
     */
    private MyCustomDialog myCustomOneDialog1;//自定义确认框
    private MyCustomDialog myCustomOneDialog2;//自定义确认框
    private MyCustomDialog myCustomOneDialog3;//自定义确认框
    private MyCustomDialog myCustomOneDialog4;//自定义确认框

    private String mContent = "";
    private String mTitle = "";
    /**
     * Holds the image string sent to the server; it is assigned only while a submit is being
     * prepared.
     */
    private String fileUrl = "";
    private Dialog dialog;

    /**
     * Paths currently attached, in adapter order; onReturnList removes entries by index, so this
     * order must match the adapter's.
     */
    private ArrayList<String> localPhotos = new ArrayList<>(); //上传的文件列表
    private ArrayList<String> needLocalPhotos = new ArrayList<>(); //需要上传的文件列表
    private ArrayList<String> noNeedLocalPhotos = new ArrayList<>(); //不需要重传的文件列表

    /**
     * 新建
     * @param context
     */
    public static void startActivity(Context context) {
        // A null bean opens the page in create mode.
        startActivity(context, null);
    }

    /**
     * 编辑
     * @param context
     * @param bean
     */
    public static void startActivity(Context context, PartyWorkIsSaveBean.BodyBean bean) {
        Intent intent = new Intent();
        // The bean travels as a Serializable extra and is read back in intiLayout under the same
        // "bean" key.
        intent.putExtra("bean", bean);
        intent.setClass(context, PartyWorkPublishTextActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_publish_text);
        rightImg(R.mipmap.icon_top_release);
        rightIsGong(true);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar action always publishes, so the draft flag from an earlier save
                // attempt is reset first.
                isSave = "0";
                submitData();
            }
        });
        setTitleName("新建问题");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without asking only when title, content and fileUrl are all empty; any
                // text opens the keep-draft dialog instead.
                if (mTitle.equals("") && mContent.equals("") && fileUrl.equals("")) {
                    finishActivity();
                } else {
                    saveEdit();
                }
            }
        });
        // Read here so it is already set when initView builds the adapter and prefills the form.
        bean = (PartyWorkIsSaveBean.BodyBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the bean too, which lets it show the saved title and content.
        binding.recycler.setAdapter(adapter = new PartyWorkPublishTextAdapter(this, bean));
        // The upload progress dialog is created once and reused by setPutOssImg.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        if (bean != null) {
            mTitle = bean.getTitle();
            mContent = bean.getContent();
            if (bean.getImgUrl().size() != 0) {
                for (int i = 0; i < bean.getImgUrl().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Saved images are remote URLs, so the same string becomes the cut, compressed
                    // and original path, letting the picker and previewer treat them like local
                    // files.
                    localMedia.setCutPath(bean.getImgUrl().get(i)); //重新设置CutPath
                    localMedia.setCompressPath(bean.getImgUrl().get(i));//重新设置CompressPath
                    localMedia.setPath(bean.getImgUrl().get(i));
                    selectList.add(localMedia);
                }
                // Seeds localPhotos with the remote URLs, which submitFeedBack later recognises as
                // already uploaded by comparing them with bean.getImgUrl().
                localPhotos.addAll(bean.getImgUrl());
                adapter.setBean(selectList);
            }
        }
        adapter.setonContributeListener(new PartyWorkPublishTextAdapter.onContributeListener() {
            @Override
            public void feedBackImgClick() {
                // The current selectList is passed in, so the picker opens with the attached
                // images already chosen and caps the total at MaxSNumber.
                PictureSelectorUtil.createActivity(PartyWorkPublishTextActivity.this,
                        PictureMimeType.ofImage(),
                        selectList,
                        MaxSNumber
                );
            }

            @Override
            public void onItemClick(int position, View v) {
                // 预览图片 可自定长按保存路径
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the media's type string to 1 for image, 2 for video or 3 for audio; any
                    // other value matches no case and nothing opens.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(PartyWorkPublishTextActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PartyWorkPublishTextActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PartyWorkPublishTextActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onReturnList(int item) {
                // Uses remove(int), so the adapter's position is taken as an index into
                // localPhotos, not as a value.
                localPhotos.remove(item);
            }

            @Override
            public void mContentClick(String mContent) {
                PartyWorkPublishTextActivity.this.mContent = mContent;
            }

            @Override
            public void mTitleClick(String mTitle) {
                PartyWorkPublishTextActivity.this.mTitle = mTitle;
            }
        });
    }

    @Override
    public void initData(boolean isFirst) {
    }

    /**
     * 提交问题
     */
    private void submitFeedBackData() {
        // Sends request id 1, which onSuccess uses to recognise this reply; mTitle, mContent,
        // isSave and fileUrl must already be set.
        OkHttpUtils.postJsonAsync(PartyWorkPublishTextActivity.this, "http://api.example:8016/comrade/workQuestion/publishQuestion",
                new RequestParams(PartyWorkPublishTextActivity.this).getPartyWorkPublishParams(isSave, mTitle, mContent, "0", "0", fileUrl),
                PartyWorkPublishTextActivity.this, true, 1);
    }

    /**
     * finish当前页面
     */
    private void finishActivity() {
        // Closes the page through AppManager by class instead of calling finish directly.
        AppManager.getInstance().killActivity(PartyWorkPublishTextActivity.class);
    }

    /**
     * 返回键处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the title-bar back button, the hardware back key always asks about keeping the
        // draft, even on an empty form.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                saveEdit();
                // Returning true consumes the key, so the activity does not close before the
                // dialog answer.
                return true;//不执行父类点击事件
            }
            // A repeated back press from holding the key is reported as unhandled and opens no
            // second dialog.
            return false;
        }
        // Other keys also return false without calling super.onKeyDown.
        return false;
    }

    /**
     * 是否保留编辑
     */
    private void saveEdit() {
        myCustomOneDialog1 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.saveEdit,
                R.string.no_save, R.string.save, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        myCustomOneDialog1.dismiss();
                        // This choice does not leave at once; it opens a second dialog confirming
                        // the close.
                        goBack();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog1.dismiss();
                        // Marks the request as a draft; unlike submitData, this path sends without
                        // checking that the title is non-empty.
                        isSave = "1";
                        submitFeedBack();
                        break;
                    default:
                        break;
                }
            }
        });
        myCustomOneDialog1.show();
        myCustomOneDialog1.setCanceledOnTouchOutside(false);
    }

    /**
     * 保留失败
     */
    private void saveFail() {
        myCustomOneDialog2 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.saveFail,
                R.string.online_exam_close, R.string.save_again, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        // finish当前页面
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog2.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        myCustomOneDialog2.show();
        myCustomOneDialog2.setCanceledOnTouchOutside(false);
    }

    /**
     * 确认是否关闭编辑
     */
    private void goBack() {
        myCustomOneDialog3 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.close_edit_put_again,
                R.string.confirm, R.string.cancel, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        // 确定：finish当前页面
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog3.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        myCustomOneDialog3.show();
        myCustomOneDialog3.setCanceledOnTouchOutside(false);
    }

    /**
     * 提交失败
     */
    private void submitFail() {
        myCustomOneDialog4 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.submitFail,
                R.string.online_exam_close, R.string.publish_again, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        // finish当前页面
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog4.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        myCustomOneDialog4.show();
        myCustomOneDialog4.setCanceledOnTouchOutside(false);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Publishing needs a title, checked only as non-empty, so a title of spaces passes.
        if (!mTitle.equals("")) {
            submitFeedBack();
        } else {
            ToastUtils.showToast(this, "标题不能为空");
        }
    }

    /**
     * 上传图片信息
     */
    private void submitFeedBack() {
        // needLocalPhotos and noNeedLocalPhotos are cleared first, so a second submit (for example
        // "save" after "publish" or after an upload failure) starts without the earlier paths.
        needLocalPhotos.clear();
        noNeedLocalPhotos.clear();
        needLocalPhotos.addAll(localPhotos);
        // With no bean, or a bean without images, every attached path counts as new and
        // needLocalPhotos keeps all of localPhotos.
        if (bean == null || bean.getImgUrl().size() == 0) {
        } else {
            // Paths equal to a saved URL move from need to kept: saved [u1, u2] and localPhotos
            // [u1, /sd/a.jpg] give kept [u1] and need [/sd/a.jpg].
            for (int i = 0; i < localPhotos.size(); i++) {
                for (int j = 0; j < bean.getImgUrl().size(); j++) {
                    if (localPhotos.get(i).equals(bean.getImgUrl().get(j))) {
                        noNeedLocalPhotos.add(localPhotos.get(i));
                        needLocalPhotos.remove(localPhotos.get(i));
                    }
                }
            }
        }

        // Uploads only when a new image exists; otherwise the request is sent at once with just
        // the kept URLs, or an empty join when none are attached.
        if (needLocalPhotos.size() != 0) {
            setPutOssImg();
        } else {
            //不需要重新上传图片
            fileUrl = StringUtil.ArrayList2String(noNeedLocalPhotos);
            submitFeedBackData();
        }
    }

    /**
     * 返回阿里服务器上的图片路径
     */
    private String getFileUrl() {
        // Walks the upload results and keeps the link of each result whose key is a current local
        // path, so results for removed images are dropped; the order follows the map's iteration,
        // not localPhotos.
        ArrayList<String> fileUrlList = new ArrayList<>(); //上传后的链接
        //上传成功的图片集合ossPictureSuccess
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
     * The Handler is built during construction without a Looper argument, so messages posted to it
     * run on the thread that created the activity.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10002:
                    //选择的图片列表
                    localPhotos = (ArrayList<String>) msg.obj;
                    return true;
                case 10111:
                    //拼接文件URL并提交
                    fileUrl = (bean == null) ? String.valueOf(msg.obj) :
                            ((noNeedLocalPhotos.size() == 0) ? String.valueOf(msg.obj) :
                                    StringUtil.ArrayList2String(noNeedLocalPhotos) + "," + msg.obj);
                    submitFeedBackData();
                    return true;
                case 10112:
                    //上传失败
                    fileUrl = (bean == null) ? "" : StringUtil.ArrayList2String(noNeedLocalPhotos);
                    submitFeedBackData();
                    return true;
                case 3:
                    // Closes the upload dialog before asking for storage permission.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    RxPermissions permissions = new RxPermissions(PartyWorkPublishTextActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // With write permission granted, the picker's cache files
                                        // are deleted; a denial only shows a toast.
                                        PictureFileUtils.deleteCacheDirFile(PartyWorkPublishTextActivity.this);
                                    } else {
                                        Toast.makeText(PartyWorkPublishTextActivity.this,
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
            }
            // Unknown message codes are reported as unhandled.
            return false;
        }
    });

    /**
     * 上传需要上传的图片到OSS
     */
    private void setPutOssImg() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The handler is passed into the uploader as well as the listener, so the uploader can
        // also post messages to the switch above.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).
                upload("contribute", needLocalPhotos, new UploadListener() {
                    //oss回调
                    @Override
                    public void onUploadSuccess(Map<String, Object> success) {
                        // Replaces the result map rather than merging it, so getFileUrl sees only
                        // this upload's results.
                        ossPictureSuccess = success;
                        // An empty success map posts nothing, leaving the submit unsent and the
                        // upload dialog open.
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
                        // A non-empty failure map posts 10112; an empty one sends no message.
                        if (ossPictureFailure.size() != 0) {
                            Message message = handler.obtainMessage();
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片、视频、音频选择结果回调
                case 188:
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> ossList = new ArrayList<String>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // Compressed images upload their compressed file, and others upload the
                        // original path.
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        ossList.add(file);
                    }
                    // The adapter's list is rebuilt from the full picker result, matching the
                    // replacement of localPhotos below.
                    adapter.setListGirdImg(selectList);
                    // localPhotos is updated through the handler rather than directly, so it
                    // changes in the same message queue as the upload results.
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = ossList;
                    message.sendToTarget();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String result, int id) {
        //提交成功
        if (id == 1){
            // This local bean shadows the field and holds only the server reply.
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            // Code "0" means success: the toast depends on isSave and the page closes; any other
            // code shows the server's message and keeps the form.
            if(bean.getCode().equals("0")){
                if(isSave.equals("0")){
                    ToastUtils.showToast(this,"提交成功");
                }else{
                    ToastUtils.showToast(this,"保留成功");
                }
                finishActivity();
            }else{
                ToastUtils.showToast(this,bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {

    }
}
