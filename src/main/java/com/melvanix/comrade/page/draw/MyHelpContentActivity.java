/*
 * Shows the detail of one help entry, chosen by the hpId extra given to startActivity. intiLayout
 * reads the extra, initData posts it, and onSuccess passes the parsed body to the adapter. Adapter
 * callbacks release the shared video player when the clicked holder's player is the current one,
 * and open a centred image popup that dims the window until it closes. onStop releases any playing
 * video and unregisters from EventBus.
 */
package com.melvanix.comrade.page.draw;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyHelpContentBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.adapter.MyHelpContentAdapter;
import com.melvanix.comrade.page.draw.bean.MyHelpContentBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class MyHelpContentActivity extends BaseActivity implements ResultCallBack {
    private ActivityMyHelpContentBinding binding;

    private MyHelpContentAdapter adapter;

    private String hpId;

    public static void startActivity(Context context, String hpId) {
        Intent intent = new Intent();
        // The key must match the one read by getStringExtra in intiLayout.
        intent.putExtra("hpId", hpId);
        intent.setClass(context, MyHelpContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_help_content);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyHelpContentActivity.this);
            }
        });
        setTitleName("应用帮助");
        // Read here so initData can send it; it is null if the activity was started without the
        // extra.
        hpId = getIntent().getStringExtra("hpId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new MyHelpContentAdapter(this));
        adapter.setOnVideoPlayer(new MyHelpContentAdapter.onVideoPlayerListener() {
            @Override
            public void onClick(MyHelpContentAdapter.ViewHolder holder) {
                NiceVideoPlayer niceVideoPlayer = holder.getBinding().niceVideoPlayer;
                // Checks identity against the manager's current player, so a click on any other
                // holder leaves playback alone.
                if (niceVideoPlayer == NiceVideoPlayerManager.instance()
                        .getCurrentNiceVideoPlayer()) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }

            @Override
            public void popupPicture(String picture) {
                contentImgDialog(picture);
            }
        });
    }


    //图片弹窗
    private void contentImgDialog(String picture) {
        // A new popup is built on every call; the field keeps only the latest one.
        contentShowLogImg = new ContentShowLogImgPopup(this, picture);
        // The recycler only provides the window to attach to; Gravity.CENTER with zero offsets
        // centres the popup in that window.
        contentShowLogImg.showAtLocation(binding.recycler, Gravity.CENTER, 0, 0);

        //设置外部阴暗
        setPopupBlack();
        // Alpha is restored however the popup is dismissed, so the screen never stays dimmed after
        // it closes.
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private ContentShowLogImgPopup contentShowLogImg;

    private void setPopupBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.3 dims the whole activity window behind the popup; setPopupWrite sets it
        // back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    //恢复不透明
    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

    }

    @Override
    public void initData(boolean isShowDiaLog) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/help/helpDetail", new RequestParams(this).getMyHelpContentParams(hpId), this, true, 1);
    }


    @Override
    public void onSuccess(String responseBody, int flag) {
        if (flag == 1) {
            MyHelpContentBean bean = JSONObject.parseObject(responseBody, MyHelpContentBean.class);
            // A code of "0" fills the adapter with the body; any other code shows the server's
            // msg.
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    /**
     * Failures are ignored, so the list stays empty.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }

    @Override
    public void onStop() {
        // Runs whenever the activity leaves the screen, not only when it finishes, so any video
        // stops when the app goes to the background.
        super.onStop();
        EventBus.getDefault().unregister(this);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


}
