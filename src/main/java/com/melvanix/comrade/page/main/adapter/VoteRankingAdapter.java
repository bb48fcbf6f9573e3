/*
 * Shows vote results as a ranked list, one row per item, in the order the list holds them. The
 * first three positions get medal images and later positions get a rank number. Each row's text
 * layout depends on the item's type code. Items come only through the constructor and are read on
 * each bind, so a caller that changes that list must notify the adapter to show it.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemVoteRankingBinding;
import com.melvanix.comrade.page.main.bean.VoteResultBean;

import java.util.ArrayList;
import java.util.List;

public class VoteRankingAdapter extends RecyclerView.Adapter<VoteRankingAdapter.ViewHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<VoteResultBean.BodyBean.ItemsBean> items=new ArrayList<>();

    public VoteRankingAdapter(Context context, List<VoteResultBean.BodyBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoteRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vote_ranking, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       // Skips all binding when the list is empty.
       if (items.size()!=0){
           // Ranks are 1-based. Positions 0 to 2 show medal images one to three, and from position
           // 3 on the image is hidden and position + 1 is shown as text, so position 4 shows "5".
           // Every branch sets both views' visibility because a recycled holder may come from
           // either case.
           if(position==0){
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
               holder.getBinding().rankingImg.setVisibility(View.GONE);
               holder.getBinding().rankingTv.setVisibility(View.VISIBLE);
               holder.getBinding().rankingTv.setText(String.valueOf(position+1));
           }
           // Type "1" puts the organisation in the object field and the name in the name field.
           // Types "2" and "3" hide the name field and put the item's name in the object field.
           // Any other type code changes neither field.
           if (items.get(position).getType().equals("1")){
               holder.getBinding().name.setVisibility(View.VISIBLE);
               holder.getBinding().object.setText(items.get(position).getOrgName());
               holder.getBinding().name.setText(items.get(position).getName());
           }else if (items.get(position).getType().equals("2")){
               holder.getBinding().name.setVisibility(View.GONE);
               holder.getBinding().object.setText(items.get(position).getName());
           }else if (items.get(position).getType().equals("3")){
               holder.getBinding().name.setVisibility(View.GONE);
               holder.getBinding().object.setText(items.get(position).getName());
           }
           // The vote count is shown as a plain number, unlike VoteAdapter, which formats it
           // through SetNumberUtils.
           holder.getBinding().number.setText(String.valueOf(items.get(position).getVotenum()));
       }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVoteRankingBinding binding;

        public ItemVoteRankingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVoteRankingBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
