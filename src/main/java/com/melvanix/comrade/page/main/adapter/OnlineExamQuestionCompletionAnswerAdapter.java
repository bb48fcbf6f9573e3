/*
 * Shows one numbered text box for each fill-in-the-blank answer bean and writes every edit
 * straight back into the bean list passed in by the caller. onCreateViewHolder inflates a
 * data-bound row and stores its binding on the holder. onBindViewHolder sets the serial label from
 * getSerialNumber, loads the saved answer, limits the input and attaches a fresh TextWatcher. Each
 * watcher is kept in the EditText's tag so a recycled row can drop it before it is bound again.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamQuestionCompletionAnswerBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionCompletionAnswerBean;
import com.melvanix.comrade.utils.InputTools;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamQuestionCompletionAnswerAdapter extends RecyclerView.Adapter<OnlineExamQuestionCompletionAnswerAdapter.ViewHolder> {


    /**
     * The constructor replaces this with the caller's list, so answers typed here are stored in
     * the caller's own bean objects.
     */
    private List<OnlineExamQuestionCompletionAnswerBean> list = new ArrayList<>();
    private Context context;

    public OnlineExamQuestionCompletionAnswerAdapter(Context context, List<OnlineExamQuestionCompletionAnswerBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamQuestionCompletionAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_question_completion_answer, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {

        if (list.size() != 0) {
            final int position = i;
            viewHolder.getBinding().tvSerialNumber.setText(getSerialNumber(position));
            if (viewHolder.getBinding().etMyAnswer.getTag() instanceof TextWatcher) {

                // The old watcher must come off before setText below. Otherwise setText would fire
                // it and copy this row's answer into the bean of the row the view showed before.
                viewHolder.getBinding().etMyAnswer.removeTextChangedListener((TextWatcher) viewHolder.getBinding().etMyAnswer.getTag());

            }
            viewHolder.getBinding().etMyAnswer.setText(list.get(i).getMyAnswer());
            // Input passes through the InputTools filter and is cut at 30 characters, so text
            // typed past 30 is dropped.
            viewHolder.getBinding().etMyAnswer.setFilters(new InputFilter[]{InputTools.getFilter(context),
                    new InputFilter.LengthFilter(30)});

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied box stores "" so the bean keeps no earlier answer once the text
                    // is cleared.
                    if (TextUtils.isEmpty(s.toString())) {
                        list.get(i).setMyAnswer("");
                    } else {
                        list.get(i).setMyAnswer(s.toString());
                    }
                }
            };
            viewHolder.getBinding().etMyAnswer.addTextChangedListener(watcher);
            // 记录监听，复用时先移除旧的监听
            viewHolder.getBinding().etMyAnswer.setTag(watcher);
        }
    }

    /**
     * Maps positions 0 to 9 to labels in full-width parentheses, e.g. position 3 gives "（4）". Any
     * other position, including 10 and above, gives "#".
     */
    private String getSerialNumber(int position) {
        String mSerialRumber = "";
        if (position == 0) {
            mSerialRumber = "（1）";
        } else if (position == 1) {
            mSerialRumber = "（2）";
        } else if (position == 2) {
            mSerialRumber = "（3）";
        } else if (position == 3) {
            mSerialRumber = "（4）";
        } else if (position == 4) {
            mSerialRumber = "（5）";
        } else if (position == 5) {
            mSerialRumber = "（6）";
        } else if (position == 6) {
            mSerialRumber = "（7）";
        } else if (position == 7) {
            mSerialRumber = "（8）";
        } else if (position == 8) {
            mSerialRumber = "（9）";
        } else if (position == 9) {
            mSerialRumber = "（10）";
        } else {
            mSerialRumber = "#";
        }
        return mSerialRumber;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until setBinding runs, which onCreateViewHolder does right after building the
         * holder.
         */
        ItemOnlineExamQuestionCompletionAnswerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamQuestionCompletionAnswerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamQuestionCompletionAnswerBinding binding) {
            this.binding = binding;
        }
    }
}
