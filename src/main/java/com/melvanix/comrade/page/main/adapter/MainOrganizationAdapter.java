/*
 * Lists organization tips, showing each tip's title in an item_hint row. A tap passes the tip's
 * tpsId, moduleCode and handleId to the onOrganizationListener, but only when its dohandle is "1";
 * taps on other tips do nothing. The listener must be set before such a tap, and the list is held
 * by reference from the constructor.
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

public class MainOrganizationAdapter extends RecyclerView.Adapter<MainOrganizationAdapter.ViewHolder> {
    private Context context;

    private List<MainBean.BodyBean.OrgTipsBean> list = new ArrayList<>();

    public MainOrganizationAdapter(Context context, List<MainBean.BodyBean.OrgTipsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_hint, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getItemCount returns the list size, so with an empty list no rows are bound and this
        // check never skips one.
        if (list.size() != 0) {
            holder.getBinding().title.setText(list.get(position).getTitle());
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tips whose dohandle is exactly "1" are actionable; the ids are read
                    // from the position captured at bind time.
                    if (list.get(position).getDohandle().equals("1")){
                        listener.onOrganizationClick(list.get(position).getTpsId(),list.get(position).getModuleCode(),list.get(position).getHandleId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size.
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

    /**
     * Receives the three string ids of an actionable tip; it is set through
     * setOrganizationListener.
     */
    private onOrganizationListener listener;

    public void setOrganizationListener(onOrganizationListener listener) {
        this.listener = listener;
    }

    public interface onOrganizationListener {
        void onOrganizationClick(String tpsId, String moduleCode, String handleId);
    }
}
