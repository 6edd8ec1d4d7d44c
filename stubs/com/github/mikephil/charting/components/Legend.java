// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a chart's legend settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
