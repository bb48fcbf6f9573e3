/*
 * Year picker whose wheel runs from 2018 up to the current calendar year, starting on the current
 * year. Every settled scroll stores the chosen year in the year field. The OK button closes the
 * dialog and passes that year as a string to the selectTimeListener given to the third
 * constructor, while the close button discards it.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogYearSelectBinding;

import java.util.Calendar;

public class YearSelectDialog extends BaseDialog {

    /**
     * Set only by the three-argument constructor that takes a selectTimeListener.
     */
    private selectTimeListener listener;

    public YearSelectDialog(Context context) {
        super(context);
    }

    public YearSelectDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId, listener);
        this.context = context;
    }

    public YearSelectDialog(Context context, int themeResId,selectTimeListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Holds the last wheel value; onCreate sets it to the current year the wheel shows before
     * any scroll.
     */
    private int year = 2018;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogYearSelectBinding dialogYearSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_year_select, null, false);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // The year is read once and used for both the default and the range end, which keeps the
        // two equal even across a New Year's midnight.
        year = mYear;
        dialogYearSelectBinding.wheelYearPicker.setAtmospheric(true);
        dialogYearSelectBinding.wheelYearPicker.setCurved(true);
        dialogYearSelectBinding.wheelYearPicker.setYearStart(2018);
        dialogYearSelectBinding.wheelYearPicker.setYearEnd(mYear);
        dialogYearSelectBinding.wheelYearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // data arrives boxed as Object. The cast unboxes it and would throw
                // ClassCastException if the picker delivered anything other than an Integer.
                year = (int) data;
            }
        });
        dialogYearSelectBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Closes without calling the listener, so a scrolled but unconfirmed year is
              // dropped.
              dismiss();
            }
        });
        dialogYearSelectBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting. With the LeaveMyDialogListener constructor this
                // listener stays null and no year is reported.
                dismiss();
                if (listener != null) {
                    listener.onTimeCallBack(String.valueOf(year));
                }
            }
        });
        setContentView(dialogYearSelectBinding.getRoot());
    }


    public interface selectTimeListener{
        void onTimeCallBack(String time);
    }
}
