/*
 * Shows the detail of one small wish and lets the user follow or unfollow it, claim it or give it
 * up, open the realize screen, and phone the publisher. A launch goes through startActivity, which
 * puts swId and type into the intent; intiLayout reads them back, and initData loads the user's
 * ids from shared preferences and posts the detail request. Every network reply comes back to
 * onSuccess, which branches on a request flag. The detail reply fills bodyBean and sets the state
 * text, the media and which action rows are visible. Claim and follow replies post an EventBus
 * event and call initData again, so the screen redraws from fresh data. claimType and followType
 * are set just before each request so that onSuccess knows which action a reply belongs to.
 */
package com.melvanix.comrade.page.wish.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityWishMoreDetailBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.PhotoDialog;
import com.melvanix.comrade.dialog.WishClaimConfirmDialog;
import com.melvanix.comrade.dialog.WishClaimedDialog;
import com.melvanix.comrade.dialog.WishConfirmDialog;
import com.melvanix.comrade.dialog.WishFollowDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.WishClaimEvent;
import com.melvanix.comrade.page.event.WishClaimRealizeEvent;
import com.melvanix.comrade.page.event.WishClaimRealizeGiveUpEvent;
import com.melvanix.comrade.page.event.WishFollowCancelEvent;
import com.melvanix.comrade.page.event.WishFollowEvent;
import com.melvanix.comrade.page.wish.adapter.WishMoreDetailImgesAdapter;
import com.melvanix.comrade.page.wish.bean.BaseBean;
import com.melvanix.comrade.page.wish.bean.WishMoreDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.LogUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishMoreDetailActivity extends BaseActivity implements ResultCallBack {

    /**
     * These three ids are read from shared preferences in initData, and wishClaim and wishFollow
     * send them too, so they hold values only after initData has run.
     */
    private String communistId;
    private String orgId;
    private String orgChainId;
    /**
     * swId identifies the wish and type is an int chosen by the caller. Both come from the
     * launching intent and are sent with the detail request, and type also decides which action
     * rows onSuccess shows.
     */
    private String swId;
    private int type;

    private ActivityWishMoreDetailBinding binding;
    private WishMoreDetailImgesAdapter wishMoreDetailImgesAdapter;
    /**
     * mBean holds the whole parsed detail reply and bodyBean is its body, set only when the reply
     * code is "0". The claim and phone click handlers read bodyBean, so they depend on a detail
     * reply having already arrived.
     */
    private WishMoreDetailBean mBean;
    private WishMoreDetailBean.BodyBean bodyBean;
    private WishFollowDialog wishFollowDialog;
    private WishClaimConfirmDialog wishClaimConfirmDialog;
    private WishConfirmDialog wishConfirmDialog;
    private WishClaimedDialog wishClaimedDialog;
    /**
     * This is sent to the claim endpoint and read again in onSuccess to choose the dialog to
     * close, the toast and the event to post, so it must be set before wishClaim is called.
     */
    private String claimType = "0";// 0 领取 1放弃
    /**
     * This is sent to the follow endpoint and checked in onSuccess to decide between the follow
     * notice and closing the unfollow confirmation.
     */
    private String followType = "0";// 0 关注 1 取关
    private PhotoDialog photoDialog;//联系发起人

    /**
     * These flags are passed to postJsonAsync and handed back to onSuccess, which switches on them
     * to tell the three kinds of reply apart.
     */
    private static final int WISH_MORE_DETAIL_FLAG = 1;
    private static final int WISH_CLAIM_FLAG = 2;
    private static final int WISH_FOLLOW_AND_CANCEL_FLAG = 3;
    /**
     * This is the request code given to requestPermissions when the call permission is asked for.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 110;


    /**
     * Builds the only launch intent this screen reads, with swId as a string extra and type as an
     * int extra.
     */
    public static void startActivity(Context context, int type, String swId) {
        Intent intent = new Intent();
        intent.putExtra("swId", swId);
        intent.putExtra("type", type);
        intent.setClass(context, WishMoreDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // The layout is inflated through data binding, and every later view access in initView and
        // onSuccess goes through this binding field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_more_detail);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(WishMoreDetailActivity.this);
            }
        });
        swId = getIntent().getStringExtra("swId");
        // If the type extra is missing, type falls back to 0.
        type = getIntent().getIntExtra("type", 0);
        setTitleName("心愿详情");
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in a field because onSuccess hands it the file list when images are
        // shown as a vertical list instead of a banner.
        binding.rvImages.setAdapter(wishMoreDetailImgesAdapter = new WishMoreDetailImgesAdapter(this));
        // The banner loads each entry through GlideImageLoader, which treats every item as a
        // String path.
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followType is reset to follow here because an earlier unfollow leaves it at "1".
                followType = "0";
                wishFollow(true);
            }
        });
        binding.ivFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfollowing asks for confirmation first, and the request is sent only from the
                // dialog's submit button.
                showFollowCancelWishConfirmDialog();
            }
        });
        binding.ivClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wish in state "2" is already claimed, so a tap then only shows the
                // already-claimed notice, and any other state opens the claim confirmation.
                // bodyBean must already be filled by a detail reply.
                if (bodyBean.getState().equalsIgnoreCase("2")) {
                    showWishClaimedDialog();
                } else {
                    showWishClaimDialog();
                }
            }
        });
        binding.ivGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveUpWishConfirmDialog();
            }
        });
        binding.ivRealize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Realization happens on a separate screen that gets the same type and swId. A
                // WishClaimRealizeEvent received later closes this screen in
                // onWishClaimRealizeEvent.
                WishClaimRealizeActivity.startActivity(WishMoreDetailActivity.this, type, swId);
            }
        });
        //联系发起人
        binding.rlRingUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, carrying the publisher's phone number from
                // bodyBean. Only a tap on ll_photo goes on to callManifest.
                photoDialog = new PhotoDialog(WishMoreDetailActivity.this,
                        bodyBean.getPhone(), new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ll_photo:
                                callManifest();
                                break;
                        }
                    }
                });
                photoDialog.setCanceledOnTouchOutside(true);
                photoDialog.show();
            }
        });
    }
    /**
     * Checks the call permission before dialing. Without the permission, the phone dialog is
     * closed first. If Android says a rationale should be shown, the user gets a toast and is sent
     * to this app's system settings page; otherwise the runtime permission is requested with
     * MY_PERMISSIONS_REQUEST_CALL_PHONE. With the permission, dialing happens only when a phone
     * number is present.
     */
    private void callManifest() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            photoDialog.dismiss();
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //跳转到应用设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI makes the settings screen open on this app's own details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {

                //进行权限请求
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            if(bodyBean.getPhone()!= null){
                CallPhone();
            }
        }
    }

    /**
     * Dials at once with ACTION_CALL, which needs the CALL_PHONE permission that callManifest
     * checks first. The URI is "tel:" followed by the raw phone string.
     */
    private void CallPhone() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+bodyBean.getPhone()));
        startActivity(intent);

    }

    @Override
    public void initData(boolean flag) {

        // The ids are read again on every call, so a reload after a claim or follow uses current
        // values. The flag parameter is not used here.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");

        // The detail request always passes false for its boolean, and its reply reaches onSuccess
        // with WISH_MORE_DETAIL_FLAG.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/mySmallWishDetail",
                new RequestParams(WishMoreDetailActivity.this).getWishMoreDetailParams(communistId, String.valueOf(type), swId), WishMoreDetailActivity.this, false, WISH_MORE_DETAIL_FLAG);
    }

    @Override
    public void onSuccess(String response, int request) {
        // All three requests report here, and the request argument is the flag that was given to
        // postJsonAsync.
        switch (request) {
            case WISH_MORE_DETAIL_FLAG:
                // fastjson maps the raw reply into WishMoreDetailBean. Everything below runs only
                // when its code is "0"; otherwise the server's message is shown as a toast.
                mBean = JSONObject.parseObject(response, WishMoreDetailBean.class);
                if (mBean.getCode().equals("0")) {
                    bodyBean = mBean.getBody();
                    // The state must be a numeric string, because Integer.parseInt throws
                    // otherwise. A value outside 0 to 3 leaves the state text unchanged.
                    switch (Integer.parseInt(bodyBean.getState())) {
                        case 0:
                            binding.tvState.setText("待审核");
                            break;
                        case 1:
                            binding.tvState.setText("已发布");
                            break;
                        case 2:
                            binding.tvState.setText("未实现");
                            break;
                        case 3:
                            binding.tvState.setText("已实现");
                            break;
                    }

                    binding.publishTime.setText("发布时间：" + bodyBean.getTime());

                    // The suffix picks the media: "1" means images, "2" means a video, and
                    // anything else hides all three media views. For images, state 0 always uses
                    // the banner, while states 1 and 2 use the banner for type 0 and the vertical
                    // list for types 1 to 3. For example, state 2 with type 3 shows the list. Any
                    // other combination leaves the media views as they were.
                    if(bodyBean.getSuffix().equals("1")){
                        switch (Integer.parseInt(bodyBean.getState())) {
                            case 0:
                                binding.banner.setImages(bodyBean.getFiles());//设置banner样式
                                binding.banner.setIndicatorGravity(7);
                                // Auto play is off, so the user moves through the images by hand.
                                binding.banner.isAutoPlay(false);//设置是否自动轮播
                                binding.banner.start();
                                binding.banner.setVisibility(View.VISIBLE);
                                binding.rvImages.setVisibility(View.GONE);
                                binding.niceVideoPlayer.setVisibility(View.GONE);
                                break;
                            case 1:
                            case 2:
                                switch (type) {
                                    case 0:
                                        binding.banner.setImages(bodyBean.getFiles());//设置banner样式
                                        binding.banner.setIndicatorGravity(7);
                                        binding.banner.isAutoPlay(false);//设置是否自动轮播
                                        binding.banner.start();
                                        binding.banner.setVisibility(View.VISIBLE);
                                        binding.rvImages.setVisibility(View.GONE);
                                        binding.niceVideoPlayer.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        // The list gets the same file list the banner would get,
                                        // so all files are shown one under another.
                                        wishMoreDetailImgesAdapter.setBean(bodyBean.getFiles());
                                        binding.rvImages.setVisibility(View.VISIBLE);
                                        binding.banner.setVisibility(View.GONE);
                                        binding.niceVideoPlayer.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                        }
                    } else if(bodyBean.getSuffix().equals("2")){
                        //视频
                        TxVideoPlayerController controller = new TxVideoPlayerController(this);
                        controller.setTitle("");
                        if(StringUtil.isEmpty(bodyBean.getFiles())){
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.drawable.ic_default_video_b)
                                    .error(R.drawable.ic_default_video_b)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL); // 缓存全尺寸
                            Glide.with(this).load(R.drawable.ic_default_video_b) .apply(options).into(controller.imageView());
                        }else{
                            GlideUtils.getInstance().loadVideoScreenshot(this, bodyBean.getFiles().get(0), controller.imageView(), 1L, R.drawable.ic_default_video_b);
                        }
                        binding.niceVideoPlayer.setController(controller);
                        if(!StringUtil.isEmpty(bodyBean.getFiles())){
                            // Only the first file is played, and setUp is skipped when the list is
                            // empty, so the player keeps only its cover.
                            binding.niceVideoPlayer.setUp(bodyBean.getFiles().get(0), null);
                        }
                        binding.rvImages.setVisibility(View.GONE);
                        binding.banner.setVisibility(View.GONE);
                        binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    }else{
                        binding.rvImages.setVisibility(View.GONE);
                        binding.banner.setVisibility(View.GONE);
                        binding.niceVideoPlayer.setVisibility(View.GONE);
                    }

                    // The head image is cropped to a circle, with pic_wxy_tx as the fallback.
                    GlideUtils.getInstance().loadImageCircleCropView(this, bodyBean.getHeadImage(), binding.ivHead, R.drawable.pic_wxy_tx);
                    binding.tvName.setText(bodyBean.getName());
                    binding.tvOrgName.setText(bodyBean.getOrgName());
                    binding.tvContent.setText(bodyBean.getContent());

                    // Action rows depend on type and state together. Types 0 and 2 follow the same
                    // rules: the follow row shows follow or unfollow according to isMyFocus. In
                    // state 1 the claim row shows; in state 2 the give-up row shows only when
                    // isMyClaim is true, and otherwise neither row shows. Any other type or state
                    // leaves the rows as the layout or an earlier reply set them.
                    switch (type) {
                        case 0:
                            switch (Integer.parseInt(bodyBean.getState())) {
                                case 1:// 已发布
                                    if (bodyBean.isMyFocus()) {
                                        binding.rlFollowCancel.setVisibility(View.VISIBLE);
                                        binding.rlFollow.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFollowCancel.setVisibility(View.GONE);
                                        binding.rlFollow.setVisibility(View.VISIBLE);
                                    }
                                    binding.rlClaim.setVisibility(View.VISIBLE);
                                    binding.rlGiveUp.setVisibility(View.GONE);
                                    break;
                                case 2:// 已领取
                                    if (bodyBean.isMyFocus()) {
                                        binding.rlFollowCancel.setVisibility(View.VISIBLE);
                                        binding.rlFollow.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFollowCancel.setVisibility(View.GONE);
                                        binding.rlFollow.setVisibility(View.VISIBLE);
                                    }
                                    if (bodyBean.isMyClaim()) {// true,是我领取, 显示放弃按钮
                                        binding.rlGiveUp.setVisibility(View.VISIBLE);
                                        binding.rlClaim.setVisibility(View.GONE);
                                    } else {
                                        binding.rlGiveUp.setVisibility(View.GONE);
                                        binding.rlClaim.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                            break;
                        case 2:
                            switch (Integer.parseInt(bodyBean.getState())) {
                                case 1:// 已发布
                                    if (bodyBean.isMyFocus()) {
                                        binding.rlFollowCancel.setVisibility(View.VISIBLE);
                                        binding.rlFollow.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFollowCancel.setVisibility(View.GONE);
                                        binding.rlFollow.setVisibility(View.VISIBLE);
                                    }
                                    binding.rlClaim.setVisibility(View.VISIBLE);
                                    binding.rlGiveUp.setVisibility(View.GONE);
                                    break;
                                case 2:// 已领取
                                    if (bodyBean.isMyFocus()) {
                                        binding.rlFollowCancel.setVisibility(View.VISIBLE);
                                        binding.rlFollow.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFollowCancel.setVisibility(View.GONE);
                                        binding.rlFollow.setVisibility(View.VISIBLE);
                                    }
                                    if (bodyBean.isMyClaim()) {// true,是我领取, 显示放弃按钮
                                        binding.rlGiveUp.setVisibility(View.VISIBLE);
                                        binding.rlClaim.setVisibility(View.GONE);
                                    } else {
                                        binding.rlGiveUp.setVisibility(View.GONE);
                                        binding.rlClaim.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                            break;
                        // Type 3 leaves the follow rows alone. In states 1 and 2 the claimer sees
                        // give-up and realize, and anyone else sees claim. For example, state 2
                        // with isMyClaim true hides claim and shows give-up and realize.
                        case 3:
                            switch (Integer.parseInt(bodyBean.getState())) {
                                case 1:// 已发布
                                case 2:// 已领取
                                    if (bodyBean.isMyClaim()) {
                                        binding.rlGiveUp.setVisibility(View.VISIBLE);
                                        binding.rlClaim.setVisibility(View.GONE);
                                        binding.rlRealize.setVisibility(View.VISIBLE);
                                    } else {
                                        // 领取按钮
                                        binding.rlGiveUp.setVisibility(View.GONE);
                                        binding.rlClaim.setVisibility(View.VISIBLE);
                                        binding.rlRealize.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                            break;
                    }
                    //联系发起人
                    if (type == 3){
                        if (bodyBean.getState().equals("2")){
                            binding.rlRingUp.setVisibility(View.VISIBLE);
                        }else{
                            binding.rlRingUp.setVisibility(View.GONE);
                        }

                    }else{
                        binding.rlRingUp.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(this, mBean.getMsg());
                }
                break;
            case WISH_CLAIM_FLAG:

                // A claim reply covers both claiming and giving up. claimType, set when the
                // request was sent, chooses which dialog closes, which toast shows and which event
                // is posted.
                BaseBean claimBaseBean = JSON.parseObject(response, BaseBean.class);
                if (claimBaseBean.getCode().equals("0")) {
                    if (claimType.equalsIgnoreCase("0")) {
                        if (wishClaimConfirmDialog != null && wishClaimConfirmDialog.isShowing()) {
                            wishClaimConfirmDialog.dismiss();
                        }
                        ToastUtils.showToast(this, "领取成功!");
                        EventBus.getDefault().post(new WishClaimEvent());
                    } else if (claimType.equalsIgnoreCase("1")) {
                        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
                            wishConfirmDialog.dismiss();
                        }
                        ToastUtils.showToast(this, "放弃成功!");
                        EventBus.getDefault().post(new WishClaimRealizeGiveUpEvent());
                    }
                    // Reloading the detail after a successful claim or give-up redraws the rows
                    // for the new state.
                    initData(false);
                } else {
                    ToastUtils.showToast(this, claimBaseBean.getMsg());
                }
                break;
            case WISH_FOLLOW_AND_CANCEL_FLAG:

                // After a successful follow the follow notice dialog opens, and after an unfollow
                // the shared confirmation dialog closes. Either way an event is posted and the
                // detail reloads.
                BaseBean followBaseBean = JSON.parseObject(response, BaseBean.class);

                if (followBaseBean.getCode().equals("0")) {
                    if (followType.equalsIgnoreCase("0")) {
                        showWishFollowDialog();
                        EventBus.getDefault().post(new WishFollowEvent());
                    } else {
                        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
                            wishConfirmDialog.dismiss();
                        }
                        EventBus.getDefault().post(new WishFollowCancelEvent());
                    }
                    initData(false);
                } else {
                    ToastUtils.showToast(this, followBaseBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int type) {
        // Every failed request ends here, not only the detail load, and all of them show the same
        // toast. The type parameter holds the request flag and hides the type field inside this
        // method.
        Log.e(TAG, "e = ..........");
        ToastUtils.showToast(this, "获取心愿详情失败!");
    }

    private void showGiveUpWishConfirmDialog() {
        // wishConfirmDialog is shared by the give-up and unfollow confirmations, so any open one
        // is closed before a new dialog replaces the field.
        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
            wishConfirmDialog.dismiss();
        }
        wishConfirmDialog = new WishConfirmDialog(this,
                "本心愿放弃后,\n将回归到心愿墙，是否确定放弃", R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_submit:
                        // Submit sets claimType to "1" and sends the claim request. The dialog
                        // stays open until a successful reply closes it in onSuccess.
                        claimType = "1";
                        wishClaim(true);
                        break;
                    case R.id.tv_cancle:
                        wishConfirmDialog.dismiss();
                        break;
                }
            }
        });
        wishConfirmDialog.setCanceledOnTouchOutside(true);
        wishConfirmDialog.show();
    }

    private void showFollowCancelWishConfirmDialog() {
        // This uses the same shared dialog field as the give-up confirmation, so any open one is
        // closed first.
        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
            wishConfirmDialog.dismiss();
        }
        wishConfirmDialog = new WishConfirmDialog(this,
                "是否确定取消关注本心愿", R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_submit:
                        // followType is set to "1" before the request, and onSuccess dismisses
                        // this dialog after a successful reply.
                        followType = "1";
                        wishFollow(true);
                        break;
                    case R.id.tv_cancle:
                        wishConfirmDialog.dismiss();
                        break;
                }
            }
        });
        wishConfirmDialog.setCanceledOnTouchOutside(true);
        wishConfirmDialog.show();
    }

    /**
     * 领取心愿
     */
    private void showWishClaimDialog() {
        // Any claim dialog that is still open is closed before it is replaced.
        if (wishClaimConfirmDialog != null && wishClaimConfirmDialog.isShowing()) {
            wishClaimConfirmDialog.dismiss();
        }
        wishClaimConfirmDialog = new WishClaimConfirmDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancle:
                        wishClaimConfirmDialog.dismiss();
                        break;
                    case R.id.tv_claim:
                        // The claim button sets claimType to "0" before sending, and onSuccess
                        // dismisses this dialog after a successful reply.
                        claimType = "0";
                        wishClaim(true);
                        break;
                }
            }
        });
        wishClaimConfirmDialog.setCanceledOnTouchOutside(true);
        wishClaimConfirmDialog.show();
    }

    /**
     * 心愿领取/放弃
     */
    private void wishClaim(boolean flag) {
        // Sends swId, the user's ids and claimType to the claim endpoint, with the last two
        // arguments null. flag is forwarded as postJsonAsync's boolean, and the reply returns to
        // onSuccess as WISH_CLAIM_FLAG.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/claimSmallWish",
                new RequestParams(WishMoreDetailActivity.this).getWishClaimParams(swId, communistId, orgId, orgChainId,
                        claimType, null, null), this, flag, WISH_CLAIM_FLAG);
    }

    /**
     * 关注/取消关注心愿
     */
    private void wishFollow(boolean flag) {
        // followType is read at send time, so callers set it first. The reply arrives in onSuccess
        // as WISH_FOLLOW_AND_CANCEL_FLAG.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/smallFocusHandle",
                new RequestParams(WishMoreDetailActivity.this).getWishFollowParams(swId, communistId, orgId, orgChainId, followType), this, flag, WISH_FOLLOW_AND_CANCEL_FLAG);
    }

    private void showWishFollowDialog() {
        // This notice is shown only after a successful follow, and any earlier copy is closed
        // first. Its only button, tv_know, closes it.
        if (wishFollowDialog != null && wishFollowDialog.isShowing()) {
            wishFollowDialog.dismiss();
        }
        wishFollowDialog = new WishFollowDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_know:
                        wishFollowDialog.dismiss();
                        break;
                }
            }
        });
        wishFollowDialog.setCanceledOnTouchOutside(true);
        wishFollowDialog.show();
    }

    private void showWishClaimedDialog() {
        // This notice is shown instead of the claim dialog when the wish's state is "2". Its
        // tv_know button only closes it.
        if (wishClaimedDialog != null && wishClaimedDialog.isShowing()) {
            wishClaimedDialog.dismiss();
        }
        wishClaimedDialog = new WishClaimedDialog(this, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_know:
                        wishClaimedDialog.dismiss();
                        break;
                }
            }
        });
        wishClaimedDialog.setCanceledOnTouchOutside(true);
        wishClaimedDialog.show();
    }

    /**
     * Lets the banner load its entries with Glide. Each path is cast to String, so the list given
     * to setImages must hold strings.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            GlideUtils.getInstance().loadImageView(context, (String) path, imageView);
        }
    }

    //要停止视频，释放视频占用的资源
    @Override
    public void onStop() {
        super.onStop();
        // super.onStop runs first, and then the video library's shared manager releases its
        // current player.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    //重写onBackPressed方法，让其优先执行返回键事件
    @Override
    public void onBackPressed() {
        // When the video manager reports that it handled the back press, the press goes no
        // further; otherwise the default back handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * 心愿实现
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClaimRealizeEvent(WishClaimRealizeEvent wishClaimRealizeEvent) {
        // Runs on the main thread whenever a WishClaimRealizeEvent is posted. It logs the event's
        // class name and closes this screen through AppManager.
        LogUtils.i(TAG, "event = " + wishClaimRealizeEvent.getClass().getSimpleName());
        AppManager.getInstance().killActivity(this);
    }
}
