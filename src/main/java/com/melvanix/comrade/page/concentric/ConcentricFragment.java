/*
 * Shows a paged feed of posts in a pull-to-refresh list and lets the user like, comment on, report
 * or delete a post. The list request sends its JSON response back to this fragment's own
 * onSuccess, which fills the list that the adapter shares. Refresh and load-more only change the
 * page counter and then call initData again. A tap on a row arrives as a bus event that stores the
 * tapped item and its position in fields, and the popups, comment box and confirm dialog read
 * those fields later, so that event must come first. After a like, report or comment succeeds,
 * loadNewData fetches again only the page that holds that row and swaps in the updated item.
 */
package com.melvanix.comrade.page.concentric;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentConcentricBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.ConcentricConfirmDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.adapter.ConcentricAdapter;
import com.melvanix.comrade.page.concentric.bean.ConcentricBean;
import com.melvanix.comrade.page.concentric.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.event.ConcentricListItemEvent;
import com.melvanix.comrade.page.event.ConcentricMessageCleanEvent;
import com.melvanix.comrade.page.event.ConcentricPublishSuccessEvent;
import com.melvanix.comrade.utils.DimenUtils;
import com.melvanix.comrade.utils.LogUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.CommentEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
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
 * Serves as the recycler's loading listener and as the result callback for the list request, which
 * uses operation type 1. The other requests pass anonymous callbacks, so their responses never
 * reach onSuccess here.
 */
public class ConcentricFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack,
        View.OnClickListener {
    /**
     * Set in getLayoutResId; initView and every later method reach the views through it.
     */
    FragmentConcentricBinding binding;

    private ConcentricAdapter adapter;
    private ConcentricBean bean;
    /**
     * The adapter gets this same list instance, and changes to it are pushed to the adapter
     * through adapter.setBean.
     */
    private List<ConcentricBean.BodyBean.BodyItem> list = new ArrayList<>();

    private String communistId;
    private String orgChainId;
    private String orgId;

    private TextView tvJubao;
    private TextView tvLike;
    private TextView tvLike1;
    private PopupWindow mMorePopupWindow;
    private PopupWindow mMorePopupWindow1;
    private int mShowMorePopupWindowWidth;
    private int mShowMorePopupWindowHeight;

    private String headImage;
    private String name;
    /**
     * 1-based page number of the latest list request; onFailure moves it back after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Sent with every comment and action request; nothing in this class changes it.
     */
    private String actionId = "1001";
    /**
     * Set by the popup click handlers just before handlerAction runs.
     */
    private String handleId;
    /**
     * "0" marks a like and "3" a report; these are the only two values handlerAction's success
     * branch handles.
     */
    private String type = "0";
    /**
     * Shared by the report and delete flows, so it holds whichever dialog was created last; the
     * request callbacks dismiss it through this field.
     */
    private ConcentricConfirmDialog concentricConfirmDialog;
    String operateType = "0";// 0添加 1取消
    /**
     * Index in list of the row from the latest list-item event; deleteCircle and loadNewData both
     * use it when their response arrives.
     */
    private int optPosition;//列表下标
    /**
     * Post from the latest list-item event. The popup buttons and the comment send button read it
     * at click time, not when the popup was built.
     */
    private ConcentricBean.BodyBean.BodyItem bodyItem;

    protected View mCommentLayout;
    protected CommentEditText mCommentEditText;
    protected InputMethodManager mInputMgr;
    private View mCommentSendView;
    private BaseInputConnection mInputConnection = null;

    // 表情过滤
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[" + "\ud83c\udc00-\ud83c\udfff]|["
                        + "\ud83d\udc00-\ud83d\udfff]|["
                        + "\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern
                        .CASE_INSENSITIVE
        );

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Any match in the incoming text rejects the whole insertion by returning an empty
            // string, while returning null keeps the input unchanged.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(context, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_concentric,
                container, false);
        return binding;
    }

    @Override
    public void initView(final View view) {
        binding.commentEditLayout.setClickable(true);

        InputFilter[] filters = {emojiFilter};
        binding.commentEdittext.setFilters(filters);
        // The back key while editing closes the comment box and clears its text.
        binding.commentEdittext.setEditTextBackListener(new CommentEditText.EditTextBackEventListener() {
            @Override
            public boolean onClickBack() {
                hideCommentLayout();
                return true;
            }
        });

        // A tap on the overlay around the edit box closes it, the same way the back key does.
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
                //发送评论信息
                String content = binding.commentEdittext.getText().toString();
                if (!checkCommentData(content))
                    return;
                saveComment(actionId, String.valueOf(bodyItem.getRhId()), content,
                        String.valueOf(bodyItem.getCommunistId()));
            }
        });

        mInputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.concentricRv.setRefreshProgressStyle(2);
        binding.concentricRv.setLoadingMoreProgressStyle(2);
        binding.concentricRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.concentricRv.setLoadingListener(this);

        binding.concentricRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ConcentricAdapter(context, 0, list);
        binding.concentricRv.setAdapter(adapter);

        binding.concentricRv.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Only holders with view type 1000001 are cast to TwoViewHolder. The player is
                // released only when it is the one the manager currently tracks, so recycling any
                // other row leaves active playback alone.
                if (holder.getItemViewType() == 1000001) {
                    NiceVideoPlayer niceVideoPlayer = ((ConcentricAdapter.TwoViewHolder) holder).getBinding()
                            .niceVideoPlayer;
                    if (niceVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                }
            }
        });
    }

    @Override
    public void initData(boolean isFirstVisible) {
        // The identity values are read again from shared preferences on each call, so a value
        // saved elsewhere takes effect on the next request.
        headImage = SharedPreferencesUtils.getString(context, "comrade_headImage", "");
        name = SharedPreferencesUtils.getString(context, "COMMUNSIT");
        communistId = SharedPreferencesUtils.getString(context, "COMMUNIST");
        orgId = SharedPreferencesUtils.getString(context, "ORG_ID");
        orgChainId = SharedPreferencesUtils.getString(context, "ORG_CHAIN_ID");

        // Operation type 1 sends the response to case 1 of onSuccess. isFirstVisible is passed to
        // postJsonAsync unchanged.
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/roundheart/roundHeartList",
                new RequestParams(context).getConcentricListParams(communistId, orgChainId, page), this,
                isFirstVisible, 1);
    }

    @Override
    public void onRefresh() {
        // With page back at 1, onSuccess clears the list before adding, so the feed is replaced
        // rather than extended.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Pages only when the list cannot scroll further down; otherwise it just ends the
        // load-more spinner.
        if (!binding.concentricRv.canScrollVertically(1)) {
            if (bean != null) {
                // A full page holds 6 items, so a page of exactly 6 may have more after it.
                // Example: the last response had 6 items, so page 2 is requested; had it held 4, a
                // toast is shown and loading stops. If bean is null, nothing is requested.
                if (bean.getBody().getItems().size() == 6) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.concentricRv.loadMoreComplete();
                }
            }
        } else {
            binding.concentricRv.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int operaType) {
        // Both spinners stop on any response, whatever the operation type.
        binding.concentricRv.loadMoreComplete();
        binding.concentricRv.refreshComplete();
        switch (operaType) {
            case 1:
                ConcentricBean result = JSON.parseObject(response, ConcentricBean.class);
                // Only code "0" updates bean and list; any other code shows the server message and
                // leaves both as they were.
                if (result.getCode().equals("0")) {
                    bean = result;
                    // Page 1 replaces the rows, later pages are appended.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getBody().getItems());
                    adapter.setBean(bean.getBody().getNewsnum(), list);
                }else{
                    ToastUtils.showToast(context,result.getMsg());
                }
                break;

        }
    }

    @Override
    public void onFailure(Request request, IOException e, int operaType) {
        binding.concentricRv.loadMoreComplete();
        binding.concentricRv.refreshComplete();
        // Undoes the increment from onLoadMore, so a retry asks for the same page. Example: page 3
        // fails, page drops to 2, and the next load-more asks for 3 again. A failure on page 1
        // leaves it at 1.
        if (page > 1) {
            page--;
        }
    }

    protected void hideCommentLayout() {
        // The text is cleared so the box opens empty next time, even after a failed send.
        binding.commentEdittext.setText("");
        binding.commentEditLayout.setVisibility(View.GONE);
        // Puts the window back in pan mode, then hides the keyboard using the edit text's window
        // token.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        mInputMgr.hideSoftInputFromWindow(binding.commentEdittext.getWindowToken(), 0);
    }

    private boolean checkCommentData(String content) {
        // TextUtils.isEmpty catches both null and "", but text of only spaces passes. Exactly 600
        // characters is accepted and 601 is rejected.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "评论内容不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (content.length() > 600) {
            Toast.makeText(context, "评论内容长度超过600!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 显示评论布局
     */
    protected void showCommentLayout() {
        binding.commentEditLayout.setVisibility(View.VISIBLE);
        // Keeps the overlay clickable, so its listener receives taps while the box is open.
        binding.commentEditLayout.setClickable(true);
        binding.commentEdittext.requestFocus();
        // The keyboard request is posted 30 ms later instead of being made at once, so it runs
        // after the visibility change and the focus request above.
        binding.commentEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInputMgr.showSoftInput(binding.commentEdittext, 0);
            }
        }, 30);
    }

    /**
     * Both outcomes close the comment box. On success only the commented row is refreshed, through
     * loadNewData and optPosition; on failure the list is left as it is.
     */
    private void saveComment(String actionId, String handleId, String content, String receiveId) {
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/comment/saveComment",
                new RequestParams(context).getSaveCommentParams(actionId, handleId, communistId, orgId, orgChainId, "0",
                        content, "0", receiveId, "0"), new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int operaType) {
                        hideCommentLayout();
                        ToastUtils.showToast(context, "评论成功!");
                        loadNewData(false);
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int operaType) {
                        hideCommentLayout();
                        ToastUtils.showToast(context, "评论失败!");
                    }
                }, R.string.hint_text_save_data, 1);
    }

    @Override
    public void onClick(View v) {
        // No case exists, so every id falls to the default branch and nothing happens.
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Releases whatever player the manager holds, so playback stops once the fragment is
        // stopped.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricMessageCleanEvent(ConcentricMessageCleanEvent concentricMessageCleanEvent) {
        LogUtils.i(TAG, "event = " + concentricMessageCleanEvent.getClass().getSimpleName());
        // Same effect as onRefresh: back to page 1, then the feed is reloaded.
        page = 1;
        initData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricPublishSuccessEvent(ConcentricPublishSuccessEvent concentricPublishSuccessEvent) {
        LogUtils.i(TAG, "event = " + concentricPublishSuccessEvent.getClass().getSimpleName());
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricListItemEvent(ConcentricListItemEvent concentricListItemEvent) {
        LogUtils.i(TAG, "event = " + concentricListItemEvent.getClass().getSimpleName());
        // Item and position are stored first because the delete dialog, the popups and the later
        // request callbacks all read these fields.
        bodyItem = concentricListItemEvent.getBodyItem();
        View optView = concentricListItemEvent.getOptView();
        optPosition = concentricListItemEvent.getPosition();
        switch (optView.getId()) {
            case R.id.tv_delete:
                deleteCircleDialog(communistId, String.valueOf(bodyItem.getRhId()));
                break;

            case R.id.iv_operatetion:
                // The user's own posts get the two-button popup without report; posts by others
                // get the popup with report.
                if (bodyItem.getIsmy()) {
                    showCommentLikeOperation(optView);
                } else {
                    showJuBaoCommentLikeOperation(optView);
                }
                break;

        }
    }

    /**
     * 更新列表
     */
    private void loadNewData(boolean isFirstVisible) {
        headImage = SharedPreferencesUtils.getString(context, "comrade_headImage", "");
        name = SharedPreferencesUtils.getString(context, "COMMUNSIT");
        communistId = SharedPreferencesUtils.getString(context, "COMMUNIST");
        orgChainId = SharedPreferencesUtils.getString(context, "ORG_CHAIN_ID");
        // Finds the page holding the row, given 6 rows per page. Example: optPosition 13 gives 13
        // / 6 = 2, so page 3 is loaded; rows 0 to 5 are on page 1.
        int loadPage = (optPosition / 6) + 1;
        // This response goes to its own callback rather than onSuccess, so page, bean and the
        // other rows stay untouched.
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/roundheart/roundHeartList",
                new RequestParams(context).getConcentricListParams(communistId, orgChainId, loadPage),
                new ResultCallBack() {
            @Override
            public void onSuccess(String response, int operaType) {
                ConcentricBean newDataBean = JSON.parseObject(response, ConcentricBean.class);
                if (newDataBean.getCode().equals("0")) {
                    // Matches by rhId and replaces only the entry at optPosition. If the post is
                    // not found in that page, the list is not changed.
                    for (ConcentricBean.BodyBean.BodyItem dataBodyItem : newDataBean.getBody().getItems()) {
                        if (dataBodyItem.getRhId() == bodyItem.getRhId()) {
                            bodyItem = dataBodyItem;
                            list.set(optPosition, bodyItem);
                            adapter.setBean(newDataBean.getBody().getNewsnum(), list);
                            break;
                        }
                    }
                }else{
                    ToastUtils.showToast(context,newDataBean.getCode() + newDataBean.getMsg());
                }
            }

            @Override
            public void onFailure(Request request, IOException e, int operaType) {
                ToastUtils.showToast(context, "更新列表失败!");
            }
        }, isFirstVisible, 1);
    }

    /**
     * 显示点赞评论举报PopupWindow
     */
    private void showJuBaoCommentLikeOperation(View layout) {
        // Built once and reused for every post. The click handlers read bodyItem when clicked, so
        // they act on the post tapped most recently.
        if (null == mMorePopupWindow) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = inflater.inflate(R.layout.popupwindow_concentric, null, false);
            mMorePopupWindow = new PopupWindow(convertView, DimenUtils.dip2px(context, 223), DimenUtils.dip2px(context, 40));
            // A background drawable together with outside touchability lets a touch outside the
            // popup dismiss it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            mMorePopupWindow.setFocusable(true);
            // Measures with unspecified specs. The measured size goes into fields that the other
            // popup also overwrites.
            convertView.measure(0, 0);
            mShowMorePopupWindowWidth = convertView.getMeasuredWidth();
            mShowMorePopupWindowHeight = convertView.getMeasuredHeight();
            View contentView = mMorePopupWindow.getContentView();
            RelativeLayout rlJubao = (RelativeLayout) contentView.findViewById(R.id.rl_jubao);
            RelativeLayout rlComment = (RelativeLayout) contentView.findViewById(R.id.rl_comment);
            RelativeLayout rlLike = (RelativeLayout) contentView.findViewById(R.id.rl_like);
            tvJubao = (TextView) contentView.findViewById(R.id.tv_jubao);
            tvLike = (TextView) contentView.findViewById(R.id.tv_like);

            if (bodyItem.getMyReport()) {
                tvJubao.setText("已举报");
            } else {
                tvJubao.setText("举报");
            }
            if (bodyItem.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }
            rlJubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow.dismiss();
                    // A report uses type "3" with operateType always "0". The request is sent only
                    // after the confirm dialog is submitted.
                    type = "3";
                    operateType = "0";
                    handleId = String.valueOf(bodyItem.getRhId());
                    juBaoircleDialog();
                }
            });
            rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow.dismiss();
                    showCommentLayout();
                }
            });
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow.dismiss();
                    type = "0";
                    // Toggles the like: an already liked post sends "1" to cancel, otherwise "0"
                    // to add, matching the operateType field comment.
                    if (bodyItem.getMyPoint()) {
                        operateType = "1";
                    } else {
                        operateType = "0";
                    }
                    handleId = String.valueOf(bodyItem.getRhId());
                    handlerAction();
                }
            });
        }

        // A second call while the popup is open closes it instead of showing it again.
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            // Moves the popup 220 dp left of the anchor's left edge and 30 dp up, so the 223 dp
            // wide popup opens beside the anchor instead of below it.
            int xOfSet = -DimenUtils.dip2px(context, 220);
            int yOfSet = -DimenUtils.dip2px(context, 30);
            int height = layout.getHeight();
            mMorePopupWindow.showAsDropDown(layout, xOfSet, yOfSet);
            // The labels are set again on each show because the reused popup may have been built
            // for a different post.
            if (bodyItem.getMyReport()) {
                tvJubao.setText("已举报");
            } else {
                tvJubao.setText("举报");
            }
            if (bodyItem.getMyPoint()) {
                tvLike.setText("取消");
            } else {
                tvLike.setText("点赞");
            }

        }
    }

    /**
     * 显示点赞评论个人PopupWindow
     */
    private void showCommentLikeOperation(View layout) {
        // Same build-once pattern as the report popup, but without a report button. It is 150 dp
        // wide and opens 155 dp to the left.
        if (null == mMorePopupWindow1) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = inflater.inflate(R.layout.popupwindow_concentric_my, null, false);
            mMorePopupWindow1 = new PopupWindow(convertView, DimenUtils.dip2px(context, 150), DimenUtils.dip2px(context, 40));
            mMorePopupWindow1.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow1.setOutsideTouchable(true);
            mMorePopupWindow1.setTouchable(true);
            mMorePopupWindow1.setFocusable(true);
            convertView.measure(0, 0);
            mShowMorePopupWindowWidth = convertView.getMeasuredWidth();
            mShowMorePopupWindowHeight = convertView.getMeasuredHeight();
            View contentView = mMorePopupWindow1.getContentView();
            RelativeLayout rlComment = (RelativeLayout) contentView.findViewById(R.id.rl_comment);
            RelativeLayout rlLike = (RelativeLayout) contentView.findViewById(R.id.rl_like);
            tvLike1 = (TextView) contentView.findViewById(R.id.tv_like);

            if (bodyItem.getMyPoint()) {
                tvLike1.setText("取消");
            } else {
                tvLike1.setText("点赞");
            }
            rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow1.dismiss();
                    showCommentLayout();
                }
            });
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopupWindow1.dismiss();
                    type = "0";
                    if (bodyItem.getMyPoint()) {
                        operateType = "1";
                    } else {
                        operateType = "0";
                    }
                    handleId = String.valueOf(bodyItem.getRhId());
                    handlerAction();
                }
            });
        }

        if (mMorePopupWindow1.isShowing()) {
            mMorePopupWindow1.dismiss();
        } else {
            int xOfSet = -DimenUtils.dip2px(context, 155);
            int yOfSet = -DimenUtils.dip2px(context, 30);
            int height = layout.getHeight();
            mMorePopupWindow1.showAsDropDown(layout, xOfSet, yOfSet);
            if (bodyItem.getMyPoint()) {
                tvLike1.setText("取消");
            } else {
                tvLike1.setText("点赞");
            }

        }
    }

    /**
     * type, operateType and handleId are read when the request is built and read again in
     * onSuccess, so they must not change while it is in flight. Both kinds of success refresh the
     * row; a report also closes the confirm dialog.
     */
    private void handlerAction() {
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/operate/handleAction",
                new RequestParams(context).getHandlerActionParams(actionId, handleId, communistId, orgId,
                        orgChainId, type, operateType), new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int operaType) {
                        if (type.equals("0")) {
                            if (operateType.equals("0")) {
                                ToastUtils.showToast(context, "点赞成功!");
                            } else {
                                ToastUtils.showToast(context, "取消点赞成功!");
                            }
                            loadNewData(false);
                        } else if (type.equals("3")) {
                            concentricConfirmDialog.dismiss();
                            ToastUtils.showToast(context, "感谢您的举报，我们会尽快核实处理！");
                            loadNewData(false);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int operaType) {
                        ToastUtils.showToast(context, "操作失败!");
                    }
                }, R.string.hint_text_save_data, 1);
    }

    /**
     * Submit sends the report with the fields the report click already set. The dialog stays open
     * until the request succeeds; cancel or a touch outside closes it.
     */
    private void juBaoircleDialog() {
        concentricConfirmDialog = new ConcentricConfirmDialog(context, "举报本条同心圆", R.style
                .MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_submit:
                        handlerAction();
                        break;
                    case R.id.tv_cancle:
                        concentricConfirmDialog.dismiss();
                        break;
                }
            }
        });
        concentricConfirmDialog.setCanceledOnTouchOutside(true);
        concentricConfirmDialog.show();
    }

    /**
     * communistId and rhId are fixed when the dialog is created, while the row to remove comes
     * from optPosition when the response arrives.
     */
    private void deleteCircleDialog(final String communistId, final String rhId) {
        concentricConfirmDialog = new ConcentricConfirmDialog(context, "确定删除吗？", R.style.MyDialogStyle,
                new BaseDialog.LeaveMyDialogListener() {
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
        concentricConfirmDialog.setCanceledOnTouchOutside(true);
        concentricConfirmDialog.show();
    }

    private void deleteCircle(String communistId, String rhId) {
        OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/roundheart/deleteRoundHeart",
                new RequestParams(context).getConcentricDeleteParams(communistId, rhId), new ResultCallBack() {
                    @Override
                    public void onSuccess(String response, int operaType) {
                        // The dialog closes whatever code the server returns.
                        concentricConfirmDialog.dismiss();
                        SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
                        if (bean.getCode().equals("0")) {
                            ToastUtils.showToast(context, "删除成功!!");
                            // The row is removed locally instead of fetched again, and 0 is passed
                            // as the adapter's first argument.
                            list.remove(optPosition);
                            adapter.setBean(0, list);
                        } else {
                            ToastUtils.showToast(context, bean.getCode() + bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e, int operaType) {
                        ToastUtils.showToast(context, "操作失败!");
                    }
                }, R.string.hint_text_save_data, 1);
    }

}
