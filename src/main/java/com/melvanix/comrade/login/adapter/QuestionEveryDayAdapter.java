/*
 * A one-row list showing the day's question with its options in a nested QuestionSelectAdapter,
 * keeping the user's current answer string. setBean stores the question and rebinds. Each bind
 * copies the options into list, which is shared with the nested adapter, so selection flags
 * changed here are what that adapter draws. Single-choice clicks keep one flag set and
 * multi-choice clicks toggle flags. Submit passes the answer and question id to QuestionListener,
 * and a skip control calls questionCallBack.
 */
package com.melvanix.comrade.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemLoginEverydayProblemBinding;
import com.melvanix.comrade.login.bean.QuestionEveryDayBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionEveryDayAdapter extends RecyclerView.Adapter<QuestionEveryDayAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the most recently inflated row binding, which isTrue uses in place of the holder's;
     * with a single row they are the same binding.
     */
    private ItemLoginEverydayProblemBinding binding;
    private QuestionEveryDayBean.BodyBean bean;
    /**
     * true for answer type "0" (single choice) and false for "1"; any other type keeps the
     * previous value, which starts false and so counts as multi-choice.
     */
    private boolean qustion;
    /**
     * Stays null until the user selects something, and submitClick rejects null.
     */
    private String answer;
    private QuestionListener questionListener;
    private QuestionSelectAdapter madapter;
    /**
     * The same list object is handed to every QuestionSelectAdapter, so it is cleared and refilled
     * in place and never replaced.
     */
    private List<QuestionEveryDayBean.BodyBean.OptionsBean> list=new ArrayList<>();

    public QuestionEveryDayAdapter(Context context) {
        super();
        this.context=context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_login_everyday_problem,parent,false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Wired before the bean check, so skipping works even before the question has loaded.
        holder.getBinding().tvAwTg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionListener.questionCallBack();
            }
        });
        if(bean!=null){
            holder.getBinding().tvSingleMore.setVisibility(View.VISIBLE);
            holder.getBinding().tvPromptText.setText("\u3000\u3000\u3000"+bean.getContent());
            if(bean.getAnswerType().equals("0")){
                qustion=true;
                holder.getBinding().tvSingleMore.setText("\u5355\u9009\u9898");
            }else if(bean.getAnswerType().equals("1")){
                holder.getBinding().tvSingleMore.setText("\u591a\u9009\u9898");
                qustion=false;
            }
            // A null options list leaves the previous options in list, while an empty one clears
            // it.
            if(bean.getOptions()!=null){
                list.clear();
                list.addAll(bean.getOptions());
            }
            if(bean.getOptions()==null||bean.getOptions().size()==0){
                holder.getBinding().tvSingleMore.setVisibility(View.GONE);
            }else {
                holder.getBinding().tvSingleMore.setVisibility(View.VISIBLE);
            }
            holder.getBinding().lvSelect.setLayoutManager(new LinearLayoutManager(context));
            // A new nested adapter is made on each bind, and the click callback below captures
            // this holder.
            holder.getBinding().lvSelect.setAdapter(madapter=new QuestionSelectAdapter(context,list));
            madapter.setListener(new QuestionSelectAdapter.callBackListener() {
                @Override
                public void listener(int position) {
                    // Single choice: only the clicked index stays selected and its title becomes
                    // the answer. Example: three options and a click on index 1 give flags [false,
                    // true, false] and enable submit.
                    if(qustion){
                        for (int i=0;i<list.size();i++){
                            if(i==position){
                                list.get(position).setSelect(true);
                                answer=list.get(position).getTilte();
                            }else {
                                list.get(i).setSelect(false);
                            }
                        }
                        holder.getBinding().btnSubmit.setEnabled(true);
                        holder.getBinding().btnSubmit.setBackgroundResource(R.drawable.button_read_raduis21);
                    }else {
                        // Multi-choice: toggle the clicked option, rebuild the answer from every
                        // selected title, then enable or disable submit by whether any option is
                        // still selected.
                        if(list.get(position).isSelect()){
                            list.get(position).setSelect(false);
                        }else {
                            list.get(position).setSelect(true);
                        }
                        answer=madapter.getSelectedTitles();
                        isTrue();
                    }
                    // Redraws the nested list so it shows the changed flags.
                    madapter.notifyDataSetChanged();
                }
            });
            holder.getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // answer may still be null here; QuestionProblemActivity.submitClick turns
                    // that into a toast.
                    questionListener.answerCallBack(answer, String.valueOf(bean.getQuestionId()));
                }
            });

        }
    }
    /**
     * Enables submit with the red background if at least one option is selected, and otherwise
     * disables it with the gray background.
     */
    private void isTrue() {
        boolean istrue=false;
        for (int i=0;i<list.size();i++){
            if(list.get(i).isSelect()){
                istrue=true;
            }
        }
        if(istrue){
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(R.drawable.button_red_raduis19);
        }else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(R.drawable.button_gray_raduis19);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLoginEverydayProblemBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemLoginEverydayProblemBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLoginEverydayProblemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Passing null rebinds the row with only the skip button active.
     */
    public void setBean(QuestionEveryDayBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }
    public void setOnQuestionListener(QuestionListener questionListener){
        this.questionListener=questionListener;
    }
    /**
     * questionCallBack is the skip action; answerCallBack receives the answer string and the
     * question id as text.
     */
    public interface QuestionListener{
        void questionCallBack();
        void answerCallBack(String answer,String questionId);
    }

}
