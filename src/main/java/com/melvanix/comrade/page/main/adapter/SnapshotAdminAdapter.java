/*
 * Lists snapshot reports for the admin view, using the same item_snapshot row as SnapshotAdapter
 * but labelling every row unprocessed on color_ec4039. Each row shows address, review time,
 * content, counts and the first image, and tapping it opens SnapshotContentActivity with the
 * entry's snapId. Data arrives through setList, which does not refresh the view by itself.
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
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemSnapshotBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.SnapshotContentActivity;
import com.melvanix.comrade.page.main.bean.SnapshotAdminBean;

import java.util.ArrayList;
import java.util.List;

public class SnapshotAdminAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SnapshotAdminBean.BodyBean> list = new ArrayList<>();

    public SnapshotAdminAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder hold = null;
        // 65536 selects the placeholder layout; rows otherwise use type 100001.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            hold =  holder;
        } else {
            ItemSnapshotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_snapshot, parent, false);
            ViewHolder holder = new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
            hold = holder;
        }
        return hold;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // With a non-empty list, every row is a snapshot ViewHolder.
        if (list.size() != 0) {
            ((ViewHolder) holder).getBinding().address.setText("拍摄地点：" + list.get(position).getAddress());
            ((ViewHolder) holder).getBinding().time.setText(list.get(position).getReviewTime());
            ((ViewHolder) holder).getBinding().title.setText(list.get(position).getContent());
            ((ViewHolder) holder).getBinding().likeNum.setText(String.valueOf(list.get(position).getBrowsenum()));
            ((ViewHolder) holder).getBinding().commentNum.setText(String.valueOf(list.get(position).getCommentnum()));
            // Only the first image URL is loaded, so each entry needs at least one.
            GlideUtils.getInstance().loadImageView(context, list.get(position).getImgUrl().get(0), ((ViewHolder) holder).binding.img);

            ((ViewHolder) holder).getBinding().statue.setBackgroundResource(R.color.color_ec4039);
            ((ViewHolder) holder).getBinding().statue.setText("暂未处理");
            ((ViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the snapId at the position captured when this row was bound.
                    SnapshotContentActivity.startActivity(context, String.valueOf(list.get(position).getSnapId()));
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list yields zero rows, unlike SnapshotAdapter, which
        // shows one placeholder row.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Only swaps in the caller's list, and the caller has to call notifyDataSetChanged or a
     * related method for the rows to change.
     */
    public void setList(List<SnapshotAdminBean.BodyBean> snapshotList) {
        this.list = snapshotList;
    }

    @Override
    public int getItemViewType(int position) {
        // Keyed off emptiness the same way as onCreateViewHolder's branch.
        return list.size() == 0 ? 65536 : 100001;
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

    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemSnapshotBinding binding;

        public ItemSnapshotBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSnapshotBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
