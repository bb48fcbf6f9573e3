/*
 * Presents the menu entries of a MyBean in a three-column grid plus an "all" view, and reports the
 * chosen id to a myPopupListener after closing itself. Grid taps pass the adapter's id, and the
 * all view passes the fixed id "0". Outside taps are consumed, so a choice or the back key closes
 * the popup.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsMyDynamicRecordingBinding;
import com.melvanix.comrade.page.me.adapter.MyDynamicRPopupAdapter;
import com.melvanix.comrade.page.me.bean.MyBean;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicRecordingPopup extends PopupWindow {

    private Context context;
    private PpwindowsMyDynamicRecordingBinding binding;
    /**
     * The constructor replaces this with the caller's list, which is passed to the adapter as is.
     */
    private List<MyBean.BodyBean.MenusBean> list = new ArrayList<MyBean.BodyBean.MenusBean>();
    private myPopupListener listener;

    private final MyDynamicRPopupAdapter adapter;

    public MyDynamicRecordingPopup(Context context, List<MyBean.BodyBean.MenusBean> list, myPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.list = list;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_my_dynamic_recording, null, false);
        binding.setClick(this);

        // Three columns per row; for example, seven entries fill rows of 3, 3 and 1.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MyDynamicRPopupAdapter(context, list);
        binding.recycler.setAdapter(adapter);
        // Dismisses before forwarding, the same as onMyClick, so the popup is closed by the time
        // the listener runs.
        adapter.setOnClickListener(new MyDynamicRPopupAdapter.onClickListener() {
            @Override
            public void clickBack(String id) {
                MyDynamicRecordingPopup.this.dismiss();
                listener.onSelectClick(id);
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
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

    /**
     * all_tv sends "0" in place of an entry id, so the listener can tell the "all" case apart only
     * by that value.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.all_tv:
                dismiss();
                listener.onSelectClick("0");
                break;
        }
    }

    /**
     * Receives either an adapter-supplied id or "0"; the listener is called without a null check.
     */
    public interface myPopupListener {
        void onSelectClick(String sub);
    }

}
