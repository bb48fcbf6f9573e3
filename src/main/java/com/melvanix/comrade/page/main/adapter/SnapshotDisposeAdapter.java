/*
 * Displays one card built from a SnapshotDisposeBean.BodyBean: a labelled address, the content
 * text, the review time, and a vertical nested list of the bean's image URLs. Until setBean
 * supplies a bean, the single row is inflated but left unfilled; setBean then triggers a rebind.
 * Taps on a nested image are passed on as popupPicture with that URL, and taps on the tvOk view as
 * goPublish, both through the onSnapshotListener set by the caller.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemSnapshotDisposeBinding;
import com.melvanix.comrade.page.main.bean.SnapshotDisposeBean;

public class SnapshotDisposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private SnapshotDisposeBean.BodyBean bean;
    private onSnapshotListener listener;
    /**
     * Holds the nested image adapter created by the latest bind; each bind replaces it.
     */
    private SnapshotContentImgAdapter adapter;
    public SnapshotDisposeAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSnapshotDisposeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_snapshot_dispose,parent,false);
        OneViewHolder holder=new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderview, int position) {
        // With no bean yet, the inflated layout is shown without any data filled in.
        if (bean!=null){
            ((OneViewHolder)holderview).getBinding().address.setText("拍摄地点："+bean.getAddress());
            ((OneViewHolder)holderview).getBinding().content.setText(bean.getContent());
            ((OneViewHolder)holderview).getBinding().time.setText(bean.getReviewTime());
            ((OneViewHolder)holderview).getBinding().imgRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            ((OneViewHolder)holderview).getBinding().imgRv.setAdapter(adapter = new SnapshotContentImgAdapter(context, bean.getImgUrl()));
            // A new nested adapter is made on every bind, so its listener is set again here; it
            // relays image taps to this adapter's listener, which must be set before a tap.
            adapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                @Override
                public void callBack(String url) {
                    listener.popupPicture(url);
                }
            });
            ((OneViewHolder)holderview).getBinding().tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.goPublish();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always a single card, whether or not a bean has been set.
        return 1;
    }

    public void setBean(SnapshotDisposeBean.BodyBean bean){
        this.bean = bean;
        // Rebinds the one row so the new bean's fields and images replace the old ones.
        notifyDataSetChanged();
    }

    public void setOnSnapshotListener(SnapshotDisposeAdapter.onSnapshotListener listener){
        this.listener = listener;
    }

    public interface onSnapshotListener{
        void popupPicture(String iamgeUrl);
        void goPublish();
    }

    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemSnapshotDisposeBinding binding;
        public ItemSnapshotDisposeBinding getBinding() {
            return binding;
        }
        public void setBinding(ItemSnapshotDisposeBinding binding) {
            this.binding = binding;
        }
        public OneViewHolder( View itemView) {
            super(itemView);
        }
    }
}
