/*
 * Feeds a RecyclerView with branch political entries from list, and falls back to a single
 * placeholder row while the list is empty. Whether list is empty alone decides the row count, the
 * view type and which holder onBindViewHolder casts to, so these three stay in step. Each data row
 * shows an image loaded through GlideUtils with pic_zzsh_nor as the extra drawable argument, along
 * with the title, organization name, bar status text and time. A tap opens
 * BranchPoliticalContentActivity for that entry. setList swaps the data and rebinds everything.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBranchPoliticalBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.melvanix.comrade.page.main.bean.BranchPoliticalBean;

import java.util.ArrayList;
import java.util.List;

public class BranchPoliticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Starts empty so the placeholder shows before setList runs; setList stores the caller's list
     * object, and a null list would make getItemCount throw.
     */
    private List<BranchPoliticalBean.BodyBean> list = new ArrayList<>();

    public BranchPoliticalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 65536: empty placeholder row, 65537: data row
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        } else {
            ItemBranchPoliticalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_branch_political, parent, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (list.size() != 0) {
            // Unlike in the building list, getFileUrl is passed whole here and is not split on
            // commas.
            GlideUtils.getInstance().loadImageView(context, list.get(position).getFileUrl()
                    , ((TwoViewHolder) holder).getBinding().img
                    , R.mipmap.pic_zzsh_nor);
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText(list.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().statue.setText(list.get(position).getBar());
            ((TwoViewHolder) holder).getBinding().time.setText(list.get(position).getTime());
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the detail with the plId as a string plus the same bar text
                            // shown in statue, looked up by the position captured at bind time.
                            BranchPoliticalContentActivity.startActivity(context
                                    , String.valueOf(list.get(position).getPlId())
                                    , list.get(position).getBar());
                        }
                    }
            );
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether list is empty, never on the position.
        return list.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row for the placeholder: 0 entries give 1, and 4 give
        // 4.
        return list.size() == 0 ? 1 : list.size();
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        ItemBranchPoliticalBinding binding;

        public ItemBranchPoliticalBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchPoliticalBinding binding) {
            this.binding = binding;
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        public OneViewHolder(View itemView) {
            super(itemView);
        }

        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, which rebinds every row and may switch
     * between the placeholder and data types.
     */
    public void setList(List<BranchPoliticalBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
