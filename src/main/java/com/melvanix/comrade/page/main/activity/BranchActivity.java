/*
 * Hosts two tabs, a political page and a building page, in a ViewPager with one shared search box.
 * The selected tab is tracked in type and the typed keyword in key. Tapping cancelInputLl posts
 * key over EventBus, wrapped in the event class of the current tab's fragment. A global-layout
 * listener detects the soft keyboard and shows a hold-to-talk voice button while the keyboard is
 * up. Pressing that button starts Baidu speech recognition and releasing it stops it. Partial
 * results store the final text, and a successful finish event writes that text into the search
 * box.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.melvanix.comrade.databinding.ActivityBranchBinding;
import com.melvanix.comrade.page.event.BranchBuildingFragmentEvent;
import com.melvanix.comrade.page.event.BranchPoliticalFragmentEvent;
import com.melvanix.comrade.page.main.fragment.BranchBuildingFragment;
import com.melvanix.comrade.page.main.fragment.BranchPoliticalFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.baidu.bean.AsrFinishJsonData;
import com.melvanix.comrade.utils.baidu.bean.AsrPartialJsonData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BranchActivity extends BaseActivity implements EventListener, View.OnTouchListener {

    private ActivityBranchBinding binding;
    /**
     * 0 means the political tab and 1 the building tab. It is kept in step with the pager by
     * onPageSelected and by myOnClick, through setOrganization and setBuilding.
     */
    private int type = 0;
    /**
     * Holds the trimmed search text. It is written only by the watcher's afterTextChanged.
     */
    private String key = "";
    /**
     * List order is page order: index 0 is the political fragment and index 1 the building
     * fragment, matching the values of type.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BranchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(BranchActivity.this);
            }
        });
        setTitleName("支部堡垒");
        fragmentList.add(BranchPoliticalFragment.newInstance());
        fragmentList.add(BranchBuildingFragment.newInstance());
        // The recognizer is created here, so asr already exists when the voice button is touched
        // and when onDestroy sends cancel.
        setBaiDuSpeech();

    }

    @Override
    public void initView() {
        // pagerAdapter is a field initializer, so it already exists when initView runs.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the building tab.
                if (position == 0) {
                    type = 0;
                    setOrganization();
                } else {
                    type = 1;
                    setBuilding();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // The first child of allLayout is the view whose visible frame is measured to detect the
        // keyboard.
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);
        // Search input passes through the InputTools filter and is capped at 15 characters.
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});

        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row is visible only while key is non-empty. So the event carries the
                // current keyword, sent only to the fragment of the visible tab.
                if (type == 0) {
                    EventBus.getDefault().post(new BranchPoliticalFragmentEvent(key));
                } else if (type == 1) {
                    EventBus.getDefault().post(new BranchBuildingFragmentEvent(key));
                }
            }
        });

    }

    @Override
    public void initData(boolean isRefresh) {

    }


    public void myOnClick(View v) {
        switch (v.getId()) {
            case R.id.one_ll:
                // Tab styling is also applied directly here. onPageSelected fires only when the
                // page actually changes, so re-tapping the current tab relies on this call.
                binding.viewPager.setCurrentItem(0, false);
                setOrganization();
                break;
            case R.id.two_ll:
                binding.viewPager.setCurrentItem(1, false);
                setBuilding();
                break;
        }
    }

    /**
     * getItem returns the instances stored in fragmentList rather than creating new ones.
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


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only input count as empty, which hides the cancel row.
            key = s.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Sets type as well, so the hint, the colours and the target of the cancel event always agree.
     */
    private void setOrganization() {
        type = 0;
        binding.searchEdit.setHint("请输入您想查看的其他组织关键字");
        binding.oneTv.setTextColor(getResources().getColor(R.color.color_ec4039));
        binding.twoTv.setTextColor(getResources().getColor(R.color.color_000000));

        binding.oneV.setBackgroundResource(R.color.color_ec4039);
        binding.twoV.setBackgroundResource(R.color.color_f2f2f2);
    }

    private void setBuilding() {
        type = 1;
        binding.searchEdit.setHint("请输入您要搜索的关键词");
        binding.oneTv.setTextColor(getResources().getColor(R.color.color_000000));
        binding.twoTv.setTextColor(getResources().getColor(R.color.color_ec4039));

        binding.oneV.setBackgroundResource(R.color.color_f2f2f2);
        binding.twoV.setBackgroundResource(R.color.color_ec4039);
    }

    /**
     * Starts at 0, so the first layout pass always runs the keyboard check.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;

    // 键盘弹出时显示语音输入按钮，收起时隐藏
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Work is skipped when the visible height has not changed since the last layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as open when more than a quarter of the root height is hidden.
            // For example, with a root of 1920 and a visible height of 1100, the difference of 820
            // exceeds 480, so the button is shown; with a visible height of 1850, the difference
            // of 70 hides it.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout(); //请求重新布局
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the height of the visible window frame, which shrinks while the soft keyboard
        // covers part of the window.
        return (r.bottom - r.top);
    }

    // ================== 集成百度语音开始 ================
    private EventManager asr;


    private void setBaiDuSpeech() {
        // Registering this activity routes every recognizer callback to onEvent.
        asr = EventManagerFactory.create(this, "asr");// 初始化EventManager对象
        asr.registerListener(this); //  注册自己的输出事件类
    }

    /**
     * EventListener 回调方法
     *
     * @param name    回调事件名
     * @param params  json格式的参数
     * @param data    二进制数据
     * @param offset  data的起始位置
     * @param dataLen data长度
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int dataLen) {
        String logTxt = "";  //记录回调的所有事件输出信息
        // Any binary payload is added only to the log text.
        if (dataLen > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, dataLen);
        }

        // Of these events, only asr.partial and asr.finish change state; the others just add to
        // the log text.
        if (name.equals("asr.ready")) {
            //引擎准备就绪，可以开始说话
            logTxt += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            //检测到用户的已经开始说话
            logTxt += "检测到用户的已经开始说话";

        } else if (name.equals("asr.end")) {
            //检测到用户的已经停止说话
            logTxt += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            //临时识别结果
            logTxt += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }

            // Partial results are parsed to capture the best final text before the finish event
            // arrives.
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            //识别结束，最终识别结果或可能的错误
            logTxt += "识别结束";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);

            // The finish event decides whether the captured text goes into the search box.
            parseAsrFinishJsonData(params);
        }
    }

    // 发送开始事件开始识别
    private void start() {
        // A LinkedHashMap keeps the parameters in insertion order when they are turned into the
        // JSON string sent with asr.start.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = "asr.start";

        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);
        String json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);
    }

    // 发送停止事件停止录音
    private void stop() {
        // Stop ends recording only; the outcome arrives later through asr.finish in onEvent.
        asr.send("asr.stop", null, null, 0, 0);

    }
    // ================== 集成百度语音结束 ================

    // ================== 解析Json开始 ================

    private String final_result;

    /**
     * parseAsrPartialJsonData()和parseAsrFinishJsonData()解析Json
     * <p>
     * 在ASR_PARTIAL中记录最终结果，在ASR_FINISH成功时把它填入搜索框
     */
    private void parseAsrPartialJsonData(String jsonStr) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + jsonStr);
        final AsrPartialJsonData jsonData = JSON.parseObject(jsonStr, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Only partials whose type is "final_result" are stored; intermediate guesses are ignored.
        if (resultType != null && resultType.equals("final_result")) {
            final_result = jsonData.getBest_result();
        }
    }


    private void parseAsrFinishJsonData(String jsonStr) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + jsonStr);
        final AsrFinishJsonData jsonData = JSON.parseObject(jsonStr, AsrFinishJsonData.class);
        String desc = jsonData.getDesc();
        // Success is judged by an exact match on the desc string. Setting the text fires the
        // watcher, which updates key and shows the cancel row.
        if (desc != null && desc.equals("Speech Recognize success.")) {

            binding.searchEdit.setText(final_result);

        } else {
            // 识别错误
            String error = "\n错误码:" + jsonData.getError();
            String subErr = "\n错误子码:" + jsonData.getDesc();
            String errMsg = error + subErr;
        }
    }

    // ================== 解析Json结束 ================

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing down shows the shade and starts recognition; lifting up hides the shade and
        // stops it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
            }
            break;
            case MotionEvent.ACTION_UP: {
                binding.viewShade.setVisibility(View.GONE);
                stop();
            }
            break;
        }
        // Returning false leaves the view's own touch handling in place, so ACTION_UP reaches this
        // listener only if the view takes the gesture.
        return false;
    }

    //销毁集成
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消识别
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
