/*
 * Shows one answered question in a single row: a fixed single-choice label, the prompt, its
 * options with result icons through QuestionContentAdapter, the correct answer and its
 * explanation. setBean stores the question and triggers a rebind; until then the row shows its
 * layout defaults. The two click methods take a View and are reachable through the binding's click
 * variable. Each opens the calendar or ranking screen, then passes the current activity to
 * AppManager's killActivity.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemQuestionDetailsBinding;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.melvanix.comrade.page.main.activity.QuestionRankingActivity;
import com.melvanix.comrade.page.main.bean.QuestionDetailsBean;
import com.melvanix.comrade.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailsAdapter extends RecyclerView.Adapter<QuestionDetailsAdapter.ViewHolder> {
    /**
     * An Activity is needed because the click methods hand it to the screen starters and to
     * killActivity.
     */
    private Activity context;
    /**
     * Reused across binds: it is cleared and refilled from the bean each time, then passed to a
     * new QuestionContentAdapter.
     */
    private List<QuestionDetailsBean.BodyBean.OptionsBean> list = new ArrayList<>();
    private QuestionDetailsBean.BodyBean bean;

    public QuestionDetailsAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuestionDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_details, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        binding.setClick(this);
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (bean != null) {
            holder.getBinding().tvSingleMore.setVisibility(View.VISIBLE);
            // The label is always single-choice here, whatever the question.
            holder.getBinding().tvSingleMore.setText("单选题");
            holder.getBinding().tvPromptText.setText("　　　" + bean.getContent());
            list.clear();
            list.addAll(bean.getOptions());
            holder.getBinding().lvSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // Each bind builds a new QuestionContentAdapter over the refilled list.
            holder.getBinding().lvSelect.setAdapter(new QuestionContentAdapter(context, list));
            holder.getBinding().answer.setText(bean.getAnswer());
            holder.getBinding().problemSolving.setText(bean.getComment());
        }
    }

    public void myProblemClick(View view) {
        // Starts the calendar screen before passing this activity to killActivity. The ranking
        // click follows the same order.
        QuestionCalendarActivity.startActivity(context);
        AppManager.getInstance().killActivity(context);
    }

    public void problemRankindClick(View view) {
        QuestionRankingActivity.startActivity(context);
        AppManager.getInstance().killActivity(context);
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a bean has been set.
        return 1;
    }

    public void setBean(QuestionDetailsBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionDetailsBinding binding;

        public ItemQuestionDetailsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQuestionDetailsBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
