/*
 * Shows the volunteer activities the user has applied for in a RecyclerView, one row per BodyBean,
 * or a single placeholder row when the list is empty. setList stores a list and a key and calls
 * notifyDataSetChanged. getItemCount and getItemViewType work out the row count and type from the
 * list size alone; onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * The list should change only through setList, because binding checks the size again to choose
 * which holder type to cast to.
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
import com.melvanix.comrade.databinding.ItemVolunteerHadSignBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.bean.VolunteerHadApplyBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerHadApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VolunteerHadApplyBean.BodyBean> list = new ArrayList<>();
    /**
     * Starts empty, so rows show their status until setList supplies another key; setList must not
     * pass null because binding calls equals on it.
     */
    private String key = "";


    public VolunteerHadApplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only 0x10000 gets the placeholder layout; every other type value gets a data row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            viewHolder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) viewHolder).setBinding(binding);
        } else {
            ItemVolunteerHadSignBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_had_sign, viewGroup, false);
            viewHolder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) viewHolder).setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This check matches getItemViewType, so a non-empty list means the holder is a
        // TwoViewHolder. Each row's count text is the sign-up number, a slash, then the recruit
        // number, so 3 and 10 read "3/10".
        if (list.size() != 0) {
            ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.GONE);
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(position).getTitle());
            // An empty key shows the status and any other key hides it; both branches set the
            // visibility, so a reused row never keeps its old state.
            if (key.equals("")) {
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setText(list.get(position).getStatus());
            } else {
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.GONE);
            }
            ((TwoViewHolder) viewHolder).getBinding().tvJoinNumber.setText(list.get(position).getSignupNum() + "/" + list.get(position).getRecruitNum());
            // Without a title URL the image view is cleared so a recycled row shows no stale image.
            if (list.get(position).getTitleUrl() != null) {
                GlideUtils.getInstance().loadImageRoundCropView(context, list.get(position).getTitleUrl(), ((TwoViewHolder) viewHolder).getBinding().ivImg, 5);
            } else {
                // Clearing also cancels any load still running into this view from an earlier
                // binding.
                Glide.with(context).clear(((TwoViewHolder) viewHolder).getBinding().ivImg);
            }

            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // String.valueOf turns the id into text, so a numeric vsId of 42 is passed as
                    // "42".
                    VolunteerContentActivity.startActivity(context, String.valueOf(list.get(position).getVsId()));

                }
            });
        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and the list must be non-null because
     * getItemCount calls size on it.
     */
    public void setList(List<VolunteerHadApplyBean.BodyBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder item
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * The position is ignored; every row shares one type, 0x10000 for the placeholder and 0x10001
     * for data rows.
     */
    @Override
    public int getItemViewType(int position) {
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerHadSignBinding binding;

        public ItemVolunteerHadSignBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerHadSignBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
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

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
