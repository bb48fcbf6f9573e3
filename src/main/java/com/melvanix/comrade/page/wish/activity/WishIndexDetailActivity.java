/*
 * Shows one wish's details, fetched by swId, and lets the user follow or unfollow it, claim or
 * give it up, and phone its contact. startActivity puts swId into the intent, intiLayout reads it,
 * and initData reads the user's ids from shared preferences and posts the detail request. Every
 * request names this activity as its callback with a flag, and onSuccess switches on that flag: it
 * either renders the detail or handles a claim or follow result and then calls initData again to
 * redraw. claimType and followType are set just before a request and read again in onSuccess, and
 * bodyBean from the last detail response feeds the click handlers.
 */
package com.melvanix.comrade.page.wish.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.melvanix.comrade.databinding.ActivityWishDetailBinding;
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
import com.melvanix.comrade.page.wish.bean.BaseBean;
import com.melvanix.comrade.page.wish.bean.WishIndexDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;

import okhttp3.Request;

public class WishIndexDetailActivity extends BaseActivity implements ResultCallBack{

    /**
     * These flags go to every postJsonAsync call and come back in onSuccess and onFailure, so they
     * must stay distinct for onSuccess to tell the three responses apart.
     */
    private static final int WISH_INDEX_DETAIL_FLAG = 1;
    private static final int WISH_CLAIM_FLAG = 2;
    private static final int WISH_FOLLOW_FLAG = 3;
    private ActivityWishDetailBinding binding;
    private WishIndexDetailBean mBean;
    private String swId;
    private String communistId;
    private String orgId;
    private String orgChainId;
    /**
     * "0" means claim and "1" means give up; a dialog button sets it right before wishClaim sends
     * it, and onSuccess reads it again to pick which dialog to dismiss, so it holds whatever value
     * was set last.
     */
    private String claimType = "0";
    /**
     * Follow uses the same scheme, "0" to follow and "1" to unfollow; onSuccess shows the follow
     * notice only when it is still "0".
     */
    private String followType = "0";
    private WishClaimConfirmDialog wishClaimConfirmDialog;
    private WishFollowDialog wishFollowDialog;
    private PhotoDialog photoDialog;
    /**
     * Request code handed to ActivityCompat.requestPermissions when asking for CALL_PHONE.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0X6e;
    private WishClaimedDialog wishClaimedDialog;
    /**
     * The unfollow and give-up confirmations share this one instance, so it refers to whichever
     * was opened last, and both success paths in onSuccess dismiss it.
     */
    private WishConfirmDialog wishConfirmDialog;
    /**
     * Body of the latest successful detail response; it stays null until the first such response
     * and is replaced on every reload, and the claim and call handlers read state and phone from
     * it.
     */
    private WishIndexDetailBean.BodyBean bodyBean;

    /**
     * The "swId" extra key here must match the key intiLayout reads back.
     */
    public static void startActivity(Context context, String swId){
        Intent intent = new Intent();
        intent.putExtra("swId",swId);
        intent.setClass(context,WishIndexDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Creates the binding every other method uses, so this must run before initView and
        // onSuccess touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_detail);
        back(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(WishIndexDetailActivity.this);
            }
        });
        // Read here, before initData sends it in the detail, claim and follow requests; a missing
        // extra leaves it null.
        swId = getIntent().getStringExtra("swId");
        setTitleName("心愿详情");

    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this,Color.parseColor("#ffffff"));
        // The banner gets the inner GlideImageLoader, so each file entry set in onSuccess is
        // loaded as a String through GlideUtils.
        binding.banner.setImageLoader(new GlideImageLoader());

        //关注本心愿
        binding.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset to "0" on each tap so a "1" left by an earlier unfollow is not sent;
                // following needs no confirmation, so the request goes out at once.
                followType = "0";
                wishFollow(true);
            }
        });
        //取消关注本心愿
        binding.ivFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFollowCancelWishConfirmDialog();
            }
        });
        //领取本心愿
        binding.ivClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of "2" opens the claimed notice, which sends no request; any other state
                // opens the claim confirmation. The same value decides in onSuccess whether the
                // call row is shown.
                if (bodyBean.getState().equalsIgnoreCase("2")){
                    showWishClaimedDialog();
                }else{
                    showWishClaimDialog();
                }
            }
        });

        //放弃本心愿
        binding.ivGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveUpWishConfirmDialog();
            }
        });

        //一键呼叫
        binding.rlRingUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap with the current phone, and only a click on
                // ll_photo goes on to the permission check and the call.
                photoDialog = new PhotoDialog(WishIndexDetailActivity.this, bodyBean.getPhone(), new BaseDialog.LeaveMyDialogListener() {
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

    //拨打电话
    private void callManifest() {
            //检查是否获得了权限（Android6.0运行时权限）
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                photoDialog.dismiss();
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.CALL_PHONE)) {
                    // When a rationale should be shown, the runtime request dialog is not used; a
                    // toast appears and the app's details page in system settings opens, built
                    // from a package URI, so the user grants the permission by hand and must then
                    // tap call again.
                    Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                    //跳转到应用设置页面，由用户手动授权
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    // 不需要解释为何需要该权限，直接请求授权
                    ActivityCompat.requestPermissions(this,//如果调用到这里，它就会弹出一个dialog让你选择
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                //已经获得授权，可以打电话
                if (bodyBean.getPhone() == null)
                    return;
                // Reached only when CALL_PHONE is granted and the phone is not null; without that
                // check the URI below would read "tel:null".
                CallPhone();
            }
    }
    /**
     * ACTION_CALL starts the call directly rather than opening the dialer, which is why
     * callManifest checks CALL_PHONE before reaching here.
     */
    private void CallPhone() {
        //用intent启动拨打电话
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The phone is appended after "tel:" exactly as the server sent it.
        intent.setData(Uri.parse("tel:" + bodyBean.getPhone()));
        startActivity(intent);
    }


    @Override
    public void initData(boolean show) {
        // These ids are re-read on every load, and wishClaim and wishFollow reuse these fields
        // rather than reading preferences, so they depend on initData having run first.
        communistId = SharedPreferencesUtils.getString(this,"COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this,"ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this,"ORG_CHAIN_ID");
        // The show flag is passed through to postJsonAsync; the reply comes back to onSuccess
        // tagged WISH_INDEX_DETAIL_FLAG, and after each successful claim or follow this runs again
        // with true.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/smallwish/smallWishIndexDetail"
                , new RequestParams(this).getWishIndexDetailParams(communistId, swId), this, show, WISH_INDEX_DETAIL_FLAG);
    }

    @Override
    public void onSuccess(String response, int flag) {

        // Routes on the flag given when the request was sent, not on anything in the response.
        switch (flag) {
            case WISH_INDEX_DETAIL_FLAG://心愿详情
                // A code of "0" marks success; any other code only shows the server's msg and
                // leaves the views as they were.
                mBean = JSONObject.parseObject(response, WishIndexDetailBean.class);
                if (mBean.getCode().equals("0")) {
                     bodyBean = mBean.getBody();

                     //关注or取消关注
                    if (bodyBean.isMyFocus()) {
                        // Each pair of rows is switched together so exactly one of them is
                        // visible, and because this reruns on every reload, the rows follow the
                        // server's state after a claim or follow.
                        binding.rlFollowCancel.setVisibility(View.VISIBLE);
                        binding.rlFollow.setVisibility(View.GONE);
                    } else {
                        binding.rlFollowCancel.setVisibility(View.GONE);
                        binding.rlFollow.setVisibility(View.VISIBLE);
                    }
                    //领取or放弃本心愿
                    if (bodyBean.isMyClaim()){
                        binding.rlGiveUp.setVisibility(View.VISIBLE);
                        binding.rlClaim.setVisibility(View.GONE);
                    } else {
                        binding.rlGiveUp.setVisibility(View.GONE);
                        binding.rlClaim.setVisibility(View.VISIBLE);
                    }
                    //是否显示一键呼叫按钮
                    if (bodyBean.getState().equals("2")){
                        // The call row is shown only for state "2", the same state that makes the
                        // claim button show the claimed notice.
                        binding.rlRingUp.setVisibility(View.VISIBLE);
                    }else{
                        binding.rlRingUp.setVisibility(View.GONE);
                    }

                    // suffix picks the media: "1" sends the file list to the banner, "2" plays the
                    // first file in the video player, and any other value hides both.
                    if (bodyBean.getSuffix().equals("1")){//图片文件显示
                        binding.banner.setImages(bodyBean.getFiles());
                        binding.banner.setIndicatorGravity(7);
                        // Auto-play is turned off; start is called only after the images and
                        // settings are in place.
                        binding.banner.isAutoPlay(false);
                        binding.banner.start();
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.niceVideoPlayer.setVisibility(View.GONE);
                    }else if (bodyBean.getSuffix().equals("2")){//视频文件显示
                        // A fresh controller with an empty title is made on each load, so a reload
                        // replaces the old one.
                        TxVideoPlayerController controller = new TxVideoPlayerController(this);
                        controller.setTitle("");
                        // With no files, the cover is the default video drawable, which also
                        // serves as placeholder and error image. Otherwise the cover is a frame
                        // grabbed from the first file at 1L through GlideUtils.
                        if(StringUtil.isEmpty(bodyBean.getFiles())){
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions
                                    .placeholder(R.drawable.ic_default_video_b)
                                    .error(R.drawable.ic_default_video_b)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            Glide.with(this).load(R.drawable.ic_default_video_b).apply(requestOptions).into(controller.imageView());
                        }else{
                            GlideUtils.getInstance().loadVideoScreenshot(this, bodyBean.getFiles().get(0), controller.imageView(), 1L, R.drawable.ic_default_video_b);
                        }
                        binding.niceVideoPlayer.setController(controller);
                        // The player is set up only when a file exists, so an empty list leaves
                        // just the cover showing.
                        if (!StringUtil.isEmpty(bodyBean.getFiles())) {
                            binding.niceVideoPlayer.setUp(bodyBean.getFiles().get(0), null);
                        }

                        binding.banner.setVisibility(View.GONE);
                        binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    } else {
                        binding.niceVideoPlayer.setVisibility(View.GONE);
                        binding.banner.setVisibility(View.GONE);
                    }

                    //发布心愿时间
                    binding.publishTime.setText("发布时间："+bodyBean.getTime());
                    //----------用户模块
                    GlideUtils.getInstance().loadImageCircleCropView(this, bodyBean.getHeadImage(), binding.ivHead, R.drawable.pic_wxy_tx);
                    binding.tvName.setText(bodyBean.getName());
                    binding.tvOrgName.setText(bodyBean.getOrgName());
                    binding.tvContent.setText(bodyBean.getContent());
                }else{
                    // Shown when the detail code is not "0".
                    ToastUtils.showToast(this, mBean.getMsg());
                }
                break;
            case WISH_CLAIM_FLAG://领取or放弃本心愿
                // A claim or give-up reply is parsed into BaseBean, and a code of "0" means it
                // succeeded.
                BaseBean claimBaseBean = JSON.parseObject(response, BaseBean.class);
                if(claimBaseBean.getCode().equals("0")){
                    // claimType tells which dialog started the request: "0" closes the claim
                    // confirmation and shows a success toast, and "1" closes the shared give-up
                    // confirmation without a toast.
                    if (claimType.equalsIgnoreCase("0")){
                        if (wishClaimConfirmDialog != null && wishClaimConfirmDialog.isShowing()) {
                            wishClaimConfirmDialog.dismiss();
                        }
                        ToastUtils.showToast(this,"领取成功!");
                    }else if (claimType.equalsIgnoreCase("1")){
                        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
                            wishConfirmDialog.dismiss();
                        }
                    }
                    // Reloads the detail so the rows switch between claim and give-up.
                    initData(true);
                }else{
                    // On a failure code, the dialog that sent the request stays open and only the
                    // message is shown.
                    ToastUtils.showToast(this, claimBaseBean.getMsg());
                }
                break;
            case WISH_FOLLOW_FLAG://关注or取消关注本心愿
                BaseBean followBaseBean = JSON.parseObject(response, BaseBean.class);
                if(followBaseBean.getCode().equals("0")){
                    // A successful follow opens the informational follow dialog; a successful
                    // unfollow closes the shared confirmation instead.
                    if (followType.equalsIgnoreCase("0")){
                        showWishFollowDialog();
                    }else{
                        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
                            wishConfirmDialog.dismiss();
                        }
                    }
                    // Reloads so the rows switch between follow and unfollow.
                    initData(true);
                }else{
                    ToastUtils.showToast(this, followBaseBean.getMsg());
                }
                break;
        }


    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // The flag is not checked here, so the same log and toast appear whichever of the three
        // requests failed.
        Log.e(TAG, "e = ..........");
        ToastUtils.showToast(this, "获取心愿详情失败!");
    }

    /**
     * The banner passes each element of the file list as path, and it is cast to String, so the
     * list entries must be strings.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtils.getInstance().loadImageView(context, (String) path, imageView);
        }
    }

    //---------------领取本心愿对话框
    private void showWishClaimDialog(){
        // Any previous instance still showing is dismissed before the field is replaced, so no
        // earlier dialog is left open without a reference; the other show methods follow the same
        // pattern.
        if (wishClaimConfirmDialog != null && wishClaimConfirmDialog.isShowing()) {
            wishClaimConfirmDialog.dismiss();
        }
        wishClaimConfirmDialog = new WishClaimConfirmDialog(WishIndexDetailActivity.this, R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_claim:
                                // claimType is set before wishClaim reads it; the dialog stays
                                // open until onSuccess dismisses it after a "0" code.
                                claimType = "0";
                                wishClaim(true);
                                break;
                            case R.id.tv_cancle:
                                wishClaimConfirmDialog.dismiss();
                                break;
                        }
                    }
                });
        wishClaimConfirmDialog.setCanceledOnTouchOutside(true);
        wishClaimConfirmDialog.show();
    }

    //领取、放弃本心愿（0（领取）、1（放弃））
    private void wishClaim( boolean show) {
        // Sends the current claimType with the wish and user ids, and the reply returns to
        // onSuccess under WISH_CLAIM_FLAG.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/smallwish/claimSmallWish"
                , new RequestParams(this).getWishClaimParams(swId, communistId,orgId,orgChainId,claimType,null,null), this, show, WISH_CLAIM_FLAG);

    }

    //---------------关注、取消关注本心愿（0（关注）、1（取消关注））
    private void wishFollow(boolean show) {
        // The literal 3 passed as the flag equals WISH_FOLLOW_FLAG, which onSuccess matches, so
        // the two must change together.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/smallwish/smallFocusHandle"
                , new RequestParams(this).getWishFollowParams(swId, communistId,orgId,orgChainId,followType), this, show, 3);

    }
     //关注
    private void showWishFollowDialog(){
        // The notice opened after a successful follow; it only offers tv_know to close it.
        if (wishFollowDialog != null && wishFollowDialog.isShowing()) {
            wishFollowDialog.dismiss();
        }
        wishFollowDialog = new WishFollowDialog(WishIndexDetailActivity.this, R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // tv_know is the only id handled; other clicks do nothing.
                            case R.id.tv_know:
                                wishFollowDialog.dismiss();
                                break;
                        }
                    }
                });
        wishFollowDialog.setCanceledOnTouchOutside(true);
        wishFollowDialog.show();
    }
    //取消关注
    private void showFollowCancelWishConfirmDialog(){
        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
            wishConfirmDialog.dismiss();
        }
        // WishConfirmDialog takes its message in the constructor; give-up reuses the same class
        // with different text.
        wishConfirmDialog = new WishConfirmDialog(WishIndexDetailActivity.this,"是否确定取消关注本心愿", R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_submit:
                                // Set to "1" before wishFollow reads it, so onSuccess closes this
                                // dialog rather than opening the follow notice.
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

    //已有人领取此心愿
    private void showWishClaimedDialog(){
        if (wishClaimedDialog != null && wishClaimedDialog.isShowing()) {
            wishClaimedDialog.dismiss();
        }
        // A notice only; closing it with tv_know sends nothing to the server.
        wishClaimedDialog = new WishClaimedDialog(WishIndexDetailActivity.this, R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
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

    //取消领取此心愿
    private void showGiveUpWishConfirmDialog(){
        if (wishConfirmDialog != null && wishConfirmDialog.isShowing()) {
            wishConfirmDialog.dismiss();
        }
        wishConfirmDialog = new WishConfirmDialog(WishIndexDetailActivity.this,"本心愿放弃后,\n将回归到心愿墙，是否确定放弃", R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_submit:
                                // Set to "1" so the request gives up the wish and onSuccess
                                // dismisses wishConfirmDialog on success.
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

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player through the shared manager whenever the activity stops, so the video
        // does not play on after the screen is left.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the video player manager reports that it handled the back press, the activity stays
        // open; otherwise normal back handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd())
            return;
        super.onBackPressed();
    }

}
