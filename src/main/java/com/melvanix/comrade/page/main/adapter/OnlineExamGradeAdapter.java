/*
 * Shows one result card after an exam: time used, score, remark, counts of wrong and unanswered
 * questions, and a nested row built by OnlineExamGradeItemAdapter from the same bean. Data comes
 * through setBean, which refreshes the single row. The error and review buttons open the question
 * screen for the paper id given at construction. In mode "0" a ranking entry also opens the
 * ranking screen for the bean's paper id.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamGradeBinding;
import com.melvanix.comrade.page.main.activity.OnlineExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamRankingActivity;
import com.melvanix.comrade.page.main.bean.OnlineExamGradeResultBean;
import com.melvanix.comrade.utils.ToastUtils;

/*
@item_online_exam_grade.xml
 */
public class OnlineExamGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Paper id used by the wrong-answer and review buttons; the ranking entry uses the id from the
     * bean instead.
     */
    private String paperId;
    private OnlineExamGradeResultBean.BodyBean bean;
    /**
     * Also passed on to the nested adapter and the question screen, so this one value picks the
     * layout of both cards.
     */
    private String operateType;//"0" 时显示排名入口

    public OnlineExamGradeAdapter(Context context, String paperId,String operateType) {
        this.context = context;
        this.paperId = paperId;
        this.operateType = operateType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        ItemOnlineExamGradeBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_online_exam_grade, viewGroup,
                        false);
        OneViewHolder viewHolder = new OneViewHolder(itemBinding.getRoot());
        viewHolder.setBinding(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Without a bean no view is touched, so the row keeps whatever the inflated layout shows.
        if (bean != null) {
            ((OneViewHolder) viewHolder).getBinding().tvUseTime.setText(bean.getTime());
            ((OneViewHolder) viewHolder).getBinding().tvGetGrade.setText(String.valueOf(bean.getScore()));
            ((OneViewHolder) viewHolder).getBinding().tvStatue.setText(bean.getScoreMemo());
            ((OneViewHolder) viewHolder).getBinding().tvErrorYes.setText("做错" + bean.getErrorNum() + "题"+",未做"+bean.getNotAnswerNum()+"题");
            ((OneViewHolder) viewHolder).getBinding().recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) viewHolder).getBinding().recycler.setAdapter(new OnlineExamGradeItemAdapter(context,operateType, bean));
            ((OneViewHolder) viewHolder).getBinding().rlError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With nothing wrong and nothing unanswered, a toast is shown instead of
                    // opening the question screen; a single wrong or skipped question is enough to
                    // open it.
                    if(bean.getErrorNum()==0&&bean.getNotAnswerNum()==0){
                        ToastUtils.showToast(context, "您当前没有错题");
                    }else {
                        // The "2","1" arguments are the only difference from the review button
                        // below, which passes "1","1".
                        OnlineExamQuestionActivity.startActivity(context, paperId, "2", "1", operateType);
                    }
                }
            });
            ((OneViewHolder) viewHolder).getBinding().rlLookBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnlineExamQuestionActivity.startActivity(context, paperId, "1", "1", operateType);
                }
            });
            // The ranking entry is shown only in mode "0"; the else branch hides it so other modes
            // never show it.
            if(operateType.equals("0")){
                ((OneViewHolder) viewHolder).getBinding().llRanking.setVisibility(View.VISIBLE);
                ((OneViewHolder) viewHolder).getBinding().llRanking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnlineExamRankingActivity.startActivity(context,String.valueOf(bean.getPaperId()));
                    }
                });
            }else {
                ((OneViewHolder) viewHolder).getBinding().llRanking.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row: the whole result card.
        return 1;
    }

    public void setBean(OnlineExamGradeResultBean.BodyBean bean) {
        this.bean = bean;

        notifyDataSetChanged();
    }

    /**
     * Holder keeping the data-binding object so onBindViewHolder can reach views directly.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamGradeBinding binding;

        public ItemOnlineExamGradeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamGradeBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
