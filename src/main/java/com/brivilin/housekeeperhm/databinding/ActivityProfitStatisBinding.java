/*
 * Gives typed, non-null access to the views of the activity_profit_statis layout under a
 * LinearLayout root. The views are two ImageViews, two TextViews, a SmartRefreshLayout, a
 * RecyclerView, and two sub-views bound through TitleBarBinding and TitleBarSearchBinding. Both
 * inflate overloads end in bind, which finds each view under the given root and calls the private
 * constructor only after every lookup succeeds. Fields are final and set once. The first missing
 * view makes bind throw a NullPointerException naming it.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProfitStatisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profitStatisLeftImg;

  @NonNull
  public final TextView profitStatisMonthTv;

  @NonNull
  public final TextView profitStatisNothingTv;

  @NonNull
  public final SmartRefreshLayout profitStatisRefresh;

  @NonNull
  public final ImageView profitStatisRightImg;

  @NonNull
  public final RecyclerView profitStatisRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TitleBarSearchBinding titleActivitySearch;

  /**
   * Only bind calls this, after null-checking each argument, which is what lets every field be
   * marked NonNull.
   */
  private ActivityProfitStatisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profitStatisLeftImg, @NonNull TextView profitStatisMonthTv,
      @NonNull TextView profitStatisNothingTv, @NonNull SmartRefreshLayout profitStatisRefresh,
      @NonNull ImageView profitStatisRightImg, @NonNull RecyclerView profitStatisRv,
      @NonNull TitleBarBinding titleActivity,
      @NonNull TitleBarSearchBinding titleActivitySearch) {
    this.rootView = rootView;
    this.profitStatisLeftImg = profitStatisLeftImg;
    this.profitStatisMonthTv = profitStatisMonthTv;
    this.profitStatisNothingTv = profitStatisNothingTv;
    this.profitStatisRefresh = profitStatisRefresh;
    this.profitStatisRightImg = profitStatisRightImg;
    this.profitStatisRv = profitStatisRv;
    this.titleActivity = titleActivity;
    this.titleActivitySearch = titleActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs. The optional addView then attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profit_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitStatisBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the failed view.
    // Because ids are checked alphabetically, a layout missing both profit_statis_month_tv and
    // profit_statis_rv reports profit_statis_month_tv, which comes first.
    missingId: {
      id = R.id.profit_statis_left_img;
      // findViewById's result is cast to the variable's type, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      ImageView profitStatisLeftImg = rootView.findViewById(id);
      if (profitStatisLeftImg == null) {
        break missingId;
      }

      id = R.id.profit_statis_month_tv;
      TextView profitStatisMonthTv = rootView.findViewById(id);
      if (profitStatisMonthTv == null) {
        break missingId;
      }

      id = R.id.profit_statis_nothing_tv;
      TextView profitStatisNothingTv = rootView.findViewById(id);
      if (profitStatisNothingTv == null) {
        break missingId;
      }

      id = R.id.profit_statis_refresh;
      SmartRefreshLayout profitStatisRefresh = rootView.findViewById(id);
      if (profitStatisRefresh == null) {
        break missingId;
      }

      id = R.id.profit_statis_right_img;
      ImageView profitStatisRightImg = rootView.findViewById(id);
      if (profitStatisRightImg == null) {
        break missingId;
      }

      id = R.id.profit_statis_rv;
      RecyclerView profitStatisRv = rootView.findViewById(id);
      if (profitStatisRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar binding is built before the search bar is looked up, so a missing
      // title_activity_search still fails after TitleBarBinding.bind has run.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.title_activity_search;
      View titleActivitySearch = rootView.findViewById(id);
      if (titleActivitySearch == null) {
        break missingId;
      }
      TitleBarSearchBinding binding_titleActivitySearch = TitleBarSearchBinding.bind(titleActivitySearch);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityProfitStatisBinding((LinearLayout) rootView, profitStatisLeftImg,
          profitStatisMonthTv, profitStatisNothingTv, profitStatisRefresh, profitStatisRightImg,
          profitStatisRv, binding_titleActivity, binding_titleActivitySearch);
    }
    // The message carries the full resource name, e.g.
    // "com.brivilin.housekeeperhm:id/profit_statis_rv", rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
