/*
 * A one-row list showing the outcome of an answered question: the correct answer and comment, an
 * animation and image picked by the user's grade, and the running totals from bean when present.
 * Its two buttons only forward to the GoListener, which has to be set through setOnGoListener
 * before the user can tap them.
 */
package com.melvanix.comrade.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemQuestionAnswerBinding;
import com.melvanix.comrade.login.bean.QuestionAnswerBean;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder> {
    private Context context;
    private String answer;
    private String MyAnswer;
    private String comment;
    private AnimationDrawable animationDrawable;
    private GoListener goListener;
    private QuestionAnswerBean.BodyBean bean;
    /**
     * myAnswer must not be null, because onBindViewHolder calls equals on it; bean may be null.
     */
    public QuestionAnswerAdapter(Context context, String answer, String myAnswer, String comment,QuestionAnswerBean.BodyBean bean) {
        this.context=context;
        this.answer=answer;
        MyAnswer=myAnswer;
        this.comment=comment;
        this.bean=bean;
    }

    @Override
    public QuestionAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuestionAnswerBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_answer,parent,false);
        ViewHolder viewHolder=new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuestionAnswerAdapter.ViewHolder holder, int position) {
        holder.getBinding().answer.setText(answer);
        holder.getBinding().comment.setText(comment);
        // "1" is the grade that submitClick gives an exact match; any other value shows the cloud
        // animation and the incorrect image.
        if(MyAnswer.equals("1")){
            holder.getBinding().anim.setBackgroundResource(R.drawable.fireworks);
            // The cast relies on the background just set being an animation drawable, and starting
            // it right away makes it play every time the row is bound.
            animationDrawable = (AnimationDrawable) holder.getBinding().anim.getBackground();
            animationDrawable.start();
            holder.getBinding().answerImg.setImageResource(R.mipmap.pic_answer);
        }else {
            holder.getBinding().anim.setBackgroundResource(R.drawable.cloud);
            animationDrawable = (AnimationDrawable) holder.getBinding().anim.getBackground();
            animationDrawable.start();
            holder.getBinding().answerImg.setImageResource(R.mipmap.pic_answerincorrectly);
        }
        // With no bean, the four statistic fields keep whatever text the layout gives them.
        if(bean!=null){
            holder.getBinding().questionNumber.setText(String.valueOf(bean.getLeiji()));
            holder.getBinding().questionYes.setText(String.valueOf(bean.getZhengque()));
            holder.getBinding().questionNo.setText(String.valueOf(bean.getLou()));
            holder.getBinding().questionProbability.setText(String.valueOf(bean.getLv()));
        }
        holder.getBinding().repairQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goListener has no null check here, so a tap before setOnGoListener would throw.
                goListener.repairListener();
            }
        });
        holder.getBinding().go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goListener.goListener();
            }
        });
    }
    public void setOnGoListener(GoListener goListener){
        this.goListener=goListener;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so every field is shown in a single item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionAnswerBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public ItemQuestionAnswerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQuestionAnswerBinding binding) {
            this.binding = binding;
        }

    }
    public interface GoListener{
        void goListener();
        void repairListener();
    }
}
