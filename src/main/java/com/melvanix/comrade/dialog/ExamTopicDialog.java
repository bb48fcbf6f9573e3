/*
 * Shows a question-picker dialog for an online exam. It has a header that depends on the mode and
 * a vertical list of the questions. The type string picks the header: "0" shows answered and
 * remaining counts, "1" shows correct and wrong counts, and "2" hides both summaries. Every mode
 * shows the total and the current question number. The question list, type and current position
 * are handed to OnlineExamTopicAdapter, which draws the rows.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogExamTopicBinding;
import com.melvanix.comrade.page.main.adapter.OnlineExamTopicAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class ExamTopicDialog extends BaseDialog {

    private DialogExamTopicBinding binding;
    private OnlineExamTopicAdapter examTopicAdapter;
    private Context context;
    private String type;
    private int finishCount;
    private int okCount;
    private int errorCount;
    private int allCount;
    private int mPosition;
    /**
     * The empty list is only a placeholder. The constructor replaces it with the caller's list,
     * and the adapter later uses that list directly.
     */
    private List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> itemsBeanX = new ArrayList<>();

    public ExamTopicDialog(Context context, String type, int mPosition, int theme,
                           List<OnlineExamQuestionBean.BodyBean.ItemsBeanX> itemsBeanX,
                           LeaveMyDialogListener listener,
                           int allCount, int finishCount, int okCount, int errorCount) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.allCount = allCount;
        this.finishCount = finishCount;
        this.okCount = okCount;
        this.errorCount = errorCount;
        this.mPosition = mPosition;
        this.itemsBeanX = itemsBeanX;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_exam_topic,
                null,
                false);

        // type must be non-null, or equals throws. A value outside "0", "1" and "2" changes
        // neither summary layout, so the layout's default visibility stays.
        if (type.equals("0")) {
            binding.llExam.setVisibility(View.VISIBLE);
            binding.llBackExam.setVisibility(View.GONE);
            binding.tvHaveFinished.setText(String.valueOf(finishCount));
            // Remaining is derived from the counts. For example, allCount 20 and finishCount 12
            // show 12 answered and 8 left.
            binding.tvNoFinished.setText(String.valueOf(allCount - finishCount));
        } else if (type.equals("1")) {
            binding.llExam.setVisibility(View.GONE);
            binding.llBackExam.setVisibility(View.VISIBLE);
            binding.tvOkNum.setText(String.valueOf(okCount));
            binding.tvErrorNum.setText(String.valueOf(errorCount));
        } else if (type.equals("2")) {
            binding.llExam.setVisibility(View.GONE);
            binding.llBackExam.setVisibility(View.GONE);
        }

        binding.tvAllGrade.setText(String.valueOf(allCount));
        // mPosition is zero-based, so position 0 is shown as question 1.
        binding.tvNewQuestion.setText(String.valueOf(mPosition + 1));

        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same type and position, so its rows can mark the current
        // question in the same mode as this header.
        binding.recycler.setAdapter(examTopicAdapter = new OnlineExamTopicAdapter(context, itemsBeanX, type, mPosition));
        setContentView(binding.getRoot());
    }
}
