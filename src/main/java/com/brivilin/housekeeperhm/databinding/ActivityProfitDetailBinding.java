/*
 * Gives typed, non-null access to the views of the activity_profit_detail layout under a
 * LinearLayout root. The views are two RecyclerViews, a TextView, a SmartRefreshLayout, a
 * TabLayout, and two sub-views bound through TitleBarBinding and TitleBarSearchBinding. inflate
 * inflates the layout and passes its root to bind. bind resolves the views one by one, turns each
 * sub-view into its own binding, and builds the instance only when all are found. The first
 * missing view ends bind with a NullPointerException naming its resource.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProfitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final RecyclerView merNameRv;

  @NonNull
  public final TextView nothingTv;

  @NonNull
  public final SmartRefreshLayout profitDetailRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TitleBarSearchBinding titleActivitySearch;

  private ActivityProfitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull RecyclerView merNameRv,
      @NonNull TextView nothingTv, @NonNull SmartRefreshLayout profitDetailRefresh,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleActivity,
      @NonNull TitleBarSearchBinding titleActivitySearch) {
    this.rootView = rootView;
    this.detailRv = detailRv;
    this.merNameRv = merNameRv;
    this.nothingTv = nothingTv;
    this.profitDetailRefresh = profitDetailRefresh;
    this.tabLayout = tabLayout;
    this.titleActivity = titleActivity;
    this.titleActivitySearch = titleActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent, for bind to search. When attachToParent is set, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, and the first null breaks out with id naming it. For
    // example, a layout lacking only tab_layout fails after detail_rv, mer_name_rv, nothing_tv and
    // profit_detail_refresh have been found.
    missingId: {
      id = R.id.detail_rv;
      RecyclerView detailRv = rootView.findViewById(id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.mer_name_rv;
      RecyclerView merNameRv = rootView.findViewById(id);
      if (merNameRv == null) {
        break missingId;
      }

      id = R.id.nothing_tv;
      TextView nothingTv = rootView.findViewById(id);
      if (nothingTv == null) {
        break missingId;
      }

      id = R.id.profit_detail_refresh;
      SmartRefreshLayout profitDetailRefresh = rootView.findViewById(id);
      if (profitDetailRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // The title bar's root is fetched as a plain View because TitleBarBinding.bind, not this
      // class, turns it into a binding. The search bar below is handled the same way with
      // TitleBarSearchBinding.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.title_activity_search;
      View titleActivitySearch = rootView.findViewById(id);
      if (titleActivitySearch == null) {
        break missingId;
      }
      TitleBarSearchBinding binding_titleActivitySearch = TitleBarSearchBinding.bind(titleActivitySearch);

      return new ActivityProfitDetailBinding((LinearLayout) rootView, detailRv, merNameRv, nothingTv,
          profitDetailRefresh, tabLayout, binding_titleActivity, binding_titleActivitySearch);
    }
    // Reached only through a break, so id holds the lookup that failed, not the last one
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
