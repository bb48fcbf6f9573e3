/*
 * Renders the whole home page as one RecyclerView row, made of a rotating banner, a four-column
 * function grid, a tips list and an organization list. setBean supplies the page data and banner
 * image URLs, then triggers a rebind. Until it is called, the bound row stays empty. Each bind
 * builds fresh child adapters and stores them in fields. Clicks from those child adapters are
 * forwarded to the onMainListener given through setOnListener, and banner and "more" taps open
 * activities directly. setNewNumber reaches the function grid only through the adapter created by
 * the latest bind.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainBinding;
import com.melvanix.comrade.glide.GlideImageLoader;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.live.LiveListActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinListActivity;
import com.melvanix.comrade.page.main.activity.BannerActivity;
import com.melvanix.comrade.page.main.activity.MainHintMoreActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.melvanix.comrade.page.main.activity.OrgDynamicsActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.activity.VoteActivity;
import com.melvanix.comrade.page.main.bean.MainBean;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-row adapter that acts as a container for the home page sections; getItemCount is fixed at
 * 1.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    private Context context;
    /**
     * Page data from setBean; while null, onBindViewHolder leaves the row unpopulated.
     */
    private MainBean.BodyBean bean;
    /**
     * Banner image URLs shown in the slider, kept in the same index order as bean.getBanners() so
     * bannerGo can map a tapped slide back to its banner record.
     */
    private List<String> mBannarList = new ArrayList<>();
    /**
     * Replaced on every bind; kept so setNewNumber can reach the grid currently on screen.
     */
    private MainFunctionAdapter functionAdapter;
    private MainHintAdapter hintAdapter;
    private MainOrganizationAdapter organizationAdapter;

    public MainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main, parent, false);
        // Exposes this adapter to the item_main layout's click variable, so the layout's bindings
        // can call back into it.
        binding.setClick(this);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Nothing is drawn until setBean has stored page data.
        if (bean != null) {
            //Banner
            holder.getBinding().banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

            // Images, indicator, delay and loader are all configured before start(), so the slider
            // begins with the full setup; 3000 means a slide change every 3000 ms.
            holder.getBinding().banner.setImages(mBannarList);
            holder.getBinding().banner.setIndicatorGravity(BannerConfig.CENTER);
            holder.getBinding().banner.setDelayTime(3000);
            holder.getBinding().banner.setImageLoader(new GlideImageLoader());
            holder.getBinding().banner.start();

            holder.getBinding().banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // The slide index i is the position in mBannarList and is used to look up
                    // bean.getBanners().
                    bannerGo(i, position);
                }
            });

            //功能
            holder.getBinding().function.setLayoutManager(new GridLayoutManager(context, 4));
            // Assigns the field inline so setNewNumber targets this new grid adapter rather than
            // one from an earlier bind.
            holder.getBinding().function.setAdapter(functionAdapter = new MainFunctionAdapter(context, bean.getMenus()));
            functionAdapter.setOnFunctionListener(new MainFunctionAdapter.onFunctionListener() {
                @Override
                public void onFunctionClick(int amId, int appId) {
                    // Relays the grid's amId/appId pair unchanged to the page-level listener.
                    listener.onClick(amId, appId);
                }
            });

            //温馨提示
            holder.getBinding().hintRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.getBinding().hintRv.setAdapter(hintAdapter = new MainHintAdapter(context, bean.getCommunistTips()));
            hintAdapter.setOnHintListener(new MainHintAdapter.onHintListener() {
                @Override
                public void onHintClick(String tpsId, String moduleCode, String handleId) {
                    // Relays the tip's tpsId, moduleCode and handleId unchanged; MainHintAdapter
                    // only fires this for tips whose dohandle is "1".
                    listener.hintGo(tpsId, moduleCode, handleId);
                }
            });

            //更多
            holder.getBinding().hintMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainHintMoreActivity.startActivity(context, "0");
                }
            });

            //组织动态
            holder.getBinding().organizationRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.getBinding().organizationRv.setAdapter(organizationAdapter = new MainOrganizationAdapter(context, bean.getOrgTips()));
            organizationAdapter.setOrganizationListener(new MainOrganizationAdapter.onOrganizationListener() {
                @Override
                public void onOrganizationClick(String tpsId, String moduleCode, String handleId) {
                    // Same forwarding pattern as the tips list, routed to organizationGo instead.
                    listener.organizationGo(tpsId, moduleCode, handleId);
                }
            });

            holder.getBinding().organizationMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrgDynamicsActivity.startActivity(context);
                }
            });

            // Picks which sections show from the two list sizes. For example, 0 tips and 3
            // organization items hides hintLl and the placeholder and shows only organizationLl.
            // When both lists are empty, both sections are hidden and noContentLl shows the image
            // loaded from bean.getCele().
            if (bean.getCommunistTips().size() == 0 && bean.getOrgTips().size() == 0) {
                holder.getBinding().noContentLl.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, bean.getCele().getUrl(), holder.getBinding().noContent);

                holder.getBinding().hintLl.setVisibility(View.GONE);
                holder.getBinding().organizationLl.setVisibility(View.GONE);
            } else if (bean.getCommunistTips().size() == 0) {
                holder.getBinding().noContentLl.setVisibility(View.GONE);

                holder.getBinding().hintLl.setVisibility(View.GONE);
                holder.getBinding().organizationLl.setVisibility(View.VISIBLE);
            } else if (bean.getOrgTips().size() == 0) {
                holder.getBinding().noContentLl.setVisibility(View.GONE);

                holder.getBinding().hintLl.setVisibility(View.VISIBLE);
                holder.getBinding().organizationLl.setVisibility(View.GONE);
            } else {
                holder.getBinding().noContentLl.setVisibility(View.GONE);

                holder.getBinding().hintLl.setVisibility(View.VISIBLE);
                holder.getBinding().organizationLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the tapped slide to its banner record and opens a screen chosen by the banner's module
     * string; a module value outside the listed ones opens nothing.
     */
    private void bannerGo(int i, int position) {
        // Read once here for the later branches that pass it through a local.
        String handleId = bean.getBanners().get(i).getHandleId();  //轮播图跳转id

        if (bean.getBanners().get(i).getModule().equals("0")) {
            //外链
            BannerActivity.startActivity(context, String.valueOf(bean.getBanners().get(i).getBnId()));
        } else if (bean.getBanners().get(i).getModule().equals("1")) {
            //课程
            StudyContentActivity.startActivity(context, "详情", bean.getBanners().get(i).getHandleId(), true);
        } else if (bean.getBanners().get(i).getModule().equals("2")) {
            //问卷，考试
            SurveyOrExamQuestionActivity.startActivity(context, bean.getBanners().get(i).getHandleId(), "0", "0", "1");
        } else if (bean.getBanners().get(i).getModule().equals("3")) {
            //投票
            VoteActivity.startActivity(context, bean.getBanners().get(i).getHandleId());
        } else if (bean.getBanners().get(i).getModule().equals("4")) {
            //专栏
            OpenColumnContentActivity.startActivity(context, bean.getBanners().get(i).getHandleId(), "");
        } else if (bean.getBanners().get(i).getModule().equals("5")) {
            //活动
            ActiveJoinListActivity.startActivity(context);
        } else if (bean.getBanners().get(i).getModule().equals("6")) {
            //直播
            LiveListActivity.startActivity(context);
        } else if (bean.getBanners().get(i).getModule().equals("7")) {
            //在线考试
            OnlineExamListDetailActivity.startActivity(context, handleId, "0");
        } else if (bean.getBanners().get(i).getModule().equals("8")) {
            //志愿者活动
            VolunteerContentActivity.startActivity(context, handleId);
        }
    }

    /**
     * Has no effect before the first bind, because functionAdapter is only created in
     * onBindViewHolder.
     */
    public void setNewNumber(int number) {
        if (functionAdapter != null) {
            functionAdapter.setNewNumber(number);
        }
    }

    /**
     * Receives the clicks forwarded from the function grid, the tips list and the organization
     * list; set through setOnListener.
     */
    private onMainListener listener;

    public interface onMainListener {
        void onClick(int amId, int appId);

        void hintGo(String tpsId, String moduleCode, String handleId);

        void organizationGo(String tpsId, String moduleCode, String handleId);
    }

    public void setOnListener(onMainListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The whole page is one item; each section scrolls or lays out inside its own nested view.
        return 1;
    }

    /**
     * Replaces both the page data and the banner image list together, keeping them paired, then
     * rebinds the single row.
     */
    public void setBean(MainBean.BodyBean bean, List<String> mBannerImg) {
        this.bean = bean;
        mBannarList = mBannerImg;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by setBinding right after construction in onCreateViewHolder, before any bind
         * reads it.
         */
        ItemMainBinding binding;

        public ItemMainBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
