/*
 * Binds the fragment_year_stat layout to seven typed fields: a LineChart from the MPAndroidChart
 * library, a RecyclerView, a NestedScrollView, a RelativeLayout and three TextViews. inflate
 * creates the tree and forwards it to bind, which looks up each id in order. bind builds the
 * binding only if every view is found, and otherwise throws naming the first absent id. The root
 * is a LinearLayout, so scrolling belongs to the yearStatSv child rather than to the root.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.brivilin.housekeeperhm.R;

/**
 * 年度统计 fragment
 */
public final class FragmentYearStatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chartTitleTv;

    /**
     * The element with id line_chart must be the charting library's LineChart or a subclass, or
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final RelativeLayout lineChartRl;

    @NonNull
    public final RecyclerView merchantCategoryRv;

    @NonNull
    public final TextView merchantCategoryTitleTv;

    @NonNull
    public final TextView yearStatNothingTv;

    /**
     * Unlike the user screen, this scroll view is a child field, not the root; getRoot returns the
     * outer LinearLayout.
     */
    @NonNull
    public final NestedScrollView yearStatSv;

    private FragmentYearStatBinding(@NonNull LinearLayout rootView, @NonNull TextView chartTitleTv,
            @NonNull LineChart lineChart, @NonNull RelativeLayout lineChartRl,
            @NonNull RecyclerView merchantCategoryRv, @NonNull TextView merchantCategoryTitleTv,
            @NonNull TextView yearStatNothingTv, @NonNull NestedScrollView yearStatSv) {
        this.rootView = rootView;
        this.chartTitleTv = chartTitleTv;
        this.lineChart = lineChart;
        this.lineChartRl = lineChartRl;
        this.merchantCategoryRv = merchantCategoryRv;
        this.merchantCategoryTitleTv = merchantCategoryTitleTv;
        this.yearStatNothingTv = yearStatNothingTv;
        this.yearStatSv = yearStatSv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYearStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYearStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the inflater size the root from the parent's
        // layout params while still returning the root itself to bind.
        View root = inflater.inflate(R.layout.fragment_year_stat, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers using the
        // three-argument form must supply a container when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYearStatBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Lookups follow field order, from chart_title_tv first to year_stat_sv last; if
        // line_chart and year_stat_sv are both missing, the error names line_chart.
        missingId: {
            id = R.id.chart_title_tv;
            TextView chartTitleTv = rootView.findViewById(id);
            if (chartTitleTv == null) {
                break missingId;
            }

            id = R.id.line_chart;
            LineChart lineChart = rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.line_chart_rl;
            RelativeLayout lineChartRl = rootView.findViewById(id);
            if (lineChartRl == null) {
                break missingId;
            }

            id = R.id.merchant_category_rv;
            RecyclerView merchantCategoryRv = rootView.findViewById(id);
            if (merchantCategoryRv == null) {
                break missingId;
            }

            id = R.id.merchant_category_title_tv;
            TextView merchantCategoryTitleTv = rootView.findViewById(id);
            if (merchantCategoryTitleTv == null) {
                break missingId;
            }

            id = R.id.year_stat_nothing_tv;
            TextView yearStatNothingTv = rootView.findViewById(id);
            if (yearStatNothingTv == null) {
                break missingId;
            }

            id = R.id.year_stat_sv;
            NestedScrollView yearStatSv = rootView.findViewById(id);
            if (yearStatSv == null) {
                break missingId;
            }

            // All seven views are non-null here; the cast requires the layout root to be a
            // LinearLayout.
            return new FragmentYearStatBinding((LinearLayout) rootView, chartTitleTv, lineChart, lineChartRl,
                    merchantCategoryRv, merchantCategoryTitleTv, yearStatNothingTv, yearStatSv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
