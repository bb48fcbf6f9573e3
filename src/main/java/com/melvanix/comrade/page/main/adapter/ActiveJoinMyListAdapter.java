/*
 * Lists the user's records, or one placeholder row showing pic_norecord when the list is empty.
 * Each record shows either a nested vertical list of images or a text title, followed by its time.
 * When the record's flag is non-zero, it also shows a selection area. Tapping that area flips the
 * record's click field and reports its appRecordId with the new value. selectClickListener carries
 * three events: selection changes, row taps that pass the whole record, and image taps forwarded
 * from the nested PartyPioneerContentImgAdapter.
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
import com.melvanix.comrade.databinding.ItemActiveJoinMyListBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.page.main.bean.ActiveJoinMyListBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveJoinMyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ActiveJoinMyListBean.BodyBean> list=new ArrayList<>();
    private selectClickListener listener;
    /**
     * Refers only to the nested adapter created for the most recently bound image row. Each image
     * row builds its own adapter and attaches the image-click listener right away.
     */
    private PartyPioneerContentImgAdapter detailImgAdapter;

    public ActiveJoinMyListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if(i==65536){
            ItemMainStudyListOneBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one,viewGroup,false);
            OneViewHolder viewHolder=new OneViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);
        }else{
            ItemActiveJoinMyListBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_join_my_list,viewGroup,false);
            TwoViewHolder viewHolder=new TwoViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if(list.size()!=0){
            if(list.get(i).getType().equals("0")){//type   数字0：内容为图片
                ((TwoViewHolder)holder).getBinding().recyclerImg.setVisibility(View.VISIBLE);
                ((TwoViewHolder)holder).getBinding().title.setVisibility(View.GONE);
                //设置recerclerview
                List<String> imgList=new ArrayList<>();
                // Splits the content on commas, so "a.jpg,b.jpg" gives two URLs. String.split
                // drops trailing empty pieces, so "a.jpg," gives one. Each bind then gives the
                // nested RecyclerView a fresh layout manager and adapter built from this list, so
                // a reused holder shows this row's images.
                String[] bStrings=list.get(i).getContent().split(",");
                for (int n = 0; n < bStrings.length; n++) {
                    imgList.add(bStrings[n]);
                }
                ((TwoViewHolder)holder).getBinding().recyclerImg.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                ((TwoViewHolder)holder).getBinding().recyclerImg.setAdapter(detailImgAdapter=new PartyPioneerContentImgAdapter(context,imgList));
                //详情的图片
                detailImgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                    @Override
                    public void callBackListener(String url) {
                        // Forwards the URL of an image tapped inside the nested list to the outer
                        // listener.
                        listener.imgClick(url);

                    }
                });
            }else{//其他：内容为标题
                ((TwoViewHolder)holder).getBinding().title.setText(list.get(i).getContent());
                ((TwoViewHolder)holder).getBinding().recyclerImg.setVisibility(View.GONE);
                ((TwoViewHolder)holder).getBinding().title.setVisibility(View.VISIBLE);
            }
            ((TwoViewHolder)holder).getBinding().time.setText(list.get(i).getTime());
            // Any non-zero flag shows the selection area.
            if(list.get(i).getFlag()==0){//为0不显示可勾选
                ((TwoViewHolder)holder).getBinding().llSelect.setVisibility(View.GONE);
            }else{//否则显示可勾选
                ((TwoViewHolder)holder).getBinding().llSelect.setVisibility(View.VISIBLE);
                //是否被选中
                ((TwoViewHolder)holder).getBinding().select.setChecked(list.get(i).isClick());

                ((TwoViewHolder)holder).getBinding().llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the record's own isClick value and reports the new state. For
                        // example, an unselected record with appRecordId 7 becomes selected and
                        // sends ("7", true). The check box is set from isClick only during
                        // binding.
                        if(list.get(i).isClick()){
                            list.get(i).setClick(false);
                            listener.selectCallBack(String.valueOf(list.get(i).getAppRecordId()),false);
                        }else{
                            list.get(i).setClick(true);
                            listener.selectCallBack(String.valueOf(list.get(i).getAppRecordId()),true);
                        }
                    }
                });
            }
            ((TwoViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the whole record object, not just its id.
                    listener.itemCallBack(list.get(i));
                }
            });

        }else{
            ((OneViewHolder)holder).getBinding().img.setImageResource(R.mipmap.pic_norecord);
            ((OneViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    public void setBean(List<ActiveJoinMyListBean.BodyBean> list){
        // Stores the caller's list itself, so the selection toggles above write into that same
        // list.
        this.list=list;
        notifyDataSetChanged();
    }

    public void setListener(selectClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type: 65536 for the single placeholder, 65537 for all data
        // rows.
        return list.size()==0?65536:65537;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the no-record placeholder appears.
        return list.size()==0?1:list.size();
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

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemActiveJoinMyListBinding binding;

        public ItemActiveJoinMyListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveJoinMyListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One listener serves selection changes, row taps and image taps.
     */
    public interface selectClickListener{
        void selectCallBack(String id,boolean isSelect);
        void itemCallBack(ActiveJoinMyListBean.BodyBean bodyBean);
        void imgClick(String url);
    }
}
