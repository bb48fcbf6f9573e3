/*
 * Shows a paged, searchable list of the user's signed-in volunteer items, with hold-to-talk speech
 * input that fills the search box. Requests go out through OkHttpUtils with this activity as the
 * ResultCallBack. onSuccess merges each page into mList and hands it, with the current key, to the
 * adapter, while onFailure rolls the page counter back. The page and key fields are shared by
 * pull-to-refresh, load-more and the search button, so each of them sets these fields before
 * calling initData. A layout listener shows the voice bar only while the soft keyboard is up, and
 * the speech EventManager reports recognized text through onEvent.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerHadSignBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerHadSignAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerMySignInListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.baidu.bean.AsrFinishJsonData;
import com.melvanix.comrade.utils.baidu.bean.AsrPartialJsonData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 我的志愿服务--已报项目：签到过的服务项目，可按关键字搜索
 */
public class VolunteerHadSignActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, EventListener, View.OnTouchListener {

    private ActivityVolunteerHadSignBinding binding;
    private VolunteerHadSignAdapter adapter;
    /**
     * Last parsed reply; onLoadMore reads its body size to decide whether another page can exist.
     */
    private VolunteerMySignInListBean bean;
    /**
     * All rows loaded so far; it is cleared only when page 1 arrives, and every later page is
     * appended to it.
     */
    private List<VolunteerMySignInListBean.BodyBean> mList = new ArrayList<>();
    /**
     * Page index sent with each request, starting at 1.
     */
    private int page = 1;
    /**
     * Trimmed search text, kept in step by the watcher; an empty key means no filter.
     */
    private String key = "";
    private EventManager asr;
    /**
     * Best text from the latest partial event marked final_result, written into the search box
     * when the session finishes successfully.
     */
    private String final_result;
    private View mChildOfContent;
    /**
     * Visible height at the last layout check; it starts at 0, so the first check always runs.
     */
    private int usableHeightPrevious;

    /**
     * Opens this screen from any context; the intent carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerHadSignActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        // Every other method uses binding, so initView and the callbacks depend on this running
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_had_sign);
        //百度语音识别
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen through AppManager.
                AppManager.getInstance().killActivity(VolunteerHadSignActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        // Pulling down calls onRefresh, and scrolling to the end calls onLoadMore.
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VolunteerHadSignAdapter(this));
        // The watcher only updates key and the button's visibility; typing alone sends no request.
        binding.searchEdit.addTextChangedListener(watcher);
        // Input passes through InputTools' filter and is cut to at most 15 characters.
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new search from page 1 with the current key; progress is shown because
                // isShow is true.
                page = 1;
                initData(true);
            }
        });
        //键盘弹出时显示语音输入栏
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Touches on the voice bar start and stop recognition in onTouch.
        binding.bottomInputVoice.setOnTouchListener(this);
    }

    @Override
    public void initData(boolean isShow) {
        // Posts page and key asynchronously; the reply comes back to onSuccess or onFailure tagged
        // with request code 1, and isShow is passed through to OkHttpUtils.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/mySignInList",
                new RequestParams(this).getVolunteerMySignInListParams(String.valueOf(page), key), this, isShow, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        // Both spinners are stopped on every reply, whichever gesture started the request.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Only replies tagged with request code 1 are handled.
        if (code == 1) {
            bean = JSON.parseObject(result, VolunteerMySignInListBean.class);
            // A code of "0" means success; any other code shows msg as a toast and leaves the list
            // unchanged.
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list, so a refresh or a new search drops the old rows; later
                // pages are appended.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                // The adapter receives the same list object each time, together with key.
                adapter.setList(mList, key);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        // Undoes the increment made in onLoadMore so the failed page is requested again. For
        // example, a failed page 3 sets page back to 2, and the next load-more asks for 3 again.
        // Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the box runs the watcher, which sets key to empty before the request, so a
        // refresh always shows the unfiltered list.
        binding.searchEdit.setText("");
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // A full page holds 10 rows, so another page is requested only when the last reply had
        // exactly 10. With 7 rows, or before any reply has arrived, the toast is shown and the
        // spinner is stopped instead.
        if (bean != null && bean.getBody() != null && bean.getBody().size() == 10) {
            page++;
            initData(false);
        } else {
            ToastUtils.showToast(this, "没有更多数据了!");
            binding.xRecycler.loadMoreComplete();
        }
    }

    /**
     * Tracks the search text in key and shows cancelInputLl only while key is non-empty; text made
     * only of whitespace counts as empty after the trim.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            key = s.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 键盘占去根布局四分之一以上高度时显示语音输入栏
     */
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        // The visible frame shrinks by the keyboard's height, while the root view keeps its full
        // height.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Acts only when the visible height has changed since the last check, because this
        // listener fires on every layout.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Example: with a root of 1920 px and 1100 px visible, the difference of 820 is more
            // than 480, so the voice bar is shown; a difference of 100 stays below 480 and hides
            // it.
            if (usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4) {
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                binding.bottomInputVoice.setVisibility(View.GONE);
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * asr.partial 带临时结果，asr.finish 识别结束
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Partial events can carry interim text; only those whose result_type is final_result are
        // kept, so the last such event wins.
        if (name.equals("asr.partial")) {
            AsrPartialJsonData jsonData = JSON.parseObject(params, AsrPartialJsonData.class);
            if (jsonData.getResult_type() != null && jsonData.getResult_type().equals("final_result")) {
                final_result = jsonData.getBest_result();
            }
        } else if (name.equals("asr.finish")) {
            AsrFinishJsonData jsonData = JSON.parseObject(params, AsrFinishJsonData.class);
            // Text goes into the search box only when desc equals the success message. Setting the
            // text runs the watcher, which updates key, but no search is sent until the button is
            // pressed.
            if (jsonData.getDesc() != null && jsonData.getDesc().equals("Speech Recognize success.")) {
                binding.searchEdit.setText(final_result);
            }
        }
    }

    //按住说话
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Pressing shows the shade, greys the label and starts a session, sending pid and the
            // other options as a JSON object.
            case MotionEvent.ACTION_DOWN:
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                Map<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("pid", 1536);
                params.put("decoder", 0);
                params.put("accept-audio-data", false);
                params.put("accept-audio-volume", false);
                asr.send("asr.start", new JSONObject(params).toString(), null, 0, 0);
                break;
            // Releasing hides the shade and stops recording; the results then arrive through
            // onEvent.
            case MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                asr.send("asr.stop", null, null, 0, 0);
                break;
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running recognition session when the screen closes.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
