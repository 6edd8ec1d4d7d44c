// Small replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one to three linked wheels
// of items; returnData() tells the OnOptionsSelectListener the chosen positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1, wv2, wv3;
    private List<? extends T> items1 = Collections.emptyList();
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wv1 = addWheel();
        wv2 = addWheel();
        wv3 = addWheel();
        wv1.setOnItemSelectedListener(i -> {
            if (items2 != null) {
                wv2.setItems(texts(i < items2.size() ? items2.get(i) : null));
                // Setting the same index again makes this stub's WheelView fire wv2's listener,
                // which refills wv3 for the new first choice; the library's
                // WheelView.setCurrentItem calls no listener.
                wv2.setCurrentItem(wv2.getCurrentItem());
            }
        });
        wv2.setOnItemSelectedListener(i -> {
            if (items3 != null) {
                int o1 = wv1.getCurrentItem();
                List<? extends List<? extends T>> l = o1 < items3.size() ? items3.get(o1) : null;
                wv3.setItems(texts(l != null && i < l.size() ? l.get(i) : null));
            }
        });
    }

    private List<String> texts(List<? extends T> list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (T t : list) out.add(t instanceof IPickerViewData ? ((IPickerViewData) t).getPickerViewText() : String.valueOf(t));
        }
        return out;
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items, List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wv1.setItems(texts(items1));
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wv1.setCurrentItem(option1);
        wv2.setCurrentItem(option2);
        wv3.setCurrentItem(option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(),
                    items2 == null ? 0 : wv2.getCurrentItem(), items3 == null ? 0 : wv3.getCurrentItem(), clickView);
        }
    }
}
