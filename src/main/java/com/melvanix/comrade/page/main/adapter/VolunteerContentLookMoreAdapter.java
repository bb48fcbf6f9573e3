/*
 * Lists the records posted for one volunteer activity, one row per record, filled from the list
 * given to setList. Each row shows the organisation, poster, time and optional text, plus a
 * three-column image grid when the record has images. A delete button appears only when the record
 * allows it. Image taps and deletes go back to the host through deleteListener, with the image URL
 * or the record's rid.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemVolunteerContentLookMoreBinding;
import com.melvanix.comrade.page.main.bean.VolunteerContentLookMoreBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerContentLookMoreAdapter extends RecyclerView.Adapter<VolunteerContentLookMoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private List<VolunteerContentLookMoreBean.BodyBean> list = new ArrayList<>();

    public VolunteerContentLookMoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVolunteerContentLookMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_content_look_more, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // getItemCount equals the list size, so with an empty list the system makes no bind calls
        // and this branch is not reached.
        if (list.size() == 0){

        }else {
            viewHolder.getBinding().tvOrgName.setText(list.get(position).getOrgName());
            viewHolder.getBinding().tvCommName.setText(list.get(position).getName());
            viewHolder.getBinding().tvCommTime.setText(list.get(position).getCreateTime());
            // Rows without text hide the text view instead of leaving an empty gap.
            if (list.get(position).getContent().equals("")){
                viewHolder.getBinding().tvCommText.setVisibility(View.GONE);
            }else {
                viewHolder.getBinding().tvCommText.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvCommText.setText(list.get(position).getContent());
            }
            // The image grid is hidden for records without images. Otherwise it gets a
            // three-column layout and a fresh image adapter for this record's URLs.
            if (list.get(position).getImgUrl().size() == 0){
                viewHolder.getBinding().recyclerImg.setVisibility(View.GONE);
            }else {
                viewHolder.getBinding().recyclerImg.setVisibility(View.VISIBLE);
                viewHolder.getBinding().recyclerImg.setLayoutManager(new GridLayoutManager(context , 3));
                viewHolder.getBinding().recyclerImg.setAdapter(imgAdapter = new VolunteerContentLookMoreImgAdapter(context , list.get(position).getImgUrl()));
                // Image taps are relayed to the host with the tapped URL.
                imgAdapter.setImgItemClickListener(new VolunteerContentLookMoreImgAdapter.imgItemClickListener() {
                    @Override
                    public void itemClick(String url) {
                        listener.imgClick(url);
                    }
                });
            }
            // isDel "0" hides the delete button and "1" shows it with a handler; any other value
            // leaves the button as the reused view last had it.
            if (list.get(position).getIsDel().equals("0")){
                viewHolder.getBinding().tvDelete.setVisibility(View.GONE);
            }else if (list.get(position).getIsDel().equals("1")){
                viewHolder.getBinding().tvDelete.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time is looked up in the list held when
                        // the tap happens, and that record's rid is sent to the host as a string.
                        listener.onCallBack(String.valueOf(list.get(position).getRid()));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerContentLookMoreBinding binding;

        public ItemVolunteerContentLookMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerContentLookMoreBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be set before any image or delete tap, since both handlers call it without a check.
     */
    private deleteListener listener;
    public void setDeleteListener(deleteListener listener){
        this.listener = listener;
    }
    public interface deleteListener{
        void onCallBack(String rid);        //删除

        void imgClick(String url);      //图片点击
    }

    private VolunteerContentLookMoreImgAdapter imgAdapter;

    /**
     * Replaces the whole list and redraws every row; it does not merge with the rows already
     * shown.
     */
    public void setList(List<VolunteerContentLookMoreBean.BodyBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
}
