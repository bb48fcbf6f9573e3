package com.melvanix.comrade.page.im;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityImBinding;
import com.melvanix.comrade.page.im.ui.activity.SearchFriendActivity;
import com.melvanix.comrade.page.im.ui.fragment.AddressBookFragment;
import com.melvanix.comrade.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

/**
 * 互动：会话、通讯录两页，右上角添加好友
 */
public class ImActivity extends BaseActivity implements IUnReadMessageObserver {

    private ActivityImBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ImActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);
        binding.setClick(this);
        setTitleName("互动");
        rightImg(R.mipmap.icon_jia);
    }

    @Override
    public void initView() {
        fragmentList.add(new ConversationListFragment());
        fragmentList.add(new AddressBookFragment());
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
        setTab(0);
        binding.sealNum.setVisibility(View.GONE);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this,
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE);
    }

    @Override
    public void initData(boolean isShow) {

    }

    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getInstance().killActivity(this);
                break;
            case R.id.ll_right:
                //添加好友
                startActivity(new Intent(this, SearchFriendActivity.class));
                break;
            case R.id.talk_ll:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.address_book_ll:
                binding.viewPager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * 选中页的标签标红
     */
    private void setTab(int position) {
        binding.talkTv.setTextColor(getResources().getColor(position == 0 ? R.color.color_ec4039 : R.color.color_000000));
        binding.talkV.setBackgroundResource(position == 0 ? R.color.color_ec4039 : R.color.color_f2f2f2);
        binding.addressBookTv.setTextColor(getResources().getColor(position == 1 ? R.color.color_ec4039 : R.color.color_000000));
        binding.addressBookV.setBackgroundResource(position == 1 ? R.color.color_ec4039 : R.color.color_f2f2f2);
    }

    /**
     * 未读消息数
     */
    @Override
    public void onCountChanged(int count) {
        if (count > 0) {
            binding.sealNum.setVisibility(View.VISIBLE);
            binding.sealNum.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            binding.sealNum.setVisibility(View.GONE);
        }
    }
}
