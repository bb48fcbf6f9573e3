/*
 * Lists image URLs vertically, loading each one with Glide into a row's image view and reporting a
 * tapped row's URL through OnCallBackListener. The list passed to the constructor is held by
 * reference and its size decides the row count; the listener must be set before a tap, as
 * PartyPioneerContentAdapter does right after creating this adapter.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemPartyPioneerContentImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PartyPioneerContentImgAdapter extends RecyclerView.Adapter<PartyPioneerContentImgAdapter.ViewHolder> {
    /**
     * This empty list is replaced by the constructor argument.
     */
    private List<String> mList = new ArrayList<>();
    private Context context;
    private ItemPartyPioneerContentImgBinding binding;
    private OnCallBackListener mListener;

    public PartyPioneerContentImgAdapter(Context context, List<String> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_pioneer_content_img, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount returns the list size, so no row is bound for an empty list and this check
        // does not change the result.
        if (mList.size() != 0) {
            GlideUtils.getInstance().loadImageView(context, mList.get(position), holder.getBinding().img);

            holder.getBinding().img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at tap time from the position captured at bind.
                    mListener.callBackListener(mList.get(position));
                }
            });
        }
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        mListener = listener;
    }

    public interface OnCallBackListener {
        void callBackListener(String url);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPartyPioneerContentImgBinding binding;

        public ItemPartyPioneerContentImgBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyPioneerContentImgBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
