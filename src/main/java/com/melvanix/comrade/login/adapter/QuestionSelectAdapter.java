/*
 * Shows the options of a daily question as rows, each with the option's title and a check box that
 * mirrors its select flag. The adapter never changes that flag itself. A row tap only reports the
 * row's position to the registered callBackListener, and the caller is expected to update the
 * option and notify the adapter so that onBindViewHolder redraws the boxes. getSelectedTitles then
 * reads the same flags back to build the answer text.
 */
package com.melvanix.comrade.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamSelectBinding;
import com.melvanix.comrade.login.bean.QuestionEveryDayBean;

import java.util.List;

/**
 * 每日一题选项列表：一行一个选项，选中状态取自选项的 isSelect，点击交给 callBackListener，
 * 由调用方改选中状态后刷新。
 */
public class QuestionSelectAdapter extends RecyclerView.Adapter<QuestionSelectAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so select flags the caller sets on its own options are what
     * the next bind and getSelectedTitles see.
     */
    private List<QuestionEveryDayBean.BodyBean.OptionsBean> list;
    private callBackListener listener;

    public QuestionSelectAdapter(Context context, List<QuestionEveryDayBean.BodyBean.OptionsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding and the binding is kept on the holder, so later
        // binds reach the title and check box without looking views up again.
        ItemOnlineExamSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_select, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.getBinding().tvItemText.setText(list.get(position).getTilte());
        holder.getBinding().cbItemSelect.setChecked(list.get(position).isSelect());
        // 整行点击，复选框本身不接收点击
        holder.getBinding().cbItemSelect.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured when the row was bound; with no listener set,
                    // taps do nothing.
                    listener.listener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 选中选项的标题，按选项顺序以逗号分隔（多选题的答案）
     */
    public String getSelectedTitles() {
        // Example: options A (selected), B and C (selected) give "A,C", in list order. With
        // nothing selected the result is the empty string. This method expects a non-null list.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(list.get(i).getTilte());
            }
        }
        return sb.toString();
    }

    public void setListener(callBackListener listener) {
        this.listener = listener;
    }

    public interface callBackListener {
        void listener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamSelectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamSelectBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamSelectBinding binding) {
            this.binding = binding;
        }
    }
}
