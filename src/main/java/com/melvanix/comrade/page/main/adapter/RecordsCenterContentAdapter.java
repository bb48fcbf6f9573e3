/*
 * Shows one record's details as a single-row list. The row has a file-type icon, the title, the
 * publish time, the publishing organization, and a read button that opens RecordsReadActivity with
 * the record's name and file URL. getItemCount is fixed at 1, so the row is inflated before any
 * data arrives. It stays as inflated until setBean supplies a non-null bean, and setBean then
 * rebinds it.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemRecordsCenterContentBinding;
import com.melvanix.comrade.page.main.activity.RecordsReadActivity;
import com.melvanix.comrade.page.main.bean.RecordsCenterContentBean;

public class RecordsCenterContentAdapter extends RecyclerView.Adapter<RecordsCenterContentAdapter.ViewHolder> {
    /**
     * Null until setBean is called. onBindViewHolder fills nothing while it is null.
     */
    private RecordsCenterContentBean.BodyBean bean;
    private Context context;

    public RecordsCenterContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecordsCenterContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecordsCenterContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_records_center_content, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecordsCenterContentAdapter.ViewHolder holder, int position) {
        if (bean!=null){
                // The format must match exactly, including the leading dot and case. ".doc" and
                // ".docx" share pic_w, ".ppt" and ".pptx" share pic_p, ".xls" and ".xlsx" share
                // pic_x, and ".pdf" uses pic_pdf. Any other format sets no icon. getFormat must
                // not return null, since equals is called on it.
                if (bean.getFormat().equals(".doc")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_w);
                } else if (bean.getFormat().equals(".docx")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_w);
                } else if (bean.getFormat().equals(".ppt")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_p);
                } else if (bean.getFormat().equals(".pptx")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_p);
                } else if (bean.getFormat().equals(".xlsx")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_x);
                } else if (bean.getFormat().equals(".xls")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_x);
                } else if (bean.getFormat().equals(".pdf")) {
                    holder.getBinding().imgType.setImageResource(R.mipmap.pic_pdf);
                }

            holder.getBinding().title.setText(bean.getName());
            // The label prefix is joined directly to the raw time value, so a null time would
            // appear as the text "null".
            holder.getBinding().time.setText("发布时间："+bean.getTime());
            holder.getBinding().orgName.setText("发布组织："+bean.getOrgName());
            // The listener reads the bean field when clicked rather than when bound, so it uses
            // whichever bean was set most recently.
            holder.getBinding().read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordsReadActivity.startActivity(context,bean.getName(),bean.getFileUrl());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a bean has been set.
        return 1;
    }

    /**
     * Replaces the shown record and rebinds the single row. Passing null leaves the row's previous
     * contents in place, because the bind skips filling.
     */
    public void setBean(RecordsCenterContentBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordsCenterContentBinding binding;

        public ItemRecordsCenterContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemRecordsCenterContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
