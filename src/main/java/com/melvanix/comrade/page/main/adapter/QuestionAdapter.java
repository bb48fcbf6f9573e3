/*
 * Shows one daily question in a single row: its prompt, a single- or multiple-choice label, its
 * options in a nested QuestionSelectAdapter, and a submit button. The option beans in list are
 * shared with the nested adapter, so the selection flags set in the tap callback are what it
 * redraws after notifyDataSetChanged. Tapping options updates the answer field, and submit hands
 * that answer and the question id to QuestionListener. Nothing is filled in until setBean supplies
 * a question.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemLoginEverydayProblemBinding;
import com.melvanix.comrade.databinding.ItemQuestionBinding;
import com.melvanix.comrade.login.adapter.QuestionSelectAdapter;
import com.melvanix.comrade.login.bean.QuestionEveryDayBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    private Context context;
    private List<QuestionEveryDayBean.BodyBean.OptionsBean> list = new ArrayList<>();
    /**
     * Receives the answer and the question id when submit is pressed.
     */
    private QuestionListener questionListener;
    private QuestionEveryDayBean.BodyBean bean;
    /**
     * For single choice this holds the tapped option's title. For multiple choice it holds
     * whatever getSelectedTitles returns after each toggle.
     */
    private String answer;
    /**
     * True for single choice (answerType "0") and false for multiple choice ("1"). The option tap
     * callback reads it to pick its branch.
     */
    private boolean qustion;
    private QuestionSelectAdapter madapter;
    private ItemLoginEverydayProblemBinding binding;

    public QuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        // Gives the item layout this adapter as its click variable.
        binding.setClick(this);
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (bean != null) {
            // The prompt is indented with three full-width spaces.
            holder.getBinding().tvPromptText.setText("　　　" + bean.getContent());
            if (bean.getAnswerType().equals("0")) {
                qustion = true;
                holder.getBinding().tvSingleMore.setText("单选题");
            } else if (bean.getAnswerType().equals("1")) {
                holder.getBinding().tvSingleMore.setText("多选题");
                qustion = false;
            }
            // When options is null, list keeps the options from the previous bind. Otherwise it is
            // cleared and refilled from the bean.
            if (bean.getOptions() != null) {
                list.clear();
                list.addAll(bean.getOptions());
            }

            // A null options list is treated the same as an empty one.
            if (bean.getOptions() == null || bean.getOptions().size() == 0) {
                holder.getBinding().tvSingleMore.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvSingleMore.setVisibility(View.VISIBLE);
            }
            holder.getBinding().lvSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new nested adapter is made on every bind. madapter always points to the latest
            // one, which the tap callback and getSelectedTitles use.
            holder.getBinding().lvSelect.setAdapter(madapter= new QuestionSelectAdapter(context, list));
            madapter.setListener(new QuestionSelectAdapter.callBackListener() {
                @Override
                public void listener(int i) {
                    if (qustion) {
                        // Single choice keeps only the tapped index selected. Tapping index 1 of
                        // three options clears 0 and 2 and sets answer to option 1's title.
                        for (int j = 0; j < list.size(); j++) {
                            if (j == i) {
                                list.get(i).setSelect(true);
                                answer = list.get(i).getTilte();
                            } else {
                                list.get(j).setSelect(false);
                            }
                        }
                        // After a single-choice tap an option is always selected, so submit is
                        // enabled without a scan.
                        holder.getBinding().btnSubmit.setEnabled(true);
                        holder.getBinding().btnSubmit.setBackgroundResource(R.drawable.button_read_raduis21);
                    } else {
                        // Multiple choice toggles the tapped option; the answer lists the selected
                        // titles in option order, separated by commas.
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        } else {
                            list.get(i).setSelect(true);
                        }
                        answer = madapter.getSelectedTitles();
                        // isTrue rescans all options, so clearing the last selected one disables
                        // submit again.
                        isTrue(holder.getBinding());
                    }

                    // Redraws the flag changes from either branch in the nested list.
                    madapter.notifyDataSetChanged();
                }
            });

            holder.getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // answer stays null until an option has been tapped. A listener
                    // must be set before submit is pressed.
                    questionListener.answerCallBack(answer, bean.getQuestionId() + "");
                }
            });
        }
    }

    // Enables the submit button only while at least one option is selected
    private void isTrue(ItemQuestionBinding binding) {
        boolean istrue = false;
        // There is no early exit: any one selected option makes the result true.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                istrue = true;
            }
        }

        if (istrue) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(R.drawable.button_red_raduis19);
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(R.drawable.button_gray_raduis19);
        }
    }

    /**
     * Replaces the question and rebinds the row. The rebind rebuilds the nested options adapter
     * and registers a new submit handler.
     */
    public void setBean(QuestionEveryDayBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public void setOnQuestionListener(QuestionListener questionListener) {
        this.questionListener = questionListener;
    }

    public interface QuestionListener {
        void answerCallBack(String answer, String questionId);
    }

    @Override
    public int getItemCount() {
        // Always one row. Before setBean is called, the row binds nothing and keeps its layout
        // defaults.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemQuestionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQuestionBinding binding) {
            this.binding = binding;
        }
    }
}
