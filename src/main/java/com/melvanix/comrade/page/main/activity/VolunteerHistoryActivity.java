/*
 * Shows a paged list of past volunteer services and lets the user filter it by a typed or spoken
 * keyword. The history request and the keyword search both post the current page number and return
 * through onSuccess with request flag 1. onSuccess replaces the rows on page 1 and appends them on
 * later pages. onLoadMore uses the searching flag to pick which request to repeat. A layout
 * listener shows the hold-to-talk bar when the visible window height shrinks enough, as it does
 * when the soft keyboard opens. Holding the bar runs speech recognition, and its final text is
 * written into the search box, whose watcher stores it as key.
 */
package com.melvanix.comrade.page.main.activity;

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
import com.melvanix.comrade.databinding.ActivityVolunteerHistoryBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerProjectAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerHistoryBean;
import com.melvanix.comrade.page.main.bean.VolunteerServersBean;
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
 * Acts as the list's refresh and load-more listener, the HTTP result callback, the speech event
 * listener and the touch handler for the talk bar, so all of these report back to this one
 * instance.
 */
public class VolunteerHistoryActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, EventListener, View.OnTouchListener {

    private ActivityVolunteerHistoryBinding binding;
    /**
     * Trimmed search text, rewritten by the watcher on every edit, including text set from speech;
     * starts empty and goes to the adapter with each list update.
     */
    private String key = "";
    /**
     * 1-based page sent with each request; onLoadMore raises it before asking and onFailure lowers
     * it again.
     */
    private int page = 1;
    /**
     * Decides which endpoint onLoadMore pages: set by the search button, cleared by
     * pull-to-refresh.
     */
    private boolean searching = false;
    /**
     * Rows gathered across pages; the same list object is handed to the adapter on every success.
     */
    private List<VolunteerServersBean> mList = new ArrayList<>();
    private VolunteerProjectAdapter adapter;
    /**
     * Last parsed response; onLoadMore reads its body size to decide whether another page may
     * exist.
     */
    private VolunteerHistoryBean bean;
    private EventManager asr;
    /**
     * Latest text whose partial result type was final_result, kept until the finish event copies
     * it into the search box.
     */
    private String final_result;
    /**
     * Visible height from the previous layout check; it starts at 0, so the first layout pass
     * always runs the keyboard test.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;

    public static void startActivity(Context context) {
        Intent startIntent = new Intent();
        startIntent.setClass(context, VolunteerHistoryActivity.class);
        context.startActivity(startIntent);
    }

    @Override
    public void intiLayout() {
        // The binding is created here, and initView and every callback read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_history);
        //初始化百度语音识别
        setBaiDuSpeech();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerHistoryActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is stored as it is attached so onSuccess can push rows into it.
        binding.xRecycler.setAdapter(adapter = new VolunteerProjectAdapter(this, "1"));
        mChildOfContent = binding.allLayout.getChildAt(0);//获取最外层布局
        // Runs on every layout pass of the outer view, so opening or closing the keyboard re-runs
        // the height check.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);
        // Input passes the InputTools filter and is capped at 15 characters.
        binding.searchEdit.setFilters(new InputFilter[]{
                InputTools.getFilter(this), new InputFilter.LengthFilter(15)
        });
        // Starts a new search from page 1 with the key the watcher last stored, and sets searching
        // so that later load-more requests page the search results.
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                searching = true;
                searchData(true);
            }
        });
    }

    @Override
    public void initData(boolean flag) {
        // Asks for page `page` of the history; the trailing 1 is the flag that onSuccess switches
        // on.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/volunteer/historyServerList", new RequestParams(this).getVolunteerHistorySearchListParams(String.valueOf(page)), this, flag, 1);
    }

    public void searchData(boolean flag) {
        // Uses the same callback and flag as initData, so both responses share one parsing path.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/volunteer/searchAll", new RequestParams(this).getVolunteerSearchAllParams(String.valueOf(page), key), this, flag, 1);
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped whatever started the request, because one callback serves
        // refresh, load-more and search.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        switch (flag) {
            case 1:
                // A code of "0" is the only value treated as success; any other code shows the
                // server's message.
                bean = JSON.parseObject(response, VolunteerHistoryBean.class);
                if (bean.getCode().equals("0")) {
                    // Rows are cleared only inside this non-null check, so a null body leaves the
                    // shown rows unchanged. Example: page 2 with 10 rows adds to the first 10,
                    // giving 20.
                    if (bean.getBody() != null) {
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getBody());
                        adapter.setList(mList, key);
                    }
                } else {
                    ToastUtils.showToast(this, bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page again.
        // Example: page raised to 3 fails, returns to 2, and the next load-more asks for 3 again;
        // page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Goes back to the unfiltered history from page 1; key is left as it is.
        page = 1;
        searching = false;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Only a full page of 10 leads to another request. Example: 7 rows means the last
            // page, so the toast shows; if the last page holds exactly 10, one more request is
            // sent and its shorter body ends paging.
            if (bean.getBody().size() == 10) {
                page++;
                if (searching) {
                    searchData(false);
                } else {
                    initData(false);
                }
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // With no response yet there is nothing to page, so only the spinner is stopped.
            binding.xRecycler.loadMoreComplete();
        }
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
            // cancelInputLl is visible only while the trimmed text is non-empty.
            key = s.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Compares the root view height with the visible frame height. Example: root 2000 and visible
     * 1200 give a difference of 800, which is above 2000 / 4 = 500, so the bar shows; visible 1950
     * gives 50, so it hides.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout();
            // Saving the height skips the check until the visible height changes again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        // The visible display frame leaves out screen area covered by the keyboard and system
        // bars, so its height drops when the keyboard opens.
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void setBaiDuSpeech() {
        // Creates the recognizer's event manager and registers this activity, so onEvent receives
        // its events.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
    }

    /**
     * @param {name}
     * @param {params} 识别结果
     * @param {data}   识别数据
     * @param {offset} 偏移量
     * @param {length} 大小
     *                 asr.ready（引擎就绪，可以说话）
     *                 asr.begin（检测到用户的已经开始说话）
     *                 asr.end（检测到用户的已经停止说话）
     *                 asr.partial（临时识别结果）
     *                 asr.finish（识别结束，得到最终结果）
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "";
        // The data bytes are turned into text only when a positive length is given.
        if (length > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, length);
        }
        if (name.equals("asr.ready")) {
            //引擎准备就绪，可以开始说话
            logTxt += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            //检测到用户开始说话
            logTxt += "检测到用户的已经开始说话";

        } else if (name.equals("asr.end")) {
            //检测到用户停止说话
            logTxt += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            logTxt += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            // Only partial and finish events lead to parsing; the other branches only add to the
            // local text.
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            logTxt += "识别结束";
            //识别结束结果
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            parseAsrFinishJsonData(params);
        }
    }

    // 发送开始事件
    private void start() {
        // Builds the start parameters in insertion order as a JSON object and sends them with
        // asr.start; the two accept-audio flags are sent as false.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = null;
        // 设置识别事件
        event = "asr.start";

        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);

        String json = null;
        json = new JSONObject(params).toString();
        // 发送自定义参数
        asr.send(event, json, null, 0, 0);

    }

    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * 解析临时识别结果
     */
    private void parseAsrPartialJsonData(String data) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + data);
        // Only partial results typed final_result are kept, so final_result holds the most recent
        // final text.
        AsrPartialJsonData jsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        if (resultType != null && resultType.equals("final_result")) {
            final_result = jsonData.getBest_result();
        }
    }

    /**
     * 解析识完成的结果
     */
    private void parseAsrFinishJsonData(String data) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + data);
        AsrFinishJsonData jsonData = JSON.parseObject(data, AsrFinishJsonData.class);
        String msg = "";
        String desc = jsonData.getDesc();
        // Success needs this exact description. Setting the text fires the watcher and updates
        // key, but does not start a search; the search button does that.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        } else {
            //错误情况下desc是错误描述
            //错误码字段
            String error = "\n错误码:" + jsonData.getError();
            //错误描述字段
            String subError = "\n错误子码:" + jsonData.getDesc();
            // On failure the error code and description are joined into msg.
            msg += error + subError + "\n";
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press shows the shade, greys the label and starts recognition; lift hides the shade and
        // sends stop. Other actions change nothing.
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
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running after the screen is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
