/*
 * Lists branch members fetched from the server and filters them by a name keyword that is typed or
 * spoken. Typing updates key: an empty key reloads the full list at once, while a non-empty key
 * waits for the search button, and pull-to-refresh repeats the current query. Pressing the voice
 * button sends asr.start and releasing it sends asr.stop. A successful finish writes the
 * recognized text into the search box, which feeds the same watcher. A global layout listener
 * shows the voice button only while the keyboard takes a large share of the screen.
 */
package com.melvanix.comrade.page.me.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyPartyMemberBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.me.adapter.MyPartyMemberAdapter;
import com.melvanix.comrade.page.me.bean.MyAskCommunistBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.baidu.bean.AsrFinishJsonData;
import com.melvanix.comrade.utils.baidu.bean.AsrPartialJsonData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 查看支部成员：本支部党员列表，可按姓名搜索（输入或按住说话），点击进入他人电子党证
 */
public class MyPartyMemberActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, EventListener, View.OnTouchListener {

    private ActivityMyPartyMemberBinding binding;
    private MyPartyMemberAdapter adapter;
    /**
     * Owned by the activity and refilled in place on each successful load; the same instance is
     * passed to the adapter every time.
     */
    private List<MyAskCommunistBean.BodyBean> mList = new ArrayList<>();
    /**
     * Current trimmed search keyword, passed to getAskCommunistParams on every request, including
     * refreshes.
     */
    private String key = "";
    /**
     * Created in intiLayout; start, stop and onDestroy all send to it, so it must exist before the
     * voice button is touched.
     */
    private EventManager asr;
    /**
     * Last final text taken from an asr.partial event; it is only overwritten, never cleared, and
     * is read when asr.finish reports success.
     */
    private String final_result;
    /**
     * Visible height from the previous layout pass; it starts at 0, so the first pass always runs
     * the keyboard check.
     */
    private int usableHeightPrevious;
    /**
     * First child of allLayout, used both to measure the visible frame and to reach the root
     * view's height.
     */
    private View mChildOfContent;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyPartyMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_party_member);
        //初始化百度语音识别
        setBaiDuSpeech();
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyPartyMemberActivity.this);
            }
        });
        setTitleName("支部成员");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        // 成员列表一次返回全部，不分页
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new MyPartyMemberAdapter(this));

        mChildOfContent = binding.allLayout.getChildAt(0);
        // Fires on every layout pass, including when the keyboard opens or closes.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);
        // Input passes through the InputTools filter and is capped at 15 characters, so longer
        // pasted text is cut to 15.
        binding.searchEdit.setFilters(new InputFilter[]{
                InputTools.getFilter(this), new InputFilter.LengthFilter(15)
        });
        // 搜索
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit search shows the loading dialog, unlike refresh and clearing, which
                // pass false.
                initData(true);
            }
        });
    }

    @Override
    public void initData(boolean isShowDialog) {
        // Every request uses flag 1, which onSuccess checks before parsing the member list.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/askZheng/askCommunist",
                new RequestParams(this).getAskCommunistParams(key), this, isShowDialog, 1);
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both indicators stop before the flag check, so they end even for an unknown flag.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {
            MyAskCommunistBean bean = JSON.parseObject(response, MyAskCommunistBean.class);
            // Only code "0" replaces the list; any other code keeps the previous members on screen
            // and shows msg.
            if (bean.getCode().equals("0")) {
                // Clearing and then calling addAll keeps the same list object rather than
                // replacing it.
                mList.clear();
                mList.addAll(bean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // On a network failure only the indicators stop; the current list stays unchanged.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Load more is disabled in initView; this only ends the indicator if it fires anyway.
        binding.xRecycler.loadMoreComplete();
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so input of only spaces counts as empty; for example, "  " hides the button
            // and reloads everyone.
            key = s.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
                // 清空关键字后显示全部成员
                initData(false);
            } else {
                // A non-empty key shows the search button but sends no query until that button is
                // clicked.
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    // 键盘弹出时显示语音输入按钮，收起时隐藏
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Runs only when the visible height changed since the last pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Keyboard test: a loss of more than a quarter of the root height counts as open. For
            // example, root 1920 and visible 1000 give 920 > 480, so the voice button shows;
            // visible 1800 gives 120, so it hides.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible display frame, which shrinks while the keyboard covers
        // part of the window.
        return (r.bottom - r.top);
    }

    private void setBaiDuSpeech() {
        asr = EventManagerFactory.create(this, "asr");
        // This activity is the listener, so every speech event arrives in onEvent(String, ...).
        asr.registerListener(this);
    }

    /**
     * 语音识别回调：asr.partial 记下最终结果，asr.finish 成功时填入搜索框
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (name.equals("asr.partial")) {
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            Log.d(TAG, "Result Params:" + params);
            parseAsrFinishJsonData(params);
        }
    }

    // 发送开始事件
    private void start() {
        // LinkedHashMap keeps the keys in insertion order in the JSON text sent with asr.start.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);
        asr.send("asr.start", new JSONObject(params).toString(), null, 0, 0);
    }

    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    private void parseAsrPartialJsonData(String data) {
        AsrPartialJsonData jsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        // Only final_result partials are kept; intermediate partials are ignored, and a null
        // result_type is skipped.
        if (resultType != null && resultType.equals("final_result")) {
            final_result = jsonData.getBest_result();
        }
    }

    private void parseAsrFinishJsonData(String data) {
        AsrFinishJsonData jsonData = JSON.parseObject(data, AsrFinishJsonData.class);
        String desc = jsonData.getDesc();
        // Only the exact success desc fills the box. setText then triggers the watcher, so key
        // updates and the search button appears, without a query being sent.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press shows the shade and starts recognition; a release hides it and stops. Any other
        // action, cancel included, falls to default and changes nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
                break;
            case MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                stop();
                break;
            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the view's own onTouchEvent also
        // receives it.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running when the activity is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
