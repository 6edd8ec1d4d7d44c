// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a chart's description settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
