/*
 * Shows one recommendation card: a header with avatar, duty and name from a BodyBean, above a
 * nested two-column grid of that bean's items. setBean stores the bean and refreshes; until then
 * the single row is bound with nothing filled in. Each bind builds a fresh GridLayoutManager and
 * LiveGridRecommendAdapter for the nested RecyclerView.
 */
package com.melvanix.comrade.page.live.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemLiveRecommendBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.live.bean.LiveRecommendBean;

public class LiveRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setBean, and while it is null onBindViewHolder leaves the row unfilled.
     */
    private LiveRecommendBean.BodyBean bean;

    private LiveGridRecommendAdapter adapter;

    private Context context;

    public LiveRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemLiveRecommendBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_recommend, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (bean!=null) {

            GlideUtils.getInstance().loadImageCircleCropView(context, bean.getAvatar(), ((ViewHolder)holder).getBinding().nickImg, R.drawable.pic_tx);

            if (bean.getDuty()!=null) {
                ((ViewHolder) holder).getBinding().duty.setText(bean.getDuty());
            }
            if (bean.getName()!=null) {
                ((ViewHolder) holder).getBinding().name.setText(bean.getName());
            }

            // Two spans per row in the nested grid.
            GridLayoutManager manager=new GridLayoutManager(context,2);
            setSpanCount(manager);
            ((ViewHolder) holder).getBinding().recycler.setLayoutManager(manager);
            ((ViewHolder) holder).getBinding().recycler.setAdapter(adapter=new LiveGridRecommendAdapter(context, bean.getItems()));
        }
    }

    /**
     * The first nested item spans both columns and every other item takes one. With 5 items, item
     * 0 fills the first row, items 1 and 2 share the second, and items 3 and 4 share the third.
     */
    private void setSpanCount(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position==0?2:1;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Always one row; all of the bean's items appear through the nested grid inside it.
        return 1;
    }

    /**
     * Refreshing rebinds the single row, which rebuilds the nested layout manager and adapter from
     * the new bean.
     */
    public void setBean(LiveRecommendBean.BodyBean bean) {
        this.bean=bean;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ItemLiveRecommendBinding binding;

        public ItemLiveRecommendBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveRecommendBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
