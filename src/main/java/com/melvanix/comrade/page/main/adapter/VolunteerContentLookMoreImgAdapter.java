/*
 * Shows a record's image URLs as tappable thumbnails, one cell per URL in the list passed to the
 * constructor. Each cell loads its URL through GlideUtils. A tap passes that URL to the listener
 * registered with setImgItemClickListener, which the look-more adapter uses to forward the tap to
 * its own host.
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
import com.melvanix.comrade.databinding.ItemVolunteerContentLookMoreImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VolunteerContentLookMoreImgAdapter extends RecyclerView.Adapter<VolunteerContentLookMoreImgAdapter.ViewHolder> {

    private Context context;
    private List<String> list = new ArrayList<>();

    /**
     * The list given here replaces the empty default, and its size sets the number of cells.
     */
    public VolunteerContentLookMoreImgAdapter(Context context , List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVolunteerContentLookMoreImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_content_look_more_img, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // With no URLs getItemCount is zero, so a bind call only arrives when the list has
        // entries.
        if (list.size() == 0){

        }else {
            GlideUtils.getInstance().loadImageView(context, list.get(position), viewHolder.getBinding().img);
            viewHolder.getBinding().img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap sends the URL at the position this cell was bound to, read from the
                    // list when the tap happens.
                    listener.itemClick(list.get(position));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerContentLookMoreImgBinding binding;

        public ItemVolunteerContentLookMoreImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerContentLookMoreImgBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Needs to be set before the first tap, because the click handler calls it directly.
     */
    private imgItemClickListener listener;
    public void setImgItemClickListener(imgItemClickListener listener){
        this.listener = listener;
    }
    public interface imgItemClickListener{
        void itemClick(String url);
    }

    @Override
    public int getItemCount() {
        // One cell per URL; duplicate URLs produce duplicate cells.
        return list.size();
    }
}
