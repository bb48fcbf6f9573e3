/*
 * Gives every screen one start-up and tear-down sequence and a set of title-bar setters that
 * tolerate missing views. Each instance joins AppManager and EventBus when it is created, and
 * EventBus registration is paired with unregistration in onDestroy so that a destroyed screen
 * stops receiving posts.
 */
package com.melvanix.comrade.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.utils.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate runs intiLayout (the screen sets its content view there),
 * initView and initData(true); the title-bar helpers find the views that the screens' title bars
 * share (ll_back, tv_title_name, ll_right, iv_right_img, tv_right), so they work once the content
 * view is set. Every screen is registered with EventBus while it lives and receives BaseEvent
 * posts in onEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the runtime subclass's simple name, for example "MainActivity" rather than
     * "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracks the screen in AppManager from creation on; MainActivity's logout later ends
        // itself through the same AppManager.
        AppManager.getInstance().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps one instance from being registered twice, which EventBus rejects.
            // The base onEvent with @Subscribe means every subclass has a subscriber method, which
            // EventBus requires before it will register a class.
            EventBus.getDefault().register(this);
        }
        intiLayout();
        initView();
        initData(true);
    }

    /**
     * 设置布局
     */
    public abstract void intiLayout();

    /**
     * 初始化控件
     */
    public abstract void initView();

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

    /**
     * 标题栏返回
     */
    public void back(View.OnClickListener listener) {
        View view = findViewById(R.id.ll_back);
        // The null check lets a screen whose layout has no ll_back call this without a crash; the
        // call then does nothing.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 标题
     */
    public void setTitleName(String title) {
        TextView view = (TextView) findViewById(R.id.tv_title_name);
        if (view != null) {
            view.setText(title);
        }
    }

    /**
     * 标题栏右侧是否显示
     */
    public void rightIsGong(boolean isShow) {
        View view = findViewById(R.id.ll_right);
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 标题栏右侧图片
     */
    public void rightImg(int resId) {
        ImageView view = (ImageView) findViewById(R.id.iv_right_img);
        if (view != null) {
            // Setting the image also makes it visible, but unlike rightText it does not show the
            // ll_right container.
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 标题栏右侧文字
     */
    public void rightText(int color, String text, int size) {
        TextView view = (TextView) findViewById(R.id.tv_right);
        if (view != null) {
            view.setTextColor(color);
            view.setText(text);
            // The size is in sp, so 14 gives 14sp, scaled by the user's font setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            view.setVisibility(View.VISIBLE);
        }
        // Runs even when tv_right is missing, so ll_right is shown in either case.
        rightIsGong(true);
    }

    /**
     * 标题栏右侧点击
     */
    public void rightLinster(View.OnClickListener listener) {
        View view = findViewById(R.id.ll_right);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guard in onCreate, so unregister runs only for a registered instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
