// Small replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): year/month/day/hour/minute/second
// wheels (as setType chose) kept inside the range; returnData() tells the OnTimeSelectListener the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar cal = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) start.setTimeInMillis(options.startDate.getTimeInMillis());
        else start.set(1900, 0, 1, 0, 0, 0);
        if (options.endDate != null) end.setTimeInMillis(options.endDate.getTimeInMillis());
        else end.set(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> readWheels());
        }
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) years.add(y + options.labels[0]);
        wheels[0].setItems(years);
        // Months, hours, minutes and seconds always get their full lists, whatever the start and
        // end dates are. The library's wheels list only values inside the start and end dates.
        // Here, showDate moves an out-of-range pick back to the nearest bound instead.
        for (int i = 1; i < 6; i++) {
            if (i == 2) continue;
            List<String> l = new ArrayList<>();
            int n = i == 1 ? 12 : i == 3 ? 24 : 60;
            for (int v = 0; v < n; v++) l.add((i == 1 ? v + 1 : v) + options.labels[i]);
            wheels[i].setItems(l);
        }
        setDate(options.date);
    }

    public void setDate(Calendar date) {
        cal.setTimeInMillis((date != null ? date : Calendar.getInstance()).getTimeInMillis());
        showDate();
    }

    private void readWheels() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) c.set(FIELDS[i], wheels[i].getCurrentItem());
        cal.setTimeInMillis(c.getTimeInMillis());
        showDate();
    }

    private void showDate() {
        if (cal.before(start)) cal.setTimeInMillis(start.getTimeInMillis());
        if (cal.after(end)) cal.setTimeInMillis(end.getTimeInMillis());
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d + mPickerOptions.labels[2]);
        wheels[2].setItems(days);
        wheels[0].setValue(cal.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setValue(cal.get(Calendar.MONTH));
        wheels[2].setValue(cal.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) wheels[i].setValue(cal.get(FIELDS[i]));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = (Calendar) cal.clone();
        for (int i = 3; i < 6; i++) if (!mPickerOptions.type[i]) c.set(FIELDS[i], 0);
        c.set(Calendar.MILLISECOND, 0);
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
