/*
 * Draws the numbered cells for one section of an exam answer sheet. position picks the section
 * from the shared list, and each cell stands for one question in that section. A cell's number is
 * its index across all sections, computed from the section's question type and the sizes of the
 * sections before it. Tapping a cell posts that index as an OnlineExamNewQuestionEvent on the
 * default EventBus. Cell colours depend on type: "0" marks answered and unanswered questions, and
 * any other value marks right and wrong answers. In both modes, the cell whose index equals
 * mPosition gets its own background.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemExamTopicSelectBinding;
import com.melvanix.comrade.page.event.OnlineExamNewQuestionEvent;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 题目选择Adapter
 *
 * */
public class OnlineExamTopicSelectAdapter extends RecyclerView.Adapter<OnlineExamTopicSelectAdapter.ViewHolder> {

    private Context context;

    /**
     * Holds the full section list, not just this section, because the offsets for later sections
     * read the sizes of the earlier ones.
     */
    private List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> list = new ArrayList<>();

    private int position;//第几个item，切记：加小试题之前i的位置

    /**
     * This shared field is overwritten on every bind, so after binding it holds the index of the
     * last bound cell, not of any particular one.
     */
    private int newPosition;//修改之后的position，切记：加完小试题之后的i位置

    /**
     * Set only in the constructor, so the highlighted cell follows the index that was given when
     * this adapter was built.
     */
    private int mPosition;//选中的哪个题目

    private String type;//类型

    public OnlineExamTopicSelectAdapter(Context context, int position, List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> list,String type, int mPosition) {
        this.context = context;
        this.list = list;
        this.position = position;
        this.type = type;
        this.mPosition = mPosition;
    }

    @NonNull
    @Override
    public OnlineExamTopicSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemExamTopicSelectBinding layoutOne = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_topic_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(layoutOne.getRoot());
        viewHolder.setBinding(layoutOne);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineExamTopicSelectAdapter.ViewHolder viewHolder, int i) {
        if (list.size() != 0) {
            // Turns the in-section index i into an index over all sections, with sections taken as
            // single-choice, multiple-choice and true/false in that order. Type "2" adds the size
            // of section position-1, and type "3" adds the sizes of sections position-2 and
            // position-1, so type "2" needs position of at least 1 and type "3" at least 2. For
            // example, with 5 single and 3 multiple questions, true/false cell i=1 becomes 5+3+1=9
            // and is shown as 10.
            if (list.get(position).getQuestionType().equals("1")) {
                newPosition = i;
            } else if (list.get(position).getQuestionType().equals("2")) {
                int size = list.get(position - 1).getItems().size();
                newPosition = size + i;
            } else if (list.get(position).getQuestionType().equals("3")) {
                int size1 = list.get(position - 2).getItems().size();
                int size2 = list.get(position-1).getItems().size();
                newPosition = size1 + size2 + i;
            }

            // The handler captures the bind-time i and recomputes newPosition. By the time of the
            // click, the shared field holds whichever cell was bound last.
            viewHolder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (list.get(position).getQuestionType().equals("1")) {//同单选一样，直接用
                        newPosition = i;
                    } else if (list.get(position).getQuestionType().equals("2")) {//内容相当于主要是根据第一个有几个item去加减，主要是看最后面结果的“位置i”
                        int size = list.get(position - 1).getItems().size();
                        newPosition = size + i;
                    } else if (list.get(position).getQuestionType().equals("3")) {//内容相当于主要是根据第一个有几个item去加减，主要是看最后面结果的“位置i”
                        int size1 = list.get(position - 2).getItems().size();
                        int size2 = list.get(position-1).getItems().size();
                        newPosition = size1 + size2 + i;
                    }

                    // Posts the global index of the tapped question before this cell repaints, in
                    // both modes.
                    EventBus.getDefault().post(new OnlineExamNewQuestionEvent(newPosition));

                    // Repaints only this cell, with the same background rules as the bind below
                    // and the unchanged mPosition. In answering mode the text colour is left as it
                    // was.
                    if (type.equals("0")) {

                        //此题且是 选中的
                        if (mPosition == newPosition) {
                            viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_7);
                        } else if (list.get(position).getQuestionType().equals("1") || list.get(position).getQuestionType().equals("2")) {//单选or多选
                            if (list.get(position).getItems().get(i).isHeadFinish()) {//选中
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_1);
                            } else {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_2);
                            }
                        } else if (list.get(position).getQuestionType().equals("3")) {//判断题
                            if (list.get(position).getItems().get(i).isJHeadFinish()) {//选中
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_1);
                            } else {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_2);
                            }
                        }


                    } else {
                        if (list.get(position).getItems().get(i).getCorrect().equals("0")) {//答对了
                            viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_1dc461));
                            if (mPosition == newPosition) {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_6);
                            } else {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_5);
                            }
                        } else {//答错了
                            viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_ff6631));
                            if (mPosition == newPosition) {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_4);
                            } else {
                                viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_3);
                            }

                        }
                    }


                }
            });

            // Numbers are shown 1-based, so global index 0 reads "1".
            viewHolder.getBinding().tvTopicNum.setText(String.valueOf(newPosition + 1));

            // In answering mode the selected cell comes first. Otherwise, single- and
            // multiple-choice questions read isHeadFinish and true/false questions read
            // isJHeadFinish. When the flag is true the cell gets circular_1 with color_666666, and
            // when false it gets circular_2 with color_999999.
            if (type.equals("0")) {//底色需要判断 单选or多选or判断

                if (mPosition == newPosition) {//此题且是 选中的
                    viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_7);
                    viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_999999));
                } else if (list.get(position).getQuestionType().equals("1") || list.get(position).getQuestionType().equals("2")) {//单选or多选
                    if (list.get(position).getItems().get(i).isHeadFinish()) {//选中
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_1);
                        viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_2);
                        viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                } else if (list.get(position).getQuestionType().equals("3")) {//判断题
                    if (list.get(position).getItems().get(i).isJHeadFinish()) {//选中
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_1);
                        viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_2);
                        viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                }
            } else {
                // In review mode a correct value of "0" marks a right answer and any other value a
                // wrong one. The selected cell gets the highlighted variant of that result's
                // background, and getCorrect must be non-null for equals to work.
                if (list.get(position).getItems().get(i).getCorrect().equals("0")) {//答对了
                    viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_1dc461));
                    if (mPosition == newPosition) {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_6);
                    } else {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_5);
                    }
                } else {//答错了
                    viewHolder.getBinding().tvTopicNum.setTextColor(context.getResources().getColor(R.color.color_ff6631));
                    if (mPosition == newPosition) {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_4);
                    } else {
                        viewHolder.getBinding().ivTopicBg.setBackgroundResource(R.mipmap.circular_3);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One cell per question in the section at position. The list must hold that section, since
        // the size check in onBindViewHolder does not guard this call.
        return list.get(position).getItems().size();
    }

    /**
     * Holds the cell layout, with its binding attached in onCreateViewHolder right after
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemExamTopicSelectBinding binding;

        public ItemExamTopicSelectBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemExamTopicSelectBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
