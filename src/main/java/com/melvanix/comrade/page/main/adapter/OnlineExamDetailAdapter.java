/*
 * Shows a single exam-detail card in one of two layouts, picked by the operateType string given at
 * construction. "0" gives the full card with title, organisation, taker count and a start button
 * that follows whether the exam is still open; "1" gives a text-only card. getItemViewType maps
 * the mode to a view type, onCreateViewHolder inflates the matching binding into OneViewHolder or
 * TwoViewHolder, and onBindViewHolder casts back to the same holder by testing operateType again.
 * Data arrives through setBean, which stores the body and refreshes the row; until then the card
 * is hidden.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamDetailBinding;
import com.melvanix.comrade.databinding.ItemOnlineExamDetailTextBinding;
import com.melvanix.comrade.page.main.activity.OnlineExamQuestionActivity;
import com.melvanix.comrade.page.main.bean.OnlineExamDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SetNumberUtils;

public class OnlineExamDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An Activity rather than a plain Context, because the start button hands it to AppManager
     * after launching the question screen.
     */
    private Activity context;
    /**
     * Compared with equals in several places, so it must not be null; any value other than "0"
     * selects the text layout in getItemViewType, but onBindViewHolder fills views only for "0"
     * and "1".
     */
    private String operateType;//操作类型 0:完整详情 1:文字详情
    /**
     * Null until setBean is called; while null, the bound card is set to GONE instead of being
     * filled.
     */
    private OnlineExamDetailBean.BodyBean bean;

    public OnlineExamDetailAdapter(Activity context, String operateType) {
        this.context = context;
        this.operateType = operateType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        // 1 << 16 (65536) is the view type returned for mode "0"; every other type, such as 65537
        // for the other modes, falls to the text layout.
        if (type == 1 << 16) {
            ItemOnlineExamDetailBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_online_exam_detail, viewGroup,
                            false);
            OneViewHolder viewHolder = new OneViewHolder(itemBinding.getRoot());
            holder = viewHolder;
            // The binding is kept on the holder so onBindViewHolder can reach the views directly.
            viewHolder.setBinding(itemBinding);
        } else {
            ItemOnlineExamDetailTextBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_online_exam_detail_text, viewGroup,
                            false);
            TwoViewHolder viewHolder = new TwoViewHolder(itemBinding.getRoot());
            holder = viewHolder;
            viewHolder.setBinding(itemBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder casts below rely on onCreateViewHolder having built the holder from the same
        // operateType, so these branches must stay in step with getItemViewType.
        if (operateType.equals("0")) {
            // With no bean the whole card is GONE rather than showing empty labels.
            if (bean != null) {
                ((OneViewHolder) viewHolder).getBinding().item.setVisibility(View.VISIBLE);
                // While the exam is open the button is enabled on a red background; once ended it
                // is disabled on gray, so a finished exam cannot be started from here.
                if (bean.getFlag()) {    //考试是否结束  false:结束   true:没有结束
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setEnabled(true);
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setText("开始考试");
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setBackgroundResource(R.drawable.button_red_raduis19);
                } else {
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setText("考试结束");
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setEnabled(false);
                    ((OneViewHolder) viewHolder).getBinding().tvStartExam.setBackgroundResource(R.drawable.button_gray_raduis19);
                }
                ((OneViewHolder) viewHolder).getBinding().tvExamTitle.setText(bean.getTitle());
                ((OneViewHolder) viewHolder).getBinding().tvExamGrade.setText(bean.getAllScope() + "分");
                ((OneViewHolder) viewHolder).getBinding().tvExamContent.setText("　　　　　" + bean.getRedminTitle());
                ((OneViewHolder) viewHolder).getBinding().tvExamOrgname.setText(bean.getOrgName());
                ((OneViewHolder) viewHolder).getBinding().tvExamTime.setText(bean.getDuration() + "分钟");
                ((OneViewHolder) viewHolder).getBinding().tvExamPassScore.setText(bean.getPassScore() + "分");
                ((OneViewHolder) viewHolder).getBinding().tvPeopleNumber.setText(SetNumberUtils.setNumber(bean.getTestNum()));
                ((OneViewHolder) viewHolder).getBinding().tvStartExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads the bean field at click time, so after a later
                        // setBean the newest bean's paper id is the one opened, with the fixed
                        // "0","0" arguments and the current mode.
                        OnlineExamQuestionActivity.startActivity(context, String.valueOf(bean.getPaperId()), "0", "0", operateType);
                        // Asks AppManager to close the detail activity once the question screen
                        // has been launched.
                        AppManager.getInstance().killActivity(context);
                    }
                });
            } else {
                ((OneViewHolder) viewHolder).getBinding().item.setVisibility(View.GONE);
            }
        } else if (operateType.equals("1")) {
            // Text mode fills only score, prompt, duration and pass mark; the start button gets no
            // enabled or disabled state here, so the flag does not affect it.
            if (bean != null) {
                ((TwoViewHolder) viewHolder).getBinding().item.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvExamGrade.setText(bean.getAllScope() + "分");
                ((TwoViewHolder) viewHolder).getBinding().tvExamContent.setText("　　　　　" + bean.getRedminTitle());
                ((TwoViewHolder) viewHolder).getBinding().tvExamTime.setText(bean.getDuration() + "分钟");
                ((TwoViewHolder) viewHolder).getBinding().tvExamPassScore.setText(bean.getPassScore() + "分");
                ((TwoViewHolder) viewHolder).getBinding().tvStartExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same launch as the full layout, so both modes open the paper with
                        // identical arguments apart from operateType.
                        OnlineExamQuestionActivity.startActivity(context, String.valueOf(bean.getPaperId()), "0", "0", operateType);
                        AppManager.getInstance().killActivity(context);
                    }
                });
            } else {
                ((TwoViewHolder) viewHolder).getBinding().item.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mode "0" gives 65536 and any other mode 65537; the mode never changes after
        // construction, so one adapter uses a single view type.
        return operateType.equals("0") ? 1 << 16 : (1 << 16) + 1;
    }

    @Override
    public int getItemCount() {
        // Exactly one row: the card itself, shown or hidden depending on whether a bean is set.
        return 1;
    }

    public void setBean(OnlineExamDetailBean.BodyBean bean) {
        this.bean = bean;

        // Rebinding the single row switches it from hidden to filled, or back to hidden when null
        // is passed.
        notifyDataSetChanged();
    }

    /**
     * Holder for the full layout; its binding is set right after construction in
     * onCreateViewHolder and is null before that.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamDetailBinding binding;

        public ItemOnlineExamDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamDetailBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the text-only layout, built the same way as OneViewHolder.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamDetailTextBinding binding;

        public ItemOnlineExamDetailTextBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamDetailTextBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
