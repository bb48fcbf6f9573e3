/*
 * Screen for writing and publishing an entry. intiLayout reads the mode from the intent, and
 * initView picks the layout for it. submitData either posts at once or, for the user's own media,
 * first uploads the files through PictureUpload and posts once the handler receives their joined
 * addresses. The handler ties these steps together on the main thread: it takes the upload result
 * and the finish message that closes the progress dialog, then starts submitConcentric, whose
 * response reaches onSuccess as request 1. The location arrives through an EventBus event from the
 * map screen.
 */
package com.melvanix.comrade.page.concentric.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricPublishBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;
import com.melvanix.comrade.page.concentric.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.event.ConcentricAmapItemEvent;
import com.melvanix.comrade.page.event.ConcentricPublishSuccessEvent;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布同心圆：自己的图文/视频（isShare "0"），或分享来的一张图片（"1"）、一个链接（"2"）
 */
public class ConcentricPublishActivity extends BaseActivity implements ResultCallBack {

    private ActivityConcentricPublishBinding binding;
    private GridImageAdapter adapter;
    /**
     * Upper limit of items passed to both the picker and the grid adapter.
     */
    private int MaxSNumber = 9;
    /**
     * selectList and localPhotos stay index-aligned: entry i of localPhotos is the file path of
     * media i in the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> localPhotos = new ArrayList<>();
    /**
     * Replaced by the upload success callback; maps each local path to its stored address.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Dialog dialog;

    private String communistId;
    private String orgId;
    private String orgChainId;
    /**
     * "0" unless the intent supplies a type; it decides the layout, the submit path and which
     * share fields are sent.
     */
    private String isShare = "0";
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * The attachment sent with the post: the shared picture's address for "1", the joined uploaded
     * addresses or empty for "0", and left empty for "2".
     */
    private String fileUrl = "";
    private String mContent = "";
    private String poiId = "";
    /**
     * Default coordinates sent when no location is chosen; picking no location restores them.
     */
    private String coordinate = "0.00,0.00";
    private String address = "";

    /**
     * 发布自己的同心圆
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ConcentricPublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * 分享到同心圆
     *
     * @param type  "1" 图片（url 为图片地址） "2" 链接
     */
    public static void startActivity(Context context, String type, String title, String url) {
        Intent intent = new Intent();
        // title is used only for a link share; url is the picture address for "1" and the link for
        // "2".
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.setClass(context, ConcentricPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concentric_publish);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ConcentricPublishActivity.this);
            }
        });
        setTitleName("发布同心圆");
        rightText(Color.parseColor("#ec4039"), "发布", 16);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // Only the type extra switches modes; a plain start keeps the defaults.
        if (getIntent().getStringExtra("type") != null) {
            isShare = getIntent().getStringExtra("type");
            shareTitle = getIntent().getStringExtra("title");
            shareUrl = getIntent().getStringExtra("url");
        }
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        // A single dialog reused by every upload; setPutOssImg shows it and message 3 from
        // PictureUpload dismisses it.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        switch (isShare) {
            case "1":
                // 分享图片
                binding.rlPicVideoShare.setVisibility(View.GONE);
                binding.rlShareContent.setVisibility(View.GONE);
                binding.rlSharePic.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(this, shareUrl, binding.ivSharePic);
                // The shared picture is not uploaded again; its address goes straight into the
                // post.
                fileUrl = shareUrl;
                break;
            case "2":
                // 分享链接
                binding.rlPicVideoShare.setVisibility(View.GONE);
                binding.rlSharePic.setVisibility(View.GONE);
                binding.rlShareContent.setVisibility(View.VISIBLE);
                binding.tvShareTitle.setText(shareTitle);
                break;
            default:
                binding.rlSharePic.setVisibility(View.GONE);
                binding.rlShareContent.setVisibility(View.GONE);
                binding.rlPicVideoShare.setVisibility(View.VISIBLE);
                binding.recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                binding.recycler.setAdapter(adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        // The picker gets the current selection and the limit; its result returns
                        // through onActivityResult.
                        PictureSelectorUtil.createActivity(ConcentricPublishActivity.this, PictureMimeType.ofAll(), selectList, MaxSNumber);
                    }
                }));
                adapter.setSelectMax(MaxSNumber);
                adapter.setList(selectList);
                adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        LocalMedia media = selectList.get(position);
                        // A media whose pictureToVideo type is 2 opens in the video player;
                        // anything else opens in the picture preview at its position.
                        if (PictureMimeType.pictureToVideo(media.getPictureType()) == 2) {
                            PictureSelector.create(ConcentricPublishActivity.this).externalPictureVideo(media.getPath());
                        } else {
                            PictureSelector.create(ConcentricPublishActivity.this).externalPicturePreview(position, selectList);
                        }
                    }

                    @Override
                    public void onReturnList(int position) {
                        // Drops the same index from localPhotos so it stays aligned with the
                        // grid's list for the upload.
                        localPhotos.remove(position);
                    }
                });
                break;
        }
        // 所在位置
        binding.rlPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current poiId along; the choice comes back through
                // onConcentricAmapItemEvent.
                ConcentricAmapActivity.startActivity(ConcentricPublishActivity.this, poiId);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
        // Identity values read from preferences and sent with every post.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
    }

    private void submitData() {
        mContent = binding.etInputContent.getText().toString().trim();
        // An own post needs text or at least one media item, while shares always post. Example:
        // text plus two pictures uploads first and then posts; text alone posts with an empty
        // fileUrl.
        if (isShare.equals("0")) {
            if (mContent.equals("") && localPhotos.size() == 0) {
                ToastUtils.showToast(this, "请输入内容或选择图片");
            } else if (localPhotos.size() != 0) {
                setPutOssImg();
            } else {
                // Clears any addresses left from an earlier upload, so a text-only post carries
                // none.
                fileUrl = "";
                submitConcentric();
            }
        } else {
            submitConcentric();
        }
    }

    /**
     * 提交同心圆
     */
    private void submitConcentric() {
        // Request id 1 routes the response to onSuccess. The share title and url are sent only for
        // links; a picture share carries its address in fileUrl instead.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/roundheart/operateRoundHeart",
                new RequestParams(this).getSubmitConcentricParams(communistId, orgId, orgChainId, mContent,
                        coordinate, address, fileUrl, isShare,
                        isShare.equals("2") ? shareTitle : "", isShare.equals("2") ? shareUrl : ""),
                this, true, 1);
    }

    /**
     * 上传选择的图片、视频
     */
    private void setPutOssImg() {
        // Checked so that a retry while the dialog is open does not show it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The handler is passed so both the result callback and message 3 arrive on the main
        // thread.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("roundheart", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                // Runs on the main thread. The message it sends is queued behind message 3, which
                // PictureUpload sends right after posting this callback, so the dialog closes
                // before the post starts.
                ossPictureSuccess = success;
                Message message = handler.obtainMessage();
                message.what = 10111;
                message.obj = getFileUrl();
                message.sendToTarget();
            }

            @Override
            public void onUploadFailure(Map<String, Object> failure) {
                Message message = handler.obtainMessage();
                // One failed file fails the whole batch and nothing is posted; publishing again
                // uploads every file again.
                message.what = 10112;
                message.sendToTarget();
            }
        });
    }

    private String getFileUrl() {
        ArrayList<String> list = new ArrayList<>();
        // Walks localPhotos rather than the map, so addresses keep the selection order, and paths
        // missing from the map are skipped. Example: [a.jpg, b.mp4] with {a.jpg→X, b.mp4→Y} gives
        // [X, Y] before StringUtil joins them.
        for (int i = 0; i < localPhotos.size(); i++) {
            if (ossPictureSuccess.containsKey(localPhotos.get(i))) {
                list.add(String.valueOf(ossPictureSuccess.get(localPhotos.get(i))));
            }
        }
        return StringUtil.ArrayList2String(list);
    }

    /**
     * Built during activity construction, so it uses that thread's looper, the main one; unknown
     * message codes return false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10111:
                    // 上传成功，提交
                    fileUrl = String.valueOf(msg.obj);
                    // fileUrl must be set before submitConcentric, which reads it when building
                    // the request.
                    submitConcentric();
                    return true;
                case 10112:
                    ToastUtils.showToast(ConcentricPublishActivity.this, "图片上传失败，请重试");
                    return true;
                case 3:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return true;
            }
            return false;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // A picker result replaces the previous selection rather than adding to it. Both lists
            // are rebuilt in one loop so they stay aligned.
            selectList.clear();
            localPhotos.clear();
            List<LocalMedia> pSelectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < pSelectList.size(); i++) {
                selectList.add(pSelectList.get(i));
                // The compressed copy is uploaded when the picker made one; otherwise the original
                // file is.
                localPhotos.add(pSelectList.get(i).isCompressed() ? pSelectList.get(i).getCompressPath() : pSelectList.get(i).getPath());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String response, int id) {
        if (id == 1) {
            SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
            // Code "0" means success: the event is posted and the screen closed. Any other code
            // shows the server's message and keeps the screen open for another try.
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "发布成功");
                EventBus.getDefault().post(new ConcentricPublishSuccessEvent());
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        // The screen stays open; publishing again uploads any media again, because submitData
        // never reuses earlier addresses.
        ToastUtils.showToast(this, "发布失败!");
    }

    /**
     * 选择的位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricAmapItemEvent(ConcentricAmapItemEvent event) {
        ConcentricAmapBean concentricAmapBean = event.getConcentricAmapBean();
        // The clicked row on the map screen decides the action; other view ids change nothing.
        switch (event.getOptView().getId()) {
            case R.id.rl_no_Location:
                // Resets to the same defaults the fields start with, so the post carries no
                // location.
                poiId = "";
                coordinate = "0.00,0.00";
                address = "";
                binding.tvPosition.setText("所在位置");
                break;
            case R.id.rl_location:
                poiId = concentricAmapBean.getPoiId();
                coordinate = concentricAmapBean.getLatLonPoint();
                address = concentricAmapBean.getTitle();
                binding.tvPosition.setText(concentricAmapBean.getTitle());
                break;
        }
    }
}
