/*
 * Lists the pictures named in one comma-separated URL string as a grid of image items and reports
 * which URL was tapped. getItemCount splits the string and keeps the parts in imageUrls.
 * onBindViewHolder then reads that array, so it relies on the count being asked for before any
 * bind. setItemOnClickListener must be called before the first tap.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyFiveImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

/**
 * @describe 5张图
 */
public class StudyItemFiveAdapter extends RecyclerView.Adapter<StudyItemFiveAdapter.ViewHolder> {
    private Context context;
    private String url;
    /**
     * Filled only by getItemCount; each call splits url again.
     */
    private String[] imageUrls;
    private StudyItemFiveAdapter.onItemOnClickListener onItemOnClickListener;

    public StudyItemFiveAdapter(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainStudyFiveImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_five_img, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Loads the picture at this position into the item's image view through the shared Glide
        // helper.
        GlideUtils.getInstance().loadImageView(context, imageUrls[position], holder.getBinding().moreImg);

        holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the URL of the tapped item; position is captured when the item is bound.
                onItemOnClickListener.onClick(imageUrls[position]);
            }
        });
    }

    public void setItemOnClickListener(onItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface onItemOnClickListener {
        void onClick(String url);
    }

    @Override
    public int getItemCount() {
        // For example "a.jpg,b.jpg" gives two items, and an empty url gives one empty entry, not
        // zero.
        imageUrls = url.split(",");
        // Java's split drops trailing empty parts, so this branch is reached only when url holds
        // nothing but commas, such as ",,".
        if (imageUrls.length == 0) {
            return 0;
        } else {
            return imageUrls.length;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyFiveImgBinding binding;

        public ItemMainStudyFiveImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyFiveImgBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
