/*
 * Shows a vote's result page as a single row: a placeholder until setBean supplies data, then a
 * summary of three counts with a nested ranking list below it. getItemViewType picks the layout
 * from whether the bean is set, and onCreateViewHolder inflates the matching binding, so their
 * codes must match. The ranking rows are delegated to VoteRankingAdapter, which receives the
 * bean's items list directly.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemVoteResultBinding;
import com.melvanix.comrade.page.main.bean.VoteResultBean;

public class VoteResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private VoteResultBean.BodyBean bean;
    /**
     * Latest inner ranking adapter, replaced with a fresh instance each time the result row is
     * bound.
     */
    private VoteRankingAdapter adapter;

    public VoteResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // 65536 is returned only while bean is null; any other code gets the result layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        } else  {
            ItemVoteResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vote_result, parent, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Three bean counts go to three text fields, each through String.valueOf: getVotenum to
        // moreVote, getPut to allVote and getVoteput to joinParty. The nested recycler gets a new
        // vertical layout manager and a new ranking adapter on every bind.
        if (bean!=null){
            ((TwoViewHolder) holder).getBinding().moreVote.setText(String.valueOf(bean.getVotenum()));
            ((TwoViewHolder) holder).getBinding().allVote.setText(String.valueOf(bean.getPut()));
            ((TwoViewHolder) holder).getBinding().joinParty.setText(String.valueOf(bean.getVoteput()));
            ((TwoViewHolder) holder).getBinding().recycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            ((TwoViewHolder) holder).getBinding().recycler.setAdapter(adapter=new VoteRankingAdapter(context,bean.getItems()));
        }else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Always exactly one row; only its layout and content change with bean.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes must match those tested in onCreateViewHolder.
        return bean==null?65536:65537;
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVoteResultBinding binding;

        public ItemVoteResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVoteResultBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
    
    public class OneViewHolder extends RecyclerView.ViewHolder {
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
    /**
     * Swapping the bean redraws the single row, switching between the placeholder and result
     * layouts through getItemViewType. Passing null goes back to the placeholder.
     */
    public void setBean(VoteResultBean.BodyBean bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
}
