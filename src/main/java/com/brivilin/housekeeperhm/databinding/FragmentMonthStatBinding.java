/*
 * Holds typed references to the fourteen child views of the fragment_month_stat layout, among them
 * a LineChart, two RecyclerViews and a NestedScrollView. Both inflate methods inflate the layout
 * and pass the root to bind, which can also be called directly on a root that is already inflated.
 * bind looks up each child in a fixed order, stops at the first one that is missing and throws
 * with that view's resource name. An instance exists only after every lookup has succeeded, so no
 * field is ever null, and the root must be a LinearLayout because bind casts it.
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
 * Only bind creates instances, and once created none of their references change.
 */
public final class FragmentMonthStatBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; the NestedScrollView monthStatSv is a child and is
   * bound separately.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartTitleTv;

  /**
   * A LineChart from the charting library, found like any other view; the layout must declare this
   * class or a subclass under lineChart, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout lineChartRl;

  /**
   * One of two RecyclerViews here, along with merchantRankingRv; neither gets an adapter in this
   * class.
   */
  @NonNull
  public final RecyclerView merchantCategoryRv;

  @NonNull
  public final TextView merchantCategoryTitleTv;

  @NonNull
  public final TextView merchantRankingMoreTv;

  @NonNull
  public final RecyclerView merchantRankingRv;

  @NonNull
  public final RelativeLayout merchantRankingTitleRl;

  @NonNull
  public final TextView merchantRankingTv;

  @NonNull
  public final TextView monthStatNothingTv;

  /**
   * Bound as a NestedScrollView even though it is not the root, so code that scrolls the content
   * uses this field rather than getRoot.
   */
  @NonNull
  public final NestedScrollView monthStatSv;

  @NonNull
  public final TextView showMoreTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalFeeTv;

  /**
   * Private so that only bind, after all fourteen lookups succeed, can build an instance.
   */
  private FragmentMonthStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartTitleTv, @NonNull LineChart lineChart,
      @NonNull RelativeLayout lineChartRl, @NonNull RecyclerView merchantCategoryRv,
      @NonNull TextView merchantCategoryTitleTv, @NonNull TextView merchantRankingMoreTv,
      @NonNull RecyclerView merchantRankingRv, @NonNull RelativeLayout merchantRankingTitleRl,
      @NonNull TextView merchantRankingTv, @NonNull TextView monthStatNothingTv,
      @NonNull NestedScrollView monthStatSv, @NonNull TextView showMoreTv,
      @NonNull TextView totalAmountTv, @NonNull TextView totalFeeTv) {
    this.rootView = rootView;
    this.chartTitleTv = chartTitleTv;
    this.lineChart = lineChart;
    this.lineChartRl = lineChartRl;
    this.merchantCategoryRv = merchantCategoryRv;
    this.merchantCategoryTitleTv = merchantCategoryTitleTv;
    this.merchantRankingMoreTv = merchantRankingMoreTv;
    this.merchantRankingRv = merchantRankingRv;
    this.merchantRankingTitleRl = merchantRankingTitleRl;
    this.merchantRankingTv = merchantRankingTv;
    this.monthStatNothingTv = monthStatNothingTv;
    this.monthStatSv = monthStatSv;
    this.showMoreTv = showMoreTv;
    this.totalAmountTv = totalAmountTv;
    this.totalFeeTv = totalFeeTv;
  }

  /**
   * Returns the root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are dropped.
   */
  @NonNull
  public static FragmentMonthStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and the root is added by hand afterwards; attachToParent
   * true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMonthStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthStatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields, and only the first missing view is reported. For
    // example, if the first twelve succeed and totalAmountTv is missing, totalFeeTv is never
    // looked up, and the message names totalAmountTv even if both are absent.
    missingId: {
      id = R.id.chartTitleTv;
      TextView chartTitleTv = rootView.findViewById(id);
      if (chartTitleTv == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // findViewById casts to whatever type it is assigned to, so a view of another class under
      // this ID throws ClassCastException here and never reaches the missing-view path.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartRl;
      RelativeLayout lineChartRl = rootView.findViewById(id);
      if (lineChartRl == null) {
        break missingId;
      }

      id = R.id.merchantCategoryRv;
      RecyclerView merchantCategoryRv = rootView.findViewById(id);
      if (merchantCategoryRv == null) {
        break missingId;
      }

      id = R.id.merchantCategoryTitleTv;
      TextView merchantCategoryTitleTv = rootView.findViewById(id);
      if (merchantCategoryTitleTv == null) {
        break missingId;
      }

      id = R.id.merchantRankingMoreTv;
      TextView merchantRankingMoreTv = rootView.findViewById(id);
      if (merchantRankingMoreTv == null) {
        break missingId;
      }

      id = R.id.merchantRankingRv;
      RecyclerView merchantRankingRv = rootView.findViewById(id);
      if (merchantRankingRv == null) {
        break missingId;
      }

      id = R.id.merchantRankingTitleRl;
      RelativeLayout merchantRankingTitleRl = rootView.findViewById(id);
      if (merchantRankingTitleRl == null) {
        break missingId;
      }

      id = R.id.merchantRankingTv;
      TextView merchantRankingTv = rootView.findViewById(id);
      if (merchantRankingTv == null) {
        break missingId;
      }

      id = R.id.monthStatNothingTv;
      TextView monthStatNothingTv = rootView.findViewById(id);
      if (monthStatNothingTv == null) {
        break missingId;
      }

      id = R.id.monthStatSv;
      NestedScrollView monthStatSv = rootView.findViewById(id);
      if (monthStatSv == null) {
        break missingId;
      }

      id = R.id.showMoreTv;
      TextView showMoreTv = rootView.findViewById(id);
      if (showMoreTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalFeeTv;
      TextView totalFeeTv = rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentMonthStatBinding((LinearLayout) rootView, chartTitleTv, lineChart,
          lineChartRl, merchantCategoryRv, merchantCategoryTitleTv, merchantRankingMoreTv,
          merchantRankingRv, merchantRankingTitleRl, merchantRankingTv, monthStatNothingTv,
          monthStatSv, showMoreTv, totalAmountTv, totalFeeTv);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
