/*
 * Lets the claimer of a wish report it as realized with a text description and up to MaxSNumber
 * images, sent from the right-hand title action. submitData checks the text, then either posts at
 * once or first uploads the local image paths through PictureUpload. The upload listener turns the
 * results into a joined URL string via getFileUrl and passes it to the main-thread handler, which
 * calls submitRealize. selectList, which the grid shows, and localPhotos, which holds the paths to
 * upload, are kept parallel by index. On a success code the activity posts a WishClaimRealizeEvent
 * and shows a dialog whose acknowledge button closes the screen.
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
import com.melvanix.comrade.databinding.ActivityWishClaimRealizeBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.WishClaimRealizeDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.event.WishClaimRealizeEvent;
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

/**
 * 心愿实现：领取人填写实现情况（文字和图片）后提交
 */
public class WishClaimRealizeActivity extends BaseActivity implements ResultCallBack {

    private ActivityWishClaimRealizeBinding binding;
    private GridImageAdapter adapter;
    private WishClaimRealizeDialog wishClaimRealizeDialog;
    /**
     * The same cap of 9 goes to the picker and to the adapter's setSelectMax, so the two limits
     * agree.
     */
    private int MaxSNumber = 9;
    /**
     * These are the picker items behind the grid, in the same order as localPhotos, which holds
     * each item's upload path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> localPhotos = new ArrayList<>();
    /**
     * Maps each local path to its remote value from the last successful upload. getFileUrl looks
     * up every localPhotos entry in this map.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Dialog dialog;

    private String swId;
    private String communistId;
    private String orgId;
    private String orgChainId;
    private String mContent = "";
    private String fileUrl = "";

    /**
     * 领取心愿的实现类型，与领取"0"、放弃"1"同一接口
     */
    private static final String REALIZE_TYPE = "2";

    /**
     * swId names the wish being realized. intiLayout reads it back, and if the extra is missing,
     * null is sent in the request.
     */
    public static void startActivity(Context context, int type, String swId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("swId", swId);
        intent.setClass(context, WishClaimRealizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_claim_realize);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(WishClaimRealizeActivity.this);
            }
        });
        setTitleName("心愿实现");
        rightText(Color.parseColor("#ec4039"), "提交", 16);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // swId is read once and reused for every submit attempt made on this screen.
        swId = getIntent().getStringExtra("swId");
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        // The dialog is created once and reused. setPutOssImg shows it only if it is not already
        // showing, and handler message 3 dismisses it.
        dialog = OkHttpUtils.getDialog(this, false, getResources().getString(R.string.hint_text_dialog_upload));
        // Lays the picked images out in a three-column vertical grid.
        binding.recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectorUtil.createActivity(WishClaimRealizeActivity.this, PictureMimeType.ofImage(), selectList, MaxSNumber);
            }
        }));
        adapter.setSelectMax(MaxSNumber);
        adapter.setList(selectList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(WishClaimRealizeActivity.this).externalPicturePreview(position, selectList);
            }

            @Override
            public void onReturnList(int position) {
                // The adapter reports a removed position, and the same index is dropped from
                // localPhotos to keep it aligned with selectList.
                localPhotos.remove(position);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
        // These ids come from shared preferences each time initData runs, and they are sent with
        // the claim request.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
    }

    private void submitData() {
        // The text is trimmed, so input made only of whitespace counts as empty and is rejected
        // with a toast.
        mContent = binding.etInputContent.getText().toString().trim();
        if (mContent.equals("")) {
            ToastUtils.showToast(this, "请填写心愿实现情况");
        } else if (localPhotos.size() != 0) {
            setPutOssImg();
        } else {
            // Clears any URL string left from an earlier upload so it is not sent with a claim
            // that has no images.
            fileUrl = "";
            submitRealize();
        }
    }

    /**
     * 提交心愿实现
     */
    private void submitRealize() {
        // Request id 1 is the value onSuccess checks. REALIZE_TYPE selects the realize action on
        // this shared claim endpoint.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/claimSmallWish",
                new RequestParams(this).getWishClaimParams(swId, communistId, orgId, orgChainId, REALIZE_TYPE, mContent, fileUrl),
                this, true, 1);
    }

    private void setPutOssImg() {
        // Skips showing the dialog again if a previous tap already showed it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The handler is also passed to PictureUpload. This class never sends the what-3 message
        // that dismisses the dialog, so that dismissal depends on messages from outside the class.
        PictureUpload.getInstance(this, "comrade-mhxx", handler).upload("smallwish", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                // The result goes through the handler, which was created on the main thread, so
                // submitRealize and the toasts run there whatever thread calls the listener.
                ossPictureSuccess = success;
                Message message = handler.obtainMessage();
                message.what = 10111;
                // The URL string is built now, from the map stored just above.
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
     * Walks localPhotos in order and keeps only the paths found in the success map, so URLs follow
     * the selection order and paths missing from the map are skipped. For example, paths [a, b, c]
     * with the map {a: u1, c: u3} give ArrayList2String of [u1, u3].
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
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    fileUrl = String.valueOf(msg.obj);
                    submitRealize();
                    return true;
                case 10112:
                    // Failure only shows a toast, so the user must tap submit again, which uploads
                    // every image again.
                    ToastUtils.showToast(WishClaimRealizeActivity.this, "图片上传失败，请重试");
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
        // Only an OK result for request code 188 is handled, so a cancelled picker leaves the
        // current selection as it was.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Both lists are cleared and refilled in the same loop so their indexes stay matched.
            selectList.clear();
            localPhotos.clear();
            List<LocalMedia> pSelectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < pSelectList.size(); i++) {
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
            // Only code "0" counts as success; any other code shows the server's msg.
            BaseBean bean = JSON.parseObject(response, BaseBean.class);
            if (bean.getCode().equals("0")) {
                // The event is posted before the dialog appears, so listeners are told even if the
                // user never taps acknowledge.
                EventBus.getDefault().post(new WishClaimRealizeEvent());
                showWishClaimRealizeDialog();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        // Every network failure shows the same message, whatever the request id.
        ToastUtils.showToast(this, "提交失败!");
    }

    /**
     * 提交成功提示，知道了后关闭
     */
    private void showWishClaimRealizeDialog() {
        // Only tv_know is handled. It dismisses the dialog and then closes this screen.
        wishClaimRealizeDialog = new WishClaimRealizeDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_know:
                        wishClaimRealizeDialog.dismiss();
                        AppManager.getInstance().killActivity(WishClaimRealizeActivity.this);
                        break;
                }
            }
        });
        // Touching outside the dialog does not dismiss it.
        wishClaimRealizeDialog.setCanceledOnTouchOutside(false);
        wishClaimRealizeDialog.show();
    }
}
