/*
 * Lists the options of one choice problem and keeps the selection on the option beans themselves
 * through their flag. In answering mode (isAnswer "0") each row's icon follows its flag, and a tap
 * toggles it, also clearing the other options when type is "0". Each tap then reports the whole
 * list to the ChoiceQuestionListener and redraws every row. In answered mode the rows are disabled
 * and the icons come from the answer string, with mType "3" also marking options whose isTrue is
 * "0".
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionBinding;
import com.melvanix.comrade.page.main.bean.SurveyOrExamQuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyOrExamQuestionSelectAdapter extends RecyclerView.Adapter<SurveyOrExamQuestionSelectAdapter.ViewHolder> {

    private Context context;
    private List<SurveyOrExamQuestionBean.BodyBean.ProblemsBean.OptionsBean> list = new ArrayList<>();
    private Map<String, String> cMap = new HashMap<>();
    private String type;
    private ChoiceQuestionListener listener;
    private String status;
    private String isAnswer;
    /**
     * Holds one opId for type "0" or comma-separated opIds for type "1"; it is compared with each
     * option's opId converted to a string.
     */
    private String answer;
    private String mType;

    /**
     * The option list is kept as given, so flags changed here are seen by the caller holding the
     * same option objects.
     */
    public SurveyOrExamQuestionSelectAdapter(Context context, List<SurveyOrExamQuestionBean.BodyBean.ProblemsBean.OptionsBean> list, String type,String status,String isAnswer,String answer,String mType) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.status = status;
        this.answer = answer;
        this.isAnswer = isAnswer;
        this.mType = mType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        ItemSurveyOrExamQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_or_exam_question, parent, false);
        vh = new ViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    /**
     * Binds nothing for an empty list, although getItemCount already returns zero in that case.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (list.size() != 0) {
            holder.getBinding().answer.setText(list.get(position).getContent());
            // When isAnswer is "0" the icon reflects the flag, and rows accept taps only if status
            // is also "0".
            if (isAnswer.equals("0")){
                if (!list.get(position).isFlag()) {
                    holder.getBinding().img.setImageResource(R.mipmap.icon_ks_mr);
                } else {
                    holder.getBinding().img.setImageResource(R.mipmap.icon_ks_xz);
                }
                if (status.equals("0")){
                    holder.getBinding().item.setEnabled(true);
                }else {
                    holder.getBinding().item.setEnabled(false);
                }
            }else {
                // A disabled item delivers no clicks, so the listener attached below does nothing
                // in this mode.
                holder.getBinding().item.setEnabled(false);
                // In answered mode the image is reset to the default first, then set when there
                // is a match.
                holder.getBinding().img.setImageResource(R.mipmap.icon_ks_mr);
                if (mType.equals("1")){
                    if (type.equals("0")) {
                        if (String.valueOf(list.get(position).getOpId()).equals(answer)){
                            holder.getBinding().img.setImageResource(R.mipmap.icon_ks_xz);
                        }
                    } else if (type.equals("1")){
                        // For example, an answer of "11,13" marks the rows whose opId is 11 or 13.
                        String [] answers = answer.split(",");
                        for (int j = 0;j<answers.length;j++){
                            if (String.valueOf(list.get(position).getOpId()).equals(answers[j])){
                                holder.getBinding().img.setImageResource(R.mipmap.icon_ks_xz);
                            }
                        }
                    }
                }else if (mType.equals("3")){
                    if (type.equals("0")) {
                        if (String.valueOf(list.get(position).getOpId()).equals(answer)){
                            holder.getBinding().img.setImageResource(R.mipmap.icon_ks_xz);
                        }
                        // This icon is set after the selection icon, so an option whose isTrue is
                        // "0" shows it even when that option was also chosen.
                        if (list.get(position).getIsTrue().equals("0")){
                            holder.getBinding().img.setImageResource(R.mipmap.icon_ks_zq);
                        }
                    } else if (type.equals("1")){
                        String [] answers = answer.split(",");
                        for (int j = 0;j<answers.length;j++){
                            if (String.valueOf(list.get(position).getOpId()).equals(answers[j])){
                                holder.getBinding().img.setImageResource(R.mipmap.icon_ks_xz);
                            }
                        }
                        if (list.get(position).getIsTrue().equals("0")){
                            holder.getBinding().img.setImageResource(R.mipmap.icon_ks_zq);
                        }

                    }
                }

            }


            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For type "0" every other option is cleared and the tapped one toggled, so at
                    // most one stays flagged and a second tap clears the choice. Other types
                    // toggle only the tapped option.
                    if (type.equals("0")) {
                        for (int j = 0; j < list.size(); j++) {
                            if (j != position) {
                                list.get(j).setFlag(false);
                            } else {
                                if (list.get(position).isFlag()) {
                                    list.get(position).setFlag(false);
                                } else {
                                    list.get(position).setFlag(true);
                                }
                            }
                        }
                    } else {
                        if (list.get(position).isFlag()) {
                            list.get(position).setFlag(false);
                        } else {
                            list.get(position).setFlag(true);
                        }
                    }
                    // The listener is notified before the redraw, and setCListener must have been
                    // called first. The whole list is redrawn because a type "0" tap can change
                    // the icons of other rows.
                    listener.questionCallBack(list,position);
                    notifyDataSetChanged();
                }
            });

        }

    }

    public void setCListener(ChoiceQuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size().
        return list.size() == 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyOrExamQuestionBinding binding;

        public ItemSurveyOrExamQuestionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyOrExamQuestionBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the option list and redraws every row; flags on the new options decide the icons in
     * answering mode.
     */
    public void setList(List<SurveyOrExamQuestionBean.BodyBean.ProblemsBean.OptionsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface ChoiceQuestionListener {
        void questionCallBack(List<SurveyOrExamQuestionBean.BodyBean.ProblemsBean.OptionsBean> list,int position);
    }

}
