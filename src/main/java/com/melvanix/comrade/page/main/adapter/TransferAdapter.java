/*
 * Shows a single-row transfer status card whose visible content is chosen by the bean's pageType.
 * setBean stores the body and forces a rebind; until a bean is set, binding leaves the row
 * untouched. On the first bind with a bean, the five panel views are cached in order, and
 * setVisibility shows only the panel whose position matches the type. Panels fill their fields
 * from the bean and route button taps to the registered listener. For type "5", the org chain id
 * and org id are also saved to shared preferences.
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
import com.melvanix.comrade.databinding.ItemTransferBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.TransferBean;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 转会
 */
public class TransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the binding from the latest onCreateViewHolder call; the holder keeps its own
     * reference, and bind code reads the holder's.
     */
    private ItemTransferBinding binding;
    /**
     * Panel views in type order: index 0 is type 1 and index 4 is type 5. setVisibility depends on
     * this order.
     */
    private List<View> list = new ArrayList<>();
    /**
     * Null until setBean is called; while null, onBindViewHolder does nothing.
     */
    private TransferBean.BodyBean bean;

    private onCallBackListener listener;


    public TransferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The whole card is always exactly one row.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_transfer, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (bean != null) {

            // Fill the cache only once. Without this check, every rebind would append five more
            // views, and the copies at indexes 5 to 9 never match a type, so they would be set
            // GONE right after the original was made VISIBLE.
            if (list.size() == 0) {
                list.add(((OneViewHolder) holder).getBinding().rlOne);
                list.add(((OneViewHolder) holder).getBinding().rlTwo);
                list.add(((OneViewHolder) holder).getBinding().rlThree);
                list.add(((OneViewHolder) holder).getBinding().llFour);
                list.add(((OneViewHolder) holder).getBinding().llFive);
            }

            ((OneViewHolder) holder).getBinding().tvName.setText(bean.getName());
            ((OneViewHolder) holder).getBinding().tvOrg.setText(bean.getOrgName());
            // Loads the head image through GlideUtils into the avatar view, passing a mipmap
            // resource as the last argument.
            GlideUtils.getInstance().loadImageCircleCropView(context, bean.getHeadImage(), ((OneViewHolder) holder).getBinding().ivNickImg, R.mipmap.pic_dz_tx);


            // pageType is compared as the strings "1" to "5"; any other value matches no branch,
            // so no panel visibility changes on this bind.
            if(bean.getPageType().equals("1")){
                //可申请
                setVisibility(1);
                ((OneViewHolder) holder).getBinding().tvOneApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requires setOnCallBackListener to have been called before the button is
                        // tapped.
                        listener.applyCallBack();
                    }
                });

            }
            else if (bean.getPageType().equals("2")){
                //不可申请
                setVisibility(2);
            }
            else if (bean.getPageType().equals("3")){
                // Type 3 shows the review time and title, and offers both a new application and a
                // view of the refusal reason.
                setVisibility(3);
                ((OneViewHolder) holder).getBinding().tvThreeTime.setText("时间："+bean.getReviewTime());
                ((OneViewHolder) holder).getBinding().tvThreeApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.applyCallBack();
                    }
                });
                ((OneViewHolder) holder).getBinding().tvThreeLookResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the refusal reason from the bean held at tap time, not from the
                        // one present at bind time.
                        listener.resultCallBack(bean.getRefuseReason());
                    }
                });
                ((OneViewHolder) holder).getBinding().tvThreeResult.setText(bean.getTitle());
            }
            else if (bean.getPageType().equals("4")){
                //进度可查询
                setVisibility(4);
                ((OneViewHolder) holder).getBinding().tvFourTransferNum.setText("本次介绍信编号为："+bean.getLetterNumber());
                ((OneViewHolder) holder).getBinding().rvFourList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                // A new nested adapter is built from the process list on every bind of type 4.
                TransferFourAdapter transferFourAdapter = new TransferFourAdapter(context,bean.getProcesses());
                ((OneViewHolder) holder).getBinding().rvFourList.setAdapter(transferFourAdapter);
            }
            else if (bean.getPageType().equals("5")){
                //转出方审核
                setVisibility(5);
                ((OneViewHolder) holder).getBinding().tvFiveApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.applyCallBack();
                    }
                });
                // Both ids are saved under fixed keys each time a type-5 bean is bound.
                SharedPreferencesUtils.putString(context,"ORG_CHAIN_ID",bean.getOrgChainId());
                SharedPreferencesUtils.putString(context,"ORG_ID",bean.getOrgId());
                ((OneViewHolder) holder).getBinding().tvFiveTime.setText("时间："+bean.getReviewTime());
                ((OneViewHolder) holder).getBinding().tvFiveNum.setText("本次介绍信编号为："+bean.getLetterNumber());
                ((OneViewHolder) holder).getBinding().tvFiveOne.setText("　　"+bean.getOriOrgName());
                ((OneViewHolder) holder).getBinding().tvFiveTwo.setText(bean.getOutOrgName());
            }
        }
    }

    /**
     * Keeps its binding so onBindViewHolder can reach the views without looking them up.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        public ItemTransferBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTransferBinding binding) {
            this.binding = binding;
        }

        ItemTransferBinding binding;

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Must be set before any button tap, since the click handlers call the listener directly.
     */
    public void setOnCallBackListener(onCallBackListener listener) {
        this.listener = listener;
    }

    /**
     * applyCallBack serves the apply buttons of types 1, 3 and 5; resultCallBack receives the
     * refusal reason for type 3.
     */
    public interface onCallBackListener {
        void applyCallBack();
        void resultCallBack(String reason);
    }

    /**
     * Replaces the bean and notifies the adapter, so the single row rebinds with the new pageType.
     */
    public void setBean(TransferBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Shows only the panel at index type - 1 and hides the rest. For example, type 4 makes index 3
     * (llFour) VISIBLE and sets indexes 0 to 2 and 4 to GONE.
     */
    private void setVisibility(int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == i + 1) {
                list.get(i).setVisibility(View.VISIBLE);
            } else {
                list.get(i).setVisibility(View.GONE);
            }
        }

    }
}
