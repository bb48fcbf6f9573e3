/*
 * Two private flags gate the deferred load: isPrepared is set when onCreateView returns the
 * binding's root, and isLoaded is set just before loadData is called; onDestroyView clears both.
 * onActivityCreated and setUserVisibleHint both call lazyLoad, so whichever of view creation and
 * visibility comes last triggers the load. EventBus registration spans onCreate to onDestroy,
 * which outlasts the view.
 */
package com.melvanix.comrade.page.main.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.base.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment of a ViewPager page that loads its data only once it is shown: loadData runs once per
 * created view, when the view exists and the page is the one the user sees. context is the
 * hosting activity. The fragment is registered with EventBus while it lives and receives
 * BaseEvent posts in onEvent.
 */
public abstract class IBaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context context;

    /**
     * 布局已创建
     */
    private boolean isPrepared;

    /**
     * 数据已加载
     */
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is unused: the subclass's binding creates the view, and only its root is
        // returned.
        View view = getLayoutResId(container).getRoot();
        isPrepared = true;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the page that was already visible before its view existed, where the earlier
        // setUserVisibleHint call found isPrepared false and did nothing.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            // Set before loadData, so a call arriving during the load sees isLoaded and skips.
            isLoaded = true;
            loadData();
        }
    }

    /**
     * 创建布局
     */
    public abstract ViewDataBinding getLayoutResId(ViewGroup container);

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 事件，子类按事件类名处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Clearing both flags means a rebuilt view loads again. For example, if the pager drops
        // page 0's view and later recreates it, loadData runs twice, once per view.
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
