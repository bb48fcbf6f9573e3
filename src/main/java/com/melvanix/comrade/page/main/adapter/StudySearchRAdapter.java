/*
 * Shows a ranked list of StudySearchHotspotBean.BodyBean titles, one row per item, numbered from 1
 * by position. The first three ranks each get their own color and every later rank shares one.
 * Tapping a row opens StudyContentActivity for that item's styId and passes mPattern along.
 * setHotspotBean supplies the list and refreshes every row.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemStudySearchResultBinding;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.bean.StudySearchHotspotBean;

import java.util.ArrayList;
import java.util.List;

public class StudySearchRAdapter extends RecyclerView.Adapter<StudySearchRAdapter.ViewHolder> {

    /**
     * setHotspotBean stores the caller's list itself, and it must not be null because getItemCount
     * reads its size.
     */
    private List<StudySearchHotspotBean.BodyBean> list = new ArrayList<>();
    private Context context;
    /**
     * Picks the title color and is forwarded to StudyContentActivity.
     */
    private boolean mPattern;

    public StudySearchRAdapter(Context context, boolean mPattern) {
        this.context = context;
        this.mPattern = mPattern;
    }

    @Override
    public StudySearchRAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStudySearchResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_study_search_result, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Rank color: positions 0, 1 and 2 each get their own color, and any later position gets
     * color_cccccc. For example, position 4 shows rank 5 in that color. Colors are set on each
     * bind because holders are recycled.
     */
    @Override
    public void onBindViewHolder(final StudySearchRAdapter.ViewHolder holder, final int position) {
        if (list.size() != 0) {
            if (position == 0) {
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_df1c1c));
            } else if (position == 1) {
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_ff6f12));
            } else if (position == 2) {
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_ffa608));
            } else {
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            }

            if (mPattern) {
                holder.getBinding().resultTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
                holder.getBinding().resultTv.setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            holder.getBinding().ranking.setText(String.valueOf(position + 1));
            holder.getBinding().resultTv.setText(list.get(position).getTitle());
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the fixed title "详情" and the item's styId
                    // converted to a string.
                    StudyContentActivity.startActivity(context, "详情", String.valueOf(list.get(position).getStyId()), mPattern);
                }
            });

        }
    }

    /**
     * Returns zero for an empty list, so unlike the content adapter no placeholder row is shown.
     */
    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    public void setHotspotBean(List<StudySearchHotspotBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the binding assigned in onCreateViewHolder right after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStudySearchResultBinding binding;

        public ItemStudySearchResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudySearchResultBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
