/*
 * Gives fragments a fixed order of setup: the context is stored on attach, EventBus registration
 * happens once per instance in onCreate, and each view creation rebuilds the binding and runs
 * initView and initData(true). Registration lasts until onDestroy, across any number of view
 * recreations.
 */
package com.melvanix.comrade.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. The fragment inflates its binding in getLayoutResId; then
 * initView and initData(true) run. context is the hosting activity. The fragment is registered
 * with EventBus while it lives and receives BaseEvent posts in onEvent.
 */
public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity, available from onAttach on, so getLayoutResId, initView and
        // initData can all use it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            // Done in onCreate rather than onCreateView, so a recreated view does not register the
            // fragment again.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutResId(container).getRoot();
        initView(view);
        // Runs on every view creation, so data is loaded again each time the view is rebuilt, not
        // once per fragment.
        initData(true);
        return view;
    }

    /**
     * 创建布局
     */
    public abstract ViewDataBinding getLayoutResId(ViewGroup container);

    /**
     * 初始化控件
     */
    public abstract void initView(View view);

    /**
     * 加载数据，isShowDialog 为 true 时显示加载框
     */
    public abstract void initData(boolean isShowDialog);

    /**
     * 事件，子类按事件类名处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
