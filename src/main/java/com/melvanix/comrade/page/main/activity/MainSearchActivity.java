/*
 * Runs a search screen with a text box, a tabbed ViewPager of result fragments built from a
 * category list fetched from the server, and a hold-to-talk voice bar. Typing updates key and
 * switches the cancel button between closing the screen and posting a MainSearchFragmentEvent that
 * carries the key and the current tab position. Pressing the voice bar starts the asr EventManager
 * and releasing it stops it. Partial results keep the latest final segment in final_result, and a
 * successful finish event writes it into the search box, which then runs the TextWatcher like
 * typed input. A global layout listener compares the visible window height with the root height so
 * the voice bar shows only while the soft keyboard is up.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.ActivityMainSearchBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.MainSearchFragmentEvent;
import com.melvanix.comrade.page.main.adapter.FragmentSAdapter;
import com.melvanix.comrade.page.main.bean.MainSearchListBean;
import com.melvanix.comrade.page.main.fragment.MainSearchFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.InputUtils;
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

public class MainSearchActivity extends BaseActivity implements
        ResultCallBack, View.OnClickListener, View.OnTouchListener,
        EventListener {

    /**
     * One fragment per category, filled by setData in the same order as texts; the adapter is
     * given this same list instance.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private FragmentSAdapter viewPagerAdapter;


    /**
     * Categories from the list response, only ever appended to here; entry i supplies both the tab
     * title texts[i] and fragment i.
     */
    private List<MainSearchListBean.BodyBean> list = new ArrayList<>();
    private String[] texts;

    /**
     * Updated by onPageSelected and sent with every search event, so a search applies to the tab
     * currently shown.
     */
    private int position = 0;//当前界面所属位置

    private String key = "";//搜索内容的关键字
    /**
     * Mirrors whether the trimmed text is empty and decides in onClick whether the button closes
     * the screen or searches; it starts true to match the empty box.
     */
    private boolean isBack = true;


    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always differs from it and is evaluated.
     */
    private int usableHeightPrevious;

    /**
     * Written only by asr.partial events whose result_type is final_result, and read when
     * asr.finish reports success; it stays null until such a partial event arrives.
     */
    private String final_result; //百度语音识别处理结果


    private ActivityMainSearchBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Every other method reaches its views through binding, so it has to be assigned before
        // any of them run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_search);

    }

    @Override
    public void initView() {

        binding.cancelInput.setOnClickListener(this);

        //百度语音识别
        setBaiDuSpeech();

        //键盘弹出时调整布局并显示语音输入栏
        mChildOfContent = binding.allLayout.getChildAt(0);
        // This listener fires on every layout pass, not only on keyboard changes, which is why
        // possiblyResizeChildOfContent skips passes where the height has not changed.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit
                .addTextChangedListener(watcher);

        binding.bottomInputVoice.setOnTouchListener(this);
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this)});
    }


    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only input count as empty, e.g. "  " gives key "" and
            // keeps the button on cancel.
            key = s.toString().trim();
            if (key.equals("")) {
                isBack = true;
                binding.cancelInput.setText("取消");
            } else {
                isBack = false;
                binding.cancelInput.setText("搜索");
            }

        }
    };

    private EventManager asr;

    private void setBaiDuSpeech() {
        // The "asr" name selects speech recognition, and registering this activity sends every
        // engine callback to onEvent.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "";
        if (length > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, length);
        }
        // Only asr.partial and asr.finish change state; the other event names only extend logTxt.
        if (name.equals("asr.ready")) {
            // 引擎准备就绪，可以开始说话
            logTxt += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            // 检测到开始说话
            logTxt += "检测到用户的已经开始说话";
        } else if (name.equals("asr.end")) {
            // 检测到停止说话
            logTxt += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            // 临时识别结果
            logTxt += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            // Partial events arrive repeatedly while the user speaks, so final_result is refreshed
            // many times before the finish event.
            parseAsrPartialJsonData(params);

        } else if (name.equals("asr.finish")) {
            // 识别结束
            logTxt += "识别结束";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            // The finish event decides whether the collected final_result reaches the search box.
            parseAsrFinishJsonData(params);
        }
    }


    private void start() {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // below.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = null;
        event = "asr.start";

        // 设置识别参数
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);

       String json = null;
       // The map is serialized with org.json and sent as the parameter string of the asr.start
       // event.
       json = new JSONObject(params).toString();
       asr.send(event, json, null, 0, 0);
    }


    private void stop() {
        // Called from onTouch on ACTION_UP, pairing with the start() call made on ACTION_DOWN.
        asr.send("asr.stop", null, null, 0, 0);
    }


    private void parseAsrPartialJsonData(String data) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + data);
        AsrPartialJsonData jsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Only segments marked final_result are kept, and a later one replaces an earlier one
        // instead of being appended to it.
        if (resultType != null && resultType.equals("final_result")) {
            final_result = jsonData.getBest_result();

        }


    }


    private void parseAsrFinishJsonData(String data) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + data);
        AsrFinishJsonData jsonData = JSON.parseObject(data, AsrFinishJsonData.class);
        String desc = jsonData.getDesc();
        // Success is detected by an exact match on the desc text; any other desc, including null,
        // goes to the else branch and the search box is left unchanged.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            // setText fires the TextWatcher, so key, isBack and the button label update as if the
            // text had been typed; the user still has to press the button to search.
            binding.searchEdit.setText(final_result);

        } else {
            String errorCode = "\n错误码:" + jsonData.getError();
            String errorSubCode = "\n错误子码:" + jsonData.getDesc();
            String message = errorCode + errorSubCode;

        }

    }

    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 键盘监听自适应高度
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root height of 1920 with 1000 visible gives a difference of 920, which is
            // more than 480, so the voice bar is shown; 1800 visible gives 120, so it is hidden.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
                // keyboard probably just became hidden
            }
            mChildOfContent.requestLayout();
            // Remembering the height makes later layout passes at the same height do nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }


    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible display frame leaves out the area covered by the soft keyboard, so this
        // height shrinks while the keyboard is open.
        return (r.bottom - r.top);
    }

    
    public static void startActivity(Context context, boolean pattern) {
        Intent intent = new Intent();
        intent.putExtra("pattern", pattern);
        intent.setClass(context, StudySearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(boolean showDialog) { //获取搜索列表
        // Tag 1 routes the response to the category branch of onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/index/seachMenu", //搜索列表
                new RequestParams(this).getParams(),
                this, false, 1);

    }

    @Override
    public void onSuccess(String result, int tag) {
        if (tag == 1) {
            MainSearchListBean bean = JSON.parseObject(result, MainSearchListBean.class);
            // Any code other than "0" is ignored, leaving the screen without tabs.
            if (bean.getCode().equals("0")) {
                list.addAll(bean.getBody());
                setData();
            }
        }

    }

    private void setData() {
        texts = new String[list.size()];
        binding.atlOrderBar.setCustomTabView(R.layout.item_main_study_tob, R.id.custom_texts);
        for (int i = 0; i < list.size(); i++) {
            texts[i] = list.get(i).getName();
            // Each fragment is created with its category type turned into a string.
            fragmentList.add(MainSearchFragment.newInstance(String.valueOf(list.get(i).getType())));
        }
        binding.viewpager.setAdapter(viewPagerAdapter = new FragmentSAdapter(getSupportFragmentManager(), this, texts, fragmentList));
        //适配器实例化的同时添加数据
        binding.atlOrderBar.setViewPager(binding.viewpager);
        // Opens on the first tab without animation, which matches the initial value 0 of position.
        binding.viewpager.setCurrentItem(0, false);
        //设置初始选中项

        binding.atlOrderBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Assigns the outer field, which the parameter of the same name hides, so later
                // search events carry the selected tab.
                MainSearchActivity.this.position = position;
                binding.viewpager.setCurrentItem(position);

                // The selected tab is also stored in AppCache for code outside this activity.
                AppCache.getInstance().setMainSearchF(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onFailure(Request request, IOException e, int tag) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing down shows the shade, dims the label and starts recognition; lifting up
        // reverses all three and stops it.
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
                break;
            case android.view.MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_666666));
                stop();
                break;
        }
        // Returning false leaves the touch event unconsumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 发送取消事件
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_input: //取消或搜索
                // The keyboard is closed in both branches before closing the screen or searching.
                InputUtils.closeInputMethod(MainSearchActivity.this);
                if (isBack)
                    AppManager.getInstance().killActivity(MainSearchActivity.this);
                else {
                    // Sends the current keyword together with the selected tab index through the
                    // default EventBus.
                    EventBus.getDefault().post(
                            new MainSearchFragmentEvent(key, position));
                }

                break;
        }
    }
}
