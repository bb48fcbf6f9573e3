/*
 * Shows a list of shortcut entries, each with its name and a circle-cropped logo loaded through
 * GlideUtils into one item_menu row. A tap on a row passes that entry's amId and appId to the
 * listener set with setOnCommomClick, so the listener has to be set before the first tap. The
 * minus badge in the shared layout is always hidden here.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMenuBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.MenuMoreBean;

import java.util.ArrayList;
import java.util.List;

public class MainMenuCommonAdapter extends RecyclerView.Adapter<MainMenuCommonAdapter.ViewHolder> {
    private Context context;

    private List<MenuMoreBean.BodyBean.UseBean> useList = new ArrayList<>();

    /**
     * The given list replaces the empty default and is held by reference, so changes the caller
     * makes appear only after a notify call.
     */
    public MainMenuCommonAdapter(Context context, List<MenuMoreBean.BodyBean.UseBean> use_list) {
        this.context = context;
        this.useList = use_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_menu, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getItemCount already returns the list size, so an empty list produces no binds and this
        // guard never skips a real row.
        if (useList.size() != 0) {
            holder.getBinding().title.setText(useList.get(position).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, useList.get(position).getLogo(),
                    holder.getBinding().img);
            holder.getBinding().subtract.setVisibility(View.GONE);
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is used, so the ids come from whatever
                    // entry sat at that index when the row was last bound.
                    listener.commonClick(useList.get(position).getAmId(), useList.get(position).getAppId());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuBinding binding;

        public ItemMenuBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMenuBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return useList.size();
    }
    private onCommonListener listener;

    public void setOnCommomClick(onCommonListener listener) {
        this.listener = listener;
    }

    public interface onCommonListener {
        void commonClick(int amId, int appId);
    }
}
