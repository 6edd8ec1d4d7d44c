// Small replacement for WheelView (com.contrarywind.view): one wheel of items, built on android.widget.NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class WheelView extends NumberPicker {
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    /** Shows the given texts (an empty list shows one empty row); keeps the current index where it fits. */
    public void setItems(List<String> items) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        int keep = Math.min(getValue(), values.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(keep);
        setWrapSelectorWheel(false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Moves the wheel as the user would, telling the listener. */
    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
        if (listener != null) listener.onItemSelected(getValue());
    }
}
