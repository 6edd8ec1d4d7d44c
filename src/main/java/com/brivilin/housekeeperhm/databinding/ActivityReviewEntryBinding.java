/*
 * Gives typed access to the views of layout activity_review_entry. The inflate overloads build the
 * tree and pass its root to bind, which looks up each required child by id in a fixed order, wraps
 * the title view in a TitleBarBinding, and constructs the instance through the private
 * constructor. The first absent child makes bind throw a NullPointerException naming its id, so
 * every field of a returned binding is non-null. getRoot exposes the root.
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

/**
 * Stores only view references set once at construction plus the private root.
 */
public final class ActivityReviewEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountReviewTv;

  @NonNull
  public final TextView businessReviewTv;

  @NonNull
  public final TextView merchantModifyReviewTv;

  /**
   * recentThreeDayNothingTv and recentThreeDayReviewRv are separate required views; bind needs
   * both to exist, whatever either one shows.
   */
  @NonNull
  public final TextView recentThreeDayNothingTv;

  /**
   * The only RecyclerView here; bind assigns its lookup to RecyclerView, so a different class in
   * the layout fails there with ClassCastException.
   */
  @NonNull
  public final RecyclerView recentThreeDayReviewRv;

  @NonNull
  public final TextView riskReviewTv;

  @NonNull
  public final TextView showMoreTv;

  @NonNull
  public final TextView storeModifyReviewTv;

  @NonNull
  public final TextView storeReviewTv;

  /**
   * Binding of the included title_activity view, not the raw View.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Reached only from bind after all lookups succeeded; it copies the references without checks.
   */
  private ActivityReviewEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountReviewTv, @NonNull TextView businessReviewTv,
      @NonNull TextView merchantModifyReviewTv, @NonNull TextView recentThreeDayNothingTv,
      @NonNull RecyclerView recentThreeDayReviewRv, @NonNull TextView riskReviewTv,
      @NonNull TextView showMoreTv, @NonNull TextView storeModifyReviewTv,
      @NonNull TextView storeReviewTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.accountReviewTv = accountReviewTv;
    this.businessReviewTv = businessReviewTv;
    this.merchantModifyReviewTv = merchantModifyReviewTv;
    this.recentThreeDayNothingTv = recentThreeDayNothingTv;
    this.recentThreeDayReviewRv = recentThreeDayReviewRv;
    this.riskReviewTv = riskReviewTv;
    this.showMoreTv = showMoreTv;
    this.storeModifyReviewTv = storeModifyReviewTv;
    this.storeReviewTv = storeReviewTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityReviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so bind gets the new root rather
    // than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_review_entry, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Only the first miss is reported: if account_review_tv is found but business_review_tv is
    // not, id stays at business_review_tv and no later id is looked up.
    missingId: {
      id = R.id.account_review_tv;
      TextView accountReviewTv = rootView.findViewById(id);
      if (accountReviewTv == null) {
        break missingId;
      }

      id = R.id.business_review_tv;
      TextView businessReviewTv = rootView.findViewById(id);
      if (businessReviewTv == null) {
        break missingId;
      }

      id = R.id.merchant_modify_review_tv;
      TextView merchantModifyReviewTv = rootView.findViewById(id);
      if (merchantModifyReviewTv == null) {
        break missingId;
      }

      id = R.id.recent_three_day_nothing_tv;
      TextView recentThreeDayNothingTv = rootView.findViewById(id);
      if (recentThreeDayNothingTv == null) {
        break missingId;
      }

      id = R.id.recent_three_day_review_rv;
      RecyclerView recentThreeDayReviewRv = rootView.findViewById(id);
      if (recentThreeDayReviewRv == null) {
        break missingId;
      }

      id = R.id.risk_review_tv;
      TextView riskReviewTv = rootView.findViewById(id);
      if (riskReviewTv == null) {
        break missingId;
      }

      id = R.id.show_more_tv;
      TextView showMoreTv = rootView.findViewById(id);
      if (showMoreTv == null) {
        break missingId;
      }

      id = R.id.store_modify_review_tv;
      TextView storeModifyReviewTv = rootView.findViewById(id);
      if (storeModifyReviewTv == null) {
        break missingId;
      }

      id = R.id.store_review_tv;
      TextView storeReviewTv = rootView.findViewById(id);
      if (storeReviewTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // title_activity is the last lookup, so TitleBarBinding.bind runs only once all other
      // children have been found.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityReviewEntryBinding((LinearLayout) rootView, accountReviewTv,
          businessReviewTv, merchantModifyReviewTv, recentThreeDayNothingTv, recentThreeDayReviewRv,
          riskReviewTv, showMoreTv, storeModifyReviewTv, storeReviewTv, binding_titleActivity);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
