// Stand-in for WheelView's OnItemSelectedListener (com.contrarywind.listener): told the index a wheel moved to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
