/*
 * Renders a one-row transfer application form with a search row, the chosen org name, a reason
 * text box and a submit button. The submit button is enabled only when the trimmed text and both
 * outgoing org ids are non-empty. The text watcher updates this state as the user types, and
 * setName updates it when a search result is picked. Each change calls notifyDataSetChanged, so
 * onBindViewHolder rebuilds the button from the current click flag.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemTransferApplyBinding;
import com.melvanix.comrade.utils.InputTools;

/**
 转会-申请页面
 */

public class TransferApplyAdapter extends RecyclerView.Adapter<TransferApplyAdapter.ViewHolder> {

    private Context context;
    private onItemClickListener listener;
    private String name;
    /**
     * Null until the first text change; setName checks for null before comparing it.
     */
    private String result;
    /**
     * Starts empty rather than null so the watcher's equals checks work before any org is picked.
     */
    private String outOrgId = "";
    private String outOrgChainId = "";
    /**
     * Decides whether the submit button is enabled on the next bind.
     */
    private boolean click;

    public TransferApplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransferApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_transfer_apply, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //搜索
        holder.getBinding().searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnItemClickListener to have been called before the search row is
                // tapped.
                listener.onSearchListener();
            }
        });

        holder.getBinding().tvName.setText(name);

        // Combines the InputTools filter with a 500-character limit on the reason text.
        holder.getBinding().etResult.setFilters(new InputFilter[]{InputTools.getFilter(context),new InputFilter.LengthFilter(500)});
        //编辑框
        holder.getBinding().etResult.addTextChangedListener(watcher);

        // The button state is rebuilt from the flag on each bind; it is disabled with a gray
        // background when the flag is false.
        if(click){
            holder.getBinding().tvSubmit.setEnabled(true);
            holder.getBinding().tvSubmit.setBackgroundResource(R.drawable.button_red_raduis19);
            holder.getBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the trimmed text held at tap time.
                    listener.onSubmitListener(result);
                }
            });
        }
        else{
            holder.getBinding().tvSubmit.setEnabled(false);
            holder.getBinding().tvSubmit.setBackgroundResource(R.drawable.button_gray_raduis19);
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims before testing, so "  abc " becomes "abc" and whitespace-only input becomes
            // "", which disables submit.
            result = s.toString().trim();
            // All three values must be non-empty to enable submit; an empty reason or an unpicked
            // org disables it.
            if (result.equals("") || outOrgId.equals("") || outOrgChainId.equals("")) {
                setClick(false);
            } else {
                setClick(true);
            }
        }
    };


    /**
     * Called after a search result is picked; it also re-checks the enable state against the
     * current text.
     */
    public void setName(String outOrgId, String outOrgChainId,String name) {
        this.name = name;
        this.outOrgId = outOrgId;
        this.outOrgChainId = outOrgChainId;
        // Recomputes the flag from the stored text. For example, after typing "abc" with no org
        // picked, both ids are "" and the flag is false; picking an org with non-empty ids then
        // sets it to true.
        this.click = result != null && !result.equals("") && !outOrgId.equals("") && !outOrgChainId.equals("");
        notifyDataSetChanged();
    }


    public void setClick(boolean click) {

        this.click = click;
        // Every call rebinds the row, even when the flag value does not change.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onSearchListener();
        void onSubmitListener(String result);
    }


    @Override
    public int getItemCount() {
        // The form is always a single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTransferApplyBinding binding;

        public ItemTransferApplyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTransferApplyBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
