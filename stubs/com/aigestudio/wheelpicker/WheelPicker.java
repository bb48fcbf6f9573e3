// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker; not served by any
// registry): a single-choice list of the given items; the item the user taps becomes the
// selected one and is reported to the OnItemSelectedListener. It is drawn flat, not as a wheel.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ListView here, unlike the library, whose WheelPicker is a plain View that draws its own
 * items, so list methods work here that the library lacks.
 */
public class WheelPicker extends ListView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(WheelPicker.this, data.get(position), position);
                }
            }
        });
    }

    public void setData(List data) {
        this.data = data;
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice, data));
    }

    public void setSelectedItemPosition(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** A flat list has no far items to fade, so this changes nothing. */
    public void setAtmospheric(boolean atmospheric) {
    }

    /** A flat list is not curved, so this changes nothing. */
    public void setCurved(boolean curved) {
    }
}
