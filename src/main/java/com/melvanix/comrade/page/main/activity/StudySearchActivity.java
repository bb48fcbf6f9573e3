/*
 * Shows a study search screen that starts with a hotspot list and switches to paged keyword
 * results once the user searches. Input comes from the edit box or from push-to-talk speech
 * recognition. Both server requests report to onSuccess and onFailure, and the task id tells them
 * apart: 1 is hotspots, shown in a grid, and 2 is search results, shown in a pull-to-refresh list.
 * The TextWatcher keeps key and isBack in step with the edit box, and refresh, load-more and the
 * cancel/search button all read them. A layout listener shows the voice bar only while the soft
 * keyboard takes up the screen. The light or dark colours come from an intent extra.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivitySearchBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.StudySearchCAdapter;
import com.melvanix.comrade.page.main.adapter.StudySearchRAdapter;
import com.melvanix.comrade.page.main.bean.StudySearchContentBean;
import com.melvanix.comrade.page.main.bean.StudySearchHotspotBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.InputUtils;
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
 * 学习搜索页
 */
public class StudySearchActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener, View.OnClickListener, View.OnTouchListener, EventListener {

    private ActivitySearchBinding binding;
    private StudySearchCAdapter mContentAdapter;
    private StudySearchRAdapter mResultAdapter;
    /**
     * Accumulated search results across pages. A page-1 response clears it and every successful
     * response appends to it, so the adapter always receives the whole list so far.
     */
    private List<StudySearchContentBean.BodyBean> mCList = new ArrayList<>();
    /**
     * One-based page sent with each search request. It is raised before a load-more request and
     * lowered again if that request fails, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Latest search response. onLoadMore uses its body size to decide whether another page may
     * exist.
     */
    private StudySearchContentBean mCBean;
    /**
     * Replaced in initView by the "pattern" extra, which defaults to false. True selects the light
     * colour set, both here and in both adapters.
     */
    private boolean mPattern = true;
    /**
     * True while the trimmed search text is empty. It decides whether the cancel/search button
     * closes the screen or runs a search.
     */
    private boolean isBack = true;
    /**
     * Trimmed contents of the edit box, written by the watcher after every change. An empty value
     * makes refresh reload hotspots instead of searching.
     */
    private String key = "";
    private EventManager asr;
    /**
     * Best result from the last partial event whose result_type is final_result. It is copied into
     * the edit box only when the finish event reports success.
     */
    private String final_result;
    /**
     * First child of allLayout, used to measure the visible window height and detect the keyboard.
     */
    private View mChildOfContent;
    /**
     * Visible height seen at the last layout pass. It starts at 0, so the first pass always runs
     * the keyboard check.
     */
    private int usableHeightPrevious;

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Routes clicks bound in the layout to this activity's onClick.
        binding.setClick(this);
    }

    @Override
    public void initView() {
        binding.cancelInput.setOnClickListener(this);
        //设置语音
        setBaiDuSpeech();
        //接受白黑
        mPattern = getIntent().getBooleanExtra("pattern", false);
        //设置模式
        if (mPattern) {
            //顶部
            binding.allLayout.setBackgroundResource(R.color.bg_write);
            //底部
            binding.bottomInputVoice.setBackgroundResource(R.color.color_fefefe);
            //搜索框
            binding.searchRl.setBackgroundResource(R.drawable.bg_public_search_one);
            //取消
            binding.cancelInput.setTextColor(getResources().getColor(R.color.color_000000));
            //语音
            binding.voice.setImageResource(R.mipmap.icon_searchbox_voice);
            //线
            binding.view.setBackgroundResource(R.color.color_f2f2f2);
            //编辑框hint
            binding.searchEdit.setHintTextColor(getResources().getColor(R.color.color_585858));
            //热点
            binding.hotTv.setTextColor(getResources().getColor(R.color.color_999999));
            //底部输入框背景
            binding.bottomInputVoiceLl.setBackgroundResource(R.color.color_efefef);
            //底部请输入文字
            binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            //底部
            binding.bottomInputVoice.setBackgroundResource(R.color.color_5c5e5d);
            //顶部
            binding.allLayout.setBackgroundResource(R.color.bg_black);
            //搜索框背景
            binding.searchRl.setBackgroundResource(R.drawable.bg_public_search_one_black);
            //取消
            binding.cancelInput.setTextColor(getResources().getColor(R.color.color_dddddd));
            //语音
            binding.voice.setImageResource(R.mipmap.icon_searchbox_voice_black);
            //线
            binding.view.setBackgroundResource(R.color.color_333333);
            //编辑框hint
            binding.searchEdit.setHintTextColor(getResources().getColor(R.color.color_666666));
            //热点
            binding.hotTv.setTextColor(getResources().getColor(R.color.color_cccccc));
            //底部输入框背景
            binding.bottomInputVoiceLl.setBackgroundResource(R.color.color_5c5e5d);
            //底部请输入文字
            binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        }

        //样式
        binding.searchContentRv.setLoadingMoreProgressStyle(2);
        // With setLoadingListener below, pull-down and scroll-to-end gestures call onRefresh and
        // onLoadMore.
        binding.searchContentRv.setRefreshProgressStyle(2);
        binding.searchContentRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.searchContentRv.setLoadingListener(this);

        binding.searchContentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created inside the call so that mContentAdapter is set before the click
        // callback is attached to it.
        binding.searchContentRv.setAdapter(mContentAdapter = new StudySearchCAdapter(this, mPattern, false));
        mContentAdapter.setOnClickCallBack(new StudySearchCAdapter.onClickListener() {
            @Override
            public void OnClick(int position, String type) {
                // Passes the position supplied by the adapter callback, as a string, together with
                // the current theme flag, to the detail screen.
                StudyContentActivity.startActivity(StudySearchActivity.this, "详情", String.valueOf(position), mPattern);
            }
        });

        // Hotspot items are laid out in a two-column grid.
        binding.searchResultRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.searchResultRv.setAdapter(mResultAdapter = new StudySearchRAdapter(this, mPattern));

        //界面弹窗
        mChildOfContent = binding.allLayout.getChildAt(0);
        // Global layout callbacks fire on every layout pass, keyboard changes included.
        // possiblyResizeChildOfContent ignores passes where the height has not changed.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        // Pressing the voice bar starts recording and releasing it stops recording; see onTouch.
        binding.bottomInputVoice.setOnTouchListener(this);
        //拦截
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});
    }


    //百度语音
    private void setBaiDuSpeech() {
        // Creates the "asr" engine and registers this activity, so recognition events arrive in
        // onEvent.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
    }

    /**
     * Dispatches on the event name. Only asr.partial and asr.finish change state: the first may
     * store final_result, and the second may write it into the edit box.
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
            result += "检测到用户的已经开始说话";
        } else if (name.equals("asr.end")) {
            result += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            result += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            // 解析本地识别结果
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            // 识别结束， 最终识别结果或可能的错误
            result += "识别结束";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            parseAsrFinishJsonData(params);
        }
    }

    // 开始录音， （识别参数定义在json串中）
    private void start() {
        // LinkedHashMap keeps the insertion order of the keys in the JSON sent to the engine.
        // Audio data and volume callbacks are switched off.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = "asr.start";
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);
        String json = new JSONObject(params).toString();
        // Starts recording. Results arrive later through onEvent, not as a return value.
        asr.send(event, json, null, 0, 0);
    }

    // 停止录音，识别结果由asr.finish回调
    private void stop() {
        // Ends recording. The recognized text arrives afterwards in an asr.finish event.
        asr.send("asr.stop", null, null, 0, 0);
    }

    //本地, 临时识别结果
    private void parseAsrPartialJsonData(String jsonData) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + jsonData);
        AsrPartialJsonData mAsrPartialJsonData = com.alibaba.fastjson.JSONObject.parseObject(jsonData, AsrPartialJsonData.class);
        String resultType = mAsrPartialJsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // 临时识别结果, 长语音模式需要从此消息中取出结果

        if ((null != resultType) && resultType.equals("final_result")) {
            final_result = mAsrPartialJsonData.getBest_result();

        }
    }

    //解析本地识别结束结果
    private void parseAsrFinishJsonData(String jsonData) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + jsonData);
        AsrFinishJsonData mAsrFinishJsonData = JSON.parseObject(jsonData, AsrFinishJsonData.class);
        // 识别正确，取出解析结果
        if ((null != mAsrFinishJsonData.getDesc()) && mAsrFinishJsonData.getDesc().equals("Speech Recognize success.") ) {
            binding.searchEdit.setText(final_result);
        } else {
            String msg = "";
            String errorCode = "\n错误码:" + mAsrFinishJsonData.getError();
            String errorSubcode = "\n错误子码:" + mAsrFinishJsonData.getDesc();
            msg += errorCode + errorSubcode;

        }
    }

    /**
     * 背景变暗
     */
    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    //界面弹窗
    private void possiblyResizeChildOfContent() {
        // Example: a root height of 1920 and a visible frame of 1000 give a difference of 920,
        // which is more than 1920/4 = 480, so the voice bar is shown. A frame of 1800 gives 120,
        // so the bar is hidden.
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                // keyboard probably just became hidden
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout();
            // Stored so that later passes act only when the visible height really changes.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // The visible display frame leaves out the area covered by the soft keyboard, so its
        // height shrinks while the keyboard is open.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);

    }

    /**
     * Starts this screen with the theme flag that initView reads back as "pattern".
     */
    public static void startActivity(Context context, boolean pattern) {
        Intent intent = new Intent();
        intent.putExtra("pattern", pattern);
        intent.setClass(context, StudySearchActivity.class);
        context.startActivity(intent);
    }


    /**
     * 搜索内容
     */
    private void getData() {
        // Task id 2 routes the response to the search branch of onSuccess. The current key and
        // page go into the request parameters.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/study/seachStudy", new RequestParams(this).getStudySearchContentParams(key, String.valueOf(page)), this, false, 2);
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData(boolean isShowLoading) {
        // isShowLoading is not used. Task id 1 routes the hotspot response to the first branch of
        // onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/study/hotspot", new RequestParams(this).getStudySearchHotspotParams(), this, false, 1);
    }

    @Override
    public void onSuccess(String response, int taskId) {
        // Both indicators are ended on every response, whichever request it answers, so neither
        // spinner stays visible.
        binding.searchContentRv.loadMoreComplete();
        binding.searchContentRv.refreshComplete();
        switch (taskId) {
            case 1:
                // Hotspot mode shows the grid container and hides the result list. Case 2 does the
                // reverse.
                binding.searchResultLl.setVisibility(View.VISIBLE);
                binding.searchContentRv.setVisibility(View.GONE);
                StudySearchHotspotBean mResultBean = JSON.parseObject(response, StudySearchHotspotBean.class);
                // Code "0" means success. Any other code shows the server message and leaves the
                // adapter unchanged.
                if (mResultBean.getCode().equals("0")) {
                    mResultAdapter.setHotspotBean(mResultBean.getBody());
                } else {
                    ToastUtils.showToast(StudySearchActivity.this, mResultBean.getMsg());
                }
                break;
            case 2:
                binding.searchContentRv.setVisibility(View.VISIBLE);
                binding.searchResultLl.setVisibility(View.GONE);
                mCBean = JSON.parseObject(response, StudySearchContentBean.class);
                if (mCBean.getCode().equals("0")) {
                    // Page 1 replaces earlier results and later pages append. For example, 10
                    // items plus a second page of 10 gives the adapter 20.
                    if (page == 1) {
                        mCList.clear();
                    }
                    mCList.addAll(mCBean.getBody());
                    mContentAdapter.setContentBean(mCList, key, true);
                } else {
                    ToastUtils.showToast(StudySearchActivity.this, mCBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int taskId) {
        // Only a failed search that followed a load-more is rolled back, so page never drops below
        // 1.
        if (taskId == 2 && page > 1) {
            page--;
        }
        binding.searchContentRv.loadMoreComplete();
        binding.searchContentRv.refreshComplete();
    }

    //刷新
    @Override
    public void onRefresh() {
        // A non-empty key restarts the search from page 1. An empty key reloads the hotspot list
        // instead.
        if (!key.equals("")) {
            //内容
            page = 1;
            getData();
        } else {
            //热点
            initData(false);
        }
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // Does nothing until a search response with a body has arrived.
        if (mCBean == null || mCBean.getBody() == null)
            return;
        //条数
        if (mCBean.getBody().size() == 10) {
            if (key != null) {
                //内容
                page++;
                getData();
            } else {
                //热点
                initData(false);
            }
        } else {
            binding.searchContentRv.loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard first. With empty text the button closes this activity through
        // AppManager; otherwise it runs a fresh page-1 search.
        switch (v.getId()) {
            case R.id.cancel_input://取消按钮
                InputUtils.closeInputMethod(this);
                if (isBack) {
                    AppManager.getInstance().killActivity(this);
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    //监听输入框内容的改变

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means text made only of spaces counts as empty and keeps the button in
            // close mode.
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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // On press, the shade is shown, the label is greyed and recording starts. On release,
            // the label gets its theme colour back and recording stops.
            case MotionEvent.ACTION_DOWN:
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
                break;
            case MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                if (mPattern)
                    binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_666666));
                else
                    binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_ffffff));
                stop();
                break;
            case MotionEvent.ACTION_CANCEL:
            default:
                break;
        }
        // Returning false leaves the touch unconsumed by this listener.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Sends asr.cancel to the engine created in setBaiDuSpeech when the screen is destroyed.
        super.onDestroy();
        // 取消识别
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

}
