/*
 * Lists BodyBean entries in a vertical RecyclerView inside a full-screen popup. Tapping an entry
 * opens GoCommunityOtherListActivity with the entry's id from the adapter and the caId given at
 * construction. A cancel view dismisses the popup, and outside taps are consumed.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsMainGoCommunityAllPeopleBinding;
import com.melvanix.comrade.page.main.activity.GoCommunityOtherListActivity;
import com.melvanix.comrade.page.main.adapter.GoCommunityAllPeoplePopupAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherMapBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityAllPeoplePopup extends PopupWindow {

    private Context context;
    private PpwindowsMainGoCommunityAllPeopleBinding binding;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, which is
     * handed to the adapter as is.
     */
    private List<MainGoCommunityOtherMapBean.BodyBean> list = new ArrayList<MainGoCommunityOtherMapBean.BodyBean>();
    private final GoCommunityAllPeoplePopupAdapter adapter;

    /**
     * caId is captured by the adapter callback below, so the same value is sent for every entry
     * shown.
     */
    public GoCommunityAllPeoplePopup(Context context, List<MainGoCommunityOtherMapBean.BodyBean> mList, String caId) {
        super(context);
        this.context = context;
        list = mList;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_main_go_community_all_people, null, false);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // With VERTICAL orientation and reverseLayout false, entries run top to bottom in list
        // order.
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new GoCommunityAllPeoplePopupAdapter(context, list);
        binding.xRecycler.setAdapter(adapter);
        // The adapter reports an entry id. The popup stays open when the activity starts, so
        // dismissing is left to the cancel view or the caller.
        adapter.setCallBackListener(new GoCommunityAllPeoplePopupAdapter.OnCallBackListener() {
            @Override
            public void callBack(String id) {
                GoCommunityOtherListActivity.startActivity(context,id,caId);
            }
        });

        setBackgroundDrawable(new ColorDrawable());
        // The window is not focusable and outside touches are intercepted below, so the cancel
        // view is the popup's own way out.
        setFocusable(false);
        setOutsideTouchable(true);

        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

    }

}
