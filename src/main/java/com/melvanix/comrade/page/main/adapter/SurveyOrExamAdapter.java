/*
 * Lists surveys, votes or exams in a RecyclerView, with the constructor's type string "1", "2" or
 * "3" fixing which kind. While the list is empty the adapter reports a single row of view type
 * 0x10000 and makes its moreLl view visible. Once setList supplies data, every row uses the
 * item_survey_list layout. Binding fills title, organisation and times, labels answered state and
 * in-progress or expired status with type-specific icons. A tap opens the activity for that type
 * with the item's olId.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemSurveyListBinding;
import com.melvanix.comrade.page.main.activity.ExamFirstActivity;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.VoteActivity;
import com.melvanix.comrade.page.main.bean.SurveyOrExamBean;

import java.util.ArrayList;
import java.util.List;

public class SurveyOrExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Compared against "1", "2" and "3" in binding and clicks. Any other value leaves the answer
     * label, status icon and click action unset.
     */
    private final String type;
    /**
     * Starts empty, so the placeholder row shows until setList is called.
     */
    private List<SurveyOrExamBean.BodyBean> list = new ArrayList<SurveyOrExamBean.BodyBean>();


    public SurveyOrExamAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * The view type alone decides the layout: 0x10000 inflates the shared placeholder layout, and
     * any other value inflates the survey row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemSurveyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_list, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A non-empty list means getItemViewType returned 0x10001 for every position, so the
        // TwoViewHolder casts below hold. An empty list means the only holder is the placeholder.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().title.setText("　" + list.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText(list.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().endTime.setText("截止时间：" + list.get(position).getEndTime());
            ((TwoViewHolder) holder).getBinding().startTime.setText("发布时间：" + list.get(position).getTime());


            // isAnswer "0" labels the row as not yet filled for type 1 or not answered for type 3.
            // Any other value labels it as filled or answered. Votes get no label.
            if (list.get(position).getIsAnswer().equals("0")) {
                if (type.equals("1")) {
                    ((TwoViewHolder) holder).getBinding().isAnswer.setText("(未填)");
                } else if (type.equals("3")) {
                    ((TwoViewHolder) holder).getBinding().isAnswer.setText("(未答)");
                }

            } else {
                if (type.equals("1")) {
                    ((TwoViewHolder) holder).getBinding().isAnswer.setText("(已填)");
                } else if (type.equals("3")) {
                    ((TwoViewHolder) holder).getBinding().isAnswer.setText("(已答)");
                }
            }
            // status "0" shows as in progress in color_ec4039 and "1" as expired in text_333, each
            // with a type-specific icon. Other status values change neither the text nor the icon.
            if (list.get(position).getStatus().equals("0")) {
                if (type.equals("1")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_questionnaire_red);
                } else if (type.equals("2")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_tp_h);
                } else if (type.equals("3")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_ks_h);
                }
                ((TwoViewHolder) holder).getBinding().statue.setText("进行中");
                ((TwoViewHolder) holder).getBinding().statue.setTextColor(context.getResources().getColor(R.color.color_ec4039));
            } else if (list.get(position).getStatus().equals("1")) {
                if (type.equals("1")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_questionnaire_black);
                } else if (type.equals("2")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_tp_hei);
                } else if (type.equals("3")) {
                    ((TwoViewHolder) holder).getBinding().titleImg.setImageResource(R.mipmap.icon_ks_hei);
                }
                ((TwoViewHolder) holder).getBinding().statue.setText("已过期");
                ((TwoViewHolder) holder).getBinding().statue.setTextColor(context.getResources().getColor(R.color.text_333));
            }
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Votes open VoteActivity. Surveys open SurveyOrExamQuestionActivity with mode
                    // "1". Exams not yet answered open ExamFirstActivity, and answered exams open
                    // the question screen in mode "3". The olId is passed as a String in each
                    // case.
                    if (type.equals("2")) {
                        VoteActivity.startActivity(context, String.valueOf(list.get(position).getOlId()));
                    } else if (type.equals("1")) {
                        SurveyOrExamQuestionActivity.startActivity(context, String.valueOf(list.get(position).getOlId()), list.get(position).getStatus(), list.get(position).getIsAnswer(), "1");
                    } else if (type.equals("3")) {
                        if (list.get(position).getIsAnswer().equals("0")) {
                            ExamFirstActivity.startActivity(context, String.valueOf(list.get(position).getOlId()), list.get(position).getStatus(), list.get(position).getIsAnswer());
                        } else {
                            SurveyOrExamQuestionActivity.startActivity(context, String.valueOf(list.get(position).getOlId()), list.get(position).getStatus(), list.get(position).getIsAnswer(), "3");
                        }
                    }
                }
            });

        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type: 0x10000 for the empty placeholder and 0x10001 once data exists.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the placeholder is visible. For example, an
        // empty list gives 1 and a list of 4 gives 4.
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Keeps the given list object and calls notifyDataSetChanged. The RecyclerView then re-reads
     * the count and view types, which switches between the placeholder and data rows.
     */
    public void setList(List<SurveyOrExamBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Placeholder holder that reuses item_main_study_list_one. Only its moreLl visibility is
     * changed here.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a data row, wrapping the item_survey_list binding.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyListBinding binding;

        public ItemSurveyListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

}
