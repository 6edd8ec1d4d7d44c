// Stand-in for WheelView's IPickerViewData (com.contrarywind.interfaces): the text a picker item shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
