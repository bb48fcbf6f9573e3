/*
 * Lists help entries; each row shows a title and, when the entry has a file URL, an image loaded
 * through GlideUtils. getItemViewType returns a separate placeholder type for an empty list.
 * onCreateViewHolder and onBindViewHolder branch on that same emptiness test to choose and cast
 * the holder. Tapping a row passes the entry's hp id, as a string, to onItemClickListener, and
 * setList replaces the data and redraws.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyHelpListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.draw.bean.MyHelpBean;

import java.util.ArrayList;
import java.util.List;

public class MyHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty; setList later stores the caller's list reference itself.
     */
    private List<MyHelpBean.BodyBean> list = new ArrayList<>();
    /**
     * Set through setOnItemClick before rows are tapped, because the row click uses it without a
     * null check.
     */
    private onItemClickListener listener;

    public MyHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 0x10000 marks the empty-list layout; any other type builds a help row.
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemMyHelpListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_help_list, parent, false);
            holder = new ViewHolder(binding.getRoot());
            ((ViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Same emptiness test as getItemViewType, so the casts below match the holder made for
        // this type.
        if (list.size() != 0) {
            ((ViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            // A null URL hides the image; any non-null URL shows the image view and loads into it.
            if (list.get(position).getFileUrl() != null) {
                ((ViewHolder) holder).getBinding().img.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, list.get(position).getFileUrl(), ((ViewHolder) holder).getBinding().img);
            } else {
                ((ViewHolder) holder).getBinding().img.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time selects the entry; its hp id is turned
                    // into a string before the callback.
                    listener.itemClick(String.valueOf(list.get(position).getHpId()));
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
            ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_upgrades);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyHelpListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyHelpListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyHelpListBinding binding) {
            this.binding = binding;
        }
    }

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

    public void setOnItemClick(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives zero rows.
        return list.size() == 0 ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One type for an empty list and another shared by all help rows.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    public interface onItemClickListener {
        void itemClick(String hpId);
    }

    public void setList(List<MyHelpBean.BodyBean> list) {
        this.list = list;
        // Refreshes every row after the list is swapped.
        notifyDataSetChanged();
    }
}
