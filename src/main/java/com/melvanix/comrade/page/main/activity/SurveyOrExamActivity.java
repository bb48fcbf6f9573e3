/*
 * Lists online surveys, votes or exams, chosen by the "type" extra, in a pull-to-refresh list that
 * loads pages of 10 from a JSON endpoint. Each response lands in onSuccess, which replaces or
 * extends mList and hands it to the adapter. The page counter is shared by refresh, load-more and
 * failure handling, and the search key comes from the edit box. A hold-to-talk voice button shows
 * only while the soft keyboard is up; pressing it starts the speech engine and releasing it stops
 * it. The last final speech result is then written into the search box.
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
import com.melvanix.comrade.databinding.ActivitySurveyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.SurveyOrExamAdapter;
import com.melvanix.comrade.page.main.bean.SurveyOrExamBean;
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
 * Registers itself as the list's loading listener, the voice button's touch listener, the HTTP
 * result callback and the speech event listener, so all those callbacks arrive on this one
 * instance.
 */
public class SurveyOrExamActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnTouchListener, ResultCallBack, EventListener {

    private ActivitySurveyBinding binding;
    private SurveyOrExamAdapter adapter;
    private SurveyOrExamBean mBean;
    /**
     * Starts at 1, rises by one on each load-more and drops back by one when that request fails,
     * so a retry asks for the same page again.
     */
    private int page = 1; // 页数
    /**
     * Kept equal to the trimmed search text by the watcher, so every request sends whatever is
     * typed or dictated at that moment.
     */
    private String key = "";// 搜索关键字
    /**
     * Holds every page loaded since the last page-1 response; the adapter is given this same list
     * each time.
     */
    private List<SurveyOrExamBean.BodyBean> mList = new ArrayList<>();
    private String type;//1为在线问卷，2为在线投票，3在线考试

    /**
     * The type string is read back in intiLayout, and any value other than "1" or "2" shows the
     * exam title and hint.
     */
    public static void startActivity(Context mContext, String type) {
        Intent mIntent = new Intent();
        mIntent.putExtra("type", type);
        mIntent.setClass(mContext, SurveyOrExamActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(SurveyOrExamActivity.this);
            }
        });
        // initView builds the adapter from this value and reads binding, so it depends on
        // intiLayout having run first.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitleName("在线问卷");
            binding.searchEdit.setHint("请输入您要搜索的关键词");
        } else if (type.equals("2")) {
            setTitleName("在线投票");
            binding.searchEdit.setHint("请输入您要搜索的关键词");
        } else {
            setTitleName("在线考试");
            binding.searchEdit.setHint("请输入您想搜索的考试");
        }
        // The speech engine must exist before the voice button is touched, because start, stop and
        // onDestroy all send through asr.
        setBaiDuSpeech();
    }


    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);//刷新样式
        binding.xRecycler.setLoadingMoreProgressStyle(2);//加载更多样式

        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);//设置刷新箭头
        binding.xRecycler.setLoadingListener(this);

        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SurveyOrExamAdapter(this, type);
        binding.xRecycler.setAdapter(adapter);

        // Every layout pass of the first child re-checks the visible window height to tell whether
        // the soft keyboard is showing.
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        binding.searchEdit.addTextChangedListener(watcher);
        binding.bottomInputVoice.setOnTouchListener(this);

        // The length filter caps the box at 15 characters, and it also trims text placed there by
        // speech recognition.
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});

        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from the first page using the current key; the true flag is passed on to
                // postJsonAsync unchanged.
                page = 1;
                initData(key, true);
            }
        });
    }

    /**
     * Does nothing until the visible height changes. If the root is 1920 px tall and only 1100 px
     * are visible, the difference of 820 exceeds 1920/4 = 480, so the keyboard is taken as open
     * and the voice button shown. At 1850 visible, the difference is 70 and the button is hidden.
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
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Starts at 0, so the first layout pass always runs the keyboard check.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;

    /**
     * Returns the height of the window area not covered by system UI or the keyboard.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    @Override
    public void initData(boolean isShowDialog) {
        // isShowDialog is ignored; every caller gets the current key and false for the rightNow
        // argument.
        initData(key, false);
    }

    private void initData(String key, boolean rightNow) {
        // The final 1 is a request id that comes back as pram in onSuccess, where only id 1 is
        // parsed.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/online/questionnaireList",
                new RequestParams(this).getOnlineQuestionParams(page + "", key, type), this, rightNow, 1);
    }


    /**
     * 监听语音按键
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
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
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    private EventManager asr;

    private void setBaiDuSpeech() {
        // 创建ASR实例
        asr = EventManagerFactory.create(this, "asr");
        // 注册自己的输出事件类
        asr.registerListener(this); //  EventListener 中 onEvent方法
    }

    /**
     * Written only by "final_result" partial events and read when recognition finishes; a session
     * with no final result leaves the previous value in place.
     */
    private String final_result;

    /**
     * 监听百度语音持续响应事件
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String result = "";
        if (length > 0 && data.length > 0) {
            result += ", 语义解析结果：" + new String(data, offset, length);
        }
        if (name.equals("asr.ready")) {
            // 引擎准备就绪，可以开始说话
            result += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            // 检测到用户的已经开始说话
            result += "检测到用户的已经开始说话";
        } else if (name.equals("asr.end")) {
            // 检测到用户的已经停止说话
            result += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            // 临时识别结果
            result += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            // Partial events carry JSON in params, and they are parsed here to capture the final
            // text before the finish event arrives.
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            // 识别结束， 最终识别结果或可能的错误
            result += "识别结束";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            // The finish event decides whether the stored final_result is copied into the search
            // box.
            parseAsrFinishJsonData(params);
        }
    }


    /**
     * 开始按
     */
    private void start() {
        // Builds the start parameters as a JSON object; these ask the engine not to return raw
        // audio data or volume callbacks.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = null;
        event = "asr.start";
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);
        String json = null;
        json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);

    }


    /**
     * 停止按
     */
    private void stop() {
        // Ends capture when the button is released, after which the engine delivers its remaining
        // partial and finish events.
        asr.send("asr.stop", null, null, 0, 0);
    }


    /**
     * 解析临时识别结果，保存最终结果
     */
    private void parseAsrPartialJsonData(String jsonData) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + jsonData);
        AsrPartialJsonData asrPartialData = JSON.parseObject(jsonData, AsrPartialJsonData.class);
        String result_type = asrPartialData.getResult_type();
        Log.d(TAG, "resultType:" + result_type);
        // Intermediate guesses are ignored; only a result marked final replaces final_result.
        if (result_type != null && result_type.equals("final_result")) {
            final_result = asrPartialData.getBest_result();
        }
    }

    private void parseAsrFinishJsonData(String jsonData) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + jsonData);
        AsrFinishJsonData asrFinishData = JSON.parseObject(jsonData, AsrFinishJsonData.class);
        String desc = asrFinishData.getDesc();
        String message = "";
        // Setting the text fires the watcher, which updates key and shows cancelInputLl, but no
        // search request is sent from here.
        if (null != desc && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        } else {
            String error = asrFinishData.getError();
            String errorDesc = asrFinishData.getDesc();
            String errorCode = "\n错误码:" + error;
            String errorSubCode = "\n错误子码:" + errorDesc;
            message = errorCode + errorSubCode;
        }

    }

    @Override
    public void onRefresh() {
        // A page-1 response clears mList in onSuccess, so a refresh replaces the list instead of
        // appending to it.
        page = 1;
        initData(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        // Reloads from the first page each time the activity returns to the foreground; the true
        // argument is ignored by initData(boolean).
        initData(true);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null && mBean.getBody() != null) {
            // A full page of 10 items means more may exist. A last page of, say, 7 items shows the
            // no-more toast and ends the loading state without a request.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    /**
     * 成功失败的回调
     */
    @Override
    public void onSuccess(String info, int pram) {
        // Both loading indicators are closed first, whichever action started the request.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (pram == 1) {
            mBean = JSON.parseObject(info, SurveyOrExamBean.class);
            // mBean is kept after parsing, so onLoadMore judges by the size of the most recent
            // page.
            if (mBean.getCode().equals("0")) {
                // Page 1 replaces the list; any later page is appended after the items already
                // shown.
                if (page == 1)
                    mList.clear();
                mList.addAll(mBean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int pram) {
        // Undoes the increment from onLoadMore, while page 1 stays at 1.
        if (page > 1)
            page--;
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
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
            // Whitespace-only input counts as empty, which hides cancelInputLl.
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
        // Cancels any recognition still running when the screen is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0); // 退出事件管理器
    }
}
