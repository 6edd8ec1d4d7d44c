// Small replacement for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): keeps the options the
// app sets and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        o.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        o.textContentTitle = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        o.textContentConfirm = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        o.textContentCancel = text;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        o.bgColorTitle = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        o.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        o.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        o.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        o.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        o.isAlphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        o.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        o.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        o.textSizeContent = size;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        o.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        o.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        o.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        o.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        o.startDate = startDate;
        o.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        // A null label becomes empty here, so that unit shows no label, whereas Android-PickerView
        // puts its default unit label in place of a null one.
        for (int i = 0; i < 6; i++) if (o.labels[i] == null) o.labels[i] = "";
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
