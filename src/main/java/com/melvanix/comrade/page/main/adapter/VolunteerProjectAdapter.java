/*
 * Shows volunteer service projects in a RecyclerView, or a single placeholder row while the
 * project list is empty. setList replaces the data and the key string, then triggers a full
 * rebind. getItemViewType and getItemCount both switch on whether the list is empty, so only the
 * placeholder layout (view type 0x10000, count one) or project rows (view type 0x10001) are ever
 * created. onBindViewHolder fills each project row's title, signup ratio, image and time line, and
 * the time line depends on the constructor's type string and the key. Tapping a row opens the
 * detail screen for that row's id.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemVolunteerListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.bean.VolunteerServersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者页面-列表
 */
public class VolunteerProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Compared with "0" (service type list) and "1" (progress list) when binding; any other value
     * leaves the time line exactly as the layout or a previous bind left it.
     */
    private String type;
    private List<VolunteerServersBean> list = new ArrayList<>();
    /**
     * Only assigned in setList, so setList must run before any project row is bound with type "0",
     * because binding calls key.equals. An empty key shows the start time and any other key hides
     * it.
     */
    private String key;

    public VolunteerProjectAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // 0x10000 is the value getItemViewType returns for an empty list, so this branch builds
        // the placeholder layout.
        if (i == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            viewHolder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) viewHolder).setBinding(binding);
        } else {
            ItemVolunteerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_list, viewGroup, false);
            viewHolder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) viewHolder).setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Uses the same emptiness test as getItemViewType, so each cast below matches the holder
        // type that onCreateViewHolder built for the current list.
        if (list.size() != 0) {
            if (type.equals("0")) {//服务类型
                if (key.equals("")) {
                    ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) viewHolder).getBinding().tvTime.setText("活动开始时间：" + list.get(i).getStartTime());
                } else {
                    ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.GONE);
                }
            } else if (type.equals("1")) {//活动进度
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setText(list.get(i).getStatus());
            }
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(i).getTitle());
            ((TwoViewHolder) viewHolder).getBinding().tvJoinNumber.setText(list.get(i).getSignupNum() + "/" + list.get(i).getRecruitNum());
            // Without a title URL the image view is cleared so a recycled row shows no stale image.
            if (list.get(i).getTitleUrl() != null) {
                GlideUtils.getInstance().loadImageRoundCropView(context, list.get(i).getTitleUrl(), ((TwoViewHolder) viewHolder).getBinding().ivImg, 5);
            } else {
                Glide.with(context).clear(((TwoViewHolder) viewHolder).getBinding().ivImg);
            }
            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured at bind time; the row's vsId is turned into a
                    // string for the detail screen.
                    VolunteerContentActivity.startActivity(context,String.valueOf(list.get(i).getVsId()));
                }
            });

        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three projects every position gets 0x10001; with none, the single
        // position gets 0x10000.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is shown.
        return list.size() == 0 ? 1 : list.size();
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerListBinding binding;

        public ItemVolunteerListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the given list reference rather than copying it, and rebinds every row through
     * notifyDataSetChanged.
     */
    public void setList(List<VolunteerServersBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }
}
