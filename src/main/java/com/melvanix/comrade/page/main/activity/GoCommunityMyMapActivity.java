/*
 * Shows the scene of one community activity: a title counting the members who left records there,
 * a popup listing them, and a link to the user's own records. initData loads the people list under
 * tag 1. When type is "0", a publish bar appears and location tracking starts. Text is sent from
 * the bottom input, while photos are picked, uploaded and their URLs sent as one comma-joined
 * record; both go under tag 2 and carry the latest coordinate. A successful post clears the input
 * and selection and reloads the people list.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityGoCommunityMyMapBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.location.LocationUtils;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherMapBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.ppWindows.GoCommunityAllPeoplePopup;
import com.melvanix.comrade.ppWindows.GoCommunityPublishPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 进入社区：本次社区活动的现场，已到场党员列表；进行中（type "0"）时可按当前位置发布文字或图片记录
 */
public class GoCommunityMyMapActivity extends BaseActivity implements ResultCallBack {

    private ActivityGoCommunityMyMapBinding binding;
    private String caId;
    private String type;
    /**
     * Holds the zero default until the first location fix, so a record sent before then carries
     * "0.00,0.00".
     */
    private String coordinate = "0.00,0.00";
    /**
     * Replaced in full on each tag-1 reply; the title click opens the people popup only when this
     * is non-empty.
     */
    private List<MainGoCommunityOtherMapBean.BodyBean> peopleList = new ArrayList<>();
    /**
     * Handed to the picker as its current selection, replaced by the picker's result, and cleared
     * after a successful post.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static void startActivity(Context context, String caId, String jdOrgName, String type) {
        Intent intent = new Intent();
        intent.putExtra("caId", caId);
        intent.putExtra("jdOrgName", jdOrgName);
        intent.putExtra("type", type);
        intent.setClass(context, GoCommunityMyMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community_my_map);
        binding.setClick(this);
        caId = getIntent().getStringExtra("caId");
        type = getIntent().getStringExtra("type");
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(GoCommunityMyMapActivity.this);
            }
        });
        setTitleName(getIntent().getStringExtra("jdOrgName"));
        binding.tvRight.setText("我的记录");
    }

    @Override
    public void initView() {
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoCommunityMyListActivity.startActivity(GoCommunityMyMapActivity.this, caId);
            }
        });
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (peopleList.size() != 0) {
                    new GoCommunityAllPeoplePopup(GoCommunityMyMapActivity.this, peopleList, caId)
                            .showAtLocation(binding.map, Gravity.CENTER, 0, 0);
                }
            }
        });
        binding.editBottom.setVisibility(View.GONE);
        // type must be non-null here. Only "0" enables publishing and location; any other value,
        // such as the "1" sent from the activity detail screen, leaves the page view-only.
        if (type.equals("0")) {
            binding.bottom.setVisibility(View.VISIBLE);
            binding.bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPublish();
                }
            });
            // Location is requested as soon as publishing is enabled, so coordinate can be filled
            // in before the user sends anything.
            locate();
        } else {
            binding.bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/community/CommunityShuftys",
                new RequestParams(this).getMainCommunityMapRecordParams(caId), this, isShow, 1);
    }

    /**
     * The location button requests the position again. Send trims the input, rejects empty text,
     * and only then hides the keyboard and posts the text as type "1".
     */
    public void OnMyClick(View view) {
        switch (view.getId()) {
            case R.id.location:
                locate();
                break;
            case R.id.send:
                String content = binding.edit.getText().toString().trim();
                if (content.equals("")) {
                    ToastUtils.showToast(this, "请输入内容");
                } else {
                    InputTools.HideKeyboard(binding.edit);
                    submit("1", content);
                }
                break;
        }
    }

    /**
     * 发布方式：文字在底部输入，图片从相册选
     */
    private void showPublish() {
        new GoCommunityPublishPopup(this, new GoCommunityPublishPopup.myPopupListener() {
            @Override
            public void onSelectText() {
                binding.editBottom.setVisibility(View.VISIBLE);
                binding.edit.requestFocus();
            }

            @Override
            public void onSelectPhoto() {
                // Allows up to 9 images and passes the current selection to the picker.
                PictureSelectorUtil.createActivity(GoCommunityMyMapActivity.this, PictureMimeType.ofImage(), selectList, 9);
            }
        }).showAtLocation(binding.map, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 当前位置，记为“经度,纬度”
     */
    private void locate() {
        LocationUtils.getInstance(this).initLocation(new LocationUtils.LocationListener() {
            @Override
            public void location(double mLatitude, double mLongitude, float mAccuracy, String mAddress) {
                // The listener gives latitude first, but the string stores longitude first:
                // latitude 30.5 and longitude 114.3 give "114.3,30.5".
                coordinate = mLongitude + "," + mLatitude;
            }
        }, true);
    }

    /**
     * 签到记录：type "0" 内容为图片地址（逗号分隔），"1" 为文字
     */
    private void submit(String recordType, String content) {
        // Text and photo records both go out here under tag 2, so onSuccess handles them the same
        // way.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/community/appRecord",
                new RequestParams(this).getMainCommunityAppRecordParams(caId, coordinate, recordType, content), this, true, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with an OK result is handled; a cancelled pick does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            final List<String> paths = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // Uploads the compressed copy when the picker made one, otherwise the original
                // path.
                paths.add(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getPath());
            }
            // An empty result skips the upload, so no record is posted.
            if (paths.size() != 0) {
                PictureUpload.getInstance(this, "comrade-mhxx", new Handler()).upload("community", paths, new UploadListener() {
                    @Override
                    public void onUploadSuccess(Map<String, Object> resultMap) {
                        List<String> urls = new ArrayList<>();
                        for (int i = 0; i < paths.size(); i++) {
                            // The result map is keyed by local path; looking up each path in turn
                            // keeps the URLs in the order the images were picked.
                            urls.add(String.valueOf(resultMap.get(paths.get(i))));
                        }
                        // All URLs are joined into one string and posted as a single type "0"
                        // record.
                        submit("0", StringUtil.ArrayList2String(urls));
                    }

                    @Override
                    public void onUploadFailure(Map<String, Object> resultMap) {
                        // On upload failure nothing is posted, and the picked selection is kept.
                        ToastUtils.showToast(GoCommunityMyMapActivity.this, "图片上传失败");
                    }
                });
            }
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            MainGoCommunityOtherMapBean bean = JSONObject.parseObject(result, MainGoCommunityOtherMapBean.class);
            if (bean.getCode().equals("0")) {
                peopleList.clear();
                peopleList.addAll(bean.getBody());
                // For example, three entries give "已有3位党员在此留下记录".
                binding.title.setText("已有" + peopleList.size() + "位党员在此留下记录");
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (code == 2) {
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            // On success the text box is emptied and hidden, the picked images are dropped, and
            // the people list is reloaded so the title count updates.
            if (bean.getCode().equals("0")) {
                binding.edit.setText("");
                binding.editBottom.setVisibility(View.GONE);
                selectList.clear();
                initData(false);
            }
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates that locate may have started, fetching the same singleton
        // again by context.
        LocationUtils.getInstance(this).destroyLocation();
    }
}
