/*
 * Lists popup menu entries taken from MyBean menus, one text row per entry, and reports the tapped
 * entry's type through onClickListener. The first menu in the list is never shown: the count is
 * one less than the list size, and row p binds menu p + 1. The listener must be set through
 * setOnClickListener before a row is tapped.
 */
package com.melvanix.comrade.page.me.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMyDrPopupBinding;
import com.melvanix.comrade.page.me.bean.MyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 右外菜单适配器
 */
public class MyDynamicRPopupAdapter extends RecyclerView.Adapter<MyDynamicRPopupAdapter.ViewHodler> {

    private Context context;
    private List<MyBean.BodyBean.MenusBean> list = new ArrayList<>();  // 数据源
    private onClickListener listener;

    public MyDynamicRPopupAdapter(Context context, List<MyBean.BodyBean.MenusBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyDrPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_dr_popup, parent, false);
        ViewHodler holder = new ViewHodler(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, final int position) {
        if (list.size() != 0) {
            // Offset by one: with menus A, B and C, the count is 2 and rows 0 and 1 show B and C.
            holder.getBinding().tv.setText(list.get(position + 1).getTitle());

            holder.getBinding().tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type sent is that of the menu at position + 1, using the position
                    // captured when the row was bound.
                    listener.clickBack(list.get(position + 1).getType());
                }
            });
        }
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows rather than -1, which would not be a valid item count.
        return list.size() == 0 ? 0 : list.size() - 1;
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        ItemMyDrPopupBinding binding;

        public ItemMyDrPopupBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyDrPopupBinding binding) {
            this.binding = binding;
        }

        public ViewHodler(View itemView) {
            super(itemView);
        }
    }


    public interface onClickListener {
        void clickBack(String type);
    }
}
