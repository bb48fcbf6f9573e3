/*
 * Runs the screen for composing a question from a title, one recorded voice clip and up to nine
 * pictures, then posts it as a JSON request either as a submission (isSave "0") or as a kept draft
 * (isSave "1"). The adapter's touch callbacks start and stop AudioRecoderUtils; when a recording
 * stops, the clip goes to OssAuthConfig, whose success listener stores the returned path in
 * mVoicePath. Picked pictures come back through onActivityResult as local paths, which a handler
 * message stores in localPhotos. On submit, paths already in the draft bean are reused; the rest
 * go through PictureUpload, whose callbacks post handler messages that build fileUrl and fire the
 * request. All of these callbacks share the activity's fields.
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
import android.view.Gravity;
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
import com.melvanix.comrade.oss.OssAuthConfig;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.main.adapter.PartyWorkPublishVoiceAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkIsSaveBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.ppWindows.VoicePopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.SDCardUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.voice.AudioRecoderUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class PartyWorkPublishVoiceActivity extends BaseActivity implements ResultCallBack {

    /**
     * Upload progress dialog built in initView. setPutOssImg shows it before uploading pictures,
     * and handler message 3 dismisses it.
     */
    private Dialog dialog;

    private ActivityPartyWorkPublishTextBinding binding;

    /**
     * Opens the screen with no draft bean, so every field starts empty and the submission counts
     * as a new question.
     */
    public static void startActivity(Context context){
        startActivity(context,null);
    }

    /**
     * Passes the draft as a Serializable extra under "bean", which intiLayout reads back with
     * getSerializableExtra. A null bean means the screen starts empty.
     */
    public static void startActivity(Context context,PartyWorkIsSaveBean.BodyBean bean){
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        intent.setClass(context,PartyWorkPublishVoiceActivity.class);
        context.startActivity(intent);

    }

    /**
     * 初始化布局
     */
    @Override
    public void intiLayout() {
        // Inflates the layout through data binding; initView needs the binding set here, so it has
        // to run after this method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_publish_text);
        rightImg(R.mipmap.icon_top_release);
        rightIsGong(true);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-right release button always sends a real submission, so isSave is reset
                // to "0" in case an earlier dialog choice set it to "1".
                isSave = "0";
                submitData();
            }
        });
        setTitleName("新建问题");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without asking only when title, voice path and picture URLs are all still
                // empty; anything entered brings up the save prompt. The hardware back key in
                // onKeyDown always shows the prompt.
                if (mTitle.equals("")  && mVoicePath.equals("") && fileUrl.equals("")){
                    finishActivity();
                }else
                    saveEdit();

            }
        });
        // The bean is read here rather than in initView because initView passes it to the adapter
        // constructor and uses it to refill the fields.
        bean = (PartyWorkIsSaveBean.BodyBean) getIntent().getSerializableExtra("bean");

    }

    /**
     * Closes this screen through AppManager rather than finish(), matching each close path in this
     * class.
     */
    private void finishActivity(){
        AppManager.getInstance().killActivity(PartyWorkPublishVoiceActivity.class);
    }

    private PartyWorkPublishVoiceAdapter adapter;
    private AudioRecoderUtils audioRecoderUtils;
    private VoicePopupWindows myPopupWindow;
    /**
     * Set by the popup's timeout callback and cleared on each new press. While true, onStop
     * reports 180 and actionUp/actionCancel skip their own stopRecord call.
     */
    private boolean isOutTime = false;
    private OssAuthConfig ossAuthConfig;
    /**
     * Cache file for the recording: the app's audio cache directory plus a timestamp plus ".amr".
     * It is built once per initView, so it stays the same for the life of the screen.
     */
    private String path;
    private PartyWorkIsSaveBean.BodyBean bean;

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new PartyWorkPublishVoiceAdapter(this,bean);
        binding.recycler.setAdapter(adapter);
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        // Fixes the recording file path before AudioRecoderUtils is constructed with it.
        path = SDCardUtils.getCacheAudioPath(this) + HttpUtils.getTimeStamp() + ".amr";
        audioRecoderUtils = new AudioRecoderUtils(path);
        ossAuthConfig = new OssAuthConfig(this);
        ossAuthConfig.initOss();
        // Upload callback for the voice clip. mVoicePath only changes here, in deleteVoice, and
        // when a draft is restored.
        ossAuthConfig.setUploadListener(new OssAuthConfig.OnUploadSuccessListener() {
            @Override
            public void onSuccessListener(String path) {
                mVoicePath = path;
            }
        });
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String filePath, long trime) {
                // Rounds the reported duration and caps it at 180; for example, a rounded value of
                // 200 is stored as "180", and 45 stays "45".
                if (SetNumberUtils.setRound(trime) > 180){
                    mVoiceTime = String.valueOf(180);
                }else {
                    mVoiceTime = String.valueOf(SetNumberUtils.setRound(trime));
                }
                if (isOutTime){
                    mVoiceTime = String.valueOf(180);
                }
                // The voice clip is uploaded as soon as recording stops, so mVoicePath changes
                // only after the upload listener fires.
                ossAuthConfig.upLoadVideo(filePath);
            }
        });
        // Restores a draft. Each saved image URL becomes a LocalMedia whose cut, compress and
        // plain paths all equal the URL, so the adapter and picker show it as already selected.
        if (bean != null){
            mVoiceTime = String.valueOf(bean.getVsecond());
            if (bean.getImgUrl().size() != 0){
                for (int i = 0;i < bean.getImgUrl().size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(bean.getImgUrl().get(i));
                    localMedia.setCompressPath(bean.getImgUrl().get(i));
                    localMedia.setPath(bean.getImgUrl().get(i));
                    selectList.add(localMedia);
                }
                // localPhotos also gets the same URLs, which is how submitFeedBack later sees them
                // as already uploaded and skips re-uploading them.
                localPhotos.addAll(bean.getImgUrl());
                adapter.setBean(selectList,mVoiceTime);
            }
            mVoicePath = bean.getContent();
            mTitle = bean.getTitle();
        }
        adapter.setonContributeListener(new PartyWorkPublishVoiceAdapter.onContributeListener() {
            @Override
            public void feedBackImgClick() {
                // Opens the picker with the current selection pre-checked and a cap of MaxSNumber
                // (9) items.
                PictureSelectorUtil.createActivity(PartyWorkPublishVoiceActivity.this, PictureMimeType.ofImage(), selectList, MaxSNumber);
            }

            @Override
            public void onItemClick(int position, View view) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the item's mime type to 1 for an image, 2 for a video
                    // and 3 for audio. Any other value falls through the switch and opens no
                    // preview.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PartyWorkPublishVoiceActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PartyWorkPublishVoiceActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PartyWorkPublishVoiceActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onReturnList(int size) {
                // The argument is used as an index, so ArrayList.remove(int) drops the path at
                // that position in localPhotos rather than removing by value.
                localPhotos.remove(size);
            }
            @Override
            public void actionDown() {
                // Clears any earlier timeout before a new recording starts, so onStop uses the
                // real duration again.
                isOutTime = false;
                displayDialog(binding.recycler);
                audioRecoderUtils.startRecord();
            }

            @Override
            public void actionUp() {
                // Release and cancel run the same steps: close the popup, stop recording unless
                // the timeout already did, then refresh the adapter's voice item with the current
                // path and time.
                if(myPopupWindow != null){
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                }
                // mVoicePath may still hold the previous value here, because the upload that
                // replaces it finishes later in the OSS listener.
                adapter.setVoiceImg(true,mVoicePath,mVoiceTime);
            }



            @Override
            public void mTitleClick(String text) {
                mTitle = text;

            }

            @Override
            public void deleteVoice() {
                // Clearing both fields lets the back handler's empty check pass again if nothing
                // else is filled in.
                mVoicePath = "";
                mVoiceTime = "";
            }

            @Override
            public void actionCancel() {
                if(myPopupWindow != null){
                    myPopupWindow.oncancel();
                    myPopupWindow.dismiss();
                }
                if (!isOutTime) {
                    audioRecoderUtils.stopRecord();
                }
                adapter.setVoiceImg(true,mVoicePath,mVoiceTime);
            }

        });
    }

    /**
     * Shows the recording popup centered over the given view and restarts its display. A new popup
     * is created on every press, replacing the one held in myPopupWindow.
     */
    private void displayDialog(View view) {
        myPopupWindow = new VoicePopupWindows(this, new VoicePopupWindows.voiceListener() {
            @Override
            public void onClick() {
                // Timeout path: set the flag before stopping, so onStop reports 180 s and
                // actionUp/actionCancel skip a second stopRecord. The flag is reset when the
                // next recording starts.
                isOutTime = true;
                audioRecoderUtils.stopRecord();
                // Refreshes the adapter right after the timeout stop, because the user may still
                // be holding the button and no release event has arrived yet.
                adapter.setVoiceImg(true,mVoicePath,mVoiceTime);
            }
        });

        myPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        myPopupWindow.restart();
    }

    /**
     * Null check because onPause can run before initView has created the adapter.
     */
    private void stopPlayer(){
        if (adapter != null){
            adapter.setStopPlayer();
        }
    }

    /**
     * 加载数据
     *
     * @param isGet
     */
    @Override
    public void initData(boolean isGet) {


    }

    /**
     * Kept as fields so each dialog's click listener can dismiss the instance it belongs to.
     */
    private MyCustomDialog myCustomOneDialog1,myCustomOneDialog2,myCustomOneDialog3;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press event, so holding the key does not
        // stack prompts. Returning true stops the default back handling from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveEdit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exit prompt: one button leads to the close confirmation in goBack, and the other saves a
     * draft by setting isSave to "1" and running the normal submit path without the title check in
     * submitData.
     */
    private void saveEdit(){
        myCustomOneDialog1 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.saveEdit, R.string.no_save, R.string.save, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        myCustomOneDialog1.dismiss();
                        goBack();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog1.dismiss();
                        isSave = "1";
                        submitFeedBack();
                        break;
                }

            }
        });
        myCustomOneDialog1.show();
        myCustomOneDialog1.setCanceledOnTouchOutside(false);
    }

    /**
     * Offers to close the screen or dismiss the dialog and stay.
     */
    private void saveFail(){
        myCustomOneDialog2 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.saveFail, R.string.online_exam_close, R.string.save_again, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog2.dismiss();
                        break;
                }

            }
        });
        myCustomOneDialog2.show();
        myCustomOneDialog2.setCanceledOnTouchOutside(false);
    }

    /**
     * Second confirmation before leaving without saving: confirming closes the screen, cancelling
     * keeps editing.
     */
    private void goBack(){
        myCustomOneDialog3 = new MyCustomDialog(this, R.style.MyDialogStyle, R.string.close_edit_put_again, R.string.confirm, R.string.cancel, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_yes:
                        finishActivity();
                        break;
                    case R.id.tv_no:
                        myCustomOneDialog3.dismiss();
                        break;
                }

            }
        });
        myCustomOneDialog3.show();
        myCustomOneDialog3.setCanceledOnTouchOutside(false);
    }

    private void submitFeedBackData(){
        // Sends title, voice path, voice time, picture URLs and the isSave flag. The trailing 1 is
        // the request code that onSuccess matches before parsing the reply.
        OkHttpUtils.postJsonAsync(this,"http://api.example:8016/comrade/workQuestion/publishQuestion",
                new RequestParams(this).getPartyWorkPublishParams(isSave,mTitle,mVoicePath,"1",mVoiceTime,fileUrl),this,true,1);
    }

    private void submitData(){
        // A submission needs a non-empty title; the draft save in saveEdit calls submitFeedBack
        // directly and skips this check.
        if (!mTitle.equals("")){
            submitFeedBack();
        }else {
            ToastUtils.showToast(this,"标题不能为空");
        }

    }

    /**
     * Items shown in the picture grid and passed back to the picker so it can pre-select them.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> pSelectList = new ArrayList<>();
    private String file;
    private int MaxSNumber = 9;
    /**
     * These start as empty strings rather than null, so the equals("") checks in the back handler
     * and submitData work on a fresh screen.
     */
    private String fileUrl = "",mVoicePath = "",mVoiceTime = "",mTitle = "";
    /**
     * Local file paths or existing remote URLs of the pictures to send. onActivityResult (through
     * message 10002) and onReturnList change it.
     */
    private ArrayList<String> localPhotos = new ArrayList<>();//oss
    private Map<String, Object> ossPictureSuccess = new HashMap<>(); //oss上传的图片
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    /**
     * Paths that still need uploading (needLocalPhotos) and draft URLs that can be reused as they
     * are (noNeedLocalPhotos), rebuilt on each submit.
     */
    private ArrayList<String> needLocalPhotos = new ArrayList<>();
    private ArrayList<String> noNeedLocalPhotos = new ArrayList<>();
    private String isSave = "0";

    private void submitFeedBack(){
        // needLocalPhotos and noNeedLocalPhotos are cleared first, so a second submit on the same
        // screen starts without entries left from the first one.
        needLocalPhotos.clear();
        noNeedLocalPhotos.clear();
        needLocalPhotos.addAll(localPhotos);
        // Splits localPhotos against the draft's URLs. For example, draft URLs [a, b] and
        // localPhotos [a, c] give noNeed [a] and need [c], so only c is uploaded.
        if (bean != null && bean.getImgUrl().size() != 0){
            for (int i = 0;i < localPhotos.size();i++){
                for (int j = 0;j < bean.getImgUrl().size();j++){
                    if (localPhotos.get(i).equals(bean.getImgUrl().get(j))){
                        noNeedLocalPhotos.add(localPhotos.get(i));
                        needLocalPhotos.remove(localPhotos.get(i));
                    }
                }
            }
        }
        // With nothing to upload, the reused URLs are joined and sent at once; otherwise sending
        // waits for the upload callbacks.
        if (needLocalPhotos.size() != 0){
            setPutOssImg();
        }else {
            fileUrl = StringUtil.ArrayList2String(noNeedLocalPhotos);
            submitFeedBackData();
        }
    }


    /**
     * Created on the activity's thread, so upload callbacks that post here have their messages
     * handled on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10002:
                    // Replaces the picture list with the paths just returned from the picker.
                    localPhotos = (ArrayList<String>) msg.obj;
                    return true;
                case 10111:
                    // After an upload, the URLs joined by getFileUrl are sent alone for a new
                    // question. For a draft they are appended after the reused URLs with a comma,
                    // e.g. "a," plus the URL uploaded for c.
                    fileUrl = bean == null ? String.valueOf(msg.obj) : noNeedLocalPhotos.size() == 0 ? String.valueOf(msg.obj) :
                            StringUtil.ArrayList2String(noNeedLocalPhotos) + "," + msg.obj;
                    submitFeedBackData();
                    return true;
                case 10112:
                    // After a failed upload, only the reused draft URLs are sent (none for a new
                    // question), so the uploaded parts are left out.
                    fileUrl = bean == null ? "" : StringUtil.ArrayList2String(noNeedLocalPhotos);
                    submitFeedBackData();
                    return true;
                case 3:
                    // When a message with what 3 arrives, the upload dialog is closed. Once the
                    // storage permission is granted, the picture library's cache directory is
                    // deleted; otherwise a permission toast is shown.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    RxPermissions permissions = new RxPermissions(PartyWorkPublishVoiceActivity.this);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull Boolean aBoolean) {
                                    if (aBoolean) {
                                        PictureFileUtils.deleteCacheDirFile(PartyWorkPublishVoiceActivity.this);
                                    } else {
                                        Toast.makeText(PartyWorkPublishVoiceActivity.this,
                                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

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

    /**
     * Looks up each local path from localPhotos in the upload result map and collects its value. A
     * path listed twice in localPhotos is collected twice, and the order follows the map's
     * iteration order.
     */
    private String getFileUrl() {

        ArrayList<String> fileUrlList = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0;i < localPhotos.size();i++){
                if (localPhotos.get(i).equals(entry.getKey())){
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

        // Uploads only needLocalPhotos under the "partywork" folder. The handler is passed too, so
        // the uploader can post messages back here.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("partywork", needLocalPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> map) {
                ossPictureSuccess = map;
                // An empty success map posts nothing, so no request is sent for that callback.
                if (ossPictureSuccess.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> map) {
                ossPictureFailure = map;
                // Message 10112 is sent only when the failure map has entries. An empty failure
                // map triggers no submit.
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
        // Only a successful picker result is handled; a cancelled picker leaves the selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    List<String> ossList = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed file when the picker produced one, else the original
                    // path. That file path is what gets uploaded, while the grid shows the full
                    // LocalMedia.
                    for (int i = 0; i < pSelectList.size(); i++) {
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        ossList.add(file);
                    }
                    adapter.setListGirdImg(selectList);
                    // The new paths reach localPhotos through the handler rather than directly.
                    Message message = handler.obtainMessage();
                    message.what = 10002;
                    message.obj = ossList;
                    message.sendToTarget();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String s, int code) {
        // Only request code 1 is handled, which is the code used in submitFeedBackData. A response
        // code of "0" shows a toast matching isSave and closes the screen; any other code shows
        // the server's message and keeps the screen open.
        if (code == 1){
            SubmitSuccessBean bean = JSONObject.parseObject(s,SubmitSuccessBean.class);
            if (bean.getCode().equals("0")){
                if (isSave.equals("0")){
                    ToastUtils.showToast(this,"提交成功");
                }else {
                    ToastUtils.showToast(this,"保留成功");
                }
                finishActivity();
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice playback in the adapter when the screen loses focus.
        stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the recording popup so it is not left attached to a destroyed activity.
        if (myPopupWindow != null)
            myPopupWindow.dismiss();
    }
}
