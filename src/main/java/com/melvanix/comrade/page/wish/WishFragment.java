/*
 * Shows one wish at a time from a paged server list and lets the user page through it, claim it,
 * follow it, publish a new one or open the lists behind the more menu. The fragment is the single
 * callback for three async POST requests, told apart by the request flag passed back into
 * onSuccess and onFailure. Each index request asks for page `page`, and the first item of the
 * reply fills every view and sets `bodyBean` and `swId`, which the claim, follow and detail
 * actions then use. The page counters are moved before a request and corrected when the reply is
 * empty or fails.
 */
package com.melvanix.comrade.page.wish;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentWishBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.WishClaimConfirmDialog;
import com.melvanix.comrade.dialog.WishFollowDialog;
import com.melvanix.comrade.dialog.WishMoreDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.WishPublishSuccessEvent;
import com.melvanix.comrade.page.wish.activity.WishIndexDetailActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreActivity;
import com.melvanix.comrade.page.wish.activity.WishPublishActivity;
import com.melvanix.comrade.page.wish.bean.BaseBean;
import com.melvanix.comrade.page.wish.bean.WishIndexBean;
import com.melvanix.comrade.utils.LogUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishFragment extends BaseFragment implements ResultCallBack {

    /**
     * Request tags handed to postJsonAsync and returned as the flag argument, so one onSuccess can
     * pick the right parser and view update.
     */
    private static final int WISH_INDEX_FLAG = 1;
    private static final int WISH_CLAIM_FLAG = 2;
    private static final int WISH_FOLLOW_FLAG = 3;

    /**
     * page is the page most recently asked for, shownPage the page whose wish is on screen, and
     * lastPage the page last found to be the end of the list; each page holds one wish.
     */
    private int page = 1;
    private int lastPage = 1;
    private int shownPage = 1;

    FragmentWishBinding binding;
    private WishIndexBean bean;
    /**
     * Stays null until the first non-empty index reply, so the click handlers that need a wish do
     * nothing before then.
     */
    private WishIndexBean.BodyBean bodyBean;
    /**
     * Read from shared preferences on every initData call and reused unchanged by the claim and
     * follow requests.
     */
    private String communistId;
    private String orgId;
    private String orgChainId;
    private String swId;
    private boolean myFocus;
    private boolean recommend;
    private WishClaimConfirmDialog wishClaimConfirmDialog;
    private WishFollowDialog wishFollowDialog;
    private WishMoreDialog wishMoreDialog;
    /**
     * Kept between menu taps, so a tap on an id not in the switch reopens WishMoreActivity with
     * the previous type.
     */
    private int moreType = 0;
    private boolean claimFlag = false;

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        // Keeps the binding in a field because initView and every reply handler reach the views
        // through it.
        binding = (FragmentWishBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_wish, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {

        // ViewCompat applies the elevation only where the platform supports it and does nothing on
        // older releases.
        ViewCompat.setElevation(binding.flWish, 2f);

        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the lower bound; stepping back sends a new index request for the
                // smaller page.
                if (page > 1) {
                    page--;
                    initData(false);
                } else {
                    ToastUtils.showToast(context, "当前已经是第一条，无法查看上一个微心愿");
                }
            }
        });

        binding.ivWishClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bodyBean != null) {
                    showWishClaimDialog();
                }
            }
        });

        binding.ivWishPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WishPublishActivity.startActivity(context);
            }
        });

        binding.ivWishFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bodyBean != null) {
                    // A wish already followed only shows the follow dialog; otherwise a follow
                    // request goes out and the dialog appears after a successful reply.
                    if (myFocus) {
                        showWishFollowDialog();
                    } else {
                        wishFollow(false);
                    }
                }
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is kept here; the end is found when the server replies with an
                // empty body, and onSuccess then steps page back.
                page++;
                initData(false);
            }
        });

        binding.ivTopMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWishMoreDialog();
            }
        });

        // Hidden until a reply marks the shown wish as recommended.
        binding.ivWishTjgw.setVisibility(View.GONE);
        binding.flWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bodyBean != null) {
                    WishIndexDetailActivity.startActivity(context, swId);
                }
            }
        });

        initWishInfo();
    }

    @Override
    public void initData(boolean flag) {
        // The ids are refreshed on each request, so later claim and follow calls send whatever the
        // latest index request sent.
        communistId = SharedPreferencesUtils.getString(context, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(context, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(context, "ORG_CHAIN_ID");
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/smallwish/smallWishIndex", new RequestParams(context)
                        .getWishIndexParams(communistId, orgId, orgChainId, page),
                this, flag, WISH_INDEX_FLAG);
    }

    @Override
    public void onSuccess(String response, int flag) {
        Log.i(TAG, response);
        switch (flag) {
            case WISH_INDEX_FLAG: {
                bean = JSON.parseObject(response, WishIndexBean.class);
                if (bean.getCode().equals("0")) {
                    List<WishIndexBean.BodyBean> bodyBeans = bean.getBody();
                    if (bodyBeans != null) {
                        // An empty body means page went past the end. For example, on page 3,
                        // tapping next asks for page 4; the empty reply sets page back to 3 and
                        // lastPage to 3, and the wish from page 3 stays on screen. On page 1
                        // nothing is changed.
                        if (bodyBeans.size() == 0) {
                            ToastUtils.showToast(context, "当前已经是第最后一条，无法查看下一个微心愿");
                            if (page > 1) {
                                page--;
                                lastPage = page;
                            }
                            return;
                        }
                        // Only the first item is used, matching one wish per page; shownPage
                        // records that this page is now displayed.
                        bodyBean = bodyBeans.get(0);
                        shownPage = page;
                        swId = String.valueOf(bodyBean.getSwId());
                        RequestOptions options;
                        //我是否已关注，true-已关注，false-未关注
                        myFocus = bodyBean.isMyFocus();
                        //是否为推荐微心愿，1:是（true）；0:否（false）
                        recommend = bodyBean.isRecommend();
                        // Suffix "2" loads a video frame: frameOf(1) asks for the frame at 1
                        // microsecond, and OPTION_CLOSEST takes the nearest frame rather than the
                        // nearest sync frame.
                        if ("2".equals(bodyBean.getSuffix())) {
                            options = RequestOptions.frameOf(1);
                            options.placeholder(R.drawable.ic_default_image);
                            options.error(R.drawable.ic_default_image);
                            options.diskCacheStrategy(DiskCacheStrategy.ALL);
                            options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
                            // This transformation returns the bitmap unchanged but adds its own
                            // key to the disk cache key, so cached frames are stored apart from
                            // other results for the same URL; CenterCrop and the 16 px top-corner
                            // rounding then run in order.
                            options.transforms(new BitmapTransformation() {
                                @Override
                                protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                                    return toTransform;
                                }

                                @Override
                                public void updateDiskCacheKey(MessageDigest messageDigest) {
                                    try {
                                        messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new CenterCrop(), new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.TOP));

                        } else {
                            options = new RequestOptions();
                            options.placeholder(R.drawable.ic_default_image);
                            options.error(R.drawable.ic_default_image);
                            options.diskCacheStrategy(DiskCacheStrategy.ALL);
                            // Images and other types get the same placeholder, error image, full
                            // disk caching, crop and rounding, without the frame options.
                            options.transforms(new CenterCrop(), new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.TOP));
                        }
                        // An empty URL loads the default drawable so the previous wish's picture
                        // does not stay in the view.
                        if (!StringUtil.isEmpty(bodyBean.getFileUrl())) {
                            Glide.with(context).load(bodyBean.getFileUrl()).apply(options).into(binding.ivWishFile);
                        } else {
                            Glide.with(context).load(R.drawable.ic_default_image).apply(options).into(binding.ivWishFile);
                        }

                        // Suffix "0" and an empty suffix load the default drawable again over the
                        // request above; Glide cancels the earlier request on the same target, so
                        // the default image wins. Only suffix "2" shows the play icon.
                        if (!TextUtils.isEmpty(bodyBean.getSuffix())) {
                            if (bodyBean.getSuffix().equals("0")) {
                                Glide.with(context).load(R.drawable.ic_default_image).apply(options).into(binding.ivWishFile);
                                binding.ivVideoStart.setVisibility(View.GONE);
                            } else if (bodyBean.getSuffix().equals("1")) {
                                binding.ivVideoStart.setVisibility(View.GONE);
                            } else if (bodyBean.getSuffix().equals("2")) {
                                binding.ivVideoStart.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Glide.with(context).load(R.drawable.ic_default_image).apply(options).into(binding.ivWishFile);
                            binding.ivVideoStart.setVisibility(View.GONE);
                        }
                        GlideUtils.getInstance().loadImageCircleCropView(context,
                                bodyBean.getHeadImage(), binding.ivWishHead, R.drawable.pic_wxy_tx);
                        // The image count is shown as a number even when it is 0.
                        binding.tvNumIndicator.setText(String.valueOf(bodyBean.getImgnum()));
                        binding.tvName.setText(bodyBean.getName());
                        binding.tvOrgName.setText(bodyBean.getOrgName());
                        binding.tvContent.setText(bodyBean.getContent());

                        if (recommend) {
                            binding.ivWishTjgw.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivWishTjgw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any code other than "0" shows the code and message together and leaves the
                    // last wish and the page counters as they were.
                    ToastUtils.showToast(getContext(), bean.getCode() + bean.getMsg());
                }
            }
            break;
            case WISH_CLAIM_FLAG: {
                BaseBean claimBaseBean = JSON.parseObject(response, BaseBean.class);
                if (claimBaseBean.getCode().equals("0")) {
                    // The confirm dialog is closed only on success, so after a failed claim the
                    // user can press claim again.
                    wishClaimConfirmDialog.dismiss();
                    ToastUtils.showToast(context, "领取成功!");
                    // When the shown page is the known last page, both counters step back one page
                    // before the reload. For example, page 3 with lastPage 3 reloads page 2 and
                    // sets lastPage to 2; page 2 with lastPage 5 reloads page 2.
                    if (page > 1 && lastPage > 1) {
                        if (lastPage == page) {
                            page--;
                            lastPage--;
                        }
                    }
                    initData(false);
                } else {
                    ToastUtils.showToast(context, claimBaseBean.getMsg());
                }
            }
            break;
            case WISH_FOLLOW_FLAG: {
                BaseBean followBaseBean = JSON.parseObject(response, BaseBean.class);
                if (followBaseBean.getCode().equals("0")) {
                    // The same dialog that an already-followed wish opens directly.
                    showWishFollowDialog();
                } else {
                    ToastUtils.showToast(context, followBaseBean.getMsg());
                }
            }
            break;
            default:
                break;

        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Only a failed index request resets page to the page on screen, so a failed next or
        // previous tap does not leave page pointing at a wish that was never shown. Failed claim
        // and follow requests change nothing.
        if (flag == WISH_INDEX_FLAG) {
            page = shownPage;
        }
    }

    private void initWishInfo() {
        // Clears the views before the first reply so no stale layout text shows; the head view
        // gets an empty path with pic_wxy_tx passed to the circle-crop loader.
        binding.ivWishFile.setBackgroundResource(0);
        GlideUtils.getInstance().loadImageCircleCropView(context,
                "", binding.ivWishHead, R.drawable.pic_wxy_tx);
        binding.tvNumIndicator.setText("");
        binding.tvName.setText("");
        binding.tvOrgName.setText("");
        binding.tvContent.setText("");
        binding.ivWishTjgw.setVisibility(View.GONE);
    }

    private void showWishClaimDialog() {
        // A still-open dialog is closed before a new one is made, so at most one claim dialog is
        // visible and the listener's field reference always points to the dialog just created.
        if (wishClaimConfirmDialog != null && wishClaimConfirmDialog.isShowing()) {
            wishClaimConfirmDialog.dismiss();
        }
        wishClaimConfirmDialog = new WishClaimConfirmDialog(context, R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancle:
                                wishClaimConfirmDialog.dismiss();
                                break;
                            case R.id.tv_claim:
                                wishClaim(true);
                                break;
                            default:
                                break;
                        }
                    }
                });
        wishClaimConfirmDialog.setCanceledOnTouchOutside(true);
        wishClaimConfirmDialog.show();
    }

    /**
     * The flag is passed straight to postJsonAsync; the claim always targets swId, the wish
     * currently on screen.
     */
    private void wishClaim(boolean flag) {
        String type = "0";//0-领取，1-回复
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/smallwish/claimSmallWish",
                new RequestParams(context).getWishClaimParams(swId, communistId, orgId, orgChainId,
                        type, null, null),
                this, flag, WISH_CLAIM_FLAG);
    }

    /**
     * Called only from the follow click when myFocus is false; the result arrives as
     * WISH_FOLLOW_FLAG.
     */
    private void wishFollow(boolean flag) {
        String type = "0";
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/smallwish/smallFocusHandle",
                new RequestParams(context).getWishFollowParams(swId, communistId, orgId, orgChainId,
                        type), this, flag, WISH_FOLLOW_FLAG);
    }

    private void showWishFollowDialog() {
        // Same replace-then-show pattern as the claim dialog; only the tv_know button closes it.
        if (wishFollowDialog != null && wishFollowDialog.isShowing()) {
            wishFollowDialog.dismiss();
        }
        wishFollowDialog = new WishFollowDialog(context, R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_know:
                                wishFollowDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
        wishFollowDialog.setCanceledOnTouchOutside(true);
        wishFollowDialog.show();
    }

    private void showWishMoreDialog() {
        if (wishMoreDialog != null && wishMoreDialog.isShowing()) {
            wishMoreDialog.dismiss();
        }
        wishMoreDialog = new WishMoreDialog(context, R.style.WishMoreDialogStyle,
                new WishMoreDialog.ResultListener() {
                    @Override
                    public void onCallBack(View view) {
                        // Maps each menu icon to the type code 0 to 4 passed to WishMoreActivity;
                        // the activity is started even for ids not listed.
                        switch (view.getId()) {
                            case R.id.iv_org_my:
                                moreType = 0;
                                break;
                            case R.id.iv_wish_my_publish:
                                moreType = 1;
                                break;
                            case R.id.iv_wish_my_follow:
                                moreType = 2;
                                break;
                            case R.id.iv_wish_my_claim:
                                moreType = 3;
                                break;
                            case R.id.iv_wish_my_impl:
                                moreType = 4;
                                break;
                            default:
                                break;
                        }
                        WishMoreActivity.startActivity(context, moreType);
                    }
                });
        wishMoreDialog.setCanceledOnTouchOutside(true);
        wishMoreDialog.show();
    }

    /**
     * Delivered on the main thread, so resetting page and touching views here is on the UI thread.
     * After a publish, the list restarts at page 1; lastPage and shownPage are updated only when
     * the reply or a failure arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishPublishSuccessEvent(WishPublishSuccessEvent wishPublishSuccessEvent) {
        LogUtils.i(TAG, "event = " + wishPublishSuccessEvent.getClass().getSimpleName());
        page = 1;
        initData(false);
    }
}
