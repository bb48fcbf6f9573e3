/*
 * Shows a yes or no dialog for submitting a finished exam. Yes is passed to the caller's listener.
 * No dismisses the dialog locally. A timer string can be pushed into the layout after the dialog
 * has been created.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogExamFinishBinding;

public class ExamSubmitFinishDialog extends BaseDialog {

    private DialogExamFinishBinding binding;
    private Context mContext;
    private String timer;

    public ExamSubmitFinishDialog(Context context, int theme, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_exam_finish,
                null,
                false);

        // Yes does not dismiss, so the listener is responsible for closing the dialog or moving
        // on.
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.tvYes);
            }
        });

        // No closes the dialog without telling the listener.
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(binding.getRoot());
    }

    /**
     * The binding exists only after onCreate has run. Calling this before the dialog is shown
     * would throw a NullPointerException on binding.
     */
    public void setTimer(String timer){
        this.timer = timer;
        binding.timer.setText(timer);
    }
}
