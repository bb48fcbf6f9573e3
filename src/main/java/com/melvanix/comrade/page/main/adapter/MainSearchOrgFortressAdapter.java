/*
 * Lists search results that open a detail screen when tapped, or a single empty-result row when
 * there are none. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on whether
 * mList is empty, which keeps each holder cast matching its layout. Type 65536 gives OneViewHolder
 * with the empty-result layout, and 65537 gives TwoViewHolder with the item layout. setList
 * replaces the data and sets flag, which switches the empty row from blank to the no-result
 * picture.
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
import com.melvanix.comrade.databinding.ItemBranchBuildingBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity;
import com.melvanix.comrade.page.main.bean.MainSearchOrgFortressBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSearchOrgFortressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<MainSearchOrgFortressBean.BodyBean> mList = new ArrayList<>();

    /**
     * Stays false until setList runs once, so the empty row is hidden before the first search
     * answer and shows the no-result image afterwards.
     */
    private boolean flag = false;

    public MainSearchOrgFortressAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 65536 is the empty-result type from getItemViewType; any other type inflates the item
        // layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            MainSearchOrgFortressAdapter.OneViewHolder holder = new MainSearchOrgFortressAdapter.OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        } else {
            ItemBranchBuildingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_branch_building, viewGroup, false);
            MainSearchOrgFortressAdapter.TwoViewHolder holder = new MainSearchOrgFortressAdapter.TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (mList.size() == 0) {
            // Before the first search moreLl stays hidden; after it, moreLl is shown with the
            // no-result picture.
            if (flag) {
                ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_noresult);
            } else {
                ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.GONE);
            }
        } else {
            // Only reached with a non-empty list, where getItemViewType has made every holder a
            // TwoViewHolder.
            GlideUtils.getInstance().loadImageView(context, mList.get(position).getFileUrl(), ((TwoViewHolder) holder).getBinding().img);
            ((TwoViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText(mList.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
            ((TwoViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is read when the row is tapped, and the entry's id is passed to the
                    // activity as a string.
                    BranchBuildingContentActivity.startActivity(context, String.valueOf(mList.get(position).getOfId()));
                }
            });

        }
    }


    @Override
    public int getItemViewType(int position) {
        // An empty list yields one row of the empty type; otherwise every row shares the item
        // type.
        return mList.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list still reports 1 row for the empty-result view, while 4 entries
        // report 4.
        return mList.size() == 0 ? 1 : mList.size();
    }

    public void setList(List<MainSearchOrgFortressBean.BodyBean> list) {
        // Kept by reference, not copied. notifyDataSetChanged then rebinds all rows and switches
        // view types if the list turned empty or non-empty.
        this.mList = list;
        if (!flag) {
            flag = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the empty-result binding, which onCreateViewHolder sets right after construction.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public OneViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holds a search item binding, set the same way right after construction.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemBranchBuildingBinding binding;

        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        public ItemBranchBuildingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchBuildingBinding binding) {
            this.binding = binding;
        }
    }
}
