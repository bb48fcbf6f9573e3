/*
 * Lists study links as images in a RecyclerView. setList supplies the rows, each row loads its
 * image through GlideUtils, and tapping an image passes that row's link URL to the registered
 * onItemListener. Item views come from data binding, and each ViewHolder carries its binding, so
 * binding a row needs no view lookups.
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
import com.melvanix.comrade.databinding.ItemLinkBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.StudyLinkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习链接：每行一张图片，点击交出它的网址
 */
public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so no rows show until setList is called.
     */
    private List<StudyLinkBean.BodyBean> list = new ArrayList<>();
    /**
     * Must be set before any image is tapped, because the click handler calls it without a null
     * check.
     */
    private onItemListener listener;

    public LinkAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_link, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtils.getInstance().loadImageView(context, list.get(position).getImgUrl(), holder.getBinding().img);
        holder.getBinding().img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                listener.callBack(list.get(position).getLinkUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<StudyLinkBean.BodyBean> list) {
        // Stores the caller's list object itself, then redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemListener(onItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the link URL of the tapped row.
     */
    public interface onItemListener {
        void callBack(String url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled in by onCreateViewHolder right after the holder is constructed.
         */
        ItemLinkBinding binding;

        public ItemLinkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLinkBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
