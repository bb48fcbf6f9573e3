/*
 * Lists the user's news messages, or shows one placeholder row when the list is empty.
 * getItemViewType and onBindViewHolder both test for an empty list, so a placeholder holder or a
 * message holder is created and bound to match. Each message row shows an icon chosen by its read
 * value, the org name, time and indented title. A selection checkbox appears when the message's
 * flag is non-zero. Toggling the checkbox changes the bean's click state and reports the message
 * id to the selectClickListener. Tapping the row's top area opens MyNewsContentActivity for that
 * message id.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyNewsBinding;
import com.melvanix.comrade.page.draw.MyNewsContentActivity;
import com.melvanix.comrade.page.draw.bean.MyNewBean;

import java.util.ArrayList;
import java.util.List;

public class MyNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the placeholder row shows until data arrives. setBean stores the caller's
     * list itself, so selection changes are written into the caller's beans.
     */
    private List<MyNewBean.BodyBean> mList = new ArrayList<>();
    private selectClickListener listener;

    public MyNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // This view type is produced only for an empty list.
        if (viewType == 0x00010000) {
            ItemMainStudyListOneBinding oneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(oneBinding.getRoot());
            viewHolder.setBinding(oneBinding);
            holder = viewHolder;
        } else {
            ItemMyNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_news, parent, false);
            ViewHolder viewHolder = new  ViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This is the same emptiness test as in getItemViewType, so each cast below matches the
        // holder that onCreateViewHolder built.
        if (mList.size() != 0) {
            if (mList.get(position).getFlag() == 0) {
                ((ViewHolder) holder).getBinding().llSelect.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).getBinding().llSelect.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().select.setChecked(mList.get(position).isClick());
                ((ViewHolder) holder).getBinding().llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the stored state and reports it. For example, a selected message
                        // becomes unselected and callBack(msgId, false) is sent.
                        if (mList.get(position).isClick()) {
                            mList.get(position).setClick(false);
                            listener.callBack(String.valueOf(mList.get(position).getMsgId()), false);
                        } else {
                            mList.get(position).setClick(true);
                            listener.callBack(String.valueOf(mList.get(position).getMsgId()), true);
                        }
                    }
                });
            }

            // A read value of "0" shows pic_wd; any other value shows pic_yd.
            if (mList.get(position).getRead().equals("0")) {
                ((ViewHolder) holder).getBinding().showImg.setImageResource(R.mipmap.pic_wd);
            } else {
                ((ViewHolder) holder).getBinding().showImg.setImageResource(R.mipmap.pic_yd);
            }
            ((ViewHolder) holder).getBinding().orgName.setText(mList.get(position).getOrgName());
            ((ViewHolder) holder).getBinding().time.setText(mList.get(position).getTime());
            ((ViewHolder) holder).getBinding().title.setText("\u3000\u3000\u3000" + mList.get(position).getTitle());

            ((ViewHolder) holder).getBinding().top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message id is passed as a string to open the detail screen.
                    MyNewsContentActivity.startActivity(context, String.valueOf(mList.get(position).getMsgId()));
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
            ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_nonews);
        }
    }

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

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyNewsBinding binding;

        public ItemMyNewsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyNewsBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // There are two types: 0x00010000 for the placeholder and 0x00010001 for message rows.
        return mList.size() == 0 ? 0x00010000 : 0x00010001;
    }

    @Override
    public int getItemCount() {
        // For example, 5 messages give 5 rows, and 0 messages give 1 placeholder row.
        return mList.size() == 0 ? 1 : mList.size();
    }

    public void setBean(List<MyNewBean.BodyBean> bean) {
        this.mList = bean;
        // Rebinds every row, so the adapter can switch between the placeholder and message rows.
        notifyDataSetChanged();
    }

    public interface selectClickListener {
        /**
         * arrayStr carries one message id; isAdd is true when the message was just selected and
         * false when it was deselected.
         */
        void callBack(String arrayStr, boolean isAdd);
    }

}
