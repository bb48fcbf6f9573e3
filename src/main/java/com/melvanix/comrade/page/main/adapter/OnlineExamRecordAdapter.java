/*
 * Shows a list of online exam records in a RecyclerView, with each row filled from an
 * OnlineExamRecordBean.BodyBean. Tapping a row opens OnlineExamGradeActivity for that paper.
 * setList swaps in the data and refreshes. getItemViewType then returns the record type when the
 * list has entries and the empty-state type when it is empty. onCreateViewHolder inflates the
 * matching data-binding layout into a OneViewHolder or TwoViewHolder, and onBindViewHolder casts
 * the holder back using the same list-size test.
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
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemOnlineExamRecordBinding;
import com.melvanix.comrade.page.main.activity.OnlineExamGradeActivity;
import com.melvanix.comrade.page.main.bean.OnlineExamRecordBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 在线考试-列表-Adapter
 *
 * */
public class OnlineExamRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Starts empty so getItemCount and the bind branches can run before setList is first called;
     * setList replaces this reference with the caller's list instead of copying it.
     */
    private List<OnlineExamRecordBean.BodyBean> list = new ArrayList<>();

    public OnlineExamRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType returns 0x10000 only when the list is empty, and that value selects the
        // empty-state layout; any other value gets the exam record layout.
        if (i == 0x10000) {//info_empty
            ItemMainStudyListOneBinding layoutOne = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            OneViewHolder oneViewHolder = new OneViewHolder(layoutOne.getRoot());
            oneViewHolder.setBinding(layoutOne);
            viewHolder = oneViewHolder;
        } else {
            //这里去加载控件
            ItemOnlineExamRecordBinding layoutTwo = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_record, viewGroup, false);
            TwoViewHolder twoViewHolder = new TwoViewHolder(layoutTwo.getRoot());
            twoViewHolder.setBinding(layoutTwo);
            viewHolder = twoViewHolder;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A non-empty list means getItemViewType gave the record type, so this holder was built as
        // a TwoViewHolder and the casts hold; the else branch relies on the opposite case.
        if (list.size() != 0) {

            ((TwoViewHolder) viewHolder).getBinding().tvExamTime.setText("考试时长：" + list.get(i).getDuration() + "分钟");
            ((TwoViewHolder) viewHolder).getBinding().tvTime.setText(list.get(i).getTime());
            ((TwoViewHolder) viewHolder).getBinding().tvGrade.setText(String.valueOf(list.get(i).getScore()));
            ((TwoViewHolder) viewHolder).getBinding().tvIsPass.setText(list.get(i).getScoreMemo());

            // Type "0" rows show the title, the publishing organization and a status badge, and
            // other types show only the simulation badge. getType and getStatus must be non-null
            // or equals throws. Every visibility is set in both branches because a recycled holder
            // keeps whatever an earlier row set.
            if (list.get(i).getType().equals("0")) {
                ((TwoViewHolder) viewHolder).getBinding().tvTitle.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvOrg.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(i).getTitle());
                ((TwoViewHolder) viewHolder).getBinding().tvOrg.setText("发布组织：" + list.get(i).getOrgName());

                // Status "0" shows tvStatueIng and any other status shows tvStatue, so only one of
                // the two is visible; the simulation badge stays hidden for type "0".
                if (list.get(i).getStatus().equals("0")) {
                    ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.GONE);
                    ((TwoViewHolder) viewHolder).getBinding().tvStatueIng.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) viewHolder).getBinding().tvStatueSimulation.setVisibility(View.GONE);
                } else {
                    ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) viewHolder).getBinding().tvStatueIng.setVisibility(View.GONE);
                    ((TwoViewHolder) viewHolder).getBinding().tvStatueSimulation.setVisibility(View.GONE);
                }
            } else {
                ((TwoViewHolder) viewHolder).getBinding().tvTitle.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvOrg.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatueIng.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvStatueSimulation.setVisibility(View.VISIBLE);
            }

            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bind-time position i to pass the paperId, converted to a String,
                    // and the record type to the grade screen.
                    OnlineExamGradeActivity.startActivity(context, String.valueOf(list.get(i).getPaperId()), list.get(i).getType());
                }
            });
        } else {//"没有更多"
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = 0;

        // Every row gets the same view type, decided only by whether the list has entries; the
        // else-if test is always true whenever it is reached.
        if (list.size() == 0) {
            viewType = 0x10000;
        } else if (list.size() != 0) {
            viewType = 0x10001;
        }

        return viewType;
    }

    /**
     * Holds the empty-state layout. Its binding is set right after construction in
     * onCreateViewHolder and is read back in onBindViewHolder.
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
     * Holds the exam record layout, with the binding attached the same way as OneViewHolder.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamRecordBinding binding;

        public ItemOnlineExamRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamRecordBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the whole data set and redraws every row; the list must be non-null because
     * getItemCount and getItemViewType read its size.
     */
    public void setList(List<OnlineExamRecordBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
