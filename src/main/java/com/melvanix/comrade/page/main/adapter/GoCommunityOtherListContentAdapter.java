/*
 * Shows the detail of one ItemsBean from another user's records in a one-row list, using the same
 * item layout as the current user's detail rows: N and E coordinates plus either a vertical nested
 * image list or the text content. Image records get a fresh SnapshotContentImgAdapter on each
 * bind, and a tap on an image is forwarded through popupBack to the listener set by setListener.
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
import com.melvanix.comrade.databinding.ItemGoCommunityMyListContentBinding;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityOtherListContentAdapter extends RecyclerView.Adapter<GoCommunityOtherListContentAdapter
            .ViewHolder> {
    private Context context;
    private MainGoCommunityOtherRecordBean.BodyBean.ItemsBean bean;
    /**
     * Reassigned on every bind of an image record so the listener below attaches to the adapter
     * just set on the recycler.
     */
    private SnapshotContentImgAdapter recyclerAdapter;
    private selectClickListener listener;

    public GoCommunityOtherListContentAdapter(Context context,
                                              MainGoCommunityOtherRecordBean.BodyBean.ItemsBean
                                                      bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                 viewGroup, int i) {
        ItemGoCommunityMyListContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .item_go_community_my_list_content, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder
                                         viewHolder, int position) {
        // With a null bean nothing is filled in, yet getItemCount still reports the single row.
        if (bean != null) {
            viewHolder.getBinding().latitude.setText("N：" + bean.getN() + "°");
            viewHolder.getBinding().longitude.setText("E：" + bean.getE() + "°");
            // Type "0" treats content as comma-separated images, e.g. "a.jpg,b.jpg,c.jpg" yields
            // three entries in the nested list; any other type shows content as plain text.
            if (bean.getType().equals("0")) {
                viewHolder.getBinding().imgRecycler.setVisibility(View.VISIBLE);
                viewHolder.getBinding().title.setVisibility(View.GONE);
                viewHolder.getBinding().imgRecycler.setLayoutManager(new LinearLayoutManager(context,
                        ((LinearLayoutManager.VERTICAL)), false));
                List<String> imgList = new ArrayList<>();
                // split takes a regex; the escaped comma matches a literal comma, and trailing
                // empty pieces are dropped, so "a.jpg," gives one entry.
                String[] bStrings = bean.getContent().split("\\,");

                for(int i = 0; i < bStrings.length; i++) {
                    imgList.add(bStrings[i]);
                }

                viewHolder.getBinding().imgRecycler.setAdapter(recyclerAdapter = new SnapshotContentImgAdapter(context,
                        imgList));
                recyclerAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String s) {
                        // Passes the tapped image's string on; setListener has to run before the
                        // user taps an image.
                        listener.popupBack(s);
                    }
                });
            } else {
                viewHolder.getBinding().title.setText(bean.getContent());
                viewHolder.getBinding().imgRecycler.setVisibility(View.GONE);
                viewHolder.getBinding().title.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setListener(selectClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, holding the whole item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemGoCommunityMyListContentBinding binding;

        public ItemGoCommunityMyListContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityMyListContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the string of an image tapped in the nested list.
     */
    public interface selectClickListener {
        void popupBack(String s);
    }
}
