/*
 * Shows an exam ranking list. The first three rows get medal images and later rows get their
 * 1-based rank number, and a marker view appears only on the top row. The rows start empty;
 * setBean supplies both the list and the score visibility flag, then refreshes. operateType, fixed
 * at construction, decides whether person names appear, and show decides whether scores appear.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamRankingBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamRankingBean;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamRankingAdapter extends RecyclerView.Adapter<OnlineExamRankingAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount is 0 and nothing is bound until setBean supplies
     * rows.
     */
    private List<OnlineExamRankingBean.BodyBean.ItemsBean> mList = new ArrayList<>();
    /**
     * "0" shows the name column; any other value hides it.
     */
    private String operateType;
    /**
     * "0" shows scores. It is only assigned in setBean, which is also the only way to get rows, so
     * binding reaches it after it has been set.
     */
    private String show;

    public OnlineExamRankingAdapter(Context context, String operateType) {
        this.context = context;
        this.operateType = operateType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamRankingBinding itemOnlineExamRankingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_ranking, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemOnlineExamRankingBinding.getRoot());
        viewHolder.setBinding(itemOnlineExamRankingBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (mList.size() != 0) {
            // The ranks shown are 1-based. Rows 0 to 2 show medal images 1 to 3 instead of text,
            // and row 3 shows "4".
            if (i == 0) {
                // Both views are set on every branch because recycled holders may have been left
                // showing the other one.
                viewHolder.getBinding().tvRanking.setVisibility(View.GONE);
                viewHolder.getBinding().ivRanking.setVisibility(View.VISIBLE);
                viewHolder.getBinding().ivRanking.setImageResource(R.mipmap.icon_medal1);
            } else if (i == 1) {
                viewHolder.getBinding().tvRanking.setVisibility(View.GONE);
                viewHolder.getBinding().ivRanking.setVisibility(View.VISIBLE);
                viewHolder.getBinding().ivRanking.setImageResource(R.mipmap.icon_medal2);
            } else if (i == 2) {
                viewHolder.getBinding().tvRanking.setVisibility(View.GONE);
                viewHolder.getBinding().ivRanking.setVisibility(View.VISIBLE);
                viewHolder.getBinding().ivRanking.setImageResource(R.mipmap.icon_medal3);
            } else {
                viewHolder.getBinding().ivRanking.setVisibility(View.GONE);
                viewHolder.getBinding().tvRanking.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvRanking.setText(String.valueOf(i + 1));
            }

            // Only the top row shows viewOne; all others hide it explicitly, which keeps recycled
            // holders right.
            if (i == 0) {
                viewHolder.getBinding().viewOne.setVisibility(View.VISIBLE);
            } else {
                viewHolder.getBinding().viewOne.setVisibility(View.GONE);
            }
            viewHolder.getBinding().tvOrgName.setText(mList.get(i).getOrgName());
            if (operateType.equals("0")) {
                viewHolder.getBinding().tvName.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvName.setText(mList.get(i).getName());
            } else {
                viewHolder.getBinding().tvName.setVisibility(View.GONE);
            }
            if (show.equals("0"))
            {
                viewHolder.getBinding().tvScore.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvScore.setText(String.valueOf(mList.get(i).getScore()));
            } else {
                viewHolder.getBinding().tvScore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, stores the score flag, and rebinds
     * all rows.
     */
    public void setBean(List<OnlineExamRankingBean.BodyBean.ItemsBean> mList,String show) {
        this.mList = mList;
        this.show=show;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamRankingBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamRankingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamRankingBinding binding) {
            this.binding = binding;
        }
    }
}
