/*
 * Renders a single row with a banner's title and its HTML content. The content is passed through
 * HttpUtils.stringFilter and then parsed by Html.fromHtml, with MImageGetter handling images and
 * URLTagHandler handling tags. LinkMovementMethod lets the user tap links in the text. setBean
 * replaces the content and setSize changes the text size; both trigger a full rebind.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBannerBinding;
import com.melvanix.comrade.page.main.bean.BannerBean;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private Context context;
    /**
     * Text size used until setSize is called; TextView.setTextSize(float) reads the value in
     * scaled pixels.
     */
    private int size = 17;
    private BannerBean.BodyBean bean;

    public BannerAdapter(Context context) {
        this.context =context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBannerBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner,parent,false);
        ViewHolder viewHolder=new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Nothing is filled until setBean supplies a bean, so the single row stays blank.
        if(bean!=null){
            holder.getBinding().title.setText(bean.getTitle());
            // The size is applied on every bind, so the rebind triggered by setSize shows the new
            // size.
            holder.getBinding().content.setTextSize(size);
            String html= HttpUtils.stringFilter(bean.getContent());
            // The HTML is filtered and parsed again on every bind, including the rebind after a
            // size change.
            holder.getBinding().content.setText(Html.fromHtml(html,new MImageGetter(context, holder.getBinding().content),new URLTagHandler(context)));
            //设置可点击
            holder.getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even before a bean is set.
        return 1;
    }

    public void setBean(BannerBean.BodyBean bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
    public void setSize(int size){
        this.size=size;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBannerBinding binding;

        public ItemBannerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBannerBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
