/*
 * Picker built on a curved WheelPicker over a list of strings, opening at a preselected position.
 * Each time the wheel settles, the chosen index goes to wheelPickerListener.itemPosition, so the
 * caller tracks the selection itself. The submit button only calls submitSelect and leaves closing
 * to the caller, while tvDown just dismisses.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogWheelViewBinding;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends BaseDialog {


    private wheelPickerListener listener;
    private List<String> list = new ArrayList<>();
    private DialogWheelViewBinding binding;
    private int mSelectTypeId;

    public WheelViewDialog(Context context, int themeResId, List<String> list,int mSelectTypeId) {
        super(context, themeResId);
        this.list = list;
        this.mSelectTypeId = mSelectTypeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wheel_view, null, false);
        binding.wheelPicker.setData(list);
        binding.wheelPicker.setAtmospheric(true);
        binding.wheelPicker.setCurved(true);
        // -1 marks no earlier choice and opens on the first item; any other value is used as an
        // index into list, so mSelectTypeId 3 opens on the fourth string.
        if(mSelectTypeId!=-1){
            binding.wheelPicker.setSelectedItemPosition(mSelectTypeId);
        }else{
            binding.wheelPicker.setSelectedItemPosition(0);
        }
        binding.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Reports only the index, which the caller maps back into its own list. listener
                // must be set before the wheel is moved.
                listener.itemPosition(position);
            }
        });
        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike tvDown, this does not dismiss.
                listener.submitSelect();
            }
        });
        setContentView(binding.getRoot());
    }

    public void setWheelPickerListener(wheelPickerListener listener) {
        this.listener = listener;
    }

    public interface wheelPickerListener {
        void itemPosition(int position);
        void submitSelect();
    }
}
