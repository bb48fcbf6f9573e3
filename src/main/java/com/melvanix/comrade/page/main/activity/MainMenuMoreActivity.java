/*
 * Shows the full menu of modules and lets the user reorder their own menu or open a module. One
 * header button toggles edit mode; leaving edit mode submits the order the adapter last reported,
 * and a successful save closes the screen and broadcasts a ChangeMenuEvent. Tapping an item first
 * records the use with the server and navigates only after that call succeeds, using the app id
 * stored at tap time. Replies are told apart by numeric tags: 1 menu load, 2 order save, 3 usage
 * record, 4 volunteer status.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMenuMoreBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.ChangeMenuEvent;
import com.melvanix.comrade.page.im.ImActivity;
import com.melvanix.comrade.page.live.LiveListActivity;
import com.melvanix.comrade.page.main.adapter.MainMenuMoreAdapter;
import com.melvanix.comrade.page.main.bean.MainMoreItemBean;
import com.melvanix.comrade.page.main.bean.MenuMoreBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerIsSelectServerTypeBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页主界面 更多模块
 */
public class MainMenuMoreActivity extends BaseActivity implements ResultCallBack {

    private ActivityMenuMoreBinding binding;
    /**
     * True while the list is in edit mode; it is mirrored into the adapter on every toggle.
     */
    private boolean isChange = false;
    private MainMenuMoreAdapter adapter;
    /**
     * Replaced wholesale by the adapter's onSelectClick callback; it holds the user's current
     * ordered selection that submitData sends.
     */
    private List<MainMoreItemBean> mList = new ArrayList<>();
    /**
     * Holds the app id of the last tapped item between the usage request and its reply, since the
     * tag-3 reply does not carry it.
     */
    private int mAppId;
    /**
     * Reusable request payload, cleared before each submission so entries from an earlier save
     * never repeat.
     */
    private List<Map<String, Integer>> qMap = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainMenuMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_more);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (AppManager.getInstance()).killActivity(MainMenuMoreActivity.this);
            }
        });
        binding.tvTitleName.setText("更多");
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing the button while editing ends edit mode and saves; pressing it
                // otherwise only enters edit mode. The adapter is updated either way.
                if (isChange) {
                    isChange = false;
                    binding.changeTv.setText("编辑");
                    submitData();
                } else {
                    isChange = true;
                    binding.changeTv.setText("完成");
                }
                if (adapter != null) {
                    adapter.setIsChange(isChange);
                }
            }
        });
    }

    /**
     * 提交用户选择数据
     */
    private void submitData() {
        // With an empty selection nothing is sent, so the screen stays open even though edit mode
        // was left.
        if (mList.size() != 0) {
            qMap.clear();
            for (int i = 0; i < mList.size(); i++) {
                Map<String, Integer> map = new HashMap<>();
                map.put("mdId", mList.get(i).getAmId());
                // The list index becomes the sort value; for example, items with amId 5 then 9
                // become {mdId 5, sort 0} and {mdId 9, sort 1}.
                map.put("sort", i);
                qMap.add(map);
            }
            OkHttpUtils.postJsonObjectAsync(MainMenuMoreActivity.this, "http://api.example:8016/comrade/index/editMyAppMenu",
                    new RequestParams(MainMenuMoreActivity.this).getMainMoreSelectParams(qMap), this, true, 2);
        }
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new MainMenuMoreAdapter(this));
        adapter.setOnMainMenuListener(new MainMenuMoreAdapter.onMainMenuSelectListener() {
            @Override
            public void onSelectClick(List<MainMoreItemBean> myList) {
                // Keeps the adapter's list reference, so submitData sends whatever order the
                // adapter holds at save time.
                mList = myList;
            }

            @Override
            public void OnItemClick(int amId, int appId) {
                // Stored before the request so that onSuccess (tag 3) can route to the right
                // screen.
                mAppId = appId;
                initLike(amId);
            }
        });
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(MainMenuMoreActivity.this, "http://api.example:8016/comrade/index/moreMenu",
                new RequestParams(MainMenuMoreActivity.this).getMainMoreParams(), this, flag, 1);
    }

    /**
     * 记录菜单使用，成功后跳转
     */
    public void initLike(int AmId) {
        // The final "0" is a fixed third parameter of the usage record; the tag 3 reply triggers
        // functionGo.
        OkHttpUtils.postJsonAsync(MainMenuMoreActivity.this, "http://api.example:8016/comrade/index/useAppMenu",
                new RequestParams(MainMenuMoreActivity.this).getMainMoreClickParams(
                        String.valueOf(AmId), String.valueOf(mAppId), "0"), this, true, 3);
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1) {// 获取更多模块
            MenuMoreBean bean = JSONObject.parseObject(response, MenuMoreBean.class);
            if (bean.getCode().equals("0")) {
                // The body is passed whole and also split into the user's own items and all items
                // for the adapter to render.
                adapter.setBean(bean.getBody(), bean.getBody().getMy(), bean.getBody().getAll());
            } else {
                ToastUtils.showToast(MainMenuMoreActivity.this, bean.getMsg());
            }
        } else if (flag == 2) {// 模块提交
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                // The screen is closed first and the event is then posted so that other
                // subscribers can reload the menu; this happens only when the save succeeds.
                AppManager.getInstance().killActivity(MainMenuMoreActivity.class);
                EventBus.getDefault().post(new ChangeMenuEvent());
            }
        } else if (flag == 3) {// 菜单使用记录
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            // Navigation is gated on a successful usage record, so a failed or rejected record
            // means the tap has no effect.
            if (bean.getCode().equals("0")) {
                functionGo(mAppId);
            }
        } else if (flag == 4) {// 服务类型查询
            VolunteerIsSelectServerTypeBean bean = JSON.parseObject(response, VolunteerIsSelectServerTypeBean.class);
            if (bean.getCode().equals("0")) {
                // Status "0" opens the volunteer list; any other status opens service-type
                // selection.
                if (bean.getBody().getStatus().equals("0")) {
                    VolunteerListActivity.startActivity(MainMenuMoreActivity.this);
                } else {
                    VolunteerSelectActivity.startActivity(MainMenuMoreActivity.this);
                }
            } else { //请求失败
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    /**
     * 图标跳转
     */
    private void functionGo(int id) {
        // Ids with no branch do nothing; id 0 opens another instance of this same screen, and 14
        // only shows a toast.
        if (id == 1) { // 学习服务
            StudyActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 2) {
            OrgDynamicsActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 3) {
            PartyPioneerActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 4) {
            BranchActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 5) {
            ImActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 6) {
            LiveListActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 7) {
            SurveyOrExamActivity.startActivity(MainMenuMoreActivity.this, "1");
        } else if (id == 8) {
            SurveyOrExamActivity.startActivity(MainMenuMoreActivity.this, "2");
        } else if (id == 9) {
            OpenColumnActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 10) {
            // The cached answer flag chooses the calendar view when it is set and the question
            // screen otherwise.
            if (AppCache.getInstance().isAnswer()) {
                QuestionCalendarActivity.startActivity(MainMenuMoreActivity.this);
            } else {
                QuestionActivity.startActivity(MainMenuMoreActivity.this);
            }
        } else if (id == 11) {
            ActiveJoinActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 12) {
            ReportActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 13) {
            SnapshotActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 14) {
            ToastUtils.showToast(MainMenuMoreActivity.this, "履职尽责");
        } else if (id == 15) {
            RecordsCenterActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 16) {// 走进乡村
            GoCommunityActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 0) {// 更多
            MainMenuMoreActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 17) {
            TransferActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 18) {// 义工平台
            initVolunteer();
        } else if (id == 19) {// 网上考试
            OnlineExamActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 20) {// 党务工作
            PartyWorkActivity.startActivity(MainMenuMoreActivity.this);
        } else if (id == 21) {// 待上线模块
            NoSuccessActivity.startActivity(MainMenuMoreActivity.this, "工作在线");
        }
    }

    /**
     * 查询用户是否已选择服务类型
     */
    private void initVolunteer() {
        // Tag 4 keeps this reply apart from the usage record (3), whose success path leads here.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/isSelectServerType",
                new RequestParams(MainMenuMoreActivity.this).getVolunteerIsSelectServerTypeParams(), this, false, 4);
    }
}
