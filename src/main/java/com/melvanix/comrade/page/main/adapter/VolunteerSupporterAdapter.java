/*
 * Shows up to five participants of a volunteer activity, each with a name and a circular avatar.
 * The participant list is given once to the constructor and kept by reference. getItemCount caps
 * the count at five, so onBindViewHolder only ever receives positions 0 to 4.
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
import com.melvanix.comrade.databinding.ItemVolunteerPartyBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.VolunteerContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者-参与人员（最多显示5个）
 */
public class VolunteerSupporterAdapter extends RecyclerView.Adapter<VolunteerSupporterAdapter.ViewHolder> {
    private Context context;
    private List<VolunteerContentBean.BodyBean.PersonsBean> mList = new ArrayList<>();

    public VolunteerSupporterAdapter(Context context, List<VolunteerContentBean.BodyBean.PersonsBean> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied, and the adapter has no setter to
        // replace it.
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemVolunteerPartyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_party, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        if (mList.size() != 0) {
            viewHolder.getBinding().tvName.setText(mList.get(i).getName());
            // Loads the avatar cropped to a circle, passing the pic_dz_tx_bzb resource to
            // GlideUtils along with the URL.
            GlideUtils.getInstance().loadImageCircleCropView(context, mList.get(i).getHeadImage(), viewHolder.getBinding().ivNickImg, R.mipmap.pic_dz_tx_bzb);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: eight participants give 5, and three give 3.
        return mList.size() < 5 ? mList.size() : 5;
    }

    /**
     * Holder for one participant; onCreateViewHolder attaches the binding right after
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerPartyBinding binding;

        public ItemVolunteerPartyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerPartyBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
