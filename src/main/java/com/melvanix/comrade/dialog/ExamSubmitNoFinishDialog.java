/*
 * Shows a yes or no dialog for submitting an exam with questions still unanswered. The count is
 * given as a string and shown in the layout. Yes goes to the listener, and No dismisses locally.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogExamNoFinishBinding;

public class ExamSubmitNoFinishDialog extends BaseDialog {

    private DialogExamNoFinishBinding binding;
    private Context mContext;
    private String finishNum;

    public ExamSubmitNoFinishDialog(Context context, int theme, String finishNum, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
        this.finishNum = finishNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_exam_no_finish,
                null,
                false);

        // finishNum is already a String, so String.valueOf only matters when it is null. In that
        // case the view shows the text "null" and does not throw.
        binding.tvNoFinish.setText(String.valueOf(finishNum));

        // The tvYes view is passed to the listener. The dialog stays open unless the listener
        // closes it.
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.tvYes);
            }
        });

        // No closes the dialog without notifying the listener.
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(binding.getRoot());
    }
}
