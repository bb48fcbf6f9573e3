/*
 * Lists online exams below a fixed header row, with a no-exam row when the list is empty. Position
 * 0 is always the header (type 65536, OneViewHolder). With exams, each later position maps to list
 * index position minus 1 (type 65537, TwoViewHolder); with none, position 1 is the empty row (type
 * 65538, ThreeViewHolder). getItemCount, getItemViewType and onBindViewHolder must agree on this
 * layout, because binding casts holders by position and list size. Exam taps go to the
 * selectClickListener, while the header's top image opens OnlineExamListDetailActivity directly.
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
import com.melvanix.comrade.databinding.ItemOnlineExamListOneBinding;
import com.melvanix.comrade.databinding.ItemOnlineExamListTwoBinding;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.bean.OnlineExamListBean;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private int size;

    private List<OnlineExamListBean.BodyBean> list = new ArrayList<>();

    public OnlineExamAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The header gets type 65536 and exam rows 65537; any other type, which getItemViewType
        // only returns as 65538, gets the no-exam layout.
        if (viewType == 65536) {
            ItemOnlineExamListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_list_one, viewGroup, false);
            OnlineExamAdapter.OneViewHolder holder = new OnlineExamAdapter.OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        } else if (viewType == 65537) {
            ItemOnlineExamListTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_list_two, viewGroup, false);
            OnlineExamAdapter.TwoViewHolder holder = new OnlineExamAdapter.TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        } else {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            OnlineExamAdapter.ThreeViewHolder holder = new OnlineExamAdapter.ThreeViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int viewPosition) {

        // The header row binds only a click handler and shows no list data.
        if (viewPosition == 0) {
            ((OnlineExamAdapter.OneViewHolder) holder).getBinding().ivTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes an empty string and "1" as the two arguments.
                    OnlineExamListDetailActivity.startActivity(context, "", "1");
                }
            });
        } else {
            // An empty list means position 1 is the no-exam row. There is no flag check here, so
            // that row shows even before the first setList call.
            if (list.size() != 0) {
                // Shifts past the header: with 3 exams, view positions 1, 2 and 3 read list
                // indexes 0, 1 and 2.
                final int position = viewPosition - 1;
                // viewFirst shows only on the first exam row and is hidden on the others, which
                // resets recycled holders.
                if (position == 0) {
                    ((TwoViewHolder) holder).getBinding().viewFirst.setVisibility(View.VISIBLE);
                } else {
                    ((TwoViewHolder) holder).getBinding().viewFirst.setVisibility(View.GONE);
                }
                ((TwoViewHolder) holder).getBinding().tvTitle.setText(list.get(position).getTitle());
                ((TwoViewHolder) holder).getBinding().tvNumber.setText(String.valueOf(list.get(position).getDuration()));
                ((TwoViewHolder) holder).getBinding().tvOrg.setText("发布组织：" + list.get(position).getOrgName());
                ((TwoViewHolder) holder).getBinding().tvTime.setText(list.get(position).getTime());

                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener and list are read when the row is tapped, and the paper id
                        // is passed as a string.
                        listener.onClickItem(String.valueOf(list.get(position).getPaperId()));
                    }
                });

            } else {
                ((ThreeViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_noexam);
                ((ThreeViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binding for an exam row, set by onCreateViewHolder right after construction.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamListTwoBinding binding;

        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamListTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamListTwoBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Binding for the header row, set right after construction.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamListOneBinding binding;

        public OneViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamListOneBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Binding for the no-exam row, set right after construction.
     */
    private class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * The listener is looked up at tap time, so it only has to be set before an exam row is
     * tapped.
     */
    public void setListener(OnlineExamAdapter.selectClickListener listener) {
        this.listener = listener;
    }

    public interface selectClickListener {
        void onClickItem(String str);
    }

    private OnlineExamAdapter.selectClickListener listener;

    @Override
    public int getItemCount() {
        // Example: no exams give 2 rows, the header and the no-exam row, while 3 exams give 4.
        return list.size() == 0 ? 2 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 exams: position 0 is 65536 and positions 1 to 3 are 65537. With no exams,
        // position 1 is 65538.
        return position == 0 ? 65536 : list.size() == 0 ? 65538 : 65537;
    }

    public void setList(List<OnlineExamListBean.BodyBean> list) {
        // Kept by reference, not copied. Unlike the search adapters there is no flag to set, and
        // notifyDataSetChanged rebinds all rows.
        this.list = list;
        notifyDataSetChanged();
    }
}
