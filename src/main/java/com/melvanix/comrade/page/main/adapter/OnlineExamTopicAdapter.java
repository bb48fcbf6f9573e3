/*
 * Lists the sections of an online exam answer sheet, one row per
 * OnlineExamQuestionBean.BodyBean.ItemsBeanX, and each row is a header plus a seven-column grid of
 * question numbers. The data, the mode string type and the selected index are fixed at
 * construction. Each bind builds a fresh OnlineExamTopicSelectAdapter and hands it the whole
 * section list with the row index, type and mPosition, so the inner grid can count the questions
 * in earlier sections. Sections with no questions collapse to nothing.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemExamTopicBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.List;

public class OnlineExamTopicAdapter extends RecyclerView.Adapter<OnlineExamTopicAdapter.ViewHolder> {

    private Context context;

    private List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> list;

    /**
     * This is the index of the selected question across all sections, not within one section, and
     * it is passed unchanged to each inner grid.
     */
    private int mPosition;//选中的哪个题目

    /**
     * Passed to each inner grid. There, "0" selects answered/unanswered colouring and any other
     * value selects right/wrong colouring.
     */
    private String type;//类型

    public OnlineExamTopicAdapter(Context context, List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> list, String type, int position) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public OnlineExamTopicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemExamTopicBinding layoutOne = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_topic, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(layoutOne.getRoot());
        viewHolder.setBinding(layoutOne);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineExamTopicAdapter.ViewHolder viewHolder, int i) {

        if (list.size() != 0) {

            // An empty section hides both its header and its grid. Both visibilities are set in
            // each branch so a recycled row does not keep the previous section's state.
            if (list.get(i).getItems().size() != 0) {
                viewHolder.getBinding().tvType.setVisibility(View.VISIBLE);
                viewHolder.getBinding().llItem.setVisibility(View.VISIBLE);
                // Shows seven question numbers per grid row. A new layout manager and adapter are
                // made on every bind, so the grid matches the section now at index i.
                viewHolder.getBinding().recycler.setLayoutManager(new GridLayoutManager(context, 7));
                viewHolder.getBinding().recycler.setAdapter(new OnlineExamTopicSelectAdapter(context, i, list, type, mPosition));
                // Question types "1", "2" and "3" give the single-choice, multiple-choice and
                // true/false headers, each followed by the section's question count; for example,
                // 10 single-choice questions read as the single-choice label then " 10".
                if (list.get(i).getQuestionType().equals("1")) {
                    viewHolder.getBinding().tvType.setText("单选题 " + list.get(i).getItems().size());
                } else if (list.get(i).getQuestionType().equals("2")) {
                    viewHolder.getBinding().tvType.setText("多选题 " + list.get(i).getItems().size());
                } else if (list.get(i).getQuestionType().equals("3")) {
                    viewHolder.getBinding().tvType.setText("判断题 " + list.get(i).getItems().size());
                }
            } else {
                viewHolder.getBinding().tvType.setVisibility(View.GONE);
                viewHolder.getBinding().llItem.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemExamTopicBinding binding;

        public ItemExamTopicBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemExamTopicBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
