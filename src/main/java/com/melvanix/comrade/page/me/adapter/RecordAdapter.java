/*
 * Feeds a RecyclerView with one person's records of a single category, choosing row labels,
 * visible rows and field getters by the flg value the owner passes in the constructor and again in
 * setList. While the list is empty it reports one item of a placeholder type, which inflates the
 * study-list layout and shows its moreLl block. Otherwise every position uses the record layout.
 * Each holder keeps its generated data-binding object, so onBindViewHolder reaches rows and text
 * views through it without view lookups.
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
import com.melvanix.comrade.databinding.ItemRecordBinding;
import com.melvanix.comrade.page.me.bean.RecordsBean;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so getItemCount and getItemViewType work before any setList call.
     * After setList it is the caller's own list instance, so changes the caller makes to it appear
     * on the next notify.
     */
    private List<RecordsBean.BodyBean> list=new ArrayList<>();

    //0：表彰记录  1：预警记录  2：惩处记录 3：处置记录
    private int flg=0;

    public RecordAdapter(Context context,int flg){
        this.context=context;
        this.flg=flg;
    }

    /**
     * The type depends only on whether the list is empty, never on position, so all rows share one
     * type at any moment; the two values only need to differ from each other.
     */
    @Override
    public int getItemViewType(int position) {
        // 65536: empty placeholder, 65537: record item
        return list.size()==0? 65536: 65537;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Must test the same value getItemViewType returns, because onBindViewHolder casts the
        // holder by that split.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding oneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one,parent, false);
            OneViewHolder oneViewHolder = new OneViewHolder(oneBinding.getRoot());
            oneViewHolder.setBinding(oneBinding);
            holder = oneViewHolder;
        } else {
            ItemRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        }
        return holder;
    }

    /**
     * The casts below rely on the same empty check as getItemViewType: if the two ever disagree,
     * the cast throws ClassCastException. Every category branch sets the visibility of all four
     * rows, which matters because holders are recycled across positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       if(list.size()!=0) {
           // Date label prefix chosen by the branch below and prepended to the item's time.
           String title=null;
           if(flg==0) {//表彰记录
               ((ViewHolder) holder).getBinding().llText1.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText2.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText3.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText4.setVisibility(View.VISIBLE);
               // With flg 0 and a non-null time, tvRecordTime shows this commendation-date label
               // followed by the time, and all four detail rows are filled, with the honor level
               // in red.
               title = "表彰日期：       ";
               ((ViewHolder) holder).getBinding().title1.setText("文件批号       ");
               ((ViewHolder) holder).getBinding().title2.setText("表彰单位       ");
               ((ViewHolder) holder).getBinding().title3.setText("荣誉级别       ");
               ((ViewHolder) holder).getBinding().title4.setText("奖励事由       ");
               ((ViewHolder) holder).getBinding().text1.setText(list.get(position).getCommendationSymbol());
               ((ViewHolder) holder).getBinding().text2.setText(list.get(position).getCommendationUnit());
               ((ViewHolder) holder).getBinding().text3.setText(list.get(position).getHonorLevel());
               ((ViewHolder) holder).getBinding().text4.setText(list.get(position).getCommendationCause());
               ((ViewHolder) holder).getBinding().text3.setTextColor(context.getResources().getColor(R.color.color_ec4039));
           }else if(flg==1) {//预警记录
               // Warning records use only two rows, level and cause, so rows 3 and 4 are hidden;
               // the level text is drawn in red.
               title = "预警日期：       ";
               ((ViewHolder) holder).getBinding().llText1.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText2.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText3.setVisibility(View.GONE);
               ((ViewHolder) holder).getBinding().llText4.setVisibility(View.GONE);
               ((ViewHolder) holder).getBinding().title1.setText("预警级别       ");
               ((ViewHolder) holder).getBinding().title2.setText("预警事由       ");
               ((ViewHolder) holder).getBinding().text1.setText(list.get(position).getWarningLevelColor());
               ((ViewHolder) holder).getBinding().text2.setText(list.get(position).getWarningCause());
               ((ViewHolder) holder).getBinding().text1.setTextColor(context.getResources().getColor(R.color.color_ec4039));

           }else if(flg==2) {//惩处记录
               // Punishment records use three rows, with the punishment type in red. The issuing
               // organization comes from getOrgName, the same getter the disposal branch uses.
               title = "惩处日期：       ";
               ((ViewHolder) holder).getBinding().llText1.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText2.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText3.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText4.setVisibility(View.GONE);
               ((ViewHolder) holder).getBinding().title1.setText("文件批号       ");
               ((ViewHolder) holder).getBinding().title2.setText("处理机关       ");
               ((ViewHolder) holder).getBinding().title3.setText("惩处类型       ");
               ((ViewHolder) holder).getBinding().text1.setText(list.get(position).getPunishmentSymbol());
               ((ViewHolder) holder).getBinding().text2.setText(list.get(position).getOrgName());
               ((ViewHolder) holder).getBinding().text3.setText(list.get(position).getContent());
               ((ViewHolder) holder).getBinding().text3.setTextColor(context.getResources().getColor(R.color.color_ec4039));
           }else if(flg==3) {//处置记录
               ((ViewHolder) holder).getBinding().llText1.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText2.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText3.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).getBinding().llText4.setVisibility(View.GONE);
               // Disposal records also use three rows, taking the document number from
               // getHigherSymbol and drawing the handling result in red.
               title = "记录日期：       ";
               ((ViewHolder) holder).getBinding().title1.setText("文件批号       ");
               ((ViewHolder) holder).getBinding().title2.setText("组织处理       ");
               ((ViewHolder) holder).getBinding().title3.setText("处理结果       ");
               ((ViewHolder) holder).getBinding().text1.setText(list.get(position).getHigherSymbol());
               ((ViewHolder) holder).getBinding().text2.setText(list.get(position).getOrgName());
               ((ViewHolder) holder).getBinding().text3.setText(list.get(position).getHandlerResult());
               ((ViewHolder) holder).getBinding().text3.setTextColor(context.getResources().getColor(R.color.color_ec4039));
           }
           // When time is null, tvRecordTime keeps whatever text it had before, which on a
           // recycled holder is the previous item's date.
           if(list.get(position).getTime()!=null) {
               ((ViewHolder) holder).getBinding().tvRecordTime.setText(title + list.get(position).getTime());
           }
       }else {
          ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public int getItemCount() {
        // Reserves one row for the placeholder when there is no data: 0 records give 1 row, 3
        // records give 3 rows.
        return list.size()!=0 ? list.size():1;
    }

    /**
     * Replaces the data reference and the category together, then redraws every row.
     */
    public void setList(List<RecordsBean.BodyBean> list,int flg) {
        this.list = list;
        this.flg=flg;
        notifyDataSetChanged();
    }

    /**
     * Holder for record rows; its binding is null until onCreateViewHolder calls setBinding right
     * after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordBinding binding;

        public ItemRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemRecordBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the single empty-list placeholder row, set up the same way as the record holder.
     */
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
}
