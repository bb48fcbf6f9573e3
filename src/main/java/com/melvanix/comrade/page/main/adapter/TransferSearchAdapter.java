/*
 * Lists org search results by name. Tapping a row sends that entry's id, parentcodes and name to
 * the listener as the outgoing org id, chain id and name. setList swaps in a new result list and
 * refreshes the view.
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
import com.melvanix.comrade.databinding.ItemTransferSearchBinding;
import com.melvanix.comrade.page.main.bean.TransferSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 转会申请-搜索页面
 */
public class TransferSearchAdapter extends RecyclerView.Adapter<TransferSearchAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setList is called.
     */
    private List<TransferSearchBean.BodyBean> list = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;

    public TransferSearchAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransferSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_transfer_search,parent,false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are bound only when results exist.
        if(list.size()!=0){
            holder.getBinding().orgName.setText(list.get(position).getName());
            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time and reads the list at tap time. The
                    // numeric id is converted to a string, and parentcodes is passed as the chain
                    // id.
                    listener.callBack(String.valueOf(list.get(position).getId()),list.get(position).getParentcodes(),list.get(position).getName());
                }
            });
        }
    }

    /**
     * Must be set before a row is tapped, since the click handler calls the listener directly.
     */
    public void setItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    public interface onItemClickListener{
        void callBack(String id, String outOrgChainId, String outOrgName);
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list shows no rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemTransferSearchBinding binding;

        public ItemTransferSearchBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTransferSearchBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setList(List<TransferSearchBean.BodyBean> beans) {
        this.list = beans;
        notifyDataSetChanged();
    }
}
