/*
 * Shows the recommended volunteer services as a paged list with a keyword search that the user can
 * type or speak, and links to the sign-up, ranking and my-services screens. The recommended-list
 * request and the search request both return through onSuccess with flag 1. onSuccess replaces the
 * rows on page 1 and appends them on later pages. onLoadMore repeats whichever request the
 * searching flag selects. Pull-to-refresh clears the keyword and goes back to the recommended
 * list. A layout listener shows the hold-to-talk bar when the keyboard shrinks the visible area.
 * The recognized text goes into the search box, whose watcher swaps the right-hand entry for
 * cancelInputLl.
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
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerListAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerListBean;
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
 * 志愿服务列表界面
 * 支持语音搜索
 */
public class VolunteerListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, EventListener, View.OnTouchListener {

    /**
     * Created in intiLayout and read by initView and every callback.
     */
    private ActivityVolunteerListBinding binding;
    /**
     * 1-based page sent with each request; onLoadMore raises it and onFailure takes the raise
     * back.
     */
    private int page = 1;//默认第一页
    /**
     * Rows gathered across pages; the same list object goes to the adapter on every success.
     */
    private List<VolunteerListBean.BodyBean> mList = new ArrayList<>();
    private VolunteerListAdapter adapter;
    /**
     * Trimmed search text, sent with searchData and passed to the adapter; pull-to-refresh resets
     * it to empty.
     */
    private String key = "";
    /**
     * True after a search is started and false after a refresh; defaults to false, so the first
     * load-more pages the recommended list.
     */
    private boolean searching;
    /**
     * onLoadMore reads the size of this last response's body to decide whether to ask for more.
     */
    private VolunteerListBean bean;//列表的填充数据
    private EventManager asr;
    /**
     * Latest final_result text from a partial event, copied into the search box when recognition
     * finishes.
     */
    private String final_result;
    /**
     * Previous visible height; starting at 0 makes the first layout pass run the keyboard test.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;

    public static void startActivity(Context context) {
        Intent startIntent = new Intent();
        startIntent.setClass(context, VolunteerListActivity.class);
        context.startActivity(startIntent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_list);
        setBaiDuSpeech();
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is stored as it is attached so onSuccess can push rows into it.
        binding.xRecycler.setAdapter(adapter = new VolunteerListAdapter(this));
        mChildOfContent = binding.allLayout.getChildAt(0);//获取最外层布局
        // Runs on every layout pass, so the talk bar follows the keyboard opening and closing.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);
        //输入长度和表情的过滤
        binding.searchEdit.setFilters(new InputFilter[]{
                InputTools.getFilter(this), new InputFilter.LengthFilter(15)
        });
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the box here instead of relying only on the watcher, then starts the
                // search from page 1 and marks searching so load-more pages the results.
                key = binding.searchEdit.getText().toString().trim();
                searching = true;
                page = 1;
                searchData(true);
            }
        });
        //我要志愿
        binding.llVolunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both AppCache values are reset to 0 before the sign-up screen opens.
                AppCache.getInstance().setVolunteerTime(0);
                AppCache.getInstance().setVolunteerType(0);
                VolunteerProjectActivity.startActivity(VolunteerListActivity.this);
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerListActivity.this);
            }
        });
        binding.llRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VolunteerRankingActivity.startActivity(VolunteerListActivity.this);
            }
        });
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VolunteerMyServerActivity.startActivity(VolunteerListActivity.this);
            }
        });
    }

    @Override
    public void initData(boolean flag) {
        // Asks for page `page` of the recommended list; the trailing 1 is the flag onSuccess
        // switches on.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/volunteer/recommendList", new RequestParams(this).getVolunteerRecommendListParams(String.valueOf(page)), this, flag, 1);
    }

    private void searchData(boolean flag) {
        // Same callback and flag as initData, so search results are parsed the same way.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/volunteer/searchAll", new RequestParams(this).getVolunteerSearchAllParams(String.valueOf(page), key), this, flag, 1);
    }

    @Override
    public void onRefresh() {
        // Clears the keyword and the search mode, then reloads the recommended list from page 1;
        // the search box text itself is not cleared.
        key = "";
        searching = false;
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Only a full page of 10 allows another request. Load-more pages the search results
            // after a search and the recommended list otherwise.
            if (bean.getBody().size() == 10) {
                page++;
                if (searching) {
                    searchData(false);
                } else {
                    initData(false);
                }
            } else {
                ToastUtils.showToast(VolunteerListActivity.this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // With no response yet there is nothing to page, so only the spinner is stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped because one callback serves refresh, load-more and search.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (flag) {
            case 1:
                bean = JSON.parseObject(response, VolunteerListBean.class);
                // A code of "0" is the only success value; any other code shows the server's
                // message.
                if (bean.getCode().equals("0")) {
                    // On page 1 the rows are cleared before the null check, so a page-1 response
                    // with no body empties the list. Later pages append. Example: 10 rows on page
                    // 1 plus 10 on page 2 gives 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (bean.getBody() != null) {
                        mList.addAll(bean.getBody());
                    }
                    // The adapter is refreshed even when the body was null.
                    adapter.setList(mList, key);
                } else {
                    ToastUtils.showToast(this, bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Takes back the raise from onLoadMore so the next load-more retries the same page.
        // Example: page raised to 4 fails, goes back to 3, and the next attempt asks for 4 again;
        // page 1 stays 1.
        if (page > 1) {
            page--;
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
            // Empty text shows llRight and hides cancelInputLl; any text does the reverse, so only
            // one of the two is visible at a time.
            key = s.toString().trim();
            if (key.equals("")) {
                binding.llRight.setVisibility(View.VISIBLE);
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.llRight.setVisibility(View.GONE);
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Example: root 1920 and visible 1100 give a difference of 820, which is above 1920 / 4 = 480,
     * so the talk bar shows; visible 1880 gives 40, so it hides.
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
            // Saving the height skips further work until the visible height changes again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        // The visible display frame shrinks when the keyboard covers part of the window, so its
        // height tracks the keyboard.
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void setBaiDuSpeech() {
        // Registers this activity as the listener of a new recognizer, which sends every event to
        // onEvent.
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
        // The byte payload is read only when a positive length is given.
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
            // Only partial and finish events lead to parsing; the other branches only build local
            // text.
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
        // Insertion order is kept when the map becomes a JSON object for asr.start; the two
        // accept-audio flags are false.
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
        // Sent when the finger lifts from the talk bar.
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * 解析临时识别结果
     */
    private void parseAsrPartialJsonData(String data) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + data);
        AsrPartialJsonData jsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Other result types are skipped, so only text marked final_result is kept for the finish
        // event.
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
        // Only this exact description counts as success. setText fires the watcher, which updates
        // key and shows cancelInputLl, but the search still waits for a tap.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        } else {
            //错误情况下desc是错误描述
            //错误码字段
            String error = "\n错误码:" + jsonData.getError();
            //错误描述字段
            String subError = "\n错误子码:" + jsonData.getDesc();
            // On failure the code and description are joined into msg.
            msg += error + subError + "\n";
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press shows the shade, greys the label and starts recognition; lift hides the shade and
        // sends stop.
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
        // Cancels any recognition still in progress once the screen is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
