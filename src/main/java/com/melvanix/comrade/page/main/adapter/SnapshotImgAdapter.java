/*
 * Shows a list of image URLs, one per row, loading each into the row's moreImg view through
 * GlideUtils, with no click handling. The caller's list object is stored as passed, so
 * getItemCount and onBindViewHolder read the same list.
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
import com.melvanix.comrade.databinding.ItemSnapshotImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SnapshotImgAdapter extends RecyclerView.Adapter<SnapshotImgAdapter.ViewHolder> {

    private Context context;
    private ItemSnapshotImgBinding binding;
    private List<String> mList = new ArrayList<>();

    public SnapshotImgAdapter(Context context, List<String> files) {
        this.context = context;
        mList = files;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_snapshot_img,parent,false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards the lookup so an empty list makes no image request.
        if (mList.size()==0){
            return;
        }
        GlideUtils.getInstance().loadImageView(context, mList.get(position) , holder.getBinding().moreImg);
    }

    @Override
    public int getItemCount() {
        // Gives the list size either way, e.g. 0 for no URLs, 2 for two.
        return mList.size()==0?0:mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemSnapshotImgBinding binding;

        public ItemSnapshotImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSnapshotImgBinding binding) {
            this.binding = binding;
        }

        /**
         * The binding is attached after construction through setBinding, so getBinding returns
         * null until onCreateViewHolder has set it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
