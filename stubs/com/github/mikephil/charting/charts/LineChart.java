// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): a View holding the data, axes and marker it is given; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private boolean touchEnabled = true, scaleEnabled = true;
    private String noDataText = "No chart data available.";
    private int noDataTextColor;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; highlight = null; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public String getNoDataText() { return noDataText; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    /**
     * Only asks for a redraw; unlike MPAndroidChart, nothing is animated.
     */
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public Highlight getHighlight() { return highlight; }

    /** Highlights the value at x of the data set and gives it to the marker. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        // callListener is ignored, and the marker is refreshed at once. MPAndroidChart tells its
        // OnChartValueSelectedListener when asked, and refreshes the marker while drawing.
        highlight = new Highlight(x, dataSetIndex);
        if (data == null || marker == null) return;
        // An index out of range throws here, where the library clears the highlight instead.
        for (Entry e : data.getDataSetByIndex(dataSetIndex).getValues()) {
            if (e.getX() == x) {
                marker.refreshContent(e, highlight);
                break;
            }
        }
    }
}
