/*
 * Shows every available menu entry as a name plus a circle-cropped logo. The isChange flag, fixed
 * at construction, switches between two modes. In edit mode each entry shows a badge that depends
 * on isMyMenu, and a tap reports the entry's membership state and the entry itself. Otherwise the
 * badge is hidden and a tap reports the entry's amId and appId. setList swaps in a new list and
 * redraws, and clicks go to the onItemAllListener.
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

public class MainMenuAllAdapter extends RecyclerView.Adapter<MainMenuAllAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor argument and later by setList; the adapter reads the supplied
     * list directly.
     */
    private List<MainMoreItemBean> allList = new ArrayList<>();
    /**
     * Edit-mode flag; it has no setter, so switching modes needs a new adapter instance.
     */
    private boolean isChange;

    public MainMenuAllAdapter(Context context, List<MainMoreItemBean> all, boolean isChange) {
        this.context = context;
        allList = all;
        this.isChange = isChange;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_menu, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so this guard only passes for real positions.
        if (allList.size() != 0) {
            holder.getBinding().title.setText(allList.get(position).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, allList.get(position).getLogo(), holder.getBinding().img);

            if (isChange) {
                holder.getBinding().subtract.setVisibility(View.VISIBLE);
                // Entries not in the user's menu get icon_jia, and entries already in it get
                // icon_jian.
                if (!allList.get(position).isMyMenu()) {
                    holder.getBinding().subtract.setImageResource(R.mipmap.icon_jia);
                } else {
                    holder.getBinding().subtract.setImageResource(R.mipmap.icon_jian);
                }
                holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isMyMenu is read when tapped, not when bound, so the listener sees the
                        // item's state at that moment together with the item object itself.
                        listener.onChangeTrueClick(allList.get(position).isMyMenu(), allList.get(position));
                    }
                });
            } else {
                // Outside edit mode the badge is hidden, and a tap only identifies the entry by
                // its two ids.
                holder.getBinding().subtract.setVisibility(View.GONE);
                holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChangeFalseClick(allList.get(position).getAmId(), allList.get(position).getAppId());
                    }
                });
            }
        }
    }

    /**
     * Replaces the list reference and rebinds all rows, re-reading each item's isMyMenu for the
     * badges.
     */
    public void setList(List<MainMoreItemBean> list) {
        allList = list;
        notifyDataSetChanged();
    }

    /**
     * Set by setOnItemAllListener; every row click in either mode goes through it.
     */
    private onItemAllListener listener;

    public interface onItemAllListener {
        void onChangeFalseClick(int amId, int appId);

        void onChangeTrueClick(boolean isMyMenu, MainMoreItemBean item);
    }

    public void setOnItemAllListener(onItemAllListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts every entry directly; an empty list yields no rows, so onBindViewHolder is never
        // reached for it.
        return allList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by setBinding right after construction in onCreateViewHolder.
         */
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
}
