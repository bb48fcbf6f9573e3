// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker; not served by any
// registry): a WheelPicker of the years from the start year to the end year (items are
// Integers), the current year selected when it is in range.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Start and end both default to the current year here, giving a one-item list, unlike the
     * library, whose default range spans many years.
     */
    private int yearStart = currentYear;
    private int yearEnd = currentYear;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears();
    }

    public void setYearStart(int start) {
        yearStart = start;
        updateYears();
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        updateYears();
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int year = yearStart; year <= yearEnd; year++) {
            years.add(year);
        }
        setData(years);
        if (currentYear >= yearStart && currentYear <= yearEnd) {
            setSelectedItemPosition(currentYear - yearStart);
        }
    }
}
