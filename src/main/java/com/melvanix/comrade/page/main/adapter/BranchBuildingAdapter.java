/*
 * Feeds a RecyclerView with the branch building entries held in list, and shows a single
 * placeholder row instead when that list is empty. getItemCount, getItemViewType and
 * onBindViewHolder all test whether list is empty, so the holder created for a view type is always
 * the one that onBindViewHolder casts to. Each data row shows the first image URL, the title, the
 * organization name and the formatted browse and comment counts, and a tap opens
 * BranchBuildingContentActivity for that entry. setList swaps in new data and triggers a full
 * rebind.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBranchBuildingBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity;
import com.melvanix.comrade.page.main.bean.BranchBuildingBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchBuildingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Starts empty so the placeholder row shows until setList runs; setList keeps the caller's
     * list object itself, and a null list would make getItemCount throw.
     */
    private List<BranchBuildingBean.BodyBean> list = new ArrayList<>();

    public BranchBuildingAdapter(Context context) {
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
            ItemBranchBuildingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_branch_building, parent, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (list.size() != 0) {
            // getFileUrl holds comma-separated URLs and only the first is loaded: "a.jpg,b.jpg"
            // gives img[0] = "a.jpg", and a value with no comma is used whole.
            String[] img = list.get(position).getFileUrl().split(",");
            GlideUtils.getInstance().loadImageView(context, img[0], ((TwoViewHolder) holder).getBinding().img);
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText(list.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
            ((TwoViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The entry is looked up by the position captured at bind time, and
                            // its lightId is passed on as a string.
                            BranchBuildingContentActivity.startActivity(context,
                                    String.valueOf(list.get(position).getLightId()));
                        }
                    }
            );
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be shown: 0 entries give 1,
        // and 5 entries give 5.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size() == 0 ? 65536 : 65537;
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        ItemBranchBuildingBinding binding;

        public ItemBranchBuildingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchBuildingBinding binding) {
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

    public void setList(List<BranchBuildingBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
