/*
 * Shows a question's options read-only, each with an icon chosen by its isSelect value and with
 * text made of its title, a dot and its content. The constructor keeps the given list by
 * reference, so the owner's later changes to it show after a refresh.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemQuestionDetailsSelectBinding;
import com.melvanix.comrade.page.main.bean.QuestionDetailsBean;

import java.util.List;

public class QuestionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Referenced, not copied. QuestionDetailsAdapter clears and refills the list it passes in.
     */
    private List<QuestionDetailsBean.BodyBean.OptionsBean> list;

    public QuestionContentAdapter(Context context, List<QuestionDetailsBean.BodyBean.OptionsBean> options) {
        this.list = options;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuestionDetailsSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_details_select, parent, false);
        oneViewHolder holder = new oneViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null) {
            // isSelect 0 shows the neutral icon, 1 the correct icon and 2 the error icon. Any
            // other value leaves whatever icon a recycled holder last showed.
            if (list.get(position).getIsSelect() == 0) {
                ((oneViewHolder) holder).getBinding().cbItemSelect.setBackgroundResource(R.mipmap.icon_result_nor);
            } else if (list.get(position).getIsSelect() == 1) {
                ((oneViewHolder) holder).getBinding().cbItemSelect.setBackgroundResource(R.mipmap.icon_result_correct);
            } else if (list.get(position).getIsSelect() == 2) {
                ((oneViewHolder) holder).getBinding().cbItemSelect.setBackgroundResource(R.mipmap.icon_result_error);
            }

            ((oneViewHolder) holder).getBinding().cbItemSelect.setEnabled(false);
            ((oneViewHolder) holder).getBinding().tvItemText.setText(list.get(position).getTilte() + "." + list.get(position).getContent());

        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal adapter positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list shows no rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Holds the binding that onCreateViewHolder sets right after construction.
     */
    private class oneViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionDetailsSelectBinding binding;

        public ItemQuestionDetailsSelectBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQuestionDetailsSelectBinding binding) {
            this.binding = binding;
        }

        public oneViewHolder(View itemView) {
            super(itemView);
        }

    }
}
