/*
 * Lists the options of one question bean, one row per option, labelled with a letter. In answering
 * mode (type "0"), a tap on a row flips that option's select flag and reports the position to the
 * callBackListener, which the question adapter uses to write the answer into the bean. In any
 * other mode, each option whose opId appears in the bean's comma-separated myAnswer is marked with
 * a correct or error icon, based on the bean's correct field. statue "0" enables the checkboxes,
 * and the text size comes from setTextSize.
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
import com.melvanix.comrade.databinding.ItemOnlineExamSelectBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamQuestionSelectAdapter extends RecyclerView.Adapter<OnlineExamQuestionSelectAdapter.ViewHolder> {

    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;
    private Context context;
    /**
     * "0" enables the checkboxes; any other value disables them.
     */
    private String statue;
    private String type;
    /**
     * Stays 0 until setTextSize is called; the question adapter calls it right after creating this
     * adapter.
     */
    private int textSize;
    /**
     * Called on every row tap in answering mode, so it must be set before the rows can be tapped.
     */
    private callBackListener listener;

    public OnlineExamQuestionSelectAdapter(Context context, OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean, String type, String statue) {
        this.bean = bean;
        this.context = context;
        this.type = type;
        this.statue = statue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamSelectBinding mItemOnlineExamSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(mItemOnlineExamSelectBinding.getRoot());
        viewHolder.setBinding(mItemOnlineExamSelectBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (bean != null) {
            viewHolder.getBinding().tvItemText.setTextSize(textSize);
            //控制是否可点击
            if (statue.equals("0")) {
                viewHolder.getBinding().cbItemSelect.setEnabled(true);
            } else {
                viewHolder.getBinding().cbItemSelect.setEnabled(false);
            }
            // The letter comes from the row position, so options past the tenth are labelled "#".
            viewHolder.getBinding().tvItemText.setText(getSelect(position) + "、" + bean.getOptions().get(position).getContent());
            if (type.equals("0")) {
                // The checkbox only mirrors the bean's select flag. The real change happens in the
                // click handler on llTop, followed by a refresh from the listener side.
                viewHolder.getBinding().cbItemSelect.setChecked(bean.getOptions().get(position).isSelect());
                viewHolder.getBinding().llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped before the listener runs. In single choice the
                        // listener then overwrites it, so a second tap on the selected option
                        // leaves it selected.
                        if (bean.getOptions().get(position).isSelect()) {
                            bean.getOptions().get(position).setSelect(false);
                        } else {
                            bean.getOptions().get(position).setSelect(true);
                        }
                        listener.listener(position);
                    }
                });
            } else {
                // Splitting an empty myAnswer gives one empty entry, so the list is never empty
                // and the size check always passes; an empty entry simply matches no opId.
                String[] myAnswerTwo = bean.getMyAnswer().split(",");
                List<String> myAnswer = new ArrayList<>();
                for (int j = 0; j < myAnswerTwo.length; j++) {
                    myAnswer.add(myAnswerTwo[j]);
                }
                if (myAnswer.size() != 0) {
                    for (int i = 0; i < myAnswer.size(); i++) {
                        // opId is turned into a string to compare with the split entries. For
                        // example, myAnswer "11,13" marks the rows whose opId is 11 or 13.
                        if (String.valueOf(bean.getOptions().get(position).getOpId()).equals(myAnswer.get(i))) {
                            // The icon is chosen by the correct field of the whole question, not
                            // by each option, so every chosen option shows the same result icon.
                            if (bean.getCorrect().equals("0")) {
                                viewHolder.getBinding().cbItemSelect.setBackgroundResource(R.mipmap.icon_result_correct);
                            } else {
                                viewHolder.getBinding().cbItemSelect.setBackgroundResource(R.mipmap.icon_result_error);
                            }
                        }
                    }
                }
            }
        }
    }

    private String getSelect(int i) {
        if (i == 0) {
            return "A";
        } else if (i == 1) {
            return "B";
        } else if (i == 2) {
            return "C";
        } else if (i == 3) {
            return "D";
        } else if (i == 4) {
            return "E";
        } else if (i == 5) {
            return "F";
        } else if (i == 6) {
            return "G";
        } else if (i == 7) {
            return "H";
        } else if (i == 8) {
            return "I";
        } else if (i == 9) {
            return "J";
        } else {
            return "#";
        }
    }

    /**
     * Stores the size and rebinds every row so that all option texts use it.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public void setListener(callBackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per option in the bean; the bean must not be null here, even though
        // onBindViewHolder checks for null.
        return bean.getOptions().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamSelectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamSelectBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamSelectBinding binding) {
            this.binding = binding;
        }
    }

    public interface callBackListener {
        void listener(int position);
    }
}
