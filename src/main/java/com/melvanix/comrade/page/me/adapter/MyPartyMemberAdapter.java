/*
 * Shows a list of party members, each with a circular avatar loaded through GlideUtils and a name,
 * or one placeholder row when the list is empty. getItemViewType, getItemCount and
 * onBindViewHolder all branch on whether the list is empty, so the holder type created always
 * matches the cast taken when binding. Tapping a member opens HePartyMemberActivity with that
 * member's communistId as a string. setList replaces the data and rebinds every row.
 */
package com.melvanix.comrade.page.me.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyPartyMemberBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.me.activity.HePartyMemberActivity;
import com.melvanix.comrade.page.me.bean.MyAskCommunistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的党员适配器
 */
public class MyPartyMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Starts empty, so until setList is called the adapter shows only the placeholder row.
     */
    private List<MyAskCommunistBean.BodyBean> list = new ArrayList<>();

    public MyPartyMemberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // 65536 is the code returned for an empty list; any other code builds a member row.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder oneViewHolder = new OneViewHolder(binding.getRoot());
            oneViewHolder.setBinding(binding);

            holder = oneViewHolder;
        } else {
            ItemMyPartyMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_party_member, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);

            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This emptiness check mirrors getItemViewType, so the ViewHolder cast runs only for
        // member rows and the OneViewHolder cast only for the placeholder.
        if (list.size() != 0) {

            // 图像
            GlideUtils.getInstance().loadImageCircleCropView(context,list.get(position).getHeadImage(),((ViewHolder)holder).getBinding().nickImg,R.mipmap.pic_dz_tx_bzb);

            // 姓名
            ((ViewHolder)holder).getBinding().name.setText(list.get(position).getName());

            // 点击党员
            ((ViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                // The position captured at bind time picks the member, and its communistId is
                // converted with String.valueOf before starting the activity.
                @Override
                public void onClick(View v) {
                    // 进入个人页面(他人页面)
                    HePartyMemberActivity.startActivity(context, String.valueOf(list.get(position).getCommunistId()));
                }
            });

        } else {
            // 显示正在努力建设中
            ((OneViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // At least one row: the placeholder when the list is empty, otherwise one row per member,
        // for example three members give 3.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on emptiness, never on position, so all rows share one layout at
        // any time.
        return list.size() == 0 ? 65536 : 65537;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMyPartyMemberBinding binding;

        public ItemMyPartyMemberBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyPartyMemberBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 没有需要处理的豆腐块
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


    public void setList(List<MyAskCommunistBean.BodyBean> list) {
        // The list is stored by reference, and notifyDataSetChanged redraws every row, including
        // any switch between the placeholder and member rows.
        this.list = list;
        notifyDataSetChanged();
    }

}
