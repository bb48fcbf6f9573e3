/*
 * Shows a dialog with a single OK button. A tap on that button is passed to the caller's
 * LeaveMyDialogListener, and the dialog does not dismiss itself. The caller decides what happens
 * next, including closing the dialog.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogExamNoTimeBinding;

public class ExamNoTimeDialog extends BaseDialog {

    private DialogExamNoTimeBinding binding;
    private Context mContext;
    private String timer;

    public ExamNoTimeDialog(Context context, int theme, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the context field inherited from BaseDialog, which the constructor assigns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_exam_no_time,
                null,
                false);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tvOk view is passed so that a listener shared between dialogs can tell which
                // button fired. The listener must be non-null.
                listener.onClick(binding.tvOk);
            }
        });

        setContentView(binding.getRoot());
    }

}
