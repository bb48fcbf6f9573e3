/*
 * Renders a single summary row of an exam result: total and full score, answer time and question
 * count. When type is not "0" it offers a button that reopens the question screen in mode "3" with
 * the stored olId, status and answer, and then closes the current activity through AppManager. If
 * the bean is null, the row is left unfilled.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemExamAnswerBinding;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;
import com.melvanix.comrade.page.main.bean.ExamQuestionAnswerBean;
import com.melvanix.comrade.utils.AppManager;

public class ExamAnswerAdapter extends RecyclerView.Adapter<ExamAnswerAdapter.ViewHolder> {

    private Activity context;
    private ExamQuestionAnswerBean.BodyBean mBean;
    private String type;
    private String olId;
    private String statu;
    private String answer;

    public ExamAnswerAdapter(Activity context, ExamQuestionAnswerBean.BodyBean bean, String type, String olId, String statu, String answer) {
        this.context = context;
        mBean = bean;
        this.type = type;
        this.olId = olId;
        this.statu = statu;
        this.answer = answer;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExamAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_answer, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExamAnswerAdapter.ViewHolder holder, int position) {
        if (mBean != null){
            // The full score is shown after a slash next to the earned score.
            holder.getBinding().tv2.setText("/总分"+mBean.getAllscore());
            holder.getBinding().grade.setText(String.valueOf(mBean.getTotalScore()));
            holder.getBinding().time.setText(mBean.getAnswerTime());
            holder.getBinding().number.setText(String.valueOf(mBean.getTotal()));

            // Type "0" hides the open button; any other type shows it and attaches the handler.
            if (type.equals("0")){
                holder.getBinding().open.setVisibility(View.GONE);
            } else {
                holder.getBinding().open.setVisibility(View.VISIBLE);
                holder.getBinding().open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the question screen and then killing this activity means the
                        // result screen is not left under it.
                        SurveyOrExamQuestionActivity.startActivity(context, olId, statu, answer, "3");
                        AppManager.getInstance().killActivity(context);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even when mBean is null.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemExamAnswerBinding binding;

        public ItemExamAnswerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemExamAnswerBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
