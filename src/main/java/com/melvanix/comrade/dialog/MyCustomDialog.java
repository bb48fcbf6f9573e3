/*
 * Shows a two-button dialog whose title and button labels are given as string resource ids. Both
 * buttons pass their own view to the caller's listener, and the dialog never dismisses itself.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogMyCustomBinding;

public class MyCustomDialog extends BaseDialog {
    /**
     * These are resource ids, because TextView.setText(int) looks up a string resource. A number
     * that is not a valid id makes onCreate throw Resources.NotFoundException.
     */
    private int title;
    private int tvYes;
    private int tvNo;

    private DialogMyCustomBinding binding;

    public MyCustomDialog(Context context, int theme, int title, int tvYes, int tvNo, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_my_custom, null, false);

        // Yes and No both go to the listener. It tells them apart by the view it gets and must
        // close the dialog itself.
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.tvYes);
            }
        });

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.tvNo);
            }
        });


        binding.tvOne.setText(title);
        binding.tvYes.setText(tvYes);
        binding.tvNo.setText(tvNo);
        setContentView(binding.getRoot());
    }

}
