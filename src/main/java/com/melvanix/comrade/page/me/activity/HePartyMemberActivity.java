/*
 * Shows another member's record list in a paged, pull-to-refresh list and lets the viewer send
 * that member a friend request. initData posts the member id, the current filter type and the page
 * number. onSuccess with flag 1 replaces or appends the list depending on whether page is 1, and
 * flag 2 handles the friend-request reply. The filter popup, refresh and load-more each reset or
 * advance the shared page and mType fields before calling initData. onFailure steps page back so
 * that a failed load-more can be repeated.
 */
package com.melvanix.comrade.page.me.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityHeMemberBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.im.bean.ImJoinFriendBean;
import com.melvanix.comrade.page.im.server.utils.CommonUtils;
import com.melvanix.comrade.page.im.server.utils.NToast;
import com.melvanix.comrade.page.im.server.widget.DialogWithYesOrNoUtils;
import com.melvanix.comrade.page.im.server.widget.LoadDialog;
import com.melvanix.comrade.page.me.adapter.MyAdapter;
import com.melvanix.comrade.page.me.bean.MyBean;
import com.melvanix.comrade.ppWindows.MyDynamicRecordingPopup;
import com.melvanix.comrade.ppWindows.MyErWeiMaPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Both network requests report back through this one ResultCallBack, and the int flag tells them
 * apart: 1 is the list request and 2 is the friend request.
 */
public class HePartyMemberActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {


    ActivityHeMemberBinding binding;

    private MyAdapter adapter;



    /**
     * One-based page number sent with each list request; only a reply that arrives while page is 1
     * clears the accumulated list.
     */
    private int page=1;


    /**
     * Filter type sent with every list request; it starts as "0" and is replaced by the type
     * picked in the popup.
     */
    private String mType="0";

    /**
     * Accumulates rows across pages; the same list object is handed to the adapter on every
     * successful reply.
     */
    List<MyBean.BodyBean.AskzhengsBean> mList = new ArrayList<>();
    /**
     * Body of the most recent list reply; onLoadMore reads its row count to decide whether another
     * page exists.
     */
    private MyBean.BodyBean mBean;
    private MyDynamicRecordingPopup popup;
    private MyErWeiMaPopup myErWeiMaPopup;
    private String communistId;


    public static void startActivity(Context mContext,String communistId) {
        Intent intent=new Intent();
        intent.putExtra("communistId",communistId);
        intent.setClass(mContext, HePartyMemberActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_he_member);
        binding.tvTitleName.setText("电子党证");

        // Member id used both as the list owner in initData and as the target of the friend
        // request.
        communistId = getIntent().getStringExtra("communistId");

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(HePartyMemberActivity.this);
            }
        });
    }

    @Override
    public void initView() {

        binding.heRv.setLoadingMoreProgressStyle(2);
        binding.heRv.setRefreshProgressStyle(2);
        binding.heRv.setArrowImageView(R.mipmap.pull_down_arrow);
        // The activity itself receives the refresh and load-more events, through onRefresh and
        // onLoadMore.
        binding.heRv.setLoadingListener(this);

        binding.heRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.heRv.setAdapter(adapter = new MyAdapter(HePartyMemberActivity.this, 1));

        adapter.setOnMyListener(new MyAdapter.onMyListener() {
            @Override
            public void moreClick(List<MyBean.BodyBean.MenusBean> beanList) {
                myMoreDialog(binding.heRv,beanList);
            }

            @Override
            public void itemClick(String handleId, String type) {

                // Type codes from the adapter: "6" shows the handle id in a toast, "11" opens
                // RewardsActivity with the handle id and member id, "3" only shows a toast, and
                // any other code does nothing.
                switch (type){
                    case "6":
                        ToastUtils.showToast(HePartyMemberActivity.this,"学习时长 = "+handleId);
                        break;
                    case "11":
                        ToastUtils.showToast(HePartyMemberActivity.this,"奖惩");
                        RewardsActivity.startActivity(HePartyMemberActivity.this,handleId,communistId);
                        break;
                    case "3":
                        ToastUtils.showToast(HePartyMemberActivity.this,"党费缴纳");
                        break;
                    default:

                        break;
                }

            }

            // QR-code taps do nothing on this screen.
            @Override
            public void erweimaClick(String uid) {
            }

            @Override
            public void addFriend() {

                DialogWithYesOrNoUtils.getInstance().showEditDialog(HePartyMemberActivity.this,
                        getString(R.string.add_text), getString(R.string.add_friend),
                        new DialogWithYesOrNoUtils.DialogCallBack() {
                            @Override
                            public void executeEvent() {

                            }

                            @Override
                            public void updatePassword(String oldPass, String newPass) {

                            }

                            @Override
                            public void executeEditEvent(String editText) {
                                // Checks the network before anything else, so no loading dialog is
                                // shown and no request is sent while offline.
                                if (!CommonUtils.isNetworkConnected(HePartyMemberActivity.this)) {
                                    NToast.shortToast(HePartyMemberActivity.this, R.string.network_not_available);
                                    return;
                                } else {
                                    addFriendMessage = editText;
                                    // An empty message falls back to "我是" followed by the value
                                    // stored under the COMMUNSIT shared-preferences key.
                                    if (TextUtils.isEmpty(editText)) {
                                        addFriendMessage = "我是" + SharedPreferencesUtils.getString(HePartyMemberActivity.this, "COMMUNSIT");
                                    }

                                    if (!TextUtils.isEmpty(communistId)) {
                                        // This loading dialog is dismissed only in the flag 2
                                        // branches of onSuccess and onFailure.
                                        LoadDialog.show(HePartyMemberActivity.this);
                                        getFriend(addFriendMessage);
                                    } else {
                                        NToast.shortToast(HePartyMemberActivity.this, "id is null");
                                    }

                                }

                            }
                        });

            }

        });

    }

    /**
     * Holds the last friend-request text; it is set in the dialog callback just before getFriend,
     * whose parameter of the same name hides it.
     */
    private String addFriendMessage = "";

    private void getFriend(String addFriendMessage) {
        // Flag 2 sends the reply to the friend-request branch of onSuccess and onFailure.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/im/friendNotices",
                new RequestParams(this).getFriendNoticesParams(communistId,addFriendMessage),
                this, false, 2);
    }

    @Override
    public void initData(boolean isShowDialog) {



        // Flag 1 marks this as the list request. The isShowDialog argument is not read here; false
        // is always passed as the fourth argument.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/askZheng/communistBasic",
                new RequestParams(this).getCommunistHeBasicParams(communistId,mType,String.valueOf(page)), this, false, 1);

    }



    private void myMoreDialog(View view, List<MyBean.BodyBean.MenusBean> beanList) {
        popup =new MyDynamicRecordingPopup(HePartyMemberActivity.this, beanList
                ,new MyDynamicRecordingPopup.myPopupListener() {
            @Override
            public void onSelectClick(String type) {
                // Clears the list, stores the new type and resets to page 1 before reloading, so
                // the new filter's rows replace the old ones instead of being appended to them.
                mList.clear();
                mType=type;
                page=1;
                initData(true);
            }
        });
        // The popup is shown at the bottom of the window, anchored through the list view.
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }


    @Override
    public void onRefresh() {
        // Refresh only resets page; the old rows stay visible until the reply arrives, because
        // onSuccess clears the list when page is 1.
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

        if (mBean!=null){
            // A full page is 10 rows. If the last reply had 10 rows, page goes from 1 to 2 and is
            // requested; if it had 7, the no-more-data toast shows instead. Before any reply has
            // arrived, mBean is null and nothing happens.
            if (mBean.getAskzhengs().size()==10){
                page++;
                initData(false);
            }else {
                ToastUtils.showToast(this,"没有更多数据了!");
                binding.heRv.loadMoreComplete();
            }
        }


    }

    @Override
    public void onSuccess(String response, int flag) {

        // Both spinners are stopped on every reply, so whichever of refresh or load-more started
        // the request is ended.
        binding.heRv.loadMoreComplete();
        binding.heRv.refreshComplete();

        if (flag==1){
            MyBean bean = JSONObject.parseObject(response, MyBean.class);
            // mBean is stored before the code check, so even a reply with a non-zero code changes
            // what onLoadMore inspects.
            mBean = bean.getBody();
            // Code "0" means success; any other code leaves the list and the adapter unchanged.
            if (bean.getCode().equals("0")){
                if (page==1){
                    mList.clear();
                }
                mList.addAll(bean.getBody().getAskzhengs());
                // The adapter receives the reply body together with the rows accumulated so far.
                adapter.setBean(bean.getBody(),mList);
            }

        }else if (flag == 2) {
            ImJoinFriendBean bean = JSONObject.parseObject(response, ImJoinFriendBean.class);
            if (bean.getCode().equals("0")) {
                NToast.shortToast(this,getString(R.string.request_success));
                LoadDialog.dismiss(this);
            }else {
                NToast.shortToast(this,bean.getMsg());
                LoadDialog.dismiss(this);
            }
        }

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.heRv.loadMoreComplete();
        binding.heRv.refreshComplete();
        if (flag == 2) {
            LoadDialog.dismiss(this);
            NToast.shortToast(this, R.string.network_not_available);
        }
        // Only a failed list request past page 1 steps back. For example, load-more raised page to
        // 3, the request failed, page returns to 2, and the next load-more asks for 3 again.
        if (flag == 1 && page > 1) {
            page--;
        }
    }
}
