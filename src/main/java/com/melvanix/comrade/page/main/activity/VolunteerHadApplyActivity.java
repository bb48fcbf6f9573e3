/*
 * Shows the user's volunteer sign-ups in four swipeable pages filtered by status, with a search
 * box whose keyword is broadcast together with the page now shown. Tab clicks and swipes both go
 * through the ViewPager: tab clicks set its current item, and its page-change listener calls
 * setTab, which records the position and recolors the tab row. The search button posts a
 * VolunteerHadApplyEvent carrying that position and the key, so the activity itself never requests
 * data. Voice input works as on the transfer search screen: a hold-to-talk bar is shown with the
 * keyboard and fills the search box with recognized text.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerHadApplyBinding;
import com.melvanix.comrade.page.event.VolunteerHadApplyEvent;
import com.melvanix.comrade.page.main.fragment.VolunteerHadApplyFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.baidu.bean.AsrFinishJsonData;
import com.melvanix.comrade.utils.baidu.bean.AsrPartialJsonData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的志愿服务--已报名项目：全部/待审核/已通过/未通过四页，搜索交给当前页
 */
public class VolunteerHadApplyActivity extends BaseActivity implements EventListener, View.OnTouchListener {

    private ActivityVolunteerHadApplyBinding binding;
    /**
     * Four fragments are built once in initView; each index equals the status string passed to
     * newInstance.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the page on screen; set only through setTab and sent with each search event.
     */
    private int position = 0;
    private String key = "";
    private EventManager asr;
    private String final_result;
    private View mChildOfContent;
    private int usableHeightPrevious;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerHadApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_had_apply);
        // Gives the layout this activity as its click variable; onMyClick handles the four tab
        // ids.
        binding.setClick(this);
        //百度语音识别
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerHadApplyActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        // 页序即报名状态类型："0"全部、"1"待审核、"2"已通过、"3"未通过
        for (int i = 0; i < 4; i++) {
            fragmentList.add(VolunteerHadApplyFragment.newInstance(String.valueOf(i)));
        }
        // A limit of 3 with four pages keeps every fragment alive, so switching tabs does not
        // rebuild pages.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // onPageSelected is not called for the starting page, so the first tab is highlighted and
        // position set here explicitly.
        setTab(0);
        binding.searchEdit.addTextChangedListener(watcher);
        binding.searchEdit.setFilters(new InputFilter[]{InputTools.getFilter(this), new InputFilter.LengthFilter(15)});
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time; the watcher makes this button visible only once
                // key is non-empty.
                EventBus.getDefault().post(new VolunteerHadApplyEvent(String.valueOf(position), key));
            }
        });
        //键盘弹出时显示语音输入栏
        mChildOfContent = binding.allLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        binding.bottomInputVoice.setOnTouchListener(this);
    }

    /**
     * Left empty; this activity sends no request of its own.
     */
    @Override
    public void initData(boolean isShow) {

    }

    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Passing false jumps without animation; onPageSelected still fires and updates
                // the tabs.
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.ll_to_audit:
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.ll_had_pass:
                binding.viewPager.setCurrentItem(2, false);
                break;
            case R.id.ll_no_pass:
                binding.viewPager.setCurrentItem(3, false);
                break;
        }
    }

    /**
     * 选中页的标签标红，其余为黑
     */
    private void setTab(int position) {
        this.position = position;
        TextView[] texts = {binding.tvAll, binding.tvToAudit, binding.tvHadPass, binding.tvNoPass};
        View[] lines = {binding.viewAll, binding.viewToAudit, binding.viewHadPass, binding.viewNoPass};
        for (int i = 0; i < texts.length; i++) {
            // Example: with position 2 only the third tab's text and underline are red; the others
            // get black text and a light grey underline.
            texts[i].setTextColor(getResources().getColor(i == position ? R.color.color_ec4039 : R.color.color_000000));
            lines[i].setBackgroundResource(i == position ? R.color.color_ec4039 : R.color.color_f2f2f2);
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
            key = s.toString().trim();
            if (key.equals("")) {
                // Hiding the search button while the box is empty means an empty keyword is never
                // posted.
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
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Same test as on the transfer search screen: the bar is shown when the keyboard takes
            // more than a quarter of the root view's height.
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
        if (name.equals("asr.partial")) {
            AsrPartialJsonData jsonData = JSON.parseObject(params, AsrPartialJsonData.class);
            // Only final results are stored; intermediate guesses are ignored.
            if (jsonData.getResult_type() != null && jsonData.getResult_type().equals("final_result")) {
                final_result = jsonData.getBest_result();
            }
        } else if (name.equals("asr.finish")) {
            AsrFinishJsonData jsonData = JSON.parseObject(params, AsrFinishJsonData.class);
            // Recognized text goes into the box only on a successful finish, which runs the
            // watcher and shows the search button.
            if (jsonData.getDesc() != null && jsonData.getDesc().equals("Speech Recognize success.")) {
                binding.searchEdit.setText(final_result);
            }
        }
    }

    //按住说话
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.viewShade.setVisibility(View.VISIBLE);
                binding.bottomInputVoiceTv.setTextColor(getResources().getColor(R.color.color_999999));
                // The same start options as the transfer search screen, sent as one JSON string.
                Map<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("pid", 1536);
                params.put("decoder", 0);
                params.put("accept-audio-data", false);
                params.put("accept-audio-volume", false);
                asr.send("asr.start", new JSONObject(params).toString(), null, 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                binding.viewShade.setVisibility(View.GONE);
                asr.send("asr.stop", null, null, 0, 0);
                break;
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition still running when the screen closes.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }
}
