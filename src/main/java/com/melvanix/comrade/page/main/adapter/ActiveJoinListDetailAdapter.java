/*
 * Binds one detail card for a single activity and turns its submit button into a two-way sign-up
 * toggle. getItemCount always returns 1, so the card row exists before any data arrives. Binding
 * leaves it untouched while bean is null. The bean's state "1" or "2" sets the button label and
 * isStatue. The click handler later reads isStatue to send "0" or "1" to SubmitListener.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemActiveJoinListDetailBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.ActiveJoinDetailBean;

public class ActiveJoinListDetailAdapter extends RecyclerView.Adapter<ActiveJoinListDetailAdapter.ViewHolder> {
    private Context context;
    private ActiveJoinDetailBean.BodyBean bean;
    private SubmitListener submitListener;
    /**
     * Written during binding from the bean's state and read later when the button is tapped.
     * Because there is only one row, it holds that card's state.
     */
    private boolean isStatue=false;

    public ActiveJoinListDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemActiveJoinListDetailBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_active_join_list_detail,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if(bean!=null){
            // An empty theme URL hides the image; otherwise the image view is made visible and the
            // URL is loaded into it.
            if(bean.getThemeUrl().equals("")){
                viewHolder.getBinding().ivImage.setVisibility(View.GONE);
            }else{
                viewHolder.getBinding().ivImage.setVisibility(View.VISIBLE);
                //加载图片
                GlideUtils.getInstance().loadImageView(context,bean.getThemeUrl(),viewHolder.getBinding().ivImage);

            }
            viewHolder.getBinding().tvTheme.setText(bean.getTitle());
            viewHolder.getBinding().tvTime.setText(bean.getTime());
            viewHolder.getBinding().tvOrg.setText(bean.getOrgName());
            viewHolder.getBinding().tvAddress.setText(bean.getAddress());
            // Puts two wide space characters before the memo text, indenting its first line like a
            // paragraph.
            viewHolder.getBinding().tvContent.setText("　　"+bean.getMemo());
            // State "1" means isStatue false and "2" means true. Any other value leaves both the
            // button label and isStatue unchanged.
            if(bean.getState().equals("1")){
                viewHolder.getBinding().submit.setText("我要报名");
                isStatue=false;
            }else if(bean.getState().equals("2")){
                isStatue=true;
                viewHolder.getBinding().submit.setText("放弃报名");
            }
            viewHolder.getBinding().submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked mapping: a bound state of "2" sets isStatue true, so a tap sends "1";
                    // a bound state of "1" sends "0".
                    if(isStatue){
                        submitListener.callBackListener("1");
                    }else{
                        submitListener.callBackListener("0");
                    }
                }
            });
        }
    }

    public void setSubmitListener(SubmitListener listener){
        this.submitListener=listener;
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a bean has been set.
        return 1;
    }

    public void setBean(ActiveJoinDetailBean.BodyBean bean){
        // Replaces the bean and rebinds the single card, which also resets isStatue from the new
        // state.
        this.bean=bean;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemActiveJoinListDetailBinding binding;

        public ItemActiveJoinListDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveJoinListDetailBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface SubmitListener{
        /**
         * Receives "0" or "1", chosen from isStatue at the time of the tap.
         */
        void callBackListener(String state);
    }
}
