/*
 * Shows the volunteer activities the user follows, one row per BodyBean, with a single placeholder
 * row when the list is empty. setList replaces the list and redraws. getItemCount and
 * getItemViewType both depend only on the list size, and onBindViewHolder checks the size again to
 * choose which holder to cast. The list should therefore change only through setList so the two
 * stay in step. Data rows reuse the signed-up row layout, with the time line always hidden.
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
import com.melvanix.comrade.page.main.bean.VolunteerMyFollowBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerMyFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VolunteerMyFollowBean.BodyBean> list = new ArrayList<>();


    public VolunteerMyFollowAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only 0x10000 builds the placeholder; every other type builds a data row.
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
        // A non-empty list means every holder is a TwoViewHolder. The status text is filled on
        // each bind, but its visibility is never changed here, so it stays as the layout inflates
        // it. The count text is the sign-up number, a slash, then the recruit number, so 4 and 12
        // give "4/12".
        if (list.size() != 0) {
            ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.GONE);
            ((TwoViewHolder) viewHolder).getBinding().tvStatue.setText(list.get(position).getStatus());
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(position).getTitle());
            ((TwoViewHolder) viewHolder).getBinding().tvJoinNumber.setText(list.get(position).getSignupNum() + "/" + list.get(position).getRecruitNum());
            // Without a title URL the image view is cleared so a recycled row shows no stale image.
            if (list.get(position).getTitleUrl() != null) {
                GlideUtils.getInstance().loadImageRoundCropView(context, list.get(position).getTitleUrl(), ((TwoViewHolder) viewHolder).getBinding().ivImg, 5);
            } else {
                // Clearing the view also cancels any earlier load still aimed at it.
                Glide.with(context).clear(((TwoViewHolder) viewHolder).getBinding().ivImg);
            }
            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // vsId is passed as text, e.g. 9 becomes "9", and it is read from the current
                    // list when the tap happens.
                    VolunteerContentActivity.startActivity(context, String.valueOf(list.get(position).getVsId()));
                }
            });
        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder item
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position plays no part: 0x10000 when empty, 0x10001 for all data rows.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    /**
     * Keeps the caller's list itself, which must be non-null since getItemCount calls size on it.
     */
    public void setList(List<VolunteerMyFollowBean.BodyBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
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
