/*
 * Composes and publishes a new wish made of text, either up to nine images or one video, and an
 * optional location. The location is chosen on ConcentricAmapActivity and comes back through a
 * ConcentricAmapItemEvent. setType switches between image and video mode, clearing the picks when
 * the mode changes and resetting the grid cap. Submitting needs trimmed text; any local files are
 * uploaded first and their remote values joined in getFileUrl. The main-thread handler then calls
 * submitWish with the content, the URLs, the coordinate and the address. A success code posts a
 * WishPublishSuccessEvent and closes the screen.
 */
package com.melvanix.comrade.page.wish.activity;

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
import com.melvanix.comrade.databinding.ActivityWishPublishBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;
import com.melvanix.comrade.page.event.ConcentricAmapItemEvent;
import com.melvanix.comrade.page.event.WishPublishSuccessEvent;
import com.melvanix.comrade.page.wish.bean.BaseBean;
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
 * 发布微心愿：内容、图片（最多9张）或一段视频、所在位置
 */
public class WishPublishActivity extends BaseActivity implements ResultCallBack {

    private ActivityWishPublishBinding binding;
    private GridImageAdapter adapter;
    /**
     * This mode flag is read by the add, preview and picker-result paths. Change it only through
     * setType so the lists are cleared on a switch.
     */
    private boolean isVideo = false;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the upload path for each entry of selectList, at the same index.
     */
    private List<String> localPhotos = new ArrayList<>();
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Dialog dialog;

    private String communistId;
    private String orgId;
    private String orgChainId;
    private String mContent = "";
    private String fileUrl = "";
    /**
     * poiId, coordinate and address keep these defaults until a location is picked, and they are
     * restored when the user picks no location.
     */
    private String poiId = "";
    /**
     * The coordinate is sent as one comma-joined string, taken as is from getLatLonPoint.
     */
    private String coordinate = "0.00,0.00";
    private String address = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WishPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_publish);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(WishPublishActivity.this);
            }
        });
        setTitleName("发布心愿");
        rightText(Color.parseColor("#ec4039"), "发布", 16);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        binding.recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Video mode opens the picker for all media types with a limit of 1, and
                // onActivityResult then drops anything that is not a video.
                if (isVideo) {
                    PictureSelectorUtil.createActivity(WishPublishActivity.this, PictureMimeType.ofAll(), selectList, 1);
                } else {
                    PictureSelectorUtil.createActivity(WishPublishActivity.this, PictureMimeType.ofImage(), selectList, 9);
                }
            }
        }));
        adapter.setList(selectList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (isVideo) {
                    // A video is played from its original path, while images are previewed
                    // starting at the tapped position.
                    PictureSelector.create(WishPublishActivity.this).externalPictureVideo(selectList.get(position).getPath());
                } else {
                    PictureSelector.create(WishPublishActivity.this).externalPicturePreview(position, selectList);
                }
            }

            @Override
            public void onReturnList(int position) {
                // Keeps localPhotos aligned by index with selectList after the adapter reports a
                // removal.
                localPhotos.remove(position);
            }
        });
        // isVideo already starts as false, so this first call clears nothing but sets the icons
        // and the cap of 9.
        setType(false);

        // 图片
        binding.rlTypePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(false);
            }
        });
        // 视频
        binding.rlTypeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(true);
            }
        });
        // 所在位置
        binding.rlPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current poiId along. The choice comes back through
                // onConcentricAmapItemEvent.
                ConcentricAmapActivity.startActivity(WishPublishActivity.this, poiId);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
    }

    /**
     * 切换上传类型，已选的文件清空
     */
    private void setType(boolean video) {
        // The lists are cleared only on a real switch, so tapping the mode that is already active
        // keeps the picks.
        if (video != isVideo) {
            selectList.clear();
            localPhotos.clear();
        }
        isVideo = video;
        binding.ivTypePic.setImageResource(video ? R.mipmap.btn_normal : R.mipmap.btn_selected);
        binding.ivTypeVideo.setImageResource(video ? R.mipmap.btn_selected : R.mipmap.btn_normal);
        // For example, switching to video sets the cap to 1, so the grid holds at most one item.
        adapter.setSelectMax(video ? 1 : 9);
        adapter.notifyDataSetChanged();
    }

    private void submitData() {
        // The text is trimmed, so input made only of whitespace is rejected.
        mContent = binding.etInputContent.getText().toString().trim();
        if (mContent.equals("")) {
            ToastUtils.showToast(this, "请输入心愿内容");
        } else if (localPhotos.size() != 0) {
            setPutOssImg();
        } else {
            // Clears any URL string left from an earlier upload so it is not sent again.
            fileUrl = "";
            submitWish();
        }
    }

    /**
     * 提交心愿
     */
    private void submitWish() {
        // Request id 1 is the value onSuccess checks. The coordinate and address are always sent,
        // with their default values when no location was chosen.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/saveSmallWish",
                new RequestParams(this).getSubmitWishParams(communistId, orgId, orgChainId, mContent, fileUrl, coordinate, address),
                this, true, 1);
    }

    /**
     * 上传选择的图片、视频
     */
    private void setPutOssImg() {
        // Skips showing the dialog again if a previous tap already showed it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The handler also goes to PictureUpload. This class never sends the what-3 message that
        // dismisses the dialog.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("smallwish", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                // The result goes through the main-thread handler, so submitWish and the toasts
                // run on the main thread whatever thread calls the listener.
                ossPictureSuccess = success;
                Message message = handler.obtainMessage();
                message.what = 10111;
                message.obj = getFileUrl();
                message.sendToTarget();
            }

            @Override
            public void onUploadFailure(Map<String, Object> failure) {
                Message message = handler.obtainMessage();
                message.what = 10112;
                message.sendToTarget();
            }
        });
    }

    /**
     * Keeps only the paths found in the success map, in selection order. For example, paths [a, b]
     * with the map {b: u2} give ArrayList2String of [u2].
     */
    private String getFileUrl() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < localPhotos.size(); i++) {
            if (ossPictureSuccess.containsKey(localPhotos.get(i))) {
                list.add(String.valueOf(ossPictureSuccess.get(localPhotos.get(i))));
            }
        }
        return StringUtil.ArrayList2String(list);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10111:
                    // 上传成功，提交
                    fileUrl = String.valueOf(msg.obj);
                    submitWish();
                    return true;
                case 10112:
                    // Failure only shows a toast, so tapping publish again uploads every file
                    // again.
                    ToastUtils.showToast(WishPublishActivity.this, "文件上传失败，请重试");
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
        // Only an OK result for request code 188 is handled, so a cancelled picker keeps the
        // current picks.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList.clear();
            localPhotos.clear();
            List<LocalMedia> pSelectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < pSelectList.size(); i++) {
                // 视频类型只收视频
                if (isVideo && PictureMimeType.pictureToVideo(pSelectList.get(i).getPictureType()) != 2) {
                    ToastUtils.showToast(this, "请选择视频");
                    continue;
                }
                selectList.add(pSelectList.get(i));
                // Uses the compressed file when the picker produced one, and the original path
                // otherwise.
                localPhotos.add(pSelectList.get(i).isCompressed() ? pSelectList.get(i).getCompressPath() : pSelectList.get(i).getPath());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String response, int id) {
        if (id == 1) {
            BaseBean bean = JSON.parseObject(response, BaseBean.class);
            // Only code "0" counts as success; any other code shows the server's msg.
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, "发布成功，等待审核");
                EventBus.getDefault().post(new WishPublishSuccessEvent());
                // The screen closes right after the event is posted, so the user cannot submit
                // twice after success.
                AppManager.getInstance().killActivity(this);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        ToastUtils.showToast(this, "发布失败!");
    }

    /**
     * 选择的位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricAmapItemEvent(ConcentricAmapItemEvent event) {
        // Only the two location views are handled; any other view id leaves the stored location as
        // it was.
        ConcentricAmapBean concentricAmapBean = event.getConcentricAmapBean();
        switch (event.getOptView().getId()) {
            case R.id.rl_no_Location:
                // Choosing no location restores the defaults and the placeholder label.
                poiId = "";
                coordinate = "0.00,0.00";
                address = "";
                binding.tvPosition.setText("所在位置");
                break;
            case R.id.rl_location:
                // All three values come from the picked bean, and its title is used both as the
                // address and as the label.
                poiId = concentricAmapBean.getPoiId();
                coordinate = concentricAmapBean.getLatLonPoint();
                address = concentricAmapBean.getTitle();
                binding.tvPosition.setText(concentricAmapBean.getTitle());
                break;
        }
    }
}
