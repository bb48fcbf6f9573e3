/*
 * Displays a list of image URLs, one image per row, loading each into the row's image view through
 * GlideUtils. Rows are inflated with data binding and each holder keeps its binding; setBean
 * replaces the whole URL list and redraws all rows.
 */
package com.melvanix.comrade.page.wish.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemWishMoreDetailImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WishMoreDetailImgesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setBean is first called.
     */
    private List<String> list=new ArrayList<>();
    private Context   context;

    public WishMoreDetailImgesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishMoreDetailImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_wish_more_detail_img, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        binding.setClick(this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list.size() != 0) {
            // The row's position indexes straight into the URL list, so row n shows the nth URL.
            GlideUtils.getInstance().loadImageView(context,list.get(position),
                    ((OneViewHolder) holder).binding.ivWishFile);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever setBean supplies a different list.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy and triggers a full rebind of visible
     * rows.
     */
    public void setBean(List<String> images) {
        list = images;
        notifyDataSetChanged();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemWishMoreDetailImgBinding binding;

        public ItemWishMoreDetailImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWishMoreDetailImgBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
