/*
 * Lists the volunteer activities the user has signed in to, one row per BodyBean, with a single
 * placeholder row when there are none. setList sets the list and a key and refreshes the whole
 * view. From then on the list size alone decides the row count and the view type, and
 * onBindViewHolder checks the size again to pick the holder cast. For that reason the list must be
 * replaced through setList, so the type chosen at creation and the cast at bind agree. The key
 * decides whether each row also shows its status and sign-in time.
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
import com.melvanix.comrade.page.main.bean.VolunteerMySignInListBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerHadSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VolunteerMySignInListBean.BodyBean> list = new ArrayList<>();
    /**
     * Empty by default, so status and sign-in time are shown; a null key would fail when equals is
     * called on it during binding.
     */
    private String key = "";


    public VolunteerHadSignAdapter(Context context) {
        this.context = context;
    }

    /**
     * Any view type except 0x10000 is built as a data row.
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
        // A non-empty list means every holder was created as a TwoViewHolder; the else branch
        // reaches only the one placeholder holder.
        if (list.size() != 0) {
            // With an empty key the status and time lines are made visible and filled. The time
            // line is a fixed label followed by the value of getSignInTime. With any other key
            // both lines are hidden, so a reused row always gets its visibility reset.
            if (key.equals("")) {
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setText(list.get(position).getStatus());
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setText("签到时间：" + list.get(position).getSignInTime());
            } else {
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.GONE);
            }
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(position).getTitle());
            ((TwoViewHolder) viewHolder).getBinding().tvJoinNumber.setText(list.get(position).getSignupNum() + "/" + list.get(position).getRecruitNum());
            // Without a title URL the image view is cleared so a recycled row shows no stale image.
            if (list.get(position).getTitleUrl() != null) {
                // Count text set just above joins the sign-up and recruit numbers with a slash,
                // e.g. 5 and 20 give "5/20".
                GlideUtils.getInstance().loadImageRoundCropView(context, list.get(position).getTitleUrl(), ((TwoViewHolder) viewHolder).getBinding().ivImg, 5);
            } else {
                // Glide's clear also stops any earlier request still loading into this image view.
                Glide.with(context).clear(((TwoViewHolder) viewHolder).getBinding().ivImg);
            }

            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the id as text, e.g. a vsId of 7 becomes "7".
                    VolunteerContentActivity.startActivity(context, String.valueOf(list.get(position).getVsId()));

                }
            });
        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the given reference directly and redraws every row; list and key must both be
     * non-null.
     */
    public void setList(List<VolunteerMySignInListBean.BodyBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder item
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on whether the list is empty, so 0x10000 marks the placeholder and 0x10001
        // marks every data row.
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
