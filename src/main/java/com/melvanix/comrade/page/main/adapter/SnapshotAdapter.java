/*
 * Lists snapshot reports. An empty list shows a single placeholder row from the study-list layout
 * with its more section made visible. Otherwise there is one item_snapshot row per entry, showing
 * address, review time, content, counts, the first image and a processed or unprocessed label, and
 * tapping a row opens SnapshotContentActivity for that entry's snapId. getItemViewType and
 * getItemCount both key off whether the list is empty, which keeps the holder created in
 * onCreateViewHolder in step with the cast in onBindViewHolder.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemSnapshotBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.SnapshotContentActivity;
import com.melvanix.comrade.page.main.bean.SnapshotBean;

import java.util.ArrayList;
import java.util.List;

public class SnapshotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SnapshotBean.BodyBean.ItemsBean> list = new ArrayList<>();
    private SnapshotContentImgAdapter imgAdapter;

    public SnapshotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder hold = null;
        // 65536 is the type returned for the empty-list placeholder; any other type builds a
        // snapshot row.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty list means the only row is the placeholder; a non-empty list means every row is
        // a ViewHolder.
        if (list.size() != 0) {
            ((ViewHolder) holder).getBinding().address.setText("拍摄地点：" + list.get(position).getAddress());
            ((ViewHolder) holder).getBinding().time.setText(list.get(position).getReviewTime());
            ((ViewHolder) holder).getBinding().title.setText(list.get(position).getContent());
            ((ViewHolder) holder).getBinding().likeNum.setText(String.valueOf(list.get(position).getBrowsenum()));
            ((ViewHolder) holder).getBinding().commentNum.setText(String.valueOf(list.get(position).getCommentnum()));
            // Only the first image URL is shown, so each entry needs at least one image URL.
            GlideUtils.getInstance().loadImageView(context, list.get(position).getImgUrl().get(0), ((ViewHolder) holder).binding.img);

            // State "0" shows the processed label on color_4198FC; any other value shows the
            // unprocessed label on color_ec4039.
            if (list.get(position).getState().equals("0")) {
                ((ViewHolder) holder).getBinding().statue.setText("已处理");
                ((ViewHolder) holder).getBinding().statue.setBackgroundResource(R.color.color_4198FC);
            } else {
                ((ViewHolder) holder).getBinding().statue.setBackgroundResource(R.color.color_ec4039);
                ((ViewHolder) holder).getBinding().statue.setText("暂未处理");

            }
            ((ViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the snapId with the position captured when this row was bound.
                    SnapshotContentActivity.startActivity(context, String.valueOf(list.get(position).getSnapId()));
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list gives count 1 and type 65536, while three entries give count 3
        // with each row of type 65537.
        return list.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Keeps the passed list itself rather than a copy, then redraws all rows; it must not be null,
     * because size() is called on it.
     */
    public void setList(List<SnapshotBean.BodyBean.ItemsBean> snapshotList) {
        this.list = snapshotList;
        notifyDataSetChanged();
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
}
