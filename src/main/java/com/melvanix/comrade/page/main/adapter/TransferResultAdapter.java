/*
 * Displays a single row containing the result text given to the constructor. The text is fixed for
 * the adapter's lifetime because no setter exists.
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
import com.melvanix.comrade.databinding.ItemTransferResultBinding;

/**
 转会结果
 */
public class TransferResultAdapter extends RecyclerView.Adapter<TransferResultAdapter.ViewHolder> {

    private Context context;
    private String result;

    public TransferResultAdapter(Context context, String result) {
        this.context = context;
        // Stored once and shown on every bind.
        this.result = result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransferResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_transfer_result,parent,false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same text is set on each bind of the one row.
        holder.getBinding().tvResult.setText(result);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemTransferResultBinding binding;

        public ItemTransferResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTransferResultBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
