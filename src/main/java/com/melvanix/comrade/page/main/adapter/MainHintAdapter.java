/*
 * Lists the titles of tip items for the home page's tips section. MainAdapter builds it on each
 * bind with the page's tip list and registers an onHintListener. Tapping a row passes that tip's
 * tpsId, moduleCode and handleId to the listener, but only when its dohandle value is "1".
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemHintBinding;
import com.melvanix.comrade.page.main.bean.MainBean;

import java.util.ArrayList;
import java.util.List;

public class MainHintAdapter extends RecyclerView.Adapter<MainHintAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly rather
     * than a copy.
     */
    private List<MainBean.BodyBean.CommunistTipsBean> list = new ArrayList<>();

    public MainHintAdapter(Context context, List<MainBean.BodyBean.CommunistTipsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_hint, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so binding only happens for real entries.
        if (list.size() != 0) {
            holder.getBinding().title.setText(list.get(position).getTitle());

            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time. Rows whose dohandle is anything other than "1" still
                    // show their title but do nothing when tapped.
                    if (list.get(position).getDohandle().equals("1")) {
                        listener.onHintClick(list.get(position).getTpsId(), list.get(position).getModuleCode(), list.get(position).getHandleId());
                    }
                }
            });
        }
    }

    private onHintListener listener;

    public interface onHintListener {
        void onHintClick(String tpsId, String moduleCode, String handleId);
    }

    public void setOnHintListener(onHintListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHintBinding binding;

        public ItemHintBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHintBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
