/*
 * Shows a list of recent search entries, each with its key text and a close icon, and forwards
 * taps to an onClickListener. setHotspotBean replaces the list and refreshes. Tapping the text
 * reports the entry's searchId and key, while tapping the close icon reports only the searchId.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemPartyWorkSearchNewBinding;
import com.melvanix.comrade.page.main.bean.PartyWorkSearchBean;

import java.util.ArrayList;
import java.util.List;

public class PartyWorkSearchNewAdapter extends RecyclerView.Adapter<PartyWorkSearchNewAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty, so getItemCount is zero until setHotspotBean supplies entries. The caller's
     * list is kept by reference, not copied.
     */
    private List<PartyWorkSearchBean.BodyBean.LatestSearchListBean> list = new ArrayList<>();
    private onClickListener listener;
    public PartyWorkSearchNewAdapter(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPartyWorkSearchNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_party_work_search_new,parent,false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (list.size() != 0) {
            holder.getBinding().tvTitle.setText(list.get(position).getKey());
            // Both listeners capture the bound position, and a rebind of this holder replaces both
            // of them.
            holder.getBinding().tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // searchId is turned into a string by concatenation, whatever its declared
                    // type.
                    listener.onItemClick(list.get(position).getSearchId()+"",list.get(position).getKey());
                }
            });
            holder.getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCloseClick(list.get(position).getSearchId()+"");
                }
            });
        }

    }

    public void setClickListener(onClickListener listener){
        this.listener = listener;
    }

    /**
     * Set through setClickListener before any row is tapped. Both callbacks receive the searchId
     * as a string.
     */
    public interface onClickListener{
        void onItemClick(String searchId,String key);
        void onCloseClick(String searchId);
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list shows no rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemPartyWorkSearchNewBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPartyWorkSearchNewBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkSearchNewBinding binding) {
            this.binding = binding;
        }
    }

    public void setHotspotBean(List<PartyWorkSearchBean.BodyBean.LatestSearchListBean> bodyBeans) {
        list = bodyBeans;
        notifyDataSetChanged();
    }
}
