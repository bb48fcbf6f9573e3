/*
 * Shows public-column categories as a row of tabs over a swipeable pager, with a search box that
 * voice input can fill. initData requests the category list; onSuccess builds one
 * OpenColumnFragment per category and calls setViewPager, which links the pager to a grid of tabs.
 * Tapping a tab moves the pager and swiping recolors the tab, and both keep mType in step. A
 * layout listener compares the visible window height with the root height to show the voice button
 * only while the soft keyboard is up. Holding that button starts recognition and releasing it
 * stops it, and the final recognized text lands in the search box.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.melvanix.comrade.databinding.ActivityOpenColumnBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.OpenColumnSearchEvent;
import com.melvanix.comrade.page.main.adapter.OpenColumnAdapter;
import com.melvanix.comrade.page.main.bean.OpenColumnBean;
import com.melvanix.comrade.page.main.fragment.OpenColumnFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.baidu.bean.AsrFinishJsonData;
import com.melvanix.comrade.utils.baidu.bean.AsrPartialJsonData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 公开栏
 */

public class OpenColumnActivity extends BaseActivity implements EventListener, View.OnTouchListener, ResultCallBack {

    private ActivityOpenColumnBinding binding;
    /**
     * First child of allLayout, used to measure how much of the window is still visible.
     */
    private View mChildOfContent;
    /**
     * Last measured visible height; it starts at 0, so the first layout pass always runs the
     * keyboard check.
     */
    private int usableHeightPrevious;
    /**
     * Trimmed search text, kept current by watcher; it starts empty, so a search posted before
     * typing carries an empty key.
     */
    private String key = "";

    /*   百度语音识别  */
    private String final_result;
    /**
     * Recognition engine created in setBaiDuSpeech during intiLayout, so it exists before the
     * voice button can be touched; it is cancelled in onDestroy.
     */
    private EventManager asr;
    private OpenColumnAdapter adapter;

    /**
     * One fragment per category, in the same order as topList, so a tab position is also a pager
     * position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected page, set by both swipes and tab taps and sent with every search
     * event.
     */
    private int mType = 0;
    /**
     * Categories from the response that feed the tab adapter; each successful response appends to
     * it, just as it appends to fragmentList.
     */
    private List<OpenColumnBean.BodyBean> topList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OpenColumnActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_column);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OpenColumnActivity.this);
            }
        });
        setTitleName("公开栏");
        setBaiDuSpeech();
    }

    @Override
    public void initView() {
        mChildOfContent = binding.allLayout.getChildAt(0);
        // Every layout pass rechecks the visible height, which changes when the soft keyboard
        // opens or closes.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);
        // Typed text must pass the InputTools filter and is capped at 15 characters.
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted event carries the current key and the selected page index.
                EventBus.getDefault().post(new OpenColumnSearchEvent(key,mType));
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the height has changed, so the requestLayout below doesn't run again on
        // every layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height counts as an open keyboard. For
            // example, with a root height of 1920 the limit is 480: a visible height of 1000 gives
            // 920 and shows the voice button, while 1850 gives 70 and hides it.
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
        // Height of the visible window frame, which shrinks while the keyboard covers part of the
        // window.
        return (r.bottom - r.top);
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/openColumn/getOpenMenu", new RequestParams(this)
                .getOpenColumnParams(), this, flag, 1);
    }

    private void setBaiDuSpeech() {
        //初始化EventManager对象
        asr = EventManagerFactory.create(this, "asr");
        //注册自己的输出事件类
        asr.registerListener(this); //  EventListener 中 onEvent方法
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "";
        if (length > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, length);
        }
        if (name.equals("asr.ready")) {
            logTxt += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            logTxt += "检测到用户的已经开始说话";
        } else if (name.equals("asr.end")) {
            logTxt += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            logTxt += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            // Partial events can carry the final text, so parsing here keeps final_result current
            // before asr.finish arrives.
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            logTxt += "识别结束";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            // Finish only decides whether to copy the already stored final_result into the search
            // box.
            parseAsrFinishJsonData(params);
        }
    }

    private void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        //开始语音识别控制
        String event = "asr.start";
        // 普通话输入法模型
        params.put("pid", 1536);
        params.put("decoder", 0);
        // 不返回音频二进制数据
        params.put("accept-audio-data", false);
        // 不回调音量
        params.put("accept-audio-volume", false);
        // Options are serialised with org.json's JSONObject, imported here, to form the asr.start
        // params string.
        String json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);
    }

    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    private void parseAsrPartialJsonData(String data) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + data);
        AsrPartialJsonData jsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type(); //final result, partial result
        Log.d(TAG, "resultType:" + resultType);
        // Only a final_result overwrites the stored text, so intermediate guesses never reach the
        // search box; if none arrives, the value from an earlier recognition (or null) remains.
        if (resultType != null && resultType.equals("final_result")) {
            this.final_result = jsonData.getBest_result();
        }
    }

    private void parseAsrFinishJsonData(String data) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + data);
        AsrFinishJsonData jsonData = JSON.parseObject(data, AsrFinishJsonData.class);
        String desc = jsonData.getDesc();
        // Success is recognised by an exact match on the desc text; any other desc leaves the
        // search box unchanged.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        } else {
            String error = "\n错误码:" + jsonData.getError();
            String subError = "\n错误子码:" + jsonData.getDesc();
            String errResult = error + subError;
        }


    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing shows the shade and grays the hint text before starting recognition;
                // releasing hides the shade and stops it.
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
                break;
            case MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                stop();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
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
            // Trimming makes whitespace-only input count as empty, which hides the search button.
            key = s.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running when the page is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0); //release request
    }

    @Override
    public void onSuccess(String response, int flag) {
        switch (flag) {
            case 1:
                // fastjson's JSONObject is named in full because org.json's JSONObject is the one
                // imported here.
                OpenColumnBean bean = com.alibaba.fastjson.JSONObject.parseObject(response, OpenColumnBean.class);
                if (bean.getCode().equals("0")) {
                    if (bean.getBody() != null) {
                        topList.addAll(bean.getBody());
                        // Fragments are created in category order, each given that category's type
                        // and name.
                        for (int i = 0; i < bean.getBody().size(); i++) {
                            fragmentList.add(OpenColumnFragment.newInstance(bean.getBody().get(i).getType(), bean.getBody().get(i).getName()));
                        }
                    }
                    // Runs even when body is null, in which case the pager and tab grid start with
                    // whatever the lists already hold.
                    setViewPager(topList);
                } else {
                    ToastUtils.showToast(OpenColumnActivity.this, bean.getMsg());
                }
                break;
        }
    }

    private void setViewPager(List<OpenColumnBean.BodyBean> bean) {
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mType = position;
                // Recolors the tab that matches the page just selected.
                adapter.setColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // One grid column per category puts all tabs in a single row; max keeps the span count at
        // least 1 when no categories arrived, since GridLayoutManager rejects a span count below
        // 1.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, Math.max(1, fragmentList.size())));
        // The adapter is assigned only here, and onPageSelected uses it, so page changes depend on
        // setViewPager having run first.
        binding.recycler.setAdapter(adapter = new OpenColumnAdapter(this, bean));
        adapter.setOnClickListener(new OpenColumnAdapter.OnClickListener() {
            @Override
            public void OnClickBack(int position) {
                // A tab tap sets mType directly and moves the pager, and onPageSelected then
                // recolors the tapped tab.
                mType = position;
                binding.viewPager.setCurrentItem(position, true);
            }
        });
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
    }

    /**
     * Pages come straight from fragmentList, so the pager shows exactly the fragments built in
     * onSuccess, in the same order.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };
}
