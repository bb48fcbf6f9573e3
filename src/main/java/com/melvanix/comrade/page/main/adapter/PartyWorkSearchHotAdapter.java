/*
 * Shows the hot-search ranking. Each row carries a 1-based rank, coloured by position, and a
 * title. Tapping a row opens the detail screen for that entry's wqId, with "0" as the second
 * argument. setHotspotBean replaces the data and redraws the list.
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
import com.melvanix.comrade.page.main.activity.PartyWorkDetailActivity;
import com.melvanix.comrade.page.main.bean.PartyWorkSearchBean;

import java.util.ArrayList;
import java.util.List;

public class PartyWorkSearchHotAdapter extends RecyclerView.Adapter<PartyWorkSearchHotAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is replaced, not copied, by setHotspotBean.
     */
    private List<PartyWorkSearchBean.BodyBean.HotSearchListBean> list = new ArrayList<>();

    public PartyWorkSearchHotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStudySearchResultBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_study_search_result, parent, false);
        ViewHolder mHolder = new ViewHolder(mBinding.getRoot());
        mHolder.setBinding(mBinding);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so this guard rarely skips anything.
        if (list.size() != 0) {
            // The first three ranks get their own colours and the rest are grey. The colour is set
            // on every bind because recycled rows keep the previous colour.
            if (position == 0)
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_df1c1c));
            else if (position == 1)
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_ff6f12));
            else if (position == 2)
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_ffa608));
            else
                holder.getBinding().ranking.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            // Title colour is reset on every bind for the same recycling reason.
            holder.getBinding().resultTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            // Rank is position + 1, so the row at position 0 shows "1".
            holder.getBinding().ranking.setText((position + 1) + "");
            holder.getBinding().resultTv.setText(list.get(position).getTitle());
            // The click uses the position captured at bind time to find the entry.
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is passed as a string, so a wqId of 42 becomes "42".
                    PartyWorkDetailActivity.startActivity(context,
                            String.valueOf(list.get(position).getWqId()),"0");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemStudySearchResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemStudySearchResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudySearchResultBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Replaces the whole list and redraws all rows; the ranks and colours are worked out again
     * from the new positions.
     */
    public void setHotspotBean(List<PartyWorkSearchBean.BodyBean.HotSearchListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


}
