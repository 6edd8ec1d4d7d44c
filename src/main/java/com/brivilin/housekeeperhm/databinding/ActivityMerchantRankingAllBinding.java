/*
 * Binds the views of the activity_merchant_ranking_all layout to typed fields. A caller can
 * inflate the layout through either inflate method or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each required id under the root, wraps the included title bar
 * in a TitleBarBinding and builds the instance through the private constructor. After that the
 * binding only hands out the same view references, and getRoot returns the LinearLayout root.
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

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantRankingAllBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantRankingAllNothingTv;

  @NonNull
  public final SmartRefreshLayout merchantRankingAllRefresh;

  @NonNull
  public final RecyclerView merchantRankingAllRv;

  @NonNull
  public final TextView sortTypeTv;

  /**
   * Holds a binding over the included title bar rather than the raw included view; its children
   * are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityMerchantRankingAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantRankingAllNothingTv,
      @NonNull SmartRefreshLayout merchantRankingAllRefresh,
      @NonNull RecyclerView merchantRankingAllRv, @NonNull TextView sortTypeTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.merchantRankingAllNothingTv = merchantRankingAllNothingTv;
    this.merchantRankingAllRefresh = merchantRankingAllRefresh;
    this.merchantRankingAllRv = merchantRankingAllRv;
    this.sortTypeTv = sortTypeTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantRankingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that will place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantRankingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attach is
    // always false here and the add is done below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_merchant_ranking_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantRankingAllBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; for example,
    // a layout lacking merchant_ranking_all_rv exits after the refresh layout was found, with id
    // holding merchant_ranking_all_rv.
    missingId: {
      id = R.id.merchant_ranking_all_nothing_tv;
      TextView merchantRankingAllNothingTv = rootView.findViewById(id);
      if (merchantRankingAllNothingTv == null) {
        break missingId;
      }

      id = R.id.merchant_ranking_all_refresh;
      SmartRefreshLayout merchantRankingAllRefresh = rootView.findViewById(id);
      if (merchantRankingAllRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_ranking_all_rv;
      RecyclerView merchantRankingAllRv = rootView.findViewById(id);
      if (merchantRankingAllRv == null) {
        break missingId;
      }

      id = R.id.sort_type_tv;
      TextView sortTypeTv = rootView.findViewById(id);
      if (sortTypeTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast means bind must be given the layout's LinearLayout root; a root of any other
      // class throws ClassCastException here.
      return new ActivityMerchantRankingAllBinding((LinearLayout) rootView,
          merchantRankingAllNothingTv, merchantRankingAllRefresh, merchantRankingAllRv,
          sortTypeTv, binding_titleActivity);
    }
    // getResourceName yields the full name, for example "<package>:id/sort_type_tv" when
    // sort_type_tv was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
