// The app's own day decorator, kept in the package its caller imports (material-calendarview
// 1.4.3 itself is a served dependency and has no such class): puts a dot under each of the given
// days, coloured by the kind of event: 0 red (answered wrongly), 1 green (answered rightly),
// 2 grey (not answered).
package com.prolificinteractive.materialcalendarview.spans;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

/**
 * The calendar asks shouldDecorate for each day and applies decorate to the days that match. One
 * instance carries one colour, so each kind of event needs its own decorator.
 */
public class EventDecorator implements DayViewDecorator {
    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int kind, Collection<CalendarDay> dates) {
        // Any kind other than 0 or 1 falls to the default colour, not only 2.
        switch (kind) {
            case 0:
                color = 0xFFE53935;
                break;
            case 1:
                color = 0xFF43A047;
                break;
            default:
                color = 0xFF9E9E9E;
                break;
        }
        // The days are copied into a HashSet, so each lookup is a hash check and later changes to
        // the caller's collection are not seen.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, color));
    }
}
