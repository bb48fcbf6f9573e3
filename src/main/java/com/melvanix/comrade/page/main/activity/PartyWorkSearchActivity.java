/*
 * Search screen for work questions. On open, initData fetches the search page, which holds recent
 * and hot searches (flag 1). Choosing a key fetches paged results (flag 2) into a pull-to-refresh
 * list that takes the place of the recent/hot panel. Deleting records (flag 3) reloads the search
 * page. Every reply comes back through onSuccess or onFailure, told apart by its flag. For voice
 * input, holding the voice button starts Baidu speech recognition and releasing it stops it, and a
 * successful finish writes the last final result into the search box. A global layout listener
 * tracks the visible window height so the voice button shows only while the soft keyboard is up.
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
import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityPartyWorkSearchBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.PartyWorkSearchHotAdapter;
import com.melvanix.comrade.page.main.adapter.PartyWorkSearchListAdapter;
import com.melvanix.comrade.page.main.adapter.PartyWorkSearchNewAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkSearchBean;
import com.melvanix.comrade.page.main.bean.PartyWorkSearchListBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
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

public class PartyWorkSearchActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener, View.OnClickListener, View.OnTouchListener, EventListener {

    private ActivityPartyWorkSearchBinding binding;
    private PartyWorkSearchNewAdapter mRearchNewAdapter;//最近
    private PartyWorkSearchHotAdapter mResultAdapter;//热门
    private PartyWorkSearchListAdapter mContentAdapter;//搜索结果

    /**
     * The last result-list reply; onLoadMore uses its body size to decide whether another page may
     * exist.
     */
    private PartyWorkSearchListBean mCBean;
    /**
     * Results gathered across pages; cleared when a page-1 reply arrives.
     */
    private List<PartyWorkSearchListBean.BodyBean> mCList = new ArrayList<>();
    /**
     * 1-based page number sent with each list request; onFailure steps it back when a later page
     * fails.
     */
    private int page = 1;
    //用于检测键盘弹出
    private View mChildOfContent;
    //上次的可用高度
    private int usableHeightPrevious;

    /**
     * True while the search box is empty, so the cancel button closes the screen instead of
     * searching.
     */
    private boolean isBack = true;
    /**
     * The current search text, set by the watcher or by tapping a recent entry; onRefresh and the
     * result adapter both read it.
     */
    private String key = "";

    /**
     * Created in setBaiDuSpeech during initView; start, stop and onDestroy all send events through
     * it.
     */
    private EventManager asr;
    /**
     * Holds the most recent "final_result" partial text; if a later session produces none, the old
     * text is still written on success.
     */
    private String final_result;

    public static void startActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context,PartyWorkSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_search);
    }

    @Override
    public void initView() {
        binding.cancelInput.setOnClickListener(this);

        setBaiDuSpeech();

        //刷新
        binding.searchContentRv.setLoadingMoreProgressStyle(2);
        binding.searchContentRv.setRefreshProgressStyle(2);
        binding.searchContentRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.searchContentRv.setLoadingListener(this);
        //搜索列表
        binding.searchContentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.searchContentRv.setAdapter(mContentAdapter = new PartyWorkSearchListAdapter(this));
        mContentAdapter.setOnMyListener(new PartyWorkSearchListAdapter.onMyListener() {
            @Override
            public void itemClick(String wqId) {
                // Opening a result passes its id and the fixed "0" argument to the detail screen.
                PartyWorkDetailActivity.startActivity(PartyWorkSearchActivity.this, wqId, "0");
            }
        });
        //热门
        binding.searchResultRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.searchResultRv.setAdapter(mResultAdapter = new PartyWorkSearchHotAdapter(this));
        //最近
        binding.newSearchRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.newSearchRv.setAdapter(mRearchNewAdapter = new PartyWorkSearchNewAdapter(this));
        mRearchNewAdapter.setClickListener(new PartyWorkSearchNewAdapter.onClickListener() {
            @Override
            public void onItemClick(String id,String s) {
                // setText also runs the watcher, which sets a trimmed key and flips isBack; key is
                // then set again to the untrimmed entry text before the page-1 search.
                binding.searchEdit.setText(s);
                key = s;
                page = 1;
                getData();
            }
            @Override
            public void onCloseClick(String id) {
                deleteItemData(id);
            }
        });
        //清除搜索记录
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" is sent as the id for clear-all; the reply arrives under flag 3, just like
                // a single delete.
                deleteItemData("-1");
            }
        });
        //检测键盘弹出
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        //输入监听
        binding.searchEdit.addTextChangedListener(watcher);
        //语音输入长按监听
        binding.bottomInputVoice.setOnTouchListener(this);
        //设置搜索框过滤条件
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this),
                new InputFilter.LengthFilter(15)});
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            key = editable.toString().trim();
            // The button text and isBack change together, so onClick either closes the screen or
            // runs a search.
            if (key.equals("")) {
                isBack = true;
                binding.cancelInput.setText("取消");
            } else {
                isBack = false;
                binding.cancelInput.setText("搜索");
            }
        }
    };

    public static void startActivity(Context context, boolean pattern) {
        Intent intent = new Intent();
        intent.putExtra("pattern", pattern);
        intent.setClass(context, StudySearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Both list indicators are stopped for every reply, so the list never stays in a loading
        // state whichever request it was.
        binding.searchContentRv.loadMoreComplete();
        binding.searchContentRv.refreshComplete();
        if (flag == 1) {
            binding.searchResultLl.setVisibility(View.VISIBLE);
            binding.searchContentRv.setVisibility(View.GONE);
            //搜索页
            PartyWorkSearchBean mBean = JSON.parseObject(result, PartyWorkSearchBean.class);
            if (mBean.getCode().equals("0")) {
                // With no recent searches the section is hidden and its adapter keeps whatever it
                // showed before; the hot list is always updated.
                if (mBean.getBody().getLatestSearchList().size() == 0) {
                    binding.llNews.setVisibility(View.GONE);
                } else {
                    binding.llNews.setVisibility(View.VISIBLE);
                    mRearchNewAdapter.setHotspotBean(mBean.getBody().getLatestSearchList());
                }
                mResultAdapter.setHotspotBean(mBean.getBody().getHotSearchList());
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        } else if (flag == 2) {
            binding.searchContentRv.setVisibility(View.VISIBLE);
            binding.searchResultLl.setVisibility(View.GONE);
            //搜索结果列表
            mCBean = JSON.parseObject(result, PartyWorkSearchListBean.class);
            if (mCBean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append to it. Example: page 1 returns
                // 10 items, then page 2 returns 4, so the list holds 14.
                if (page == 1) {
                    mCList.clear();
                }
                mCList.addAll(mCBean.getBody());
                mContentAdapter.setContentBean(mCList, key);
            } else {
                ToastUtils.showToast(this, mCBean.getMsg());
            }
        }else if (flag == 3){
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            ToastUtils.showToast(this, submitSuccessBean.getMsg());
            if (submitSuccessBean.getCode().equals("0")) {
                // On a successful delete the search page is fetched again, so the recent list
                // reflects the removal.
                initData(true);
            }
        }
    }

    private void getData() {
        // Sends the current key and page; the reply is handled under flag 2.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/workQuestion/searchList",
                new RequestParams(this).getPartyWorkSearchListParams(key, String.valueOf(page)), this,
                false, 2);
    }

    public void deleteItemData(String id) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/workQuestion/deleteSearchRecord",
                new RequestParams(this).getPartyWorkSearchDeteleParams(id), this,
                false, 3);
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Only list requests past page 1 step back. Example: onLoadMore raises page to 3, that
        // request fails, and page returns to 2, so the next load-more asks for 3 again.
        if (flag == 2 && page > 1) {
            page--;
        }
        binding.searchContentRv.loadMoreComplete();
        binding.searchContentRv.refreshComplete();
    }

    @Override
    public void initData(boolean isRefresh) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/workQuestion/searchPage",
                new RequestParams(this).getPartyWorkSearchPageParams(), this,
                false, 1);
    }

    @Override
    public void onRefresh() {
        // With a key, pull-to-refresh restarts the results at page 1; with no key, it reloads the
        // recent/hot page.
        if (!key.equals("")){
            page =1;
            getData();
        }else {
            initData(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more does nothing until a result list has arrived.
        if (mCBean == null) {
            return;
        }
        if (mCBean.getBody() == null) {
            return;
        }
        // A full page holds 10 items; any other size is treated as the last page, so no request is
        // made. Example: a reply of 7 items only stops the indicator.
        if (mCBean.getBody().size() != 10) {
            binding.searchContentRv.loadMoreComplete();
        } else {
            if (key != null) {
                page++;
                getData();
            } else {
                initData(false);
            }

        }
    }

    /*
    * 百度语音
    * */
    private void setBaiDuSpeech() {
        // "asr" creates the recognizer, and registering this activity sends every engine event to
        // onEvent.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
    }
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "";
        if (length > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, length);
        }
        if (name.equals("asr.ready")) {
            // 引擎准备就绪，可以开始说话
            logTxt += "引擎准备就绪，可以开始说话";
        } else if (name.equals("asr.begin")) {
            // 检测到用户的已经开始说话
            logTxt += "检测到用户的已经开始说话";
        } else if (name.equals("asr.end")) {
            // 检测到用户的已经停止说话
            logTxt += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
        } else if (name.equals("asr.partial")) {
            logTxt += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            // Partial events may carry a "final_result" text, which is kept until the finish event
            // arrives.
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            logTxt += "识别结束";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            // The finish event decides whether the kept text is written into the box.
            parseAsrFinishJsonData(params);
        }
    }
    /**
     * 开始识别
     */
    private void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = "asr.start";
        // The parameters are serialized with org.json into the JSON string sent with the start
        // event; audio data and volume callbacks are turned off.
        params.put("pid", 1536);
        params.put("decoder",0);
        params.put("accept-audio-data",false);
        params.put("accept-audio-volume", false);

        String json = new org.json.JSONObject(params).toString();

        asr.send(event, json, null, 0, 0);
    }
    /**
     * 结束识别
     */
    private void stop() {
        // Stopping ends listening; the result still arrives afterwards through the partial and
        // finish events.
        asr.send("asr.stop", null, null, 0, 0);
    }
    private void parseAsrPartialJsonData(String data) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + data);
        AsrPartialJsonData asrPartialJsonData = JSON.parseObject(data, AsrPartialJsonData.class);
        String resultType = asrPartialJsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Only "final_result" partials are stored; intermediate guesses are ignored.
        if (resultType != null && resultType.equals("final_result")) {
            //最终识别结果
            final_result = asrPartialJsonData.getBest_result();

        }
    }
    private void parseAsrFinishJsonData(String data) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + data);
        AsrFinishJsonData asrFinishJsonData = JSON.parseObject(data, AsrFinishJsonData.class);
        String desc = asrFinishJsonData.getDesc();
        // Success is detected only by this exact desc text. Writing to the box runs the watcher,
        // which sets key and switches the button to search, but no request is sent until the user
        // presses it.
        if (desc != null && desc.equals("Speech Recognize success.")) {  //正确的结果
            binding.searchEdit.setText(final_result);
        } else {
            // 错误的结果
            String error = "";

            String errorTxt = "\n错误码:" + asrFinishJsonData.getError();
            String subErrorTxt = "\n错误子码:" + asrFinishJsonData.getDesc();
            error += errorTxt;
            error += subErrorTxt;

        }
    }

    /*
    * 键盘弹出时的背景阴影
    * */
    private void lightOff() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /*
    * 判断键盘是否弹出，弹出时显示语音输入
    * */
    private void possiblyResizeChildOfContent() {
        // Work happens only when the visible height changes, not on every layout pass.
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as open when it hides more than a quarter of the root height.
            // Example: root 1920 and visible 1100 give 820 > 480, so the voice button is shown;
            // visible 1800 gives 120, so it is hidden.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout();
            // Stored so that the next layout pass acts only on a new change.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The height of the window frame left visible, which shrinks while the keyboard covers
        // part of it.
        return (r.bottom - r.top);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_input:
                // The keyboard is closed before either leaving the screen or running the search.
                InputUtils.closeInputMethod(this);//关闭键盘
                if (isBack) {
                    AppManager.getInstance().killActivity(this);
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A press shows the shade overlay and starts recognition; a release hides it and stops
        // recognition. Other actions are ignored, and returning false leaves the event unconsumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下 按钮
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(com.melvanix.comrade.R.color.color_999999));
                start();
                break;
            case MotionEvent.ACTION_UP:
                // 松开 按钮
                binding.viewShade.setVisibility(View.GONE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(com.melvanix.comrade.R.color.color_666666));
                stop();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running, so the engine stops when the screen is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
