/*
 * Renders a one-row exam introduction: title, memo, total score and duration, plus a button that
 * opens the question screen for this exam in mode "3". The data arrives later through setBean,
 * which triggers a rebind, and until then the row stays empty. The adapter also registers itself
 * as the layout's click variable, so the layout can bind backOnClick to close the host activity.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemExamFirstBinding;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;
import com.melvanix.comrade.page.main.bean.ExamFirstBean;
import com.melvanix.comrade.utils.AppManager;

public class ExamFirstAdapter extends RecyclerView.Adapter<ExamFirstAdapter.ViewHolder> {

    private Activity activity;
    private String status;
    private String answer;
    private ExamFirstBean.BodyBean bean;

    public ExamFirstAdapter(Activity activity, String status, String answer) {
        this.activity = activity;
        this.status = status;
        this.answer = answer;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExamFirstBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exam_first, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // Exposes this adapter to the layout's data-binding variable, which lets XML call
        // backOnClick.
        binding.setClick(this);
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(ExamFirstAdapter.ViewHolder holder, int position) {
        if (bean != null){
            holder.getBinding().title.setText(bean.getTitle());
            holder.getBinding().content.setText(bean.getMemo());
            holder.getBinding().grade.setText(String.valueOf(bean.getTotalScore()));
            holder.getBinding().time.setText(String.valueOf(bean.getDuration()));

            holder.getBinding().open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the exam's qid as a string along with the status and answer given to
                    // the constructor, then closes the current activity.
                    SurveyOrExamQuestionActivity.startActivity(activity, String.valueOf(bean.getQid()), status, answer, "3");
                    AppManager.getInstance().killActivity(activity);
                }
            });
        }

    }

    /**
     * Closes the host activity through AppManager; it is reached from the layout binding.
     */
    public void backOnClick(View view){
        AppManager.getInstance().killActivity(activity);
    }

    @Override
    public int getItemCount() {
        // Always one row; it is filled only once setBean has supplied a non-null bean.
        return 1;
    }

    /**
     * Stores the exam details and rebinds so the single row shows them.
     */
    public void setBean(ExamFirstBean.BodyBean bean) {
        this.bean = bean;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemExamFirstBinding binding;

        public ItemExamFirstBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemExamFirstBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
