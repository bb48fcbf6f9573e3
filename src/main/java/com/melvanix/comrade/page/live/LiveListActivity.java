/*
 * Lists ongoing and past live streams with text or voice search, pages by scroll position, and
 * opens a room after checking its current state on the server. List loads use request tag 1 and
 * room lookups use tag 2, both answered in onSuccess or onFailure. The search, page and
 * loadingMore fields tie the search box, the scroll listener and the response handler together. A
 * global layout listener guesses whether the soft keyboard is open and shows the voice button only
 * then. Holding that button runs the speech recognizer; its final text is written into the search
 * box, which updates the search term used by the next load.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.ActivityLiveListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.adapter.LiveListAdapter;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.live.bean.LiveListBean;
import com.melvanix.comrade.page.live.dialog.LiveFinishDialog;
import com.melvanix.comrade.page.live.event.LiveFinishEvent;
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

public class LiveListActivity extends BaseActivity implements
        ResultCallBack, XRecyclerView.LoadingListener, View.OnTouchListener, EventListener {

    ActivityLiveListBinding binding;
    /**
     * Trimmed search box text, kept current by the text watcher. Empty means an unfiltered list,
     * and pull-to-refresh resets it to empty without touching the box.
     */
    private String search = "";
    /**
     * Last parsed list response; the scroll listener adds up its two lists to decide whether
     * another page exists.
     */
    private LiveListBean listBean;
    /**
     * Ongoing and past streams accumulated across pages; both lists are cleared together when a
     * page 1 load succeeds.
     */
    private List<LiveListBean.BodyBean.HistorysBean> mListHistory = new ArrayList<>();
    private List<LiveListBean.BodyBean.InHandsBean> mListInHands = new ArrayList<>();
    private LiveListAdapter adapter;
    private int page = 1;
    /**
     * Set when a next-page request starts and cleared when any tag 1 request finishes, succeeded
     * or failed, so repeated onScrolled calls at the bottom send only one request.
     */
    private boolean loadingMore = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LiveListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_list);
        binding.setClick(this);
        // Creates the speech recognizer and registers this activity as its listener; start, stop
        // and onDestroy all send events to it.
        setBaiDuSpeech();
    }

    @Override
    public void initView() {
        binding.policesRecycler.setRefreshProgressStyle(2);
        // The library's own load-more is turned off and the scroll listener below does the paging,
        // which is why onLoadMore is empty.
        binding.policesRecycler.setLoadingMoreEnabled(false);
        binding.policesRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.policesRecycler.setLoadingListener(this);
        binding.policesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.policesRecycler.setAdapter(adapter = new LiveListAdapter(this, 3));
        // The first child of the root layout is measured on every global layout pass to detect the
        // keyboard.
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // A tapped entry is checked through the detail request (tag 2) before a room opens.
        adapter.setLiveTouchListener(new LiveListAdapter.liveTouchListener() {
            @Override
            public void callBackLiveTouch(int liveId) {
                joinLiveRoom(liveId);
            }
        });
        binding.policesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Acts only when the list is scrolled to the bottom and no page request is
                // pending.
                if (isSlideToBottom(recyclerView) && !loadingMore) {
                    if (listBean != null && listBean.getBody() != null) {
                        // A full page is 12 entries across both lists, for example 7 ongoing plus
                        // 5 past, and that requests the next page. Any other total shows the "no
                        // more data" toast and resets page to 1.
                        if ((listBean.getBody().getHistorys().size()
                                + listBean.getBody().getInHands().size()) == 12) {
                            loadingMore = true;
                            page++;
                            initData(true);
                        } else {
                            page = 1;

                            ToastUtils.showToast(LiveListActivity.this, "没有更多数据了!");
                            binding.policesRecycler.loadMoreComplete();

                        }
                    } else {
                        binding.policesRecycler.loadMoreComplete();
                    }
                }
            }
        });
        binding.editSearch.addTextChangedListener(watcher);

        binding.bottomInputVoice.setOnTouchListener(this);

        // Applies the InputTools filter and caps the search text at 10 characters.
        binding.editSearch.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(10)});
        binding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    // 按下和抬起各回调一次，只在其中一次删除一个字符
                    // The key listener is called for both press and release, so only the press
                    // deletes one character; returning true keeps the default delete from also
                    // running.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        Editable content = binding.editSearch.getText();
                        int start = binding.editSearch.getSelectionStart();
                        int end = binding.editSearch.getSelectionEnd();
                        // A selection is deleted whole, and min/max cover a selection made
                        // backwards: start 5 and end 2 removes characters 2 to 5. A caret deletes
                        // the character before it, and a caret at position 0 deletes nothing.
                        if (start != end) {
                            content.delete(Math.min(start, end), Math.max(start, end));
                        } else if (start > 0) {
                            content.delete(start - 1, start);
                        }
                    }

                    return true;
                }
                return false;
            }
        });


        // This entry is visible only when the list response reports isLive == 1.
        binding.llLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveSetActivity.startActivity(LiveListActivity.this);
            }
        });
        binding.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveHistoryActivity.startActivity(LiveListActivity.this);
            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit updates the search term, so the next load filters by the current text.
            search = String.valueOf(editable).trim();
            // The clear and send buttons appear only while the trimmed text is non-empty; clearing
            // the text fires this watcher again, which hides them.
            if (search.equals("")) {
                binding.error.setVisibility(View.GONE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.error.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.VISIBLE);
                binding.error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editSearch.setText("");
                    }
                });
            }
        }
    };


    @Override
    public void initData(boolean b) {
        // Loads the current page with tag 1, filtered by search.
        OkHttpUtils.postJsonAsync(this,
                "http://live.example:8013/videoLive/liveVideoIndex",
                new RequestParams(this).getLiveListParams(search, String.valueOf(page)),
                this, b, 1);
    }

    private void joinLiveRoom(int account) {
        OkHttpUtils.postJsonAsync(this,
                "http://live.example:8013/videoLive/liveDetail",
                new RequestParams(this).getJoinLiveParams(account + ""),
                this, true, 2);

    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // Events are matched by simple class name before the cast; only a live-finish event shows
        // the summary dialog with its live time, look count and applause count.
        if (event.getClass().getSimpleName().equals(LiveFinishEvent.class.getSimpleName())) {
            LiveFinishEvent mEvent = (LiveFinishEvent) event;
            LiveFinishDialog dialog = new LiveFinishDialog(LiveListActivity.this,
                    R.style.dialog, new LiveFinishDialog.ResultListener() {
                @Override
                public void onCallBack() {

                }
            }, mEvent.getLiveTime(), mEvent.getLookNum(), mEvent.getApplauseNum());
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Send button handler: waits 50 ms on the calling thread, then reloads from page 1 with the
     * current search term.
     */
    public void searchClick(View v) {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        page = 1;
        initData(true);
    }

    /**
     * Returns true when the visible extent plus the scroll offset reaches the total range, for
     * example extent 1000 plus offset 2000 against range 3000. A null view counts as not at the
     * bottom.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    public void onRefresh() {
        // Drops the search term and reloads page 1, which gives the unfiltered list.
        search = "";
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String json, int tag) {
        binding.policesRecycler.loadMoreComplete();
        binding.policesRecycler.refreshComplete();
        if (tag == 1) {
            // A finished page request lets the scroll listener ask for the next page.
            loadingMore = false;
            listBean = JSON.parseObject(json, LiveListBean.class);
            if (listBean.getBody() != null) {

                // Page 1 replaces both lists instead of appending, as after a refresh, a new
                // search or a return to the screen.
                if (page == 1 && mListHistory.size() != 0) {
                    mListHistory.clear();
                }

                if (page == 1 && mListInHands.size() != 0) {
                    mListInHands.clear();
                }
                if (listBean.getBody().getIsLive() == 1) {
                    binding.llLj.setVisibility(View.VISIBLE);
                } else {
                    binding.llLj.setVisibility(View.GONE);
                }
                mListHistory.addAll(listBean.getBody().getHistorys());
                mListInHands.addAll(listBean.getBody().getInHands());

                // Adapter mode 1 is used for the unfiltered list and mode 2 for search results.
                if (search.equals("")) {
                    adapter.setBean(mListHistory, mListInHands, 1);
                } else {
                    adapter.setBean(mListHistory, mListInHands, 2);
                }

            }
        } else if (tag == 2) {
            LiveCreateBean bean = JSON.parseObject(json, LiveCreateBean.class);
            if (bean.getCode().equals("0")) {
                // State "0" opens the player room when owner is "1" or the stream room when owner
                // is "0". Any other state shows that the host has ended the broadcast and reloads
                // the list so the stale entry is replaced.
                if (bean.getBody().getState().equals("0")) {
                    if (bean.getBody().getOwner().equals("1")) {
                        LivePlayerRoomActivity.startActivity(this, bean.getBody());
                    } else if (bean.getBody().getOwner().equals("0")) {
                        LiveStreamRoomActivity.startActivity(this, bean.getBody());
                    }
                } else {
                    ToastUtils.showToast(this, "主播已经下播!");
                    onRefresh();
                }
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the user comes back to this screen, for example after
        // leaving a room.
        onRefresh();
    }

    @Override
    public void onFailure(Request request, IOException e, int tag) {
        // A failed page request undoes the page increment so the same page is asked for again, and
        // it frees the scroll listener; a failed room lookup only stops the spinners.
        if (tag == 1) {
            loadingMore = false;
            if (page > 1) {
                page--;
            }
        }
        binding.policesRecycler.loadMoreComplete();
        binding.policesRecycler.refreshComplete();
    }


    // =========================   键盘监听   ============================
    private View mChildOfContent;
    /**
     * Usable height from the last check; because it starts at 0, the first layout pass always runs
     * the check.
     */
    private int usableHeightPrevious;

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the visible height has changed, since global layout callbacks fire often.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the root height counts as the keyboard being
            // open. For example, root 2000 and visible 1200 gives a difference of 800, which is
            // more than 500, so the voice button shows.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘打开了
                binding.bottomInputVoice.setVisibility(View.VISIBLE);
            } else {
                // 键盘关闭了
                binding.bottomInputVoice.setVisibility(View.GONE);
            }

            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // The result is the height of the window area left visible, which shrinks when the
        // keyboard covers part of it.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    // =========================   键盘监听   ============================

//    =========================   百度语音   ============================

    private EventManager asr;
    /**
     * Best result from the last partial callback marked final_result; it is written into the
     * search box when recognition finishes successfully.
     */
    private String final_result;

    private void setBaiDuSpeech() {
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "";
        if (length > 0 && data.length > 0) {
            logTxt += ", 语义解析结果：" + new String(data, offset, length);
        }
        // Only the partial and finish events feed the search; the other event names only add text
        // to logTxt.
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
            parseAsrPartialJsonData(params);
        } else if (name.equals("asr.finish")) {
            logTxt += "识别结束";
            if (params != null && !params.isEmpty()) {
                logTxt += "params :" + params + "\n";
            }
            Log.d(TAG, "Result Params:" + params);
            parseAsrFinishJsonData(params);
        }
    }

    private void start() {
        // 发送开始事件开始录音
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = "asr.start";

        // Recognizer options go into an insertion-ordered map and are serialized with org.json
        // into the JSON string that the start event takes; the audio data and volume callbacks are
        // turned off.
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", false);

        String json = new JSONObject(params).toString();

        // Sends the start event with no binary payload: null data, with offset and length 0.
        asr.send(event, json, null, 0, 0);

    }


    /**
     * 松开语音按钮时停止识别
     */
    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }


    private void parseAsrPartialJsonData(String params) {
        Log.d(TAG, "parseAsrPartialJsonData data:" + params);
        AsrPartialJsonData jr = com.alibaba.fastjson.JSONObject.parseObject(params, AsrPartialJsonData.class);
        String resultType = jr.getResult_type();
        Log.d(TAG, "resultType:" + resultType);
        // Only a chunk typed final_result updates final_result; other result types and a null type
        // are skipped.
        if (resultType != null) {
            if (resultType.equals("final_result")) {
                final_result = jr.getBest_result();
            }
        }
    }

    private void parseAsrFinishJsonData(String params) {
        Log.d(TAG, "parseAsrFinishJsonData data:" + params);
        AsrFinishJsonData jr = JSON.parseObject(params, AsrFinishJsonData.class);
        String desc = jr.getDesc();
        if (desc != null) {
            // Only this exact success description copies the stored text into the search box,
            // which also updates search through the watcher; any other description changes nothing
            // on screen.
            if (desc.equals("Speech Recognize success.")) {
                binding.editSearch.setText(final_result);
            } else {
                String error = "";
                error += "\n错误码:" + jr.getError();
                error += "\n错误子码:" + jr.getDesc();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pressing the voice button shows the shade and starts recognition; releasing it hides the
        // shade and stops recognition. Other actions are ignored, and returning false leaves the
        // touch event unconsumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                start();
                break;
            case MotionEvent.ACTION_UP://放开
                binding.viewShade.setVisibility(View.GONE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_666666));
                stop();
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running when the screen is destroyed.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
