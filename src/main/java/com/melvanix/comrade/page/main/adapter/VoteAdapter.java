/*
 * Shows a vote's details in a RecyclerView: one placeholder row until setBean supplies data, then
 * a header row with the title and memo followed by one row per vote object. getItemViewType picks
 * one of three view-type codes from whether the bean is set and from the position, and
 * onCreateViewHolder inflates the matching binding, so the two must stay in step. The status
 * string passed with the bean decides whether each row's vote button appears. Pressing an enabled
 * button hands that object's id to the listener from setOnVoteListener, so the listener should be
 * set before rows can be clicked.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemVoteBinding;
import com.melvanix.comrade.databinding.ItemVoteTwoBinding;
import com.melvanix.comrade.page.main.bean.VoteContentBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private VoteContentBean.BodyBean bean;
    /**
     * Status code set by setBean; only "0" and "2" make the vote buttons visible. Binding calls
     * equals on it for every object row, so it must be non-null whenever bean is non-null.
     */
    private String statue;
    private onVoteListener listener;

    public VoteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // 65536 is returned only while bean is null, and 65537 only for position 0 once data is
        // set; any other code falls through to the object-row layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        } else if (viewType == 65537) {
            ItemVoteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vote, parent, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        } else {
            ItemVoteTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vote_two, parent, false);
            ThreeViewHolder holder = new ThreeViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (bean != null) {
            // Position 0 is the header, so object rows start at 1 and position p reads
            // getVoteObjects().get(p - 1); for example, position 3 shows the third object. The
            // memo is prefixed with five full-width spaces to indent its first line.
            if (position == 0) {
                ((TwoViewHolder) holder).getBinding().title.setText(bean.getTitle());
                ((TwoViewHolder) holder).getBinding().state.setText("\u3000\u3000\u3000\u3000\u3000" + bean.getMemo());
            } else {
                if (statue.equals("0") || statue.equals("2")) {
                    ((ThreeViewHolder) holder).getBinding().gitVote.setVisibility(View.VISIBLE);
                    // Both branches set background and enabled state explicitly because holders
                    // are recycled. An object already voted for gets the gray, disabled button;
                    // any other gets the red, enabled one.
                    if (bean.getVoteObjects().get(position - 1).isMyVote()) {
                        ((ThreeViewHolder) holder).getBinding().gitVote.setBackgroundResource(R.drawable.button_gray_raduis19);
                        ((ThreeViewHolder) holder).getBinding().gitVote.setEnabled(false);
                    } else{
                        ((ThreeViewHolder) holder).getBinding().gitVote.setBackgroundResource(R.drawable.button_red_raduis19);
                        ((ThreeViewHolder) holder).getBinding().gitVote.setEnabled(true);
                    }
                } else {
                    ((ThreeViewHolder) holder).getBinding().gitVote.setVisibility(View.GONE);
                }

                // Type "1" shows the name numbered by position, plus the duty and organisation.
                // Every other type hides the organisation, puts a label built from the position
                // into the name field and moves the object's name into the duty field.
                if (bean.getVoteObjects().get(position - 1).getType().equals("1")) {
                    ((ThreeViewHolder) holder).getBinding().orgName.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).getBinding().name.setText(position + "、" + bean.getVoteObjects().get(position - 1).getName());
                    // The duty is wrapped in parentheses and set only when it is non-null.
                    if (bean.getVoteObjects().get(position - 1).getDuty()!=null){
                        ((ThreeViewHolder) holder).getBinding().duty.setText("("+bean.getVoteObjects().get(position - 1).getDuty()+")");
                    }
                    ((ThreeViewHolder) holder).getBinding().orgName.setText(bean.getVoteObjects().get(position - 1).getOrgName());
                } else if (bean.getVoteObjects().get(position - 1).getType().equals("2")){
                    ((ThreeViewHolder) holder).getBinding().name.setText("第" + position + "名");
                    ((ThreeViewHolder) holder).getBinding().orgName.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).getBinding().duty.setText(bean.getVoteObjects().get(position - 1).getName());
                }else {
                    ((ThreeViewHolder) holder).getBinding().name.setText("第" + position + "名");
                    ((ThreeViewHolder) holder).getBinding().orgName.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).getBinding().duty.setText(bean.getVoteObjects().get(position - 1).getName());
                }

                ((ThreeViewHolder) holder).getBinding().content.setText("简介：" + bean.getVoteObjects().get(position - 1).getIntroduction());
                ((ThreeViewHolder) holder).getBinding().voteNum.setText(SetNumberUtils.setNumber(bean.getVoteObjects().get(position - 1).getVotenum()));
                ((ThreeViewHolder) holder).getBinding().imgRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" becomes a two-entry list.
                // Each bind gives the nested image list a new layout manager and a new adapter.
                List<String> list = new ArrayList<>();
                String[] b = bean.getVoteObjects().get(position - 1).getImgUrl().split(",");
                for (int i = 0; i < b.length; i++) {
                    list.add(b[i]);
                }
                ((ThreeViewHolder) holder).getBinding().imgRv.setAdapter(new VoteRankingImgAdapter(context, list));

                ((ThreeViewHolder) holder).getBinding().gitVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this row was bound, so the id sent is
                        // that of the object shown at bind time, converted to a string.
                        listener.onCallBackListener(String.valueOf(bean.getVoteObjects().get(position - 1).getObId()));
                    }
                });
            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    public void setOnVoteListener(onVoteListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the id of the object whose vote button was pressed.
     */
    public interface onVoteListener {
        void onCallBackListener(String id);
    }

    @Override
    public int getItemCount() {
        // No bean gives one placeholder row, and an empty object list gives the header row alone.
        // Otherwise the count is the header plus the objects, so 3 objects give 4 rows.
        return bean == null ? 1 : (bean.getVoteObjects().size() == 0 ? 1 : bean.getVoteObjects().size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return bean == null ? 65536 : position == 0 ? 65537 : 65538;
    }

    /**
     * Holder for object rows; onCreateViewHolder attaches the binding right after construction,
     * before any bind reads it.
     */
    private class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemVoteTwoBinding binding;

        public ItemVoteTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVoteTwoBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the header row at position 0.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVoteBinding binding;

        public ItemVoteBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVoteBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the placeholder row, which binding shows with its moreLl view visible.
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

    /**
     * Replaces the data and the status together and redraws every row. Passing a null bean returns
     * the list to the single placeholder row.
     */
    public void setBean(VoteContentBean.BodyBean bean, String statue) {
        this.bean = bean;
        this.statue = statue;
        notifyDataSetChanged();
    }
}
