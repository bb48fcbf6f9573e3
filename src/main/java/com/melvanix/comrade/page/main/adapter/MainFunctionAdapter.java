package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemFunctionBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.im.ui.widget.DragPointView;
import com.melvanix.comrade.page.main.bean.MainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of home menu entries. appId 0 is drawn as the fixed "more" icon, and appId 5 carries the
 * unread-message badge.
 */
public class MainFunctionAdapter extends RecyclerView.Adapter<MainFunctionAdapter.ViewHolder> implements DragPointView.OnDragListencer {
    private Context context;
    private List<MainBean.BodyBean.MenusBean> menus = new ArrayList<>();
    /**
     * Holds only the most recently inflated binding; onDragOut hides the badge through this field,
     * not through the holder that was dragged.
     */
    ItemFunctionBinding binding;
    private int newNumber = 0;

    public MainFunctionAdapter(Context context, List<MainBean.BodyBean.MenusBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_function, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bind is only reached when the size is non-zero, because getItemCount returns
        // menus.size(); menus must be non-null.
        if (menus.size() != 0) {
            holder.getBinding().functionTv.setText(menus.get(position).getName());
            if (menus.get(position).getAppId() == 0) {
                holder.getBinding().sealFl.setVisibility(View.GONE);
                holder.getBinding().functionIv.setImageResource(R.mipmap.icon_8_more);
            } else if (menus.get(position).getAppId() == 5) {
                //未读消息数量
                holder.getBinding().sealNum.setDragListencer(this);

                // Badge rules: 0 hides it, 1 to 99 shows the number, and anything else shows the
                // R.string.no_read_message text. For example, 100 or a negative count falls into
                // that last branch.
                if (newNumber == 0) {
                    holder.getBinding().sealFl.setVisibility(View.GONE);
                } else if (newNumber > 0 && newNumber < 100) {
                    holder.getBinding().sealFl.setVisibility(View.VISIBLE);
                    holder.getBinding().sealNum.setText(String.valueOf(newNumber));
                } else {
                    holder.getBinding().sealFl.setVisibility(View.VISIBLE);
                    holder.getBinding().sealNum.setText(R.string.no_read_message);
                }
                GlideUtils.getInstance().loadImageView(context, menus.get(position).getLogo(), holder.getBinding().functionIv);
            } else {
                holder.getBinding().sealFl.setVisibility(View.GONE);
                GlideUtils.getInstance().loadImageView(context, menus.get(position).getLogo(), holder.getBinding().functionIv);
            }
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; this stays correct because the whole list
                    // is redrawn on every change through notifyDataSetChanged.
                    listener.onFunctionClick(menus.get(position).getAmId(), menus.get(position).getAppId());
                }
            });
        }
    }

    @Override
    public void onDragOut() {
        // A dragged-out badge is only hidden; the next setNewNumber rebinds and shows it again if
        // the count is still non-zero.
        binding.sealFl.setVisibility(View.GONE);
    }

    /**
     * Rebinds every cell, not just the messages one, whenever the count changes.
     */
    public void setNewNumber(int newNumber) {
        this.newNumber = newNumber;
        notifyDataSetChanged();
    }

    private onFunctionListener listener;

    public interface onFunctionListener {
        void onFunctionClick(int amId, int appId);
    }

    public void setOnFunctionListener(onFunctionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches of the conditional yield menus.size().
        return menus.size() == 0 ? 0 : menus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFunctionBinding binding;

        public ItemFunctionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemFunctionBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
