/*
 * Shows a paged, filterable list of volunteer service projects, with a search box that can be
 * filled by typing or by Baidu speech recognition. Every reload goes through initData, which posts
 * the current sortId, vtTypeId, page and key. onSuccess either replaces mList (page 1) or appends
 * to it, and also refreshes the two option lists that the filter dialogs show. Pull-to-refresh,
 * load-more, the filter dialogs and the search action each set page before calling initData, and
 * onFailure undoes a load-more step. A layout listener shows the hold-to-talk button only while
 * the soft keyboard is up; pressing it starts recognition, releasing stops it, and the final
 * recognized text is written into the search box.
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
import com.melvanix.comrade.databinding.ActivityVolunteerProjectBinding;
import com.melvanix.comrade.dialog.VolunteerTypeDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerProjectAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerProjectBean;
import com.melvanix.comrade.page.main.bean.VolunteerProjectTypeBean;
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
 * 志愿服务项目
 */
public class VolunteerProjectActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, EventListener, View.OnTouchListener {

    private ActivityVolunteerProjectBinding binding;
    private VolunteerProjectAdapter adapter;
    /**
     * 1-based page number sent to the server. Every action that starts a new list resets it to 1;
     * only onLoadMore raises it.
     */
    private int page = 1;
    /**
     * Last parsed list response; onLoadMore reads its server count to decide whether another page
     * exists.
     */
    private VolunteerProjectBean bean;
    private List<VolunteerServersBean> mList = new ArrayList<>();
    /**
     * Current search text, trimmed. The text watcher writes it and pull-to-refresh clears it.
     */
    private String key = "";
    /**
     * sortId and vtTypeId are the option ids chosen in the two filter dialogs; both stay 0 until a
     * choice is made.
     */
    private int sortId = 0;
    private int vtTypeId = 0;
    /**
     * Option lists for the two dialogs, replaced on each successful list response. The dialog
     * callbacks compare their list against these fields by reference.
     */
    private List<VolunteerProjectTypeBean> typeAllList = new ArrayList<>();
    private List<VolunteerProjectTypeBean> typeTimeList = new ArrayList<>();
    public static void startActivity(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, VolunteerProjectActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_project);
        // Creates the recognition engine here so that asr is set before the voice button's touch
        // handler or onDestroy uses it.
        setBaiDuSpeech();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerProjectActivity.this);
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
        binding.xRecycler.setAdapter(adapter = new VolunteerProjectAdapter(this, "0"));
        // The first child of the root layout is the view whose visible window frame is measured to
        // detect the keyboard.
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.searchEdit.addTextChangedListener(watcher);
        //按住按钮说话，松开结束识别
        binding.bottomInputVoice.setOnTouchListener(this);
        // Runs the app's own input filter, then caps the search text at 15 characters.
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});
        // Reloads the first page with whatever key currently holds; this is the step that applies
        // the typed or spoken text to the list.
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                initData(true);
            }
        });
        binding.llAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypeOnwDialog(typeAllList, 0);
            }
        });
        binding.llPublishItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypeTwoDialog(typeTimeList, 1);
            }
        });
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VolunteerHistoryActivity.startActivity(VolunteerProjectActivity.this);
            }
        });
    }

    @Override
    public void initData(boolean show) {
        //项目列表
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/serverList", new RequestParams(this)
                .getVolunteerSearchListParams(String.valueOf(sortId), String.valueOf(vtTypeId), String.valueOf(page), key), this, show, 1);
    }

    /**
     * Opens the option dialog for the given list. A pick is routed by checking which field the
     * list object is, not by the type argument, so it takes effect only while that field still
     * holds the same instance that was passed in. Either branch stores the chosen id, shows the
     * name and reloads from page 1.
     */
    private void getTypeOnwDialog(final List<VolunteerProjectTypeBean> list, int type) {
        VolunteerTypeDialog dialog = new VolunteerTypeDialog(this, R.style.spinnerDialog, list, type);
        dialog.setOnVolunteerType(new VolunteerTypeDialog.OnVolunteerType() {
            @Override
            public void callBack(int id, String name) {
                if (list == typeAllList) {
                    binding.tvOne.setText(name);
                    vtTypeId = id;
                    page = 1;
                    initData(true);
                } else if (list == typeTimeList) {
                    binding.tvTwo.setText(name);
                    sortId = id;
                    page = 1;
                    initData(true);
                }
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Routes picks the same way as getTypeOnwDialog; which filter changes depends on the list
     * passed, here typeTimeList from the publish-item button.
     */
    private void getTypeTwoDialog(final List<VolunteerProjectTypeBean> list, int type) {
        VolunteerTypeDialog dialog = new VolunteerTypeDialog(this, R.style.spinnerDialog, list, type);
        dialog.setOnVolunteerType(new VolunteerTypeDialog.OnVolunteerType() {
            @Override
            public void callBack(int id, String name) {
                if (list == typeAllList) {
                    binding.tvOne.setText(name);
                    vtTypeId = id;
                    page = 1;
                    initData(true);
                } else if (list == typeTimeList) {
                    binding.tvTwo.setText(name);
                    sortId = id;
                    page = 1;
                    initData(true);
                }
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onRefresh() {
        //刷新操作
        key = "";
        // Clears the search key and returns to page 1, so a refresh lists everything under the
        // current filters.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        //加载更多
        if (bean != null && bean.getBody() != null) {
            // A full page holds 10 servers, so fewer than 10 means the last page was reached. For
            // example, if page 3 returned 10 the next request is page 4; if it returned 7, the
            // no-more-data toast is shown instead.
            if (bean.getBody().getServers().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // No successful response yet, so only the loading indicator is stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int id) {
        // Both indicators are stopped on every response, since either a refresh or a load-more may
        // have started the request.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (id == 1) {
            bean = JSON.parseObject(result, VolunteerProjectBean.class);
            if (bean.getCode().equals("0")) {
                if (bean.getBody() != null) {
                    binding.tvOne.setText(bean.getBody().getServerTypeName());
                    binding.tvTwo.setText(bean.getBody().getSortName());
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    // The filter option lists come back with every page and are replaced each
                    // time.
                    typeAllList = bean.getBody().getTypes();
                    typeTimeList = bean.getBody().getSorts();
                    mList.addAll(bean.getBody().getServers());
                    // The adapter receives the current key along with the list.
                    adapter.setList(mList, key);
                }
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Undoes the page++ from onLoadMore so the next attempt asks for the same page; for
        // example, a failed load of page 3 leaves page at 2. Page 1 is never lowered.
        if (id == 1 && page > 1) {
            page--;
        }
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int usableHeightPrevious;

    /**
     * 判断键盘弹出的监听
     */
    private void possiblyResizeChildOfContent() {
        // Runs on every global layout pass but acts only when the visible height has changed.
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as shown when it hides more than a quarter of the root height.
            // With a 1920 px root and 1100 px visible, the gap is 820 > 480, so the voice button
            // appears; with 1850 px visible, the gap is 70 and the button is hidden.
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
     * 获得窗口可见区域的高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the part of the window not covered by system bars or the keyboard.
        return (r.bottom - r.top);
    }

    /**
     * 检测EditTxet的状态
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only updates key and swaps the right-hand buttons; it does not start a search.
            key = editable.toString().trim();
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
     * 语音--------------------------------------------------------------
     */


    private EventManager asr;
    /**
     * Best text from the last partial event whose result_type was final_result. It is copied into
     * the search box when recognition finishes successfully.
     */
    private String final_result;

    private void setBaiDuSpeech() {
        // 初始化EventManager对象
        asr = EventManagerFactory.create(this, "asr");
        // 注册自己的输出事件类
        asr.registerListener(this); //  EventListener 中 onEvent方法
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String result = "";
        // result only collects a readable trace of the event; the effects come from the two parse
        // calls below.
        if (length > 0 && data.length > 0) {
            result += ", 语义解析结果：" + new String(data, offset, length);
        }
        //引擎准备就绪，可以开始说话
        if (name.equals("asr.ready")) {
            result += "引擎准备就绪，可以开始说话";
            //检测到用户的已经开始说话
        } else if (name.equals("asr.begin")) {
            result += "检测到用户的已经开始说话";
            //检测到用户的已经停止说话
        } else if (name.equals("asr.end")) {
            result += "检测到用户的已经停止说话";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            //临时识别结果
        } else if (name.equals("asr.partial")) {
            result += "识别临时识别结果";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            // asr.partial and asr.finish are the only events that change state.
            parseAsrPartialJsonData(params);
            //识别结束
        } else if (name.equals("asr.finish")) {
            result += "识别结束";
            if (params != null && !params.isEmpty()) {
                result += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            parseAsrFinishJsonData(params);
        }
    }

    private void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event;
        event = "asr.start";
        // Settings sent with asr.start, serialized from an ordered map into a JSON string; audio
        // data and volume callbacks are turned off.
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false); // 是否需要语音音频数据回调
        params.put("accept-audio-volume", false); // 是否需要语音音量数据回调
        String json = null;
        json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);
    }

    private void stop() {
        // Ends listening; results are handled only when onEvent receives them.
        asr.send("asr.stop", null, null, 0, 0);
    }

    private void parseAsrPartialJsonData(String jsonDataStr) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + jsonDataStr);
        AsrPartialJsonData jsonData = JSON.parseObject(jsonDataStr, AsrPartialJsonData.class);
        String resultType = jsonData.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Only a final_result partial is kept; intermediate partial guesses are ignored.
        if (resultType != null && resultType.equals("final_result")) {
            final_result = jsonData.getBest_result();
        }
    }

    private void parseAsrFinishJsonData(String jsonDataStr) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + jsonDataStr);
        AsrFinishJsonData jsonData = JSON.parseObject(jsonDataStr, AsrFinishJsonData.class);
        String desc = jsonData.getDesc();
        // Only this exact success description fills the search box. Setting the text fires the
        // watcher, which updates key and shows the search button.
        if (desc != null && desc.equals("Speech Recognize success.")) {
            binding.searchEdit.setText(final_result);
        } else {
            String errorCode = "\n错误码:" + jsonData.getError();
            String errorSubCode = "\n错误子码:" + jsonData.getDesc();
            String s = errorCode + errorSubCode;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press starts recognition and a release stops it; other actions are ignored. Returning
        // false leaves the event to the view's normal handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();       //开始识别
                break;
            }
            //当用户手指离开屏幕时，结束按下的状态
            case MotionEvent.ACTION_UP: {
                binding.viewShade.setVisibility(View.GONE);
                stop();       //结束识别
                break;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running so the engine stops sending events to a destroyed
        // activity.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
