/*
 * Lets the user look up another user by an 11-character phone number and send that user a friend
 * request. Text typed into the search field starts a checked search once it reaches 11 characters.
 * The activity is the ResultCallBack for both network calls, and onSuccess and onFailure tell them
 * apart by request id: CLICK_CONVERSATION_USER_PORTRAIT for the search and the literal 2 for the
 * friend request. A successful search fills the RecyclerView with a SearchFriendAdapter whose item
 * callback either shows a toast or opens an edit dialog, and confirming that dialog posts the
 * request for mFriendId. A loading dialog is shown before each request and dismissed in every
 * response branch.
 */
package com.melvanix.comrade.page.im.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.im.bean.ImJoinFriendBean;
import com.melvanix.comrade.page.im.bean.ImSeachImUserBean;
import com.melvanix.comrade.page.im.db.Friend;
import com.melvanix.comrade.page.im.server.utils.AMUtils;
import com.melvanix.comrade.page.im.server.utils.CommonUtils;
import com.melvanix.comrade.page.im.server.utils.NToast;
import com.melvanix.comrade.page.im.server.widget.DialogWithYesOrNoUtils;
import com.melvanix.comrade.page.im.server.widget.LoadDialog;
import com.melvanix.comrade.page.im.server.widget.SelectableRoundedImageView;
import com.melvanix.comrade.page.im.ui.adapter.SearchFriendAdapter;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class SearchFriendActivity extends BaseActivity implements ResultCallBack {

    private RecyclerView recycler;
    private SearchFriendAdapter adapter;
    private LinearLayout searchItem;
    private static final int SEARCH_PHONE = 10;
    private static final int ADD_FRIEND = 11;
    private EditText mEtSearch;
    private TextView searchName;
    private SelectableRoundedImageView searchImage;
    private String mPhone;
    /**
     * Request id sent with the user search and matched in both response methods to route its
     * result; the friend request uses 2 instead.
     */
    private static final int CLICK_CONVERSATION_USER_PORTRAIT = 1;
    private String addFriendMessage;
    /**
     * Id of the user last tapped in the results; it is set before the dialog opens and read when
     * the dialog is confirmed, so the request always targets the most recent tap.
     */
    private String mFriendId;
    private Friend mFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_search);
        setTitle(R.string.search_friend);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mEtSearch = (EditText) findViewById(R.id.search_edit);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an edit that leaves exactly 11 characters starts a search; shorter or
                // longer text does nothing, and every later edit that lands on 11 characters
                // searches again. The phone check runs on the trimmed text.
                if (s.length() == 11){
                    mPhone = s.toString().trim();
                    if (!AMUtils.isMobile(mPhone)){
                        NToast.shortToast(mContext,"非法手机号");
                    }else {
                        // The keyboard is hidden and the loading dialog shown before the call; the
                        // search branches of onSuccess and onFailure close the dialog.
                        hintKbTwo();
                        LoadDialog.show(mContext);
                        selectFriend();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //搜索好友
    private void selectFriend() {
        // Posts mPhone as the search parameter with this activity as callback, so the reply
        // arrives tagged with CLICK_CONVERSATION_USER_PORTRAIT.
        OkHttpUtils.postJsonAsync(mContext, "http://server.example:8016/comrade/im/seachImUser",
                new RequestParams(mContext).getSeachImUserParams(mPhone),
                this, false, CLICK_CONVERSATION_USER_PORTRAIT);
    }
    //添加好友申请
    private void getFriend(String message) {
        // Sends the request for mFriendId with the given message; the reply is tagged 2, and that
        // branch closes the loading dialog the caller opened.
        OkHttpUtils.postJsonAsync(mContext, "http://server.example:8016/comrade/im/friendNotices",
                new RequestParams(mContext)
                        .getFriendNoticesParams(mFriendId, message),
                this, false, 2);
    }

    @Override
    public void onSuccess(String result, int reqeusetID) {
        if (reqeusetID == CLICK_CONVERSATION_USER_PORTRAIT) {
            final ImSeachImUserBean userBean = JSONObject.parseObject(result, ImSeachImUserBean.class);
            LoadDialog.dismiss(mContext);
            // A code of "0" counts as success; any other code only shows the server's msg and
            // leaves earlier results on screen.
            if (userBean.getCode().equals("0")) {
                    recycler.setLayoutManager(new LinearLayoutManager(SearchFriendActivity.this,
                            LinearLayoutManager.VERTICAL, false));
                    // Each successful search builds a new layout manager and adapter, replacing
                    // any earlier results and their listener.
                    recycler.setAdapter(adapter = new SearchFriendAdapter(SearchFriendActivity.this,
                            userBean.getBody()));
                    adapter.setOnItemListener(new SearchFriendAdapter.onItemListener() {
                        @Override
                        public void callBack(String userId, boolean isFriends, Friend friend) {
                            // isFriends comes from the item's isMyFriend flag; within that case,
                            // an id equal to the "COMMUNIST" preference value gets its own
                            // message.
                            if (isFriends) {
                                if (userId.equals(SharedPreferencesUtils
                                        .getString(SearchFriendActivity.this, "COMMUNIST"))) {
                                    ToastUtils.showToast(SearchFriendActivity.this, "不能添加自己为好友！");
                                } else {
                                    ToastUtils.showToast(SearchFriendActivity.this, "你们已经是好友了！");
                                }
                            } else {
                                // Stored in a field because the dialog answers later through its
                                // callback, which reads it from there.
                                mFriendId = userId;
                                DialogWithYesOrNoUtils.getInstance().showEditDialog(mContext,
                                        getString(R.string.add_text),
                                        getString(R.string.add_friend),
                                        new DialogWithYesOrNoUtils.DialogCallBack() {

                                            @Override
                                            public void executeEvent() {

                                            }

                                            @Override
                                            public void updatePassword(String oldPassword, String newPassword) {
                                            }

                                            @Override
                                            public void executeEditEvent(String editText) {
                                                // With no network the entered text is dropped and no
                                                // request is sent.
                                                if (!CommonUtils.isNetworkConnected(mContext)) {
                                                    NToast.shortToast(mContext, R.string.network_not_available);
                                                } else {
                                                    addFriendMessage = editText;
                                                    // An empty message is replaced with a default built
                                                    // from the value stored under the preference key
                                                    // "COMMUNSIT".
                                                    if (TextUtils.isEmpty(editText)) {
                                                        addFriendMessage = "我是" + SharedPreferencesUtils.getString(mContext, "COMMUNSIT");
                                                    }
                                                    // Guards against an empty id so no request is sent
                                                    // without a target.
                                                    if (!TextUtils.isEmpty(mFriendId)) {
                                                        LoadDialog.show(mContext);
                                                        getFriend(addFriendMessage);
                                                    } else {
                                                        NToast.shortToast(mContext, "id is null");
                                                    }
                                                }
                                            }

                                        });
                            }
                        }
                    });
            } else {
                ToastUtils.showToast(this, userBean.getMsg());
            }
        }else if (reqeusetID == 2) {
            // Friend request reply: the loading dialog is dismissed on both outcomes, with a
            // success string for code "0" and the server's msg otherwise.
            ImJoinFriendBean imJoinFriendBean = JSONObject.parseObject(result, ImJoinFriendBean.class);
            if (imJoinFriendBean.getCode().equals("0")) {
                NToast.shortToast(mContext, getString(R.string.request_success));
                LoadDialog.dismiss(mContext);
            }else {
                NToast.shortToast(mContext, imJoinFriendBean.getMsg());
                LoadDialog.dismiss(mContext);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int reqeusetID) {
        // Failures are routed by the same ids and close the loading dialog in both branches; any
        // other id is ignored.
        if (reqeusetID == CLICK_CONVERSATION_USER_PORTRAIT) {
            NToast.shortToast(mContext, "你们已经是好友");
            LoadDialog.dismiss(mContext);
        }else if (reqeusetID == 2) {
            NToast.shortToast(mContext, "用户不存在");
            LoadDialog.dismiss(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, and the keyboard is hidden first so it does not stay up
        // after the window is gone.
        hintKbTwo();
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
