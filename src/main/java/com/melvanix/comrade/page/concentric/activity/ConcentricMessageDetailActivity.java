/*
 * Fetches one post's detail from the server by its rhId and renders author, time, text, media
 * (photo grid, video or shared link), location, likes and comments. The intent extras feed
 * initData, whose POST (flag 1) answers into this activity's own onSuccess; that fills the bound
 * layout and only then reveals the hidden container. The operation button opens a popup for
 * commenting or liking; saveComment and handlerAction post to their endpoints and, on success,
 * call initData(false) again so the screen refreshes without a loading dialog. The author of the
 * post also gets a delete action that confirms in a dialog, posts a ConcentricMessageItemEvent
 * with the caller's list position and finishes. Shared state is concentricDetailBean (the latest
 * response), bodyBean (taken when the popup opens) and mTextStateList (fold state per rhId).
 */
package com.melvanix.comrade.page.concentric.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricMessageDetailBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.ConcentricConfirmDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.adapter.ConcentricCommentsAdapter;
import com.melvanix.comrade.page.concentric.adapter.CustomPreviewNineGridViewClickAdapter;
import com.melvanix.comrade.page.concentric.bean.ConcentricDetailBean;
import com.melvanix.comrade.page.concentric.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.event.ConcentricMessageItemEvent;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.DimenUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.CommentEditText;
import com.lzy.ninegrid.ImageInfo;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the ResultCallBack for the detail request and as the click handler for the operation
 * button, so both answers arrive in methods of this class.
 */
public class ConcentricMessageDetailActivity extends BaseActivity implements ResultCallBack, View.OnClickListener {

    /**
     * Assigned in intiLayout; initView, onSuccess and every click handler read views through it,
     * so intiLayout must have run before any of them.
     */
    ActivityConcentricMessageDetailBinding binding;
    // action_id  操作类型 1001 研圈
    private String actionId = "1001";
    // type  操作类型 0点赞；1评论；2报名；3举报
    private String type = "0";
    // 0 点赞；1 取消点赞
    String operateType = "0";
    protected CommentEditText mCommentEditText;
    protected View mCommentLayout;
    /**
     * Fetched at the end of initView and used by both showCommentLayout and hideCommentLayout to
     * open and close the keyboard.
     */
    protected InputMethodManager mInputMgr;
    private View mCommentSendView;
    private BaseInputConnection mInputConnection = null;
    /**
     * Extra keys shared by startActivity, which writes them, and initData, which reads them back.
     */
    private static final String DETAIL_RHID = "DETAIL_RHID";
    private static final String DETAIL_POSITION = "DETAIL_POSITION";
    private String rhId;
    /**
     * Position the caller passed in; it is only echoed back inside the ConcentricMessageItemEvent
     * posted after a successful delete.
     */
    private int optPosition;
    /**
     * Read from SharedPreferences in initData. It is sent as the acting id in the detail, comment,
     * like and delete requests, and compared with the post's communistId to decide whether delete
     * is offered.
     */
    private String communistId;
    private String orgId;
    private String orgChainId;
    /**
     * Null until the first successful detail response, and replaced on every refresh; the send
     * button and operation button check it with StringUtil.isEmpty before use.
     */
    private ConcentricDetailBean concentricDetailBean;
    /**
     * Held in a field because the dialog's own button listener and both delete callbacks must
     * dismiss this same instance.
     */
    private ConcentricConfirmDialog concentricConfirmDialog;
    /**
     * Copied from concentricDetailBean when the operation button is tapped; the popup's label and
     * like handler read getMyPoint() and getRhId() from it at the moment they run.
     */
    private ConcentricDetailBean.BodyBean bodyBean;
    /**
     * Kept so the label can be reset on every show, since the popup is built only once and reused.
     */
    private TextView tvLike;
    private int mShowMorePopupWindowWidth;
    private int mShowMorePopupWindowHeight;
    private PopupWindow mMorePopupWindow;
    /**
     * Created lazily on the first tap of the operation button and reused afterwards, so its
     * listeners are attached once.
     */
    private PopupWindow mMorePopupWindow1;

    /**
     * Packs rhId and the list position into the intent extras that initData reads back.
     */
    public static void startActivity(Context context, String rhId, int optPosition) {
        Intent intent = new Intent();
        intent.putExtra(DETAIL_RHID, rhId);
        intent.putExtra(DETAIL_POSITION, optPosition);
        intent.setClass(context, ConcentricMessageDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses an empty rhId and position 0, so the detail request is then sent with an empty rhId.
     */
    public static void startActivity(Context context) {
        startActivity(context, "", 0);
    }

    /**
     * Inflates through data binding, registers this activity as the layout's click handler and
     * makes the back button close the screen through AppManager.
     */
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concentric_message_detail);
        binding.setClick(this);
        setTitleName("详情");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ConcentricMessageDetailActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));
        // INVISIBLE keeps the container in the layout but hides it until onSuccess has bound every
        // field and sets it VISIBLE.
        binding.flMessageDetail.setVisibility(View.INVISIBLE);
        binding.ivOperatetion.setOnClickListener(this);
        binding.commentEditLayout.setClickable(true);

        // This replaces any filters already on the edit text, so the 600-character limit is
        // enforced only at send time by checkCommentData.
        binding.commentEdittext.setFilters(new InputFilter[]{emojiFilter});
        // The back key while editing hides the comment bar instead of leaving the screen;
        // returning true reports the back press as handled.
        binding.commentEdittext.setEditTextBackListener(new CommentEditText.EditTextBackEventListener() {

            @Override
            public boolean onClickBack() {
                hideCommentLayout();
                return true;
            }

        });
        // A tap on the comment layout outside the edit box and send button, which take their own
        // clicks, also closes the bar.
        binding.commentEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommentLayout();
            }
        });
        mInputConnection = new BaseInputConnection(binding.commentEdittext, true);
        binding.commentSendButton.setClickable(true);
        binding.commentSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.commentEdittext.getText().toString();
                // Sending needs a loaded detail because the ids come from it: the post's rhId is
                // the handle id and the post author's communistId is the receiver.
                if (checkCommentData(content) && !StringUtil.isEmpty(concentricDetailBean)) {
                    saveComment(actionId, String.valueOf(concentricDetailBean.getBody().getRhId()), content, String.valueOf(concentricDetailBean.getBody().getCommunistId()));
                }
            }
        });
        mInputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void initData(boolean isDialog) {
        rhId = getIntent().getStringExtra(DETAIL_RHID);
        optPosition = getIntent().getIntExtra(DETAIL_POSITION, 0);
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
        String url = "http://server.example:8016/comrade/roundheart/roundHeartDetail";
        OkHttpUtils.postJsonAsync(this, url, new RequestParams(this).getConcentricDetailParams(rhId, communistId), this, isDialog, 1);
    }

    /**
     * Clears the draft, hides the bar, sets the window back to pan mode and closes the keyboard;
     * the draft is cleared each time, including after a failed send.
     */
    protected void hideCommentLayout() {
        binding.commentEdittext.setText("");
        binding.commentEditLayout.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mInputMgr.hideSoftInputFromWindow(
                binding.commentEdittext.getWindowToken(),
                0);
    }

    /**
     * Empty text and text over 600 chars each show a toast and return false. For example, 600
     * chars passes and 601 fails; length counts UTF-16 units, so one character outside the basic
     * plane counts as two.
     */
    private boolean checkCommentData(String content) {
        boolean isCanSend = false;
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(ConcentricMessageDetailActivity.this, "评论内容不能为空!", Toast.LENGTH_SHORT).show();
        } else if (content.length() > 600) {
            Toast.makeText(ConcentricMessageDetailActivity.this, "评论内容长度超过600!", Toast.LENGTH_SHORT).show();
        } else {
            isCanSend = true;
        }
        return isCanSend;
    }

    /**
     * Shows the bar, focuses the editor, then asks for the keyboard 30 ms later so the newly
     * visible, focused view is in place before showSoftInput runs.
     */
    protected void showCommentLayout() {
        binding.commentEditLayout.setVisibility(View.VISIBLE);
        binding.commentEditLayout.setClickable(true);
        binding.commentEdittext.requestFocus();
        binding.commentEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInputMgr.showSoftInput(binding.commentEdittext, 0);
            }
        }, 30);
    }

    /**
     * type  操作类型 0点赞；1评论；2报名；3举报
     *
     * @param actionId
     * @param handleId
     * @param contents
     * @param receiveId
     */
    private void saveComment(String actionId, String handleId, String contents, String receiveId) {
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/comment/saveComment",
                new RequestParams(this).getSaveCommentParams(actionId, handleId, communistId, orgId, orgChainId, "0", contents, "0", receiveId, "0"),
                new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int flag) {
                        hideCommentLayout();
                        ToastUtils.showToast(ConcentricMessageDetailActivity.this, "评论成功!");
                        initData(false);
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int flag) {
                        hideCommentLayout();
                        ToastUtils.showToast(ConcentricMessageDetailActivity.this, "评论失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Builds the confirm dialog: tv_submit starts the delete and tv_cancle dismisses; a tap
     * outside also cancels. After submit the dialog stays open until the request returns, and both
     * callbacks dismiss it.
     */
    private void deleteCircleDialog(final String communistId, final String rhId) {
        concentricConfirmDialog = new ConcentricConfirmDialog(this,
                "确定删除吗？", R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_submit:
                        deleteCircle(view, communistId, rhId);
                        break;
                    case R.id.tv_cancle:
                        concentricConfirmDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        concentricConfirmDialog.setCanceledOnTouchOutside(true);
        concentricConfirmDialog.show();
    }

    /**
     * Posts the delete. Code "0" shows a toast, posts a ConcentricMessageItemEvent with the
     * confirm button's view, null and optPosition, then finishes; any other code shows that code
     * followed by the message. A network failure dismisses the dialog and toasts.
     */
    private void deleteCircle(final View optView, String communistId, String rhId) {
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/roundheart/deleteRoundHeart",
                new RequestParams(this).getConcentricDeleteParams(communistId, rhId),
                new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int flag) {
                        concentricConfirmDialog.dismiss();
                        SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
                        if (bean.getCode().equals("0")) {
                            ToastUtils.showToast(ConcentricMessageDetailActivity.this, "删除成功!!");
                            EventBus.getDefault().post(new ConcentricMessageItemEvent(optView, null, optPosition));
                            finish();
                        } else {
                            ToastUtils.showToast(ConcentricMessageDetailActivity.this, bean.getCode() + bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int flag) {
                        concentricConfirmDialog.dismiss();
                        ToastUtils.showToast(ConcentricMessageDetailActivity.this, "操作失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

    /**
     * Fold state per post, keyed by the int rhId from the response. It is an activity field, so
     * the state survives the refreshes from initData and a re-render does not measure the text
     * again.
     */
    private SparseArray<Integer> mTextStateList = new SparseArray<Integer>();

    // 判断文本多少行 其中STATE_UNKNOW指还没计算行数
    private final int MAX_LINE_COUNT = 5;
    /**
     * UNKNOW means not yet measured; NOT_OVERFLOW means the text fits in MAX_LINE_COUNT lines;
     * COLLAPSED is clipped with the full-text label shown; EXPANDED shows all lines with the
     * collapse label.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;

    @Override
    public void onSuccess(String response, int flag) {
        concentricDetailBean = JSON.parseObject(response, ConcentricDetailBean.class);
        if (concentricDetailBean.getCode().equals("0")) {
            // The avatar is loaded only when a head image url is present; otherwise the view keeps
            // whatever it already shows.
            if (!StringUtil.isNullOrEmpty(concentricDetailBean.getBody().getHeadImage())) {
                GlideUtils.getInstance().loadImageCircleCropView(this, concentricDetailBean.getBody().getHeadImage(), binding.ivHeadImage);
            }
            binding.tvName.setText(concentricDetailBean.getBody().getName());
            binding.tvOrgName.setText(concentricDetailBean.getBody().getOrgName());
            String tempTime = DateUtil.formatDefault2Define(concentricDetailBean.getBody().getTime(), "yyyy-MM-dd HH:mm");
            binding.tvTime.setText(tempTime);
            //动态文本
            int state = mTextStateList.get(concentricDetailBean.getBody().getRhId(), STATE_UNKNOW);
            // First render for this rhId: a one-shot pre-draw listener measures the laid-out text,
            // which is given unlimited lines first. For example, 7 lines is more than 5, so it
            // clips to 5, shows the full-text toggle and stores COLLAPSED; 3 lines hides the
            // toggle and stores NOT_OVERFLOW.
            if (state == STATE_UNKNOW) {
                binding.tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed straight away so the check runs only once, on the first draw
                        // after the text is set.
                        binding.tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (binding.tvContent.getLineCount() > MAX_LINE_COUNT) { // 如果已经超过5行
                            binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                            binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                            binding.tvExpandOrFold.setText("全文");
                            mTextStateList.put(concentricDetailBean.getBody().getRhId(), STATE_COLLAPSED);
                        } else {
                            binding.tvExpandOrFold.setVisibility(View.GONE);
                            mTextStateList.put(concentricDetailBean.getBody().getRhId(), STATE_NOT_OVERFLOW);//rhId
                        }
                        return true;
                    }
                });
                binding.tvContent.setMaxLines(Integer.MAX_VALUE);// 防止某种特殊情况,导致显示的行是1,最大化设置行来获取行数
                binding.tvContent.setText(concentricDetailBean.getBody().getContent());
            } else {
                // A state is already stored, so it is applied directly without measuring again
                // before the text is set.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        binding.tvExpandOrFold.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                        binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                        binding.tvExpandOrFold.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                        binding.tvExpandOrFold.setText("收起");
                        break;
                    default:
                        break;
                }
                binding.tvContent.setText(concentricDetailBean.getBody().getContent());
    }
            // Flips only between COLLAPSED and EXPANDED and stores the new state; NOT_OVERFLOW and
            // UNKNOW leave the text unchanged.
            binding.tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int state = mTextStateList.get(concentricDetailBean.getBody().getRhId(), STATE_UNKNOW);
            if (state == STATE_COLLAPSED) {
                binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                binding.tvExpandOrFold.setText("收起");
                mTextStateList.put(concentricDetailBean.getBody().getRhId(), STATE_EXPANDED);//rhId
            } else if (state == STATE_EXPANDED) {
                binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                binding.tvExpandOrFold.setText("全文");
                mTextStateList.put(concentricDetailBean.getBody().getRhId(), STATE_COLLAPSED);//rhId
            }
        }
    });
            // isShare "0" is the post's own media, chosen by suffix: "1" is the photo grid, "2"
            // with a non-empty url list is the video, and anything else hides all media views.
            if(concentricDetailBean.getBody().getIsShare().


    equals("0")

            ){
                if (concentricDetailBean.getBody().getSuffix().equals("1")) { //照片
                    // Each url serves as both the thumbnail and the full-size image; an empty list
                    // gives the adapter no images.
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    if (!StringUtil.isEmpty(concentricDetailBean.getBody().getUrl())) {
                        for (String url : concentricDetailBean.getBody().getUrl()) {
                            com.lzy.ninegrid.ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }
                    }
                    binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(this, imageInfo));
                    binding.nineGrid.setVisibility(View.VISIBLE);
                    binding.niceVideoPlayer.setVisibility(View.GONE);
                    binding.rlShareContent.setVisibility(View.GONE);
                } else if (concentricDetailBean.getBody().getSuffix().equals("2") && !StringUtil.isEmpty(concentricDetailBean.getBody().getUrl())) {//视频
                    // 设置视频宽高
                    ViewGroup.LayoutParams params = binding.niceVideoPlayer.getLayoutParams();
                    // Sizes the player to the full screen width at 16:9. For example, a width of
                    // 1080 px gives 1080 * 9 / 16 = 607.5, cast to 607 px high.
                    DisplayMetrics dm = binding.getRoot().getResources().getDisplayMetrics();
                    params.width = dm.widthPixels;
                    params.height = (int) (params.width * 9f / 16);
                    binding.niceVideoPlayer.setLayoutParams(params);
                    TxVideoPlayerController controller = new TxVideoPlayerController(this);
                    controller.setTitle("");
                    controller.setImage(R.mipmap.bg_video);
                    // The first url is both the cover image loaded into the controller and the
                    // source the player is set up with.
                    GlideUtils.getInstance().loadImageView(this, concentricDetailBean.getBody().getUrl().get(0), controller.imageView(), R.drawable.ic_default_video_b);
                    binding.niceVideoPlayer.setController(controller);
                    binding.niceVideoPlayer.setUp(concentricDetailBean.getBody().getUrl().get(0), null);
                    binding.nineGrid.setVisibility(View.GONE);
                    binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    binding.rlShareContent.setVisibility(View.GONE);
                } else {
                    binding.niceVideoPlayer.setVisibility(View.GONE);
                    binding.nineGrid.setVisibility(View.GONE);
                    binding.rlShareContent.setVisibility(View.GONE);
                }
            } else if(concentricDetailBean.getBody().getIsShare().

    equals("1")

            ){
                // isShare "1" shows the urls in the photo grid whatever the suffix is.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                if (!StringUtil.isEmpty(concentricDetailBean.getBody().getUrl())) {
                    for (String url : concentricDetailBean.getBody().getUrl()) {
                        com.lzy.ninegrid.ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                }
                binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(this, imageInfo));
                binding.nineGrid.setVisibility(View.VISIBLE);
                binding.niceVideoPlayer.setVisibility(View.GONE);
                binding.rlShareContent.setVisibility(View.GONE);
            } else if(concentricDetailBean.getBody().getIsShare().

    equals("2")

            ){
                // isShare "2" shows the link card, and a tap opens ConcentricShareH5Activity with
                // the share title and url. Any other isShare value leaves the media views as they
                // were.
                binding.nineGrid.setVisibility(View.GONE);
                binding.niceVideoPlayer.setVisibility(View.GONE);
                binding.rlShareContent.setVisibility(View.VISIBLE);
                binding.tvShareTitle.setText(concentricDetailBean.getBody().getShareTitle());
                binding.rlShareContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConcentricShareH5Activity.startActivity(ConcentricMessageDetailActivity.this, concentricDetailBean.getBody().getShareTitle(), concentricDetailBean.getBody().getShareUrl());
                    }
                });
            }
            // The address row is shown only when the response carries a non-empty address.
            if(!StringUtil.isNullOrEmpty(concentricDetailBean.getBody().getAddress())){
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setText(concentricDetailBean.getBody().getAddress());
            }else{
                binding.tvAddress.setVisibility(View.GONE);
            }

            // Delete is offered only when the stored communistId equals the post author's id,
            // ignoring case; the dialog then uses the rhId from the intent, not the one in the
            // response.
            if(communistId.

    equalsIgnoreCase(String.valueOf(concentricDetailBean.getBody().getCommunistId()))

            ){
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteCircleDialog(communistId, rhId);
                    }
                });
            }else{
                binding.tvDelete.setVisibility(View.GONE);
            }

            // The whole comment area is hidden only when there are no like names and the comment
            // list is null; an empty, non-null list still shows the area with the list hidden.
            if(TextUtils.isEmpty(concentricDetailBean.getBody().getPointNames())&&
            concentricDetailBean.

    getBody().

    getComments() ==null){
                binding.rlComment.setVisibility(View.GONE);
            }else{
                binding.rlComment.setVisibility(View.VISIBLE);
                // The like icon, names and divider line appear together only when like names are
                // present.
                if(!TextUtils.isEmpty(concentricDetailBean.getBody().getPointNames())){
                    binding.ivLike.setVisibility(View.VISIBLE);
                binding.tvLikeNames.setText(concentricDetailBean.getBody().getPointNames());
                binding.tvLikeNames.setVisibility(View.VISIBLE);
                binding.commLine.setVisibility(View.VISIBLE);
            }else{
                binding.ivLike.setVisibility(View.GONE);
                binding.tvLikeNames.setVisibility(View.GONE);
                binding.commLine.setVisibility(View.GONE);
            }
                // The list is shown only for at least one comment; null or an empty list hides it.
                if(concentricDetailBean.getBody().getComments() != null && concentricDetailBean.getBody().

    getComments()

            .

    size()

            >0){
                binding.recyclerComments.setVisibility(View.VISIBLE);
                // 默认ListView纵向排列
                binding.recyclerComments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // A new adapter is created on every refresh, so the list always shows the latest
                // response.
                binding.recyclerComments.setAdapter(new ConcentricCommentsAdapter(this, concentricDetailBean.getBody().getComments()));
            }else{
                binding.recyclerComments.setVisibility(View.GONE);
            }
            }
            // Revealed last, after all sections are bound, so partly filled views are never shown.
            binding.flMessageDetail.setVisibility(View.VISIBLE);

}else{
            ToastUtils.showToast(
            this, concentricDetailBean.getCode() + concentricDetailBean.getMsg());
            }
            }

@Override
public void onFailure(Request request, IOException e,int flag){
        Log.e(TAG,"e = ..........");
        }

@Override
public void onClick(View v){
        switch(v.getId())
        {
            case R.id.iv_operatetion:
                if(!StringUtil.isEmpty(concentricDetailBean)){
                bodyBean = concentricDetailBean.getBody();
                showCommentLikeOperation(v);
                }
            break;
        default:
            break;
        }
        }

    /**
     * On first use, inflates a 150x40 dp popup that is focusable and outside-touchable, so a tap
     * elsewhere closes it; the background drawable lets outside touches dismiss it. Each later tap
     * closes it if it is showing, or shows it again.
     */
    private void showCommentLikeOperation(View optView){
        if(mMorePopupWindow1==null){
        LayoutInflater inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView=inflater.inflate(R.layout.popupwindow_concentric_my,null,false);
        mMorePopupWindow1=new PopupWindow(contentView,DimenUtils.dip2px(this,150),DimenUtils.dip2px(this,40));
        mMorePopupWindow1.setBackgroundDrawable(new BitmapDrawable());
        mMorePopupWindow1.setOutsideTouchable(true);
        mMorePopupWindow1.setTouchable(true);
        mMorePopupWindow1.setFocusable(true);
        contentView.measure(0,0);
        mShowMorePopupWindowWidth=contentView.getMeasuredWidth();
        mShowMorePopupWindowHeight=contentView.getMeasuredHeight();

        View parent=mMorePopupWindow1.getContentView();
        RelativeLayout rlComment=(RelativeLayout)parent.findViewById(R.id.rl_comment);
        RelativeLayout rlLike=(RelativeLayout)parent.findViewById(R.id.rl_like);
        tvLike=(TextView)parent.findViewById(R.id.tv_like);
        // The label reads cancel when the user has already liked the post, and like otherwise.
        if(bodyBean.getMyPoint()){
        tvLike.setText("取消");
        }else{
        tvLike.setText("点赞");
        }
        rlComment.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
        mMorePopupWindow1.dismiss();
        showCommentLayout();
        }
        });
        rlLike.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
        mMorePopupWindow1.dismiss();
        type="0";
        // Chooses the operation from the current like state: already liked sends "1" to remove the
        // like, otherwise "0" adds one; type is always "0" here.
        if(bodyBean.getMyPoint()){
        operateType="1";
        }else{
        operateType="0";
        }
        handlerAction(communistId,actionId,String.valueOf(bodyBean.getRhId()),type,operateType);
        }
        });
        }
        if(mMorePopupWindow1.isShowing()){
        mMorePopupWindow1.dismiss();
        }else{
        int offsetY=optView.getHeight();
        // Anchored at the operation button and moved 155 dp left and 30 dp up, so the popup sits
        // beside the button instead of below it.
        mMorePopupWindow1.showAsDropDown(optView,-DimenUtils.dip2px(this,155), -DimenUtils.dip2px(this,30));
        // The label is set again on each show because bodyBean may have changed after a refresh
        // since the popup was built.
        if(bodyBean.getMyPoint()){
        tvLike.setText("取消");
        }else{
        tvLike.setText("点赞");
        }
        }
        }

    /**
     * type  操作类型 0点赞；1评论；2报名；3举报
     * @param communistId
     * @param actionId
     * @param handleId
     * @param type
     * @param operateType
     */
    private void handlerAction(String communistId, String actionId, String handleId, final String type, final String operateType) {
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/operate/handleAction",
                new RequestParams(this).getHandlerActionParams(actionId, handleId, communistId, orgId, orgChainId, type, operateType),
                new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int flag) {
                        if (type.equals("0")) {
                            if (operateType.equals("0")) {
                                ToastUtils.showToast(ConcentricMessageDetailActivity.this, "点赞成功!");
                            } else {
                                ToastUtils.showToast(ConcentricMessageDetailActivity.this, "取消点赞成功!");
                            }
                            initData(false);
                        } else if (type.equals("3")) {
                            ToastUtils.showToast(ConcentricMessageDetailActivity.this, "感谢您的举报，我们会尽快核实处理！");
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int flag) {
                        ToastUtils.showToast(ConcentricMessageDetailActivity.this, "操作失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

    // 拒绝输入表情
    InputFilter emojiFilter = new InputFilter() {
        // Built once with the filter, which is an instance field and therefore ready before
        // initView installs it.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(ConcentricMessageDetailActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
