/*
 * Lists the steps of a transfer process, one row per item, showing its org name, operation time
 * and a status label. Status "0" and status "1" each map to their own label; any other status
 * leaves the label as bound before. TransferAdapter creates this adapter for pageType "4".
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
import com.melvanix.comrade.databinding.ItemTransferFourBinding;
import com.melvanix.comrade.page.main.bean.TransferBean;

import java.util.ArrayList;
import java.util.List;

public class TransferFourAdapter  extends RecyclerView.Adapter<TransferFourAdapter.ViewHolder> {

    private Context context;
    private List<TransferBean.BodyBean.itemBean> list = new ArrayList<>();

    public TransferFourAdapter(Context context, List<TransferBean.BodyBean.itemBean> processes) {
        this.context = context;
        // Stores the caller's list reference in place of the default empty list.
        this.list = processes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        ItemTransferFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_transfer_four,viewGroup,false);
        ViewHolder h = new ViewHolder(binding.getRoot());
        h.setBinding(binding);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        // Skips binding when the list is empty, although getItemCount already returns zero then.
        if(list.size() != 0){
            viewHolder.getBinding().tvOrg.setText(list.get(index).getOrgName());
            viewHolder.getBinding().tvTime.setText(list.get(index).getOperateTime());
            // Status is compared as a string; only "0" and "1" set the label text.
            if(list.get(index).getStatus().equals("0")){
                viewHolder.getBinding().tvSaute.setText("待审核");
            }
            else if (list.get(index).getStatus().equals("1")){
                viewHolder.getBinding().tvSaute.setText("通过");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives zero rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemTransferFourBinding binding;

        public ItemTransferFourBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTransferFourBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
