/*
 * Shows received friend requests in a pull-to-refresh list, ten per page, and lets the user agree
 * to one. Every request goes through OkHttpUtils with a tag, 1 for loading a page and 2 for
 * agreeing, and onSuccess and onFailure branch on that tag. A successful agree marks the item
 * handled and saves the requester in SealUserInfoManager.
 */
package com.melvanix.comrade.page.im.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.im.SealUserInfoManager;
import com.melvanix.comrade.page.im.bean.ImFriendNoticesListBean;
import com.melvanix.comrade.page.im.bean.ImJoinFriendBean;
import com.melvanix.comrade.page.im.db.Friend;
import com.melvanix.comrade.page.im.server.utils.NToast;
import com.melvanix.comrade.page.im.ui.adapter.NewFriendListsAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 通讯录：收到的好友申请，可同意
 */
public class AddressBookFragment extends Fragment implements ResultCallBack, XRecyclerView.LoadingListener {

    private Context context;
    private XRecyclerView xRecycler;
    private NewFriendListsAdapter adapter;
    private ImFriendNoticesListBean bean;
    /**
     * Requests gathered across all loaded pages; adapter positions index into this list.
     */
    private List<ImFriendNoticesListBean.BodyBean> list = new ArrayList<>();
    /**
     * Next page to load, starting at 1; refresh resets it, and a failed page load steps it back.
     */
    private int page = 1;
    /**
     * Item being agreed to, read back when the reply arrives; a second tap before that reply
     * overwrites it.
     */
    private int agreePosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        xRecycler = new XRecyclerView(context);
        xRecycler.setRefreshProgressStyle(2);
        xRecycler.setLoadingMoreProgressStyle(2);
        xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        xRecycler.setLoadingListener(this);
        xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        xRecycler.setAdapter(adapter = new NewFriendListsAdapter(context));
        adapter.setOnItemButtonClick(new NewFriendListsAdapter.OnItemButtonClick() {
            @Override
            public boolean onButtonClick(int pos, View v, String mFriendState) {
                //未处理的申请可同意
                if (mFriendState.equals("0")) {
                    agreePosition = pos;
                    // The last argument is tag 2, which sends the reply to the agree branch of
                    // onSuccess.
                    OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/im/joinFriend",
                            new RequestParams(context).getJoinFriendParams(String.valueOf(list.get(pos).getCommunistId())),
                            AddressBookFragment.this, true, 2);
                }
                // Returns true in every case, including for items already handled.
                return true;
            }
        });
        // The first page loads as soon as the view is built.
        initData();
        return xRecycler;
    }

    private void initData() {
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/im/friendNoticeList",
                new RequestParams(context).getFriendNoticeListParams(String.valueOf(page)), this, false, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        // Both indicators are stopped on every reply, because the same callback serves refresh,
        // load-more and agree.
        xRecycler.refreshComplete();
        xRecycler.loadMoreComplete();
        if (code == 1) {
            bean = JSONObject.parseObject(result, ImFriendNoticesListBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 means a first load or a refresh, so old items are dropped; later pages
                // are appended.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getBody());
                adapter.setBean(list);
            } else {
                NToast.shortToast(context, bean.getMsg());
            }
        } else if (code == 2) {
            ImJoinFriendBean joinBean = JSONObject.parseObject(result, ImJoinFriendBean.class);
            if (joinBean.getCode().equals("0")) {
                // Looks up the item by the position saved when its button was tapped.
                ImFriendNoticesListBean.BodyBean notice = list.get(agreePosition);
                notice.setState("1");
                adapter.notifyDataSetChanged();
                // A null head image becomes an empty string before Uri.parse, so the friend is
                // still saved, with an empty Uri.
                SealUserInfoManager.getInstance().addFriend(new Friend(String.valueOf(notice.getCommunistId()),
                        notice.getName(), Uri.parse(notice.getHeadImage() == null ? "" : notice.getHeadImage())));
            }
            // The message is shown whether agreeing succeeded or not.
            NToast.shortToast(context, joinBean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        xRecycler.refreshComplete();
        xRecycler.loadMoreComplete();
        // Undoes the page++ from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never decremented.
        if (code == 1 && page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // A full page of 10 means more may follow; a shorter or empty page ends paging. For
        // example, pages of 10 and then 4 items: after the 4-item page, load-more only stops the
        // indicator.
        if (bean != null && bean.getBody() != null && bean.getBody().size() == 10) {
            page++;
            initData();
        } else {
            xRecycler.loadMoreComplete();
        }
    }
}
