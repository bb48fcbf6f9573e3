/*
 * Shows the user's chosen menu entries in item_menu rows with name and circle-cropped logo. The
 * isChange flag, fixed at construction, picks the mode. In edit mode the subtract badge shows a
 * plus or minus image from each entry's myMenu flag. In normal mode a tap passes the entry's amId
 * and appId to the OnItemClickListener. setList swaps the backing list and redraws every row.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMenuBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.MainMoreItemBean;

import java.util.ArrayList;
import java.util.List;

public class MainMenuMyAdapter extends RecyclerView.Adapter<MainMenuMyAdapter.ViewHolder> {
    private Context context;

    private boolean isChange;

    /**
     * Overwritten by each onCreateViewHolder; binding uses the copy each holder keeps, so this
     * field only ever points at the latest one created.
     */
    ItemMenuBinding binding;

    private List<MainMoreItemBean> myList = new ArrayList<>();

    public MainMenuMyAdapter(Context c, List<MainMoreItemBean> my, boolean isChange) {
        this.context = c;
        this.isChange = isChange;
        this.myList = my;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_menu, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (myList.size() != 0) {
            holder.getBinding().title.setText(myList.get(position).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, myList.get(position).getLogo(),
                    holder.getBinding().img);
            // No click listener is set in edit mode; taps there are handled by whoever owns the
            // recycler, such as a touch listener added from outside.
            if (isChange) {
                holder.getBinding().subtract.setVisibility(View.VISIBLE);
                // Entries not yet in the user's menu show the plus image and entries already in it
                // show the minus image.
                if (!myList.get(position).isMyMenu()) {
                    holder.getBinding().subtract.setImageResource(R.mipmap.icon_jia);
                } else {
                    holder.getBinding().subtract.setImageResource(R.mipmap.icon_jian);
                }
            } else {
                holder.getBinding().subtract.setVisibility(View.GONE);
                holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener must be set before a tap in normal mode; the ids come from
                        // the position at bind time.
                        itemClickListener.onClick(myList.get(position).getAmId(),myList.get(position).getAppId());
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuBinding binding;

        public ItemMenuBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMenuBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list simply shows no rows.
        return myList.size() == 0 ? 0 : myList.size();
    }
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int amId, int appId);
    }
    /**
     * The reference is replaced and every row is redrawn; passing the list already held just
     * forces a full redraw.
     */
    public void setList(List<MainMoreItemBean> list){
        this.myList = list;
        notifyDataSetChanged();
    }
}
