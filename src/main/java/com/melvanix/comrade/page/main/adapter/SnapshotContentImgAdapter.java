/*
 * Shows a list of image URLs as rows, loading each into the row's image view through GlideUtils
 * and reporting a tapped row's URL to a caller-set setOnItemListener. The list passed to the
 * constructor is kept by reference and drives both getItemCount and onBindViewHolder, so the count
 * and the positions bound come from the same list.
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
import com.melvanix.comrade.databinding.ItemSnapshotContentImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SnapshotContentImgAdapter extends RecyclerView.Adapter<SnapshotContentImgAdapter.ViewHolder> {

    private Context context;
    private ItemSnapshotContentImgBinding binding;
    private List<String> mList = new ArrayList<>();
    private SnapshotContentImgAdapter.setOnItemListener listener;

    public SnapshotContentImgAdapter(Context context, List<String> files) {
        this.context = context;
        // Replaces the initial empty list with the caller's list object itself; assignment makes
        // no copy.
        mList = files;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_snapshot_content_img,parent,false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mList.size()==0){
            return;
        }
        GlideUtils.getInstance().loadImageView(context, mList.get(position) , holder.getBinding().img);
        // position is final so this click handler can capture it; a tap reports the URL at the
        // position the row was bound with.
        holder.getBinding().img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must have been set before the first tap, since callBack is invoked on
                // the field directly.
                listener.callBack(mList.get(position));
            }
        });
    }

    public void setOnItemListener(SnapshotContentImgAdapter.setOnItemListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Yields the list size in both branches, e.g. 0 for an empty list and 3 for three URLs.
        return mList.size()==0?0:mList.size();
    }

    public interface setOnItemListener{
        void callBack(String url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemSnapshotContentImgBinding binding;

        public ItemSnapshotContentImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSnapshotContentImgBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
