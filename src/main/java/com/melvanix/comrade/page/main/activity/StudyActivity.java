/*
 * Hosts the study section. On start it posts a menu request and turns each returned menu entry
 * into a tab backed by a StudyListFragment. It also keeps a day or night look in step between the
 * screen, AppCache and the fragments. The pattern field holds the current look. setWhite and
 * setBlack change it along with the toolbar colours and icons. Every change is announced as a
 * StudySetPatternEvent on the default EventBus, so the fragments can restyle. The menu reply
 * arrives in onSuccess with flag 1, the only flag this screen requests.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseFragmentActivity;
import com.melvanix.comrade.databinding.ActivityStudyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.StudySetPatternEvent;
import com.melvanix.comrade.page.main.adapter.FragmentAdapter;
import com.melvanix.comrade.page.main.adapter.StudyListAdapter;
import com.melvanix.comrade.page.main.bean.StudyMenuBean;
import com.melvanix.comrade.page.main.fragment.IBaseFragment;
import com.melvanix.comrade.page.main.fragment.StudyListFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class StudyActivity extends BaseFragmentActivity implements ResultCallBack {

    private ActivityStudyBinding binding;
    /**
     * True means the white look. Only setWhite and setBlack change it, and its value goes to the
     * search screen and into every pattern event.
     */
    private boolean pattern = true;
    private FragmentAdapter viewPagerAdapter;
    private String[] texts;
    /**
     * Menu entries from the server. Index i here matches tab i, texts[i] and fragmentList[i].
     */
    private List<StudyMenuBean.BodyBean> list = new ArrayList<>();
    private       List<IBaseFragment>    fragmentList = new ArrayList<>();
    private StudyListAdapter adapter;
    /**
     * Holds 1 except in the window between onRestart and the following onResume.
     */
    private int count=1;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StudyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study);
        binding.setClick(this);
    }

    @Override
    public void initView() {
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(StudyActivity.this);
            }
        });
        setTitleName("学习园地");
    }

    @Override
    public void initData(boolean isReauestCache) {
        // The trailing 1 is the flag that onSuccess checks before parsing the menu.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/study/studyMenu", new RequestParams(this).getStudyMeunParams(), this, false, 1);
    }


    /**
     * Handles the three toolbar buttons; view ids other than these do nothing.
     */
    public void patternClick(View view) {
        switch (view.getId()) {
            case R.id.link_study:
                LinkActivity.startActivity(this);
                break;
            case R.id.search_study:
                StudySearchActivity.startActivity(this, pattern);
                break;
            case R.id.pattern_study:
                // A white screen goes dark and AppCache stores false; a dark screen goes light and
                // stores true, so AppCache's flag mirrors pattern. The event is posted after the
                // switch, so it carries the new value, with false as its second argument.
                if (pattern) {
                    setBlack();
                    AppCache.getInstance().setNightOrDay(false);
                } else {
                    setWhite();
                    AppCache.getInstance().setNightOrDay(true);
                }
                EventBus.getDefault().post(new StudySetPatternEvent(pattern, false));
                break;
        }
    }

    @Override
    protected void onRestart() {
        // mark the return so onResume re-broadcasts the current pattern
        count =2;
        // AppCache may have been changed by another screen while this one was stopped, so the look
        // is rebuilt from it. This also resets pattern before onResume posts it.
        if(AppCache.getInstance().isNightOrDay()){
            setWhite();
        }else {
            setBlack();
        }
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The post happens here rather than in onRestart, so the event goes out once the activity
        // is resumed. This is the only place the event's second argument is true.
        if(count==2){
            count=1;
            EventBus.getDefault().post(new StudySetPatternEvent(pattern,true));
        }
    }

    /**
     * Sets pattern to false, then recolours the list background, both divider views, the title and
     * the four toolbar icons. The pattern button shows the morning icon, offering the switch back.
     */
    private void setBlack() {
        pattern = false;
        binding.studyListLl.setBackgroundResource(R.color.bg_black);
        binding.viewOne.setBackgroundResource(R.color.ViewLine_black);
        binding.viewTwo.setBackgroundResource(R.color.ViewLine_black);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_666666));
        binding.patternStudyImg.setImageResource(R.mipmap.icon_top_morning);
        binding.searchStudyImg.setImageResource(R.mipmap.icon_top_search_black);
        binding.linkStudyImg.setImageResource(R.mipmap.icon_top_lj_black);
        binding.back.setImageResource(R.mipmap.icon_top_return_black);
    }

    private void setWhite() {
        pattern = true;
        binding.studyListLl.setBackgroundResource(R.color.bg_write);
        binding.viewOne.setBackgroundResource(R.color.ViewLine);
        binding.viewTwo.setBackgroundResource(R.color.ViewLine);
        binding.tvTitleName.setTextColor(getResources().getColor(R.color.color_000000));
        binding.patternStudyImg.setImageResource(R.mipmap.icon_top_night);
        binding.searchStudyImg.setImageResource(R.mipmap.icon_top_search);
        binding.linkStudyImg.setImageResource(R.mipmap.icon_top_lj);
        binding.back.setImageResource(R.mipmap.icon_top_return);
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Only flag 1 is handled. A code of "0" counts as success; any other code shows the
        // server's msg as a toast.
        if (flag == 1) {
            StudyMenuBean bean = JSONObject.parseObject(response, StudyMenuBean.class);
            if (bean.getCode().equals("0")) {
                // Entries are appended rather than replaced, and setData then builds tabs from the
                // whole list.
                list.addAll(bean.getBody());
                setData();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }


    private void setData() {
        // Builds one tab title and one fragment per menu entry. Each fragment gets the entry's
        // smId, its index as a string and its name; for example, the third entry yields (smId,
        // "2", name).
        texts = new String[list.size()];
        binding.atlOrderBar.setCustomTabView(R.layout.item_main_study_tob, R.id.custom_texts);
        for (int i = 0; i < list.size(); i++) {
            texts[i] = list.get(i).getName();
            fragmentList.add(StudyListFragment.newInstance(String.valueOf(list.get(i).getSmId()), String.valueOf(i), list.get(i).getName()));
        }
        // The adapter gets the same texts and fragmentList, so tab order is menu order. The pager
        // then starts on the first tab without animation.
        binding.viewpager.setAdapter(viewPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), this, texts, fragmentList));
        binding.atlOrderBar.setViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0, false);
        // Selecting a tab moves the pager, records the position in AppCache and re-announces the
        // current pattern, so the newly shown fragment can style itself.
        binding.atlOrderBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewpager.setCurrentItem(position);
                AppCache.getInstance().setIsFragment(position);
                EventBus.getDefault().post(new StudySetPatternEvent(pattern, false));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs on every onPageScrolled callback, so during a swipe the pattern is posted
        // repeatedly and AppCache's position is updated with the index of the leftmost visible
        // page.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                EventBus.getDefault().post(new StudySetPatternEvent(pattern, false));
                AppCache.getInstance().setIsFragment(position);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Nothing is done on failure in this class.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }


}
