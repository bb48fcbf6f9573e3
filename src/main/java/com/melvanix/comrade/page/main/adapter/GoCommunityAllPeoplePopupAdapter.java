/*
 * Fills a popup list with people, showing each person's name and a circle-cropped avatar. Tapping
 * a row passes that person's communistId, as a string, to the OnCallBackListener set through
 * setCallBackListener. The data list is handed over once in the constructor, and nothing is shown
 * for an empty list.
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
import com.melvanix.comrade.databinding.ItemGoCommunityAllPeopleBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherMapBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityAllPeoplePopupAdapter extends RecyclerView
        .Adapter<GoCommunityAllPeoplePopupAdapter.ViewHolder> {

    private Context context;
    private List<MainGoCommunityOtherMapBean.BodyBean> mList = new ArrayList<>();// 数据源
    private OnCallBackListener listener;

    public GoCommunityAllPeoplePopupAdapter(Context context, List<MainGoCommunityOtherMapBean
            .BodyBean> list) {
        this.context = context;
        // The caller's list is kept as is; the adapter has no setter of its own for replacing the
        // data later.
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoCommunityAllPeopleBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                        (context), R.layout.item_go_community_all_people, parent,
                false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // With an empty list, getItemCount returns zero, so this guard is not reached in normal
        // binding.
        if (mList.size() != 0) {
            viewHolder.getBinding().name.setText(mList.get(position).getName());
            // GlideUtils loads the head image cropped to a circle into nickImg, with
            // R.mipmap.pic_dz_tx_bzb passed as the default image.
            GlideUtils.getInstance().loadImageCircleCropView(context, mList.get(position)
                    .getHeadImage(), viewHolder.getBinding().nickImg, R.mipmap.pic_dz_tx_bzb);
            viewHolder.getBinding().item.setOnClickListener(new View
                    .OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    // The numeric id is turned into a string for the callback; the listener must
                    // be registered before any row is tapped.
                    listener.callBack(String.valueOf(mList.get(position).getCommunistId()));
                }
            });
        }

    }

    public void setCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    public interface OnCallBackListener {
        void callBack(String communistId);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows no rows and no placeholder.
        return mList.size() == 0 ? 0 : mList.size();
    }

    /**
     * Holds the data-binding object that onCreateViewHolder attaches right after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityAllPeopleBinding binding;

        public ItemGoCommunityAllPeopleBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityAllPeopleBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
