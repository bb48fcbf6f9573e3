/*
 * Shows a ranked list of question results, one row per QuestionRankingBean.BodyBean, where a row's
 * position is also its rank. The caller passes a type string to the constructor and later hands
 * over data through setBean, which replaces the list and rebinds every row. onCreateViewHolder
 * inflates the data-bound row and stores the binding on the holder so that onBindViewHolder can
 * reach the views. Type "0" hides the name view and any other type shows it.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemQuestionRankingBinding;
import com.melvanix.comrade.page.main.bean.QuestionRankingBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionRankingAdapter extends RecyclerView.Adapter<QuestionRankingAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount reports 0 until setBean is called.
     */
    private List<QuestionRankingBean.BodyBean> list = new ArrayList<>();
    private Context context;
    /**
     * Compared with "0" on every bind through equals, so it must not be null.
     */
    private String type;

    public QuestionRankingAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public QuestionRankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuestionRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_ranking, parent, false);
        QuestionRankingAdapter.ViewHolder holder = new QuestionRankingAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(QuestionRankingAdapter.ViewHolder holder, int position) {
        // With an empty list no rows exist, so this guard only matters if a bind arrives after the
        // list has been emptied.
        if (list.size() != 0) {
            if (type.equals("0")){
                holder.getBinding().object.setText("组织");
                holder.getBinding().name.setVisibility(View.GONE);
            }else {
                holder.getBinding().name.setVisibility(View.VISIBLE);
                holder.getBinding().name.setText(list.get(position).getName());
                holder.getBinding().object.setText("党员");
            }
            // Positions 0, 1 and 2 get a medal image instead of a number. Both the image and the
            // text view are switched on every bind because a recycled holder may still carry the
            // other state from its previous row.
            if (position==0){
                holder.getBinding().rankingTv.setVisibility(View.GONE);
                holder.getBinding().rankingImg.setVisibility(View.VISIBLE);
                holder.getBinding().rankingImg.setImageResource(R.mipmap.icon_medal1);

            }else if (position==1){
                holder.getBinding().rankingTv.setVisibility(View.GONE);
                holder.getBinding().rankingImg.setVisibility(View.VISIBLE);
                holder.getBinding().rankingImg.setImageResource(R.mipmap.icon_medal2);

            }else if (position==2){
                holder.getBinding().rankingTv.setVisibility(View.GONE);
                holder.getBinding().rankingImg.setVisibility(View.VISIBLE);
                holder.getBinding().rankingImg.setImageResource(R.mipmap.icon_medal3);

            }else {
                // From the fourth row on, the rank is the 1-based position. For example, position
                // 3 shows "4" and position 9 shows "10".
                holder.getBinding().rankingImg.setVisibility(View.GONE);
                holder.getBinding().rankingTv.setVisibility(View.VISIBLE);
                holder.getBinding().rankingTv.setText(String.valueOf(position+1));
            }

            // Converted with String.valueOf because setText with an int would be read as a
            // resource id.
            holder.getBinding().number.setText(String.valueOf(list.get(position).getCorrects()));
            holder.getBinding().object.setText(list.get(position).getOrgName());
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list shows nothing. The records and report adapters
        // instead show a placeholder row.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Keeps the passed list itself rather than a copy, and expects it to be non-null because
     * getItemCount calls size on it.
     */
    public void setBean(List<QuestionRankingBean.BodyBean> bean) {
        this.list = bean;
        notifyDataSetChanged();
    }

    /**
     * Carries the binding created in onCreateViewHolder, so binds need no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionRankingBinding binding;

        public ItemQuestionRankingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQuestionRankingBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
