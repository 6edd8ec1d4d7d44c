/*
 * Binds the account-review screen layout: inflate loads it without attaching, optionally adds it
 * to the parent, and hands the root to bind. bind checks seven ids in order, wraps the
 * title_activity view in a nested TitleBarBinding, and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountReviewListRv;

  @NonNull
  public final TextView accountReviewNothingTv;

  /**
   * The layout must declare account_review_refresh as a SmartRefreshLayout, or the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout accountReviewRefresh;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityAccountReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountReviewListRv, @NonNull TextView accountReviewNothingTv,
      @NonNull SmartRefreshLayout accountReviewRefresh, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.accountReviewListRv = accountReviewListRv;
    this.accountReviewNothingTv = accountReviewNothingTv;
    this.accountReviewRefresh = accountReviewRefresh;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the attach branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_review, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are absent; search_et, for
    // instance, is reported ahead of title_activity.
    missingId: {
      id = R.id.account_review_list_rv;
      RecyclerView accountReviewListRv = rootView.findViewById(id);
      if (accountReviewListRv == null) {
        break missingId;
      }

      id = R.id.account_review_nothing_tv;
      TextView accountReviewNothingTv = rootView.findViewById(id);
      if (accountReviewNothingTv == null) {
        break missingId;
      }

      id = R.id.account_review_refresh;
      SmartRefreshLayout accountReviewRefresh = rootView.findViewById(id);
      if (accountReviewRefresh == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to LinearLayout only here, so a root of another class fails with
      // ClassCastException after all lookups pass.
      return new ActivityAccountReviewBinding((LinearLayout) rootView, accountReviewListRv,
          accountReviewNothingTv, accountReviewRefresh, searchEt, searchImg, searchTv,
          binding_titleActivity);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
