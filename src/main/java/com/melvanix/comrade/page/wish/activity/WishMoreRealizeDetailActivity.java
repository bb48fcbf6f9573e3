/*
 * Shows one small wish in detail and lets the current member like it, unlike it, report it or
 * comment on it. The wish's swId and type come in through the launching Intent. initData posts the
 * detail request with the activity itself as callback, and onSuccess stores the response body in
 * bodyBean and fills the state, media, publisher, claimer and likes/comments views from it. The
 * popups and the send button all read bodyBean and the member identity loaded by initData, so they
 * only work once a detail response has arrived. Every successful comment, like, unlike or report
 * calls initData(false) again, so the page is rebuilt from fresh server data instead of being
 * patched locally.
 */
package com.melvanix.comrade.page.wish.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityWishMoreRealizeDetailBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.ConcentricConfirmDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.wish.adapter.WishCommentsAdapter;
import com.melvanix.comrade.page.wish.adapter.WishMoreDetailImgesAdapter;
import com.melvanix.comrade.page.wish.bean.WishMoreDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.DimenUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.CommentEditText;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * 微心愿-心愿详情
 */
public class WishMoreRealizeDetailActivity extends BaseActivity implements ResultCallBack {

    /**
     * Request flag passed to every post in this class; onSuccess only renders when the flag equals
     * this value, and the comment and action requests use their own anonymous callbacks, so only
     * the detail response reaches that switch.
     */
    private static final int WISH_MORE_DETAIL_FLAG = 1;
    /**
     * Last parsed detail response; replaced on every detail success.
     */
    private WishMoreDetailBean mBean;
    private ActivityWishMoreRealizeDetailBinding binding;
    /**
     * Sent as the first argument to both the comment request and the like/report request.
     */
    private String actionId = "1000";  //操作ID
    /**
     * Target id for handlerAction; always set to the wish's swId just before the call.
     */
    private String handleId;
    protected InputMethodManager mInputMgr;
    /**
     * Read from SharedPreferences under "COMMUNIST" in initData and compared with the claimer's id
     * to choose which popup to show.
     */
    private String communistId;// 操作人共产党员id
    private String orgId;
    private String orgChainId;
    /**
     * Action kind read by handlerAction and its callback: "0" is like/unlike and "3" is report.
     */
    private String handleType="0";
    /**
     * Body of the last successful detail response; null until then, and every click handler
     * dereferences it.
     */
    private WishMoreDetailBean.BodyBean bodyBean;
    /**
     * Intent extra that defaults to 0; it is sent with the detail request and also chooses the
     * popup in initView.
     */
    private int type;
    /**
     * Report/comment/like popup; it is built lazily on the first tap and reused after that.
     */
    private PopupWindow mMorePopupWindow;
    /**
     * Comment/like popup without the report entry; it is also built once and reused.
     */
    private PopupWindow mMorePopupWindow1;
    private int mShowMorePopupWindowWidth;
    private int mShowMorePopupWindowHeight;
    /**
     * Labels inside the two popups; they are kept as fields so their like/unlike text can be
     * refreshed on every show.
     */
    private TextView tvJubao,tvLike,tvLike1;
    /**
     * Read together with handleType in handlerAction's success path to choose the like or unlike
     * toast.
     */
    String operateType="0";  //操作  1为取消  0为点赞
    /**
     * Report confirmation; it is kept so the success callback of handlerAction can dismiss it.
     */
    private ConcentricConfirmDialog concentricConfirmDialog;
    private WishMoreDetailImgesAdapter wishMoreDetailImgesAdapter;
    /**
     * Id of the wish being shown, taken from the Intent.
     */
    private String swId;
    private BaseInputConnection mInputConnection = null;

    /**
     * Puts swId and type under the same extra keys that intiLayout reads back, so the two must
     * stay in sync.
     */
    public static void startActivity(Context context, int type,String swId) {
        Intent intent = new Intent();
        intent.putExtra("swId",swId);
        intent.putExtra("type",type);
        intent.setClass(context, WishMoreRealizeDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Inflates the layout through data binding; every view access in this class goes through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_more_realize_detail);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button ends this activity through AppManager instead of calling
                // finish() directly.
                AppManager.getInstance().killActivity(WishMoreRealizeDetailActivity.this);
            }
        });
        swId = getIntent().getStringExtra("swId");
        // A missing extra gives 0, which matches no case in the popup switch, so the operation
        // button then does nothing.
        type = getIntent().getIntExtra("type",0);
        setTitleName("心愿详情");
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        // Images of a published wish are stacked vertically in this list, while a wish waiting for
        // review uses the banner instead.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wishMoreDetailImgesAdapter = new WishMoreDetailImgesAdapter(this);
        binding.rvImages.setAdapter(wishMoreDetailImgesAdapter);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.commentEditLayout.setClickable(true);
        // Rejects any inserted text containing a character matched by emojiFilter.
        binding.commentEdittext.setFilters(new InputFilter[]{emojiFilter});
        // Intercepting back while the comment box has focus closes the box instead of leaving the
        // page; returning true marks the event as consumed.
        binding.commentEdittext.setEditTextBackListener(new CommentEditText.EditTextBackEventListener() {
            @Override
            public boolean onClickBack() {
                hideCommentLayout();
                return true;
            }
        });
        // A tap on the dimmed area around the editor also closes it; hideCommentLayout clears any
        // typed text.
        binding.commentEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommentLayout();
            }
        });
        this.mInputConnection = new BaseInputConnection(binding.commentEdittext, true);
        binding.commentSendButton.setClickable(true);
        binding.commentSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the request, so empty or over-long text never reaches the
                // server.
                String content = binding.commentEdittext.getText().toString();
                if (!checkCommentData(content)) {
                    return;
                }

                // The wish id comes from bodyBean, so sending needs a loaded detail; the empty
                // last argument means no reply target.
                saveComment(actionId, String.valueOf(bodyBean.getSwId()), content,"");//心愿的评论
            }
        });
        mInputMgr = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

        binding.rlOperatetion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 always gets the comment/like popup; types 2 to 4 also get it when the
                // current member is the claimer, and otherwise get the popup that adds reporting;
                // any other type ignores the tap.
                switch (type){
                    case 1:
                        showCommentLikeOperation(binding.ivOperatetion);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // Both ids must be present: communistId is only set by initData, and
                        // getClaimWish() must be non-null.
                        if (communistId.equalsIgnoreCase(bodyBean.getClaimWish().getCommunistId())){  //当前用户即领取心愿者
                            showCommentLikeOperation(binding.ivOperatetion);
                        }else {  //当前用户不是领取心愿者
                            showJuBaoCommentLikeOperation(binding.ivOperatetion);
                        }
                        break;
                }
            }
        });
    }

    //====评论
    protected void hideCommentLayout() {
        // Clearing the text here means a closed box never reopens with an old draft, including
        // after a failed send.
        this.binding.commentEdittext.setText("");
        this.binding.commentEditLayout.setVisibility(View.GONE);
        // Switches the window back to pan mode as the keyboard goes away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The window token of the edit text identifies which window's keyboard to hide.
        this.mInputMgr.hideSoftInputFromWindow(this.binding.commentEdittext.getWindowToken(), 0);
    }

    private boolean checkCommentData(String content) {
        // TextUtils.isEmpty treats both null and "" as empty; whitespace-only text passes this
        // check.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "评论内容不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The length is counted in UTF-16 chars, so 600 chars pass and 601 are refused with a
        // toast.
        if (content.length() > 600) {
            Toast.makeText(this, "评论内容长度超过600!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    protected void showCommentLayout() {
        binding.commentEditLayout.setVisibility(View.VISIBLE);
        binding.commentEditLayout.setClickable(true);
        // The field takes focus first so that the delayed keyboard request has a focused target.
        binding.commentEdittext.requestFocus();
        // The keyboard is requested 30 ms later, after the layout has become visible, because the
        // request can be ignored for a view that is not yet shown.
        binding.commentEdittext.postDelayed(new Runnable() {
            public void run() {
                mInputMgr.showSoftInput(binding.commentEdittext, 0);
            }
        }, 30);
    }
    private void saveComment(String actionId, String handleId, String content, String receiveId) {

        // The comment is posted with its own callback rather than the activity's onSuccess, so the
        // response is never parsed as a detail.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(this)
                        .getSaveCommentParams(actionId,handleId, communistId, orgId, orgChainId, String.valueOf(0), content
                                , "0",receiveId,String.valueOf(0)), new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int flag) {
                        // On success the editor is cleared and closed, and the detail is reloaded
                        // so the new comment shows in the list.
                        hideCommentLayout();
                        ToastUtils.showToast(WishMoreRealizeDetailActivity.this, "评论成功!");
                        initData(false);
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int flag) {
                        // Failure also clears and closes the editor, so the typed text is
                        // discarded.
                        hideCommentLayout();
                        ToastUtils.showToast(WishMoreRealizeDetailActivity.this, "评论失败!");
                    }
                }, R.string.hint_text_save_data, WISH_MORE_DETAIL_FLAG);
    }

    @Override
    public void initData(boolean refresh) {
        // The member and organisation ids are re-read on every load; saveComment and handlerAction
        // send whatever was read last.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
        // The activity is its own callback here, and the response comes back to onSuccess with
        // WISH_MORE_DETAIL_FLAG.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/mySmallWishDetail",
                new RequestParams(this)
                        .getWishMoreDetailParams(communistId,String.valueOf(type),swId), this, false, WISH_MORE_DETAIL_FLAG);
    }

    @Override
    public void onSuccess(String response, int flag) {
        switch (flag) {
            case WISH_MORE_DETAIL_FLAG:
                // The whole response is parsed into WishMoreDetailBean; a code other than "0" only
                // shows the server's msg and leaves the previous content on screen.
                mBean = JSONObject.parseObject(response, WishMoreDetailBean.class);
                if (mBean.getCode().equals("0")) {
                    bodyBean = mBean.getBody();
                    // The state must be a numeric string; values 0 to 3 set the label, and any
                    // other value leaves the previous label but still makes it visible.
                    switch (Integer.parseInt(bodyBean.getState())){   //心愿状态
                        case 0:   //待审核
                            binding.tvState.setText("待审核");
                            break;
                        case 1:   //已发布
                            binding.tvState.setText("已发布");
                            break;
                        case 2:   //未实现
                            binding.tvState.setText("未实现");
                            break;
                        case 3:   //已实现
                            binding.tvState.setText("已实现");
                            break;
                    }
                    binding.tvState.setVisibility(View.VISIBLE);

                    // Suffix "1" means image files, "2" means video, and anything else hides all
                    // three media views.
                    if (bodyBean.getSuffix().equals("1")){  //图片
                        switch (Integer.parseInt(bodyBean.getState())){   //心愿状态
                            case 0:   //待审核
                                // A wish waiting for review shows its images in a banner that does
                                // not auto-play; the banner's loader receives each element of
                                // getFiles().
                                binding.banner.setImages(bodyBean.getFiles());
                                binding.banner.setIndicatorGravity(7);
                                binding.banner.isAutoPlay(false);
                                binding.banner.start();
                                binding.banner.setVisibility(View.VISIBLE);
                                binding.rvImages.setVisibility(View.GONE);
                                binding.niceVideoPlayer.setVisibility(View.GONE);
                                break;
                            case 1:   //已发布
                            case 2:   //未实现
                            case 3:   //已实现
                                // Published, unrealised and realised wishes list their images
                                // vertically through the adapter instead.
                                wishMoreDetailImgesAdapter.setBean(bodyBean.getFiles());
                                binding.rvImages.setVisibility(View.VISIBLE);
                                binding.banner.setVisibility(View.GONE);
                                binding.niceVideoPlayer.setVisibility(View.GONE);
                                break;
                        }
                    }else if (bodyBean.getSuffix().equals("2")){  //视频
                        TxVideoPlayerController controller = new TxVideoPlayerController(this);
                        controller.setTitle("");  //视频的标题
                        // With no video file the controller's cover shows the default video
                        // drawable, loaded from resources with full disk caching.
                        if(StringUtil.isEmpty(bodyBean.getFiles())){  //视频为空
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions
                                    .placeholder(R.drawable.ic_default_video_b)
                                    .error(R.drawable.ic_default_video_b)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(this)
                                    .load(R.drawable.ic_default_video_b)
                                    .apply(requestOptions)
                                    .into(controller.imageView());  //视频第一帧图片
                        }else {  //视频存在
                            // Otherwise the cover is a frame grabbed from the first file, with the
                            // same drawable as fallback.
                            GlideUtils.getInstance().loadVideoScreenshot(this, bodyBean.getFiles().get(0), controller.imageView(), 1, R.drawable.ic_default_video_b);  //加载视频第一帧图片
                        }
                        binding.niceVideoPlayer.setController(controller);
                        // The player is given a URL only when a file exists, so an empty list
                        // shows just the cover.
                        if (!StringUtil.isEmpty(bodyBean.getFiles())) {
                            binding.niceVideoPlayer.setUp(bodyBean.getFiles().get(0), null);
                        }
                        binding.rvImages.setVisibility(View.GONE);
                        binding.banner.setVisibility(View.GONE);
                        binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    }else {
                        binding.rvImages.setVisibility(View.GONE);
                        binding.banner.setVisibility(View.GONE);
                        binding.niceVideoPlayer.setVisibility(View.GONE);
                    }
                    // The publisher's avatar is cropped to a circle, with pic_wxy_tx as the
                    // fallback.
                    GlideUtils.getInstance().loadImageCircleCropView(this, bodyBean.getHeadImage(), binding.ivHead, R.drawable.pic_wxy_tx);
                    binding.tvName.setText(bodyBean.getName());
                    binding.tvOrgName.setText(bodyBean.getOrgName());
                    binding.tvContent.setText(bodyBean.getContent());
                    binding.publishTime.setText("发布时间："+bodyBean.getTime());

                    // The claimer block is filled on every load regardless of state, so
                    // getClaimWish() must not be null.
                    GlideUtils.getInstance().loadImageCircleCropView(this, bodyBean.getClaimWish().getHeadImage(), binding.ivHeadClaim, R.drawable.pic_wxy_tx);
                    binding.tvNameClaim.setText(bodyBean.getClaimWish().getName());
                    binding.tvOrgNameClaim.setText(bodyBean.getClaimWish().getOrgName());
                    binding.tvContentClaim.setText(bodyBean.getClaimWish().getContent());
                    GlideUtils.getInstance().loadImageView(this, bodyBean.getClaimWish().getFileUrl(), binding.ivWishFileClaim, R.drawable.ic_default_video_b);


                    // The whole likes/comments block is hidden only when there are no like names
                    // and no comments; getComments() must be non-null.
                    if (TextUtils.isEmpty(bodyBean.getPointName())&&bodyBean.getComments().size()<=0){
                        binding.rlComment.setVisibility(View.GONE);

                    }else {
                        binding.rlComment.setVisibility(View.VISIBLE);
                        // The like icon, the names and the divider are shown or hidden together,
                        // depending on whether any like names are present.
                        if (!TextUtils.isEmpty(bodyBean.getPointName())){
                            binding.ivLike.setVisibility(View.VISIBLE);  //点赞图标
                            binding.tvLikeNames.setText(bodyBean.getPointName());  //点赞名字
                            binding.tvLikeNames.setVisibility(View.VISIBLE);
                            binding.commLine.setVisibility(View.VISIBLE);
                        }else {
                            binding.ivLike.setVisibility(View.GONE);  //点赞图标
                            binding.tvLikeNames.setVisibility(View.GONE);
                            binding.commLine.setVisibility(View.GONE);
                        }
                        if (bodyBean.getComments().size()>0){
                            binding.recyclerComments.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are attached on each load, so a
                            // refresh replaces the list contents completely.
                            binding.recyclerComments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            binding.recyclerComments.setAdapter(new WishCommentsAdapter(this, bodyBean.getComments()));
                        }else {
                            binding.recyclerComments.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.showToast(this, mBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        Log.e(TAG, "e = ..........");
        // Only a toast is shown, and the previously rendered content stays on screen.
        ToastUtils.showToast(this, "获取心愿详情失败!");
    }

    /**
     * 举报/评论/点赞操作弹窗
     * @param optView
     */
    private void showJuBaoCommentLikeOperation(View optView) {
        // The popup is inflated once, and its listeners read bodyBean at click time, so they act
        // on the latest loaded detail.
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 引入窗口布局
            View content = inflater.inflate(R.layout.popupwindow_concentric, null, false);
            // The popup is 235 dp wide and 40 dp tall; the offsets in showAsDropDown below are
            // chosen against these sizes.
            mMorePopupWindow = new PopupWindow(content,
                    DimenUtils.dip2px(WishMoreRealizeDetailActivity.this,235), DimenUtils.dip2px(WishMoreRealizeDetailActivity.this,40));
            // A background drawable is set along with outside-touchable and focusable, so a touch
            // outside or the back key can close the popup.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            mMorePopupWindow.setFocusable(true);
            // 获取布局的宽高
            content.measure(0, 0);
            mShowMorePopupWindowWidth = content.getMeasuredWidth();
            mShowMorePopupWindowHeight = content.getMeasuredHeight();
            View parent = mMorePopupWindow.getContentView();
            RelativeLayout rlJubao = (RelativeLayout)parent.findViewById(R.id.rl_jubao);
            RelativeLayout rlComment=  (RelativeLayout)parent.findViewById(R.id.rl_comment);
            RelativeLayout rlLike=  (RelativeLayout)parent.findViewById(R.id.rl_like);
            tvLike= (TextView) parent.findViewById(R.id.tv_like);
            tvJubao= (TextView) parent.findViewById(R.id.tv_jubao);
            // The label is set here for the first build and set again on every show, because
            // isMyPoint can change after a reload.
            if (bodyBean.isMyPoint()){
                tvLike.setText("取消");
            }else {
                tvLike.setText("点赞");
            }
            tvJubao.setText("举报不实");
            rlJubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reporting sets handleType "3", operateType "0" and the wish id before
                    // opening the confirmation, because handlerAction reads these fields when
                    // submit is pressed.
                    mMorePopupWindow.dismiss();
                    handleType = "3";
                    operateType = "0";
                    handleId=String.valueOf(bodyBean.getSwId());
                    juBaoircleDialog();

                }
            });
            rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopupWindow.dismiss();
                    // Commenting only opens the editor; nothing is sent until the send button
                    // passes validation.
                    showCommentLayout();
                }
            });
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopupWindow.dismiss();
                    handleType="0";
                    // Already liked means this tap unlikes: operateType becomes "1"; otherwise it
                    // becomes "0" for a like.
                    if (bodyBean.isMyPoint()){   //为取消
                        operateType = "1";
                    }else {
                        operateType = "0";
                    }
                    handleId=String.valueOf(bodyBean.getSwId());
                    handlerAction();
                }
            });
        }

        // A second tap on the operation button while the popup is showing closes it.
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            optView.getHeight();
            // The popup's top-left starts at the anchor's bottom-left; shifting it 240 dp left
            // puts the popup's right edge 5 dp left of the anchor, since the popup is 235 dp wide,
            // and shifting it 30 dp up puts its top 30 dp above the anchor's bottom.
            mMorePopupWindow.showAsDropDown(optView, -DimenUtils.dip2px(WishMoreRealizeDetailActivity.this, 240), -DimenUtils.dip2px(WishMoreRealizeDetailActivity.this, 30));
            if (bodyBean.isMyPoint()){
                tvLike.setText("取消");
            }else {
                tvLike.setText("点赞");
            }
        }
    }

    /**
     * 评论/点赞操作弹窗
     * @param optView
     */
    private void showCommentLikeOperation(View optView) {
        // Same lazy build as the report popup, but with the smaller layout and only the comment
        // and like entries.
        if (mMorePopupWindow1 == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 引入窗口布局
            View content = inflater.inflate(R.layout.popupwindow_concentric_my, null, false);
            // This popup is 150 dp wide; with the 155 dp left offset below, its right edge again
            // sits 5 dp left of the anchor.
            mMorePopupWindow1 = new PopupWindow(content,
                    DimenUtils.dip2px(this,150),
                    DimenUtils.dip2px(this,40));
            mMorePopupWindow1.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow1.setOutsideTouchable(true);
            mMorePopupWindow1.setTouchable(true);
            mMorePopupWindow1.setFocusable(true);
            // 获取布局的宽高
            content.measure(0, 0);
            mShowMorePopupWindowWidth = content.getMeasuredWidth();
            mShowMorePopupWindowHeight = content.getMeasuredHeight();
            View parent = mMorePopupWindow1.getContentView();
            RelativeLayout rlComment=  (RelativeLayout)parent.findViewById(R.id.rl_comment);
            RelativeLayout rlLike=  (RelativeLayout)parent.findViewById(R.id.rl_like);
            tvLike1= (TextView) parent.findViewById(R.id.tv_like);
            if (bodyBean.isMyPoint()){
                tvLike1.setText("取消");
            }else {
                tvLike1.setText("点赞");
            }
            rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopupWindow1.dismiss();
                    showCommentLayout();
                }
            });
            // The like toggle works the same way as in the report popup: it reads isMyPoint at
            // click time to choose between like and unlike.
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopupWindow1.dismiss();
                    handleType="0";
                    if (bodyBean.isMyPoint()){   //为取消
                        operateType = "1";
                    }else {
                        operateType = "0";
                    }
                    handleId=String.valueOf(bodyBean.getSwId());
                    handlerAction();
                }
            });
        }

        // A tap while the popup is open closes it; otherwise it opens and its label is refreshed.
        if (mMorePopupWindow1.isShowing()) {
            mMorePopupWindow1.dismiss();
        } else {
            optView.getHeight();
            mMorePopupWindow1.showAsDropDown(optView, -DimenUtils.dip2px(this, 155), -DimenUtils.dip2px(this, 30));
            if (bodyBean.isMyPoint()){
                tvLike1.setText("取消");
            }else {
                tvLike1.setText("点赞");
            }
        }
    }

    //操作动态
    private void handlerAction() {

        // Sends the handleType, operateType and handleId set by the clicked entry; the callback
        // reads these fields again when the response arrives.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(this)
                        .getHandlerActionParams(actionId, handleId, communistId, orgId, orgChainId, handleType,operateType), new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int flag) {
                        // For a like or unlike, operateType chooses the toast, and the reload
                        // updates the like names and isMyPoint.
                        if (handleType.equals("0")){   //点赞和取消点赞时
                            if (operateType.equals("0")){
                                ToastUtils.showToast(WishMoreRealizeDetailActivity.this,"点赞成功!");
                            }else {
                                ToastUtils.showToast(WishMoreRealizeDetailActivity.this,"取消点赞成功!");
                            }
                            initData(false);
                        }else if (handleType.equals("3")){   //举报时
                            // For a report, the dialog created in juBaoircleDialog is closed only
                            // after the server accepts the report.
                            concentricConfirmDialog.dismiss();
                            ToastUtils.showToast(WishMoreRealizeDetailActivity.this,"感谢您的举报，我们会尽快核实处理！!");
                            initData(false);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int flag) {
                        // On failure only a toast is shown, and the popup or dialog state is left
                        // as it was.
                        ToastUtils.showToast(WishMoreRealizeDetailActivity.this, "操作失败!");
                    }
                }, R.string.hint_text_save_data, WISH_MORE_DETAIL_FLAG);
    }

    /**
     * Banner loader: each image path from getFiles() is cast to String before it is loaded through
     * GlideUtils.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            GlideUtils.getInstance().loadImageView(context, (String) path, imageView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The shared video player is released whenever the page stops, so playback does not
        // continue in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first; if it consumes the event the activity
        // stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
    private void juBaoircleDialog(){
        // A new dialog is created for each report tap, and the field keeps the latest one so that
        // handlerAction can dismiss it.
        concentricConfirmDialog = new ConcentricConfirmDialog(this,"举报本条微心愿",R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    // Submitting does not close the dialog here; it closes only after a successful
                    // response, so after a failure it stays open for another try.
                    case R.id.tv_submit://确认举报
                        handlerAction();
                        break;
                    case R.id.tv_cancle:
                        concentricConfirmDialog.dismiss();
                        break;
                }
            }
        });
        //点击屏幕外时Dialog消失
        concentricConfirmDialog.setCanceledOnTouchOutside(true);

        // setCanceledOnTouchOutside is set before show(), so a tap outside the dialog cancels the
        // report.
        concentricConfirmDialog.show();
    }

    /**
     * Applied to the comment field in initView.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One match anywhere in the inserted text rejects the whole insertion, so pasting a
            // sentence that contains a single matched character inserts nothing.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(WishMoreRealizeDetailActivity.this, "不支持输入表情");
                // Returning "" replaces the inserted text with nothing, and returning null below
                // keeps the input unchanged, as the InputFilter contract defines.
                return "";
            }
            return null;
        }
    };
}
