/*
 * Shows the signed-in user's own posts in a pull-to-refresh list that loads six at a time from a
 * remote service, and lets the user like, unlike, comment on or delete each post. Taps inside list
 * items arrive as bus events. Each event stores the target item and its list position in shared
 * fields, and the popups, comment box, confirm dialog and network callbacks all read those fields
 * later, so every action applies to whichever item was tapped last. After a like or comment
 * succeeds, only the page holding that item is fetched again and its entry is replaced in place. A
 * delete removes the entry from the local list.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricMyBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.ConcentricConfirmDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.adapter.ConcentricMyAdapter;
import com.melvanix.comrade.page.concentric.bean.ConcentricMyBean;
import com.melvanix.comrade.page.concentric.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.event.ConcentricMyItemEvent;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.DimenUtils;
import com.melvanix.comrade.utils.LogUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.CommentEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:同心圆我的界面
 */
public class ConcentricMyActivity extends BaseActivity implements XRecyclerView.LoadingListener,ResultCallBack {

    /**
     * Measured size of the popup content, filled in when either popup is first built.
     */
    private int mShowMorePopupWindowHeight;
    private int mShowMorePopupWindowWidth;
    /**
     * Backing list shared with the adapter. Pages are appended here and single entries are
     * replaced or removed by position, and after each change the same list is handed to the
     * adapter again.
     */
    private List<ConcentricMyBean.BodyBean> list = new ArrayList<>();
    private ActivityConcentricMyBinding binding;
    /**
     * One-based number of the page last requested. Load-more raises it, and a failed request
     * lowers it again.
     */
    private int page = 1;
    private ConcentricMyAdapter adapter;
    /**
     * Last successful list response. onLoadMore checks the size of its body to decide whether
     * another page can exist, and while this is null load-more does nothing.
     */
    private ConcentricMyBean bean;
    /**
     * Fixed value sent as the action id with every comment request and every like or report
     * request.
     */
    private String actionId = "1001";
    private String communistId;
    private String orgChainId;
    private String orgId;
    /**
     * Item most recently tapped. The item event sets it, and the popups, the send button and the
     * post-action refresh read it.
     */
    private ConcentricMyBean.BodyBean bodyBean;
    private String handleId;
    /**
     * type and operateType are set by the popup click handlers just before handlerAction runs.
     * They are read when the request is built and read again when its reply arrives. Type "0" is a
     * like and "3" a report, and operateType "1" undoes an existing like.
     */
    private String type = "0";
    String operateType = "0";
    private PopupWindow mMorePopupWindow;
    private PopupWindow mMorePopupWindow1;
    private TextView tvJubao;
    private TextView tvLike;
    protected InputMethodManager mInputMgr;
    protected View mCommentLayout;
    private View mCommentSendView;
    protected CommentEditText mCommentEditText;
    private BaseInputConnection mInputConnection = null;
    private ConcentricConfirmDialog concentricConfirmDialog;
    /**
     * List index of the tapped item. It decides which page is reloaded and which entry is replaced
     * or removed.
     */
    private int optPosition;

    /**
     * Rejects any input containing a character in the listed ranges and shows a toast instead.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole source sequence is searched, so a single match drops the entire insertion,
            // not just that character. A pasted line with one such character is discarded
            // completely. Returning null keeps the input as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(ConcentricMyActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ConcentricMyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {

        // The binding is kept for every later method. The title bar's back button closes the
        // activity through AppManager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concentric_my);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ConcentricMyActivity.this);
            }
        });
        setTitleName("我的同心圆");
    }

    @Override
    public void initView() {

        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));

        // Making the overlay clickable lets it take taps on the area around the field. The
        // listener below then hides the comment box instead of letting the tap reach the list.
        binding.commentEditLayout.setClickable(true);

        InputFilter[] emojiFilters = {emojiFilter};
        binding.commentEdittext.setFilters(emojiFilters);

        // The back key inside the field closes the comment box and returns true, so the event
        // stops there and the activity stays open.
        binding.commentEdittext.setEditTextBackListener(new CommentEditText.EditTextBackEventListener() {

            @Override
            public boolean onClickBack() {
                hideCommentLayout();
                return true;
            }
        });

        binding.commentEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommentLayout();
            }
        });
        mInputConnection = new BaseInputConnection(binding.commentEdittext, true);
        binding.commentSendButton.setClickable(true);
        // The send handler uses bodyBean, which the item event sets before the comment box can be
        // shown. It sends the post id as the handle id and the post author's id as the receiver,
        // and only after checkCommentData accepts the text.
        binding.commentSendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content = binding.commentEdittext.getText().toString();
                if (checkCommentData(content)) {
                    saveComment(actionId, String.valueOf(bodyBean.getRhId()), content, String.valueOf(bodyBean.getCommunistId()));
                }
            }
        });

        // Kept so that showCommentLayout and hideCommentLayout can show and hide the keyboard for
        // the comment field.
        mInputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //将Progressbar设置为圆圈
        binding.concentricMyRv.setLoadingMoreProgressStyle(2);
        binding.concentricMyRv.setRefreshProgressStyle(2);
        //设置箭头图片
        binding.concentricMyRv.setArrowImageView(R.mipmap.pull_down_arrow);
        //上拉、下拉监听
        binding.concentricMyRv.setLoadingListener(this);
        binding.concentricMyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same list instance that onSuccess, loadNewData and deleteCircle
        // later change.
        binding.concentricMyRv.setAdapter(adapter = new ConcentricMyAdapter(this, list));
    }

    @Override
    public void initData(boolean isShowDialog) {
        // The ids are read again from preferences on every load. Request id 1 sends the reply to
        // case 1 of onSuccess, with this activity as the callback.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(this, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/roundheart/myRoundHeartList",
                new RequestParams(this).getConcentricMyListParams(communistId, page),
                this, isShowDialog, 1);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSuccess clear the list before adding the reply, so a refresh
        // replaces the content instead of appending to it.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // canScrollVertically(1) is false only when the list is at its bottom. A last page of
        // exactly 6 items means another page may follow; for example, 6 items leads to a request
        // for page 2, while 4 items shows the no-more toast.
        if (!binding.concentricMyRv.canScrollVertically(1)) {
            if (bean != null) {
                if (bean.getBody().size() == 6) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(this, "没有更多数据了!");
                    binding.concentricMyRv.loadMoreComplete();
                }
            }
        } else {
            binding.concentricMyRv.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int id) {
        // Both spinners are stopped whichever kind of load finished, so neither the header nor the
        // footer is left spinning.
        binding.concentricMyRv.loadMoreComplete();
        binding.concentricMyRv.refreshComplete();
        switch (id) {
            case 1:
                ConcentricMyBean result = JSONObject.parseObject(response, ConcentricMyBean.class);
                // Code "0" marks success. For page 1 the list is replaced. For later pages the
                // reply is appended, so page 2 adds its items after the first 6.
                if (result.getCode().equals("0")) {
                    bean = result;
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getBody());
                    adapter.setBean(list);
                } else {
                    // On an error code nothing is cleared or appended, and the message from the
                    // reply is shown.
                    ToastUtils.showToast(this, result.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.concentricMyRv.loadMoreComplete();
        binding.concentricMyRv.refreshComplete();
        // Undoing the increment makes the next load-more ask for the same page again. Page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }


    protected void hideCommentLayout() {
        // Clearing the text also drops any unsent draft. Because both send callbacks call this
        // method, the typed text is gone even after a failed send.
        binding.commentEdittext.setText(""); //清除缓存的评论未发送的内容
        binding.commentEditLayout.setVisibility(View.GONE);
        // Resets the window's soft-input mode to pan while the comment box is hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mInputMgr.hideSoftInputFromWindow(binding.commentEdittext.getWindowToken(), 0);
    }

    /**
     * Empty or null text is rejected, 600 characters are accepted, and 601 are rejected with a
     * toast. Only a true result lets the send handler post the comment.
     */
    private boolean checkCommentData(String conent) {
        boolean flag = false;
        if (TextUtils.isEmpty(conent)) {
            Toast.makeText(this, "评论内容不能为空!", Toast.LENGTH_SHORT).show();
        } else if (conent.length() > 600) {
            Toast.makeText(this, "评论内容长度超过600!", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * The box is shown and made clickable, and the field takes focus before the keyboard is asked
     * for.
     */
    protected void showCommentLayout() {
        binding.commentEditLayout.setVisibility(View.VISIBLE);
        binding.commentEditLayout.setClickable(true);
        binding.commentEdittext.requestFocus();

        // The keyboard request is posted to the field 30 ms later instead of being made right
        // after the focus request.
        binding.commentEdittext.postDelayed(new Runnable() {
            public void run() {
                mInputMgr.showSoftInput(binding.commentEdittext, 0);
            }
        }, 30);
    }

    /**
     * 保存评论
     *
     * @param handleId  评论Id
     * @param content   评论内容
     */
    private void saveComment(String actionId, String handleId, String content, String receiveId) {
        // Both the success and failure callbacks close the comment box. Only success fetches the
        // item's page again, so its comment data is refreshed in place.
        OkHttpUtils.postJsonAsync(ConcentricMyActivity.this,
                "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(ConcentricMyActivity.this).getSaveCommentParams(actionId,
                        handleId, communistId, orgId, orgChainId, "0", content, "0", receiveId, "0"),
                new ResultCallBack() {

                    @Override
                    public void onSuccess(String response, int id) {
                        hideCommentLayout();
                        ToastUtils.showToast(ConcentricMyActivity.this, "评论成功!");
                        loadNewData(false);
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int id) {
                        hideCommentLayout();
                        ToastUtils.showToast(ConcentricMyActivity.this, "评论失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

    /**
     * Releases the player held by the video manager each time the activity stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the video manager reports that it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Delivered on the main thread. The item and its position are stored before dispatching on the
     * id of the tapped view: the operation button opens the like/comment popup, and the delete
     * button opens the confirm dialog for that post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricMyItemEvent(ConcentricMyItemEvent concentricMyItemEvent) {
        LogUtils.i(TAG, "event = " + concentricMyItemEvent.getClass().getSimpleName());
        bodyBean = concentricMyItemEvent.getBodyBean();
        View optView = concentricMyItemEvent.getOptView();
        optPosition = concentricMyItemEvent.getPosition();
        switch (optView.getId()) {
            case R.id.iv_operatetion://点赞、评论操作
                showCommentLikeOperation(optView);
                break;
            case R.id.tv_delete:
                deleteCircleDialog(communistId, String.valueOf(bodyBean.getRhId()));
                break;
        }
    }

    /**
     * 加载新数据
     */
    private void loadNewData(boolean isShowDialog) {
        // Rebuilds the page number from the position at six items per page. For position 13, 13 /
        // 6 = 2, plus 1 gives page 3, which holds positions 12 to 17.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        int loadPage = optPosition / 6 + 1;
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/roundheart/myRoundHeartList",
                new RequestParams(this).getConcentricMyListParams(communistId, loadPage),
                new ResultCallBack() {

                    @Override
                    public void onSuccess(String response, int id) {
                        ConcentricMyBean newDataBean = JSON.parseObject(response, ConcentricMyBean.class);
                        if (newDataBean.getCode().equals("0")) {
                            // The matching entry is found by rhId, and the entry at optPosition is
                            // overwritten. If no entry matches, nothing changes. optPosition must
                            // still point to the same item when the reply arrives.
                            for (ConcentricMyBean.BodyBean dataBodyBean : newDataBean.getBody()) {
                                if (dataBodyBean.getRhId() == bodyBean.getRhId()) {
                                    bodyBean = dataBodyBean;
                                    list.set(optPosition, bodyBean);
                                    adapter.setBean(list);
                                    break;
                                }
                            }
                        } else {
                            // On an error code the list is left unchanged, and the code and
                            // message are shown together.
                            ToastUtils.showToast(ConcentricMyActivity.this, newDataBean.getCode() + newDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int id) {
                        ToastUtils.showToast(ConcentricMyActivity.this, "更新列表失败!");
                    }
                }, isShowDialog, 1);
    }

    /**
     * 点赞，评论，举报操作
     */
    private void showJuBaoCommentLikeOperation(View optView) {

        // The popup is built only once and then reused. Its listeners read the bodyBean field at
        // click time, so they act on the current item, and the labels are set again on every show.
        if (null == mMorePopupWindow) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindow_view = mLayoutInflater.inflate(R.layout.popupwindow_concentric, null, false);

            mMorePopupWindow = new PopupWindow(popupWindow_view, DimenUtils.dip2px(ConcentricMyActivity.this, 230),
                    DimenUtils.dip2px(ConcentricMyActivity.this, 40));
            //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            mMorePopupWindow.setFocusable(true);
            popupWindow_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mShowMorePopupWindowWidth = popupWindow_view.getMeasuredWidth();
            mShowMorePopupWindowHeight = popupWindow_view.getMeasuredHeight();
            View view = mMorePopupWindow.getContentView();

            RelativeLayout rlJubao = (RelativeLayout) view.findViewById(R.id.rl_jubao);
            RelativeLayout rlComment = (RelativeLayout) view.findViewById(R.id.rl_comment);
            RelativeLayout rlLike = (RelativeLayout) view.findViewById(R.id.rl_like);

            tvJubao = (TextView) view.findViewById(R.id.tv_jubao);
            tvLike = (TextView) view.findViewById(R.id.tv_like);
            if (bodyBean.getMyReport()) {
                tvJubao.setText("已举报");
            } else {
                tvJubao.setText("举报");
            }


            if (bodyBean.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }

            rlJubao.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mMorePopupWindow.dismiss();
                    ToastUtils.showToast(ConcentricMyActivity.this, "举报!");
                    // A report is sent with type "3" and operateType "0". Its success handler
                    // shows a thank-you toast and reloads the item.
                    type = "3";
                    operateType = "0";
                    handleId = String.valueOf(bodyBean.getRhId());
                    handlerAction();
                }
            });

            rlComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(ConcentricMyActivity.this, "评论!");
                }
            });

            //点赞，如果已经点过赞，则取消
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow.dismiss();
                    ToastUtils.showToast(ConcentricMyActivity.this, "点赞!");
                    type = "0";
                    // Acts as a toggle: an item already liked sends operateType "1" to undo the
                    // like, and any other item sends "0".
                    if (bodyBean.getMyPoint()) {
                        operateType = "1";
                    } else {
                        operateType = "0";
                    }
                    handleId = String.valueOf(bodyBean.getRhId());
                    handlerAction();
                }
            });

        }

        // Tapping the same anchor while the popup is showing closes it instead of opening it
        // again.
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            optView.getHeight();
            // An x offset of -240dp is more than the popup's 230dp width, so the popup opens to
            // the left of the anchor. The -30dp y offset lifts it to about the anchor's height.
            mMorePopupWindow.showAsDropDown(optView, -DimenUtils.dip2px(ConcentricMyActivity.this, 240)
                    , -DimenUtils.dip2px(ConcentricMyActivity.this, 30));
            if (bodyBean.getMyReport()) {
                tvJubao.setText("已举报");
            } else {
                tvJubao.setText("举报");
            }

            if (bodyBean.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }
        }

    }

    /**
     * 点赞，评论操作
     */
    private void showCommentLikeOperation(View optView) {

        // Same lazy build-once pattern as above, with a 150dp popup that offers only comment and
        // like. The labels are set from the item current at build time.
        if (null == mMorePopupWindow1) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindow_view = mLayoutInflater.inflate(R.layout.popupwindow_concentric_my, null, false);

            mMorePopupWindow1 = new PopupWindow(popupWindow_view, DimenUtils.dip2px(ConcentricMyActivity.this, 150),
                    DimenUtils.dip2px(ConcentricMyActivity.this, 40));
            //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            mMorePopupWindow1.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow1.setOutsideTouchable(true);
            mMorePopupWindow1.setTouchable(true);
            mMorePopupWindow1.setFocusable(true);
            popupWindow_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mShowMorePopupWindowWidth = popupWindow_view.getMeasuredWidth();
            mShowMorePopupWindowHeight = popupWindow_view.getMeasuredHeight();
            View view = mMorePopupWindow1.getContentView();

            RelativeLayout rlJubao = (RelativeLayout) view.findViewById(R.id.rl_jubao);
            RelativeLayout rlComment = (RelativeLayout) view.findViewById(R.id.rl_comment);
            RelativeLayout rlLike = (RelativeLayout) view.findViewById(R.id.rl_like);

            TextView tvLike = (TextView) view.findViewById(R.id.tv_like);

            if (bodyBean.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }

            rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only opens the comment box. The comment is sent later from the send button.
                    mMorePopupWindow1.dismiss();
                    showCommentLayout();
                }
            });

            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow1.dismiss();
                    // Same toggle as the other popup: operateType "1" undoes an existing like and
                    // "0" adds one.
                    type = "0";
                    if (bodyBean.getMyPoint()) {
                        operateType = "1";
                    } else {
                        operateType = "0";
                    }
                    handleId = String.valueOf(bodyBean.getRhId());
                    handlerAction();
                }
            });

        }

        if (mMorePopupWindow1.isShowing()) {
            mMorePopupWindow1.dismiss();
        } else {
            optView.getHeight();
            // The -155dp x offset is just more than the 150dp width, so the popup sits to the left
            // of the anchor.
            mMorePopupWindow1.showAsDropDown(optView, -DimenUtils.dip2px(ConcentricMyActivity.this, 155)
                    , -DimenUtils.dip2px(ConcentricMyActivity.this, 30));
            // Because the popup is reused, the like label is refreshed for the item tapped this
            // time.
            TextView tvLike = (TextView) mMorePopupWindow1.getContentView().findViewById(R.id.tv_like);
            if (bodyBean.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }
        }

    }

    /**
     * 操作
     */
    private void handlerAction() {
        // Every parameter comes from shared fields set by the click handler, so those fields must
        // not change before the call.
        OkHttpUtils.postJsonAsync(ConcentricMyActivity.this,
                "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(ConcentricMyActivity.this).getHandlerActionParams(actionId,
                        handleId, communistId, orgId, orgChainId, type, operateType),
                new ResultCallBack() {

                    @Override
                    public void onSuccess(String response, int id) {
                        // The reply branch reads type and operateType when the response arrives,
                        // not when the request was sent. After a like, unlike or report succeeds,
                        // the item's page is fetched again.
                        if (type.equals("0")) { //点赞
                            if (operateType.equals("0")) {
                                ToastUtils.showToast(ConcentricMyActivity.this, "点赞成功!");
                            } else {
                                ToastUtils.showToast(ConcentricMyActivity.this, "取消点赞成功!");
                            }
                            loadNewData(false);
                        } else if (type.equals("3")) { //举报
                            ToastUtils.showToast(ConcentricMyActivity.this, "感谢您的举报，我们会尽快核实处理！");
                            loadNewData(false);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int id) {
                        ToastUtils.showToast(ConcentricMyActivity.this, "操作失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

    /**
     * 删除对话框
     *
     * @param communistId 用户id
     * @param rhId        同心圆id
     */
    private void deleteCircleDialog(final String communistId, final String rhId) {
        // A new dialog is created for each delete. Submit starts the delete but leaves the dialog
        // open until the reply arrives, while cancel closes it at once.
        concentricConfirmDialog = new ConcentricConfirmDialog(ConcentricMyActivity.this, "确定删除吗？",
                R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {


            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.tv_submit:
                        deleteCircle(communistId, rhId);
                        break;

                    case R.id.tv_cancle:
                        concentricConfirmDialog.dismiss();
                        break;
                }
            }
        });
        // A touch outside the dialog closes it, which has the same effect as cancel.
        concentricConfirmDialog.setCanceledOnTouchOutside(true);
        concentricConfirmDialog.show();
    }

    /**
     * 删除同心圆
     *
     * @param communistId
     * @param rhId
     */
    private void deleteCircle(String communistId, final String rhId) {
        OkHttpUtils.postJsonAsync(ConcentricMyActivity.this,
                "http://api.example:8016/comrade/roundheart/deleteRoundHeart",
                new RequestParams(ConcentricMyActivity.this).getConcentricDeleteParams(communistId, rhId),
                new ResultCallBack() {

                    @Override
                    public void onSuccess(String response, int id) {
                        // The dialog closes only when a reply arrives. On failure it stays open
                        // and only the toast is shown.
                        concentricConfirmDialog.dismiss();
                        SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
                        if (bean.getCode().equals("0")) {
                            ToastUtils.showToast(ConcentricMyActivity.this, "删除成功!!");
                            // Removes by optPosition, so the stored position must still be the
                            // deleted post's index when the reply arrives.
                            list.remove(optPosition);
                            adapter.setBean(list);
                        } else {
                            // On an error code the list is kept, and the code and message are
                            // shown together.
                            ToastUtils.showToast(ConcentricMyActivity.this, bean.getCode() + bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int id) {
                        ToastUtils.showToast(ConcentricMyActivity.this, "操作失败!");
                    }
                }, R.string.hint_text_dialog_loading_data, 1);
    }

}
