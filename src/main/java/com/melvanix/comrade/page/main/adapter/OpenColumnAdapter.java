/*
 * Shows a row of selectable column names and highlights exactly one of them. The selected index
 * lives in the adapter; `setColor` moves it and redraws every row. Each row gets the highlight
 * colour pair when its position matches that index, and the normal pair otherwise. A tap on a
 * title only reports the position to the registered `OnClickListener`; the highlight stays put
 * until the caller passes that position back through `setColor`.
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
import com.melvanix.comrade.databinding.ItemOpenColumnBinding;
import com.melvanix.comrade.page.main.bean.OpenColumnBean;

import java.util.ArrayList;
import java.util.List;

public class OpenColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor swaps this default for the caller's list and keeps that list itself, so
     * `getItemCount` and binding read whatever it holds when the next notify runs.
     */
    private List<OpenColumnBean.BodyBean> bean = new ArrayList<>();
    private OnClickListener listener;

    public OpenColumnAdapter(Context context, List<OpenColumnBean.BodyBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenColumnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_open_column, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (bean.size() != 0) {
            // Each row is repainted on every bind, in both branches, so a recycled holder never
            // keeps the highlight of the row it showed before.
            if (position == color) {
                ((ViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                ((ViewHolder) holder).getBinding().bottomView.setBackgroundResource(R.color.color_ec4039);
            } else {
                ((ViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                ((ViewHolder) holder).getBinding().bottomView.setBackgroundResource(R.color.color_f2f2f2);

            }
            ((ViewHolder) holder).getBinding().title.setText(bean.get(position).getName());
            ((ViewHolder) holder).getBinding().title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured `position` is the one bound to this holder; it goes to the
                    // listener as the index into the column list.
                    listener.OnClickBack(position);
                }
            });

        }
    }

    /**
     * Starts at 0, so the first column is highlighted until `setColor` is called.
     */
    private int color = 0;

    /**
     * For example, `setColor(2)` stores 2 and rebinds all rows: row 2 gets the highlight colours
     * and the row that had them goes back to the normal colours.
     */
    public void setColor(int position) {
        color = position;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void OnClickBack(int position);
    }

    @Override
    public int getItemCount() {
        return bean.size() == 0 ? 0 : bean.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemOpenColumnBinding binding;

        public ItemOpenColumnBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenColumnBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
