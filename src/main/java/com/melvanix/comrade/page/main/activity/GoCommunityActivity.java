/*
 * Hub screen for community visits: a header with the user's own visit summary, three paged lists
 * and QR check-in. initData loads the summary under tag 1. A ViewPager holds an in-progress page
 * and two list pages, and setTab recolors the tab row whenever the page changes. The in-progress
 * page asks for a scan by posting an event; onEvent starts an external scanner, onActivityResult
 * sends the scanned text under tag 2, and a successful check-in posts another event so that page
 * can refresh.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.ActivityGoCommunityBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.GoCommunityEvent;
import com.melvanix.comrade.page.event.GoCommunityUnderwayEvent;
import com.melvanix.comrade.page.main.bean.MainGoCommunityBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.fragment.GoCommunityListFragment;
import com.melvanix.comrade.page.main.fragment.GoCommunityUnderwayFragment;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 去社区：本人进社区概况；进行中/活动预定/已结束三页；扫码签到
 */
public class GoCommunityActivity extends BaseActivity implements ResultCallBack {

    /**
     * Request code that ties the scanner's result back to onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int REQUEST_SCAN = 0x601;

    private ActivityGoCommunityBinding binding;
    /**
     * Fixed at three fragments; a fragment's position in this list is the tab index used by setTab
     * and onMyClick.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GoCommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(GoCommunityActivity.this);
            }
        });
        setTitleName("去社区");
    }

    @Override
    public void initView() {
        // 页序：0 进行中，1 活动预定（type "1"），2 已结束（type "2"）
        fragmentList.add(GoCommunityUnderwayFragment.newInstance());
        fragmentList.add(GoCommunityListFragment.newInstance("1"));
        fragmentList.add(GoCommunityListFragment.newInstance("2"));
        // A limit of 2 keeps all three pages alive at once, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same prebuilt instances every time, in the order they were added.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Swipes and tab taps both end here, so the tab highlight follows the page however it was
        // changed.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so tab 0 is highlighted by hand.
        setTab(0);
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/community/communityIndex",
                new RequestParams(this).getMainCommunityIndexParams(), this, isShow, 1);
    }

    /**
     * Tab taps switch page without animation; the page-change listener then calls setTab.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.underway:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.to_join:
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.finish:
                binding.viewPager.setCurrentItem(2, false);
                break;
        }
    }

    private void setTab(int position) {
        // Both arrays follow the pager order, so index i styles tab i: the selected tab gets
        // color_ec4039 for text and line, the others color_000000 text and a color_f2f2f2 line.
        TextView[] texts = {binding.underwayTv, binding.toJoinTv, binding.finishTv};
        View[] lines = {binding.underwayView, binding.toJoinView, binding.finishView};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(getResources().getColor(i == position ? R.color.color_ec4039 : R.color.color_000000));
            lines[i].setBackgroundResource(i == position ? R.color.color_ec4039 : R.color.color_f2f2f2);
        }
    }

    /**
     * 进行中页请求扫码签到：交给扫码程序，结果在 onActivityResult
     */
    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name, so any BaseEvent whose class is named
        // GoCommunityEvent starts a scan.
        if (event.getClass().getSimpleName().equals(GoCommunityEvent.class.getSimpleName())) {
            try {
                // If no installed app handles the SCAN action, the launch throws; that is caught
                // and reported with a toast.
                startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(this, "未找到扫码程序");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data sends nothing; the scanned text is read from the
        // SCAN_RESULT extra.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            //二维码内容为社区活动id
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/community/scanCommunityQr",
                    new RequestParams(this).getMainCommunityQrParams(data.getStringExtra("SCAN_RESULT")), this, true, 2);
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            MainGoCommunityBean bean = JSONObject.parseObject(result, MainGoCommunityBean.class);
            // An empty body is treated like an error code: the header switches to the no-data view
            // and shows the server message.
            if (bean.getCode().equals("0") && bean.getBody() != null) {
                binding.noData.setVisibility(View.GONE);
                binding.llData.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageCircleCropView(this, bean.getBody().getHeadImage(), binding.nickImg,
                        R.mipmap.pic_dz_tx);
                binding.name.setText(bean.getBody().getName());
                binding.orgName.setText(bean.getBody().getOrgName());
                binding.outTime.setText("进社区次数：" + bean.getBody().getOutTime());
                binding.allOrg.setText("结对社区：" + bean.getBody().getAllOrg());
            } else {
                binding.llData.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (code == 2) {
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                //签到成功，进行中页刷新为“进入社区”
                EventBus.getDefault().post(new GoCommunityUnderwayEvent());
            }
            // The server message is shown whether or not the check-in succeeded.
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }
}
