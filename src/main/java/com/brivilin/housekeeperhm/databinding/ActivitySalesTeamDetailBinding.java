/*
 * Binds the sales-team detail screen, whose fields are five text views, a project MenuGridView and
 * the title bar. Both inflate paths end in bind, which checks each ID in turn and either builds
 * the holder or throws on the first missing one. The title bar view is passed through
 * TitleBarBinding.bind, so its children come as a nested binding. Fields are final and public, set
 * once by the private constructor.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.MenuGridView;

public final class ActivitySalesTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeCountTv;

  @NonNull
  public final TextView agentCountTv;

  @NonNull
  public final TextView merAddCountTv;

  @NonNull
  public final TextView monthMerAddTitleTv;

  @NonNull
  public final TextView monthMerAddTv;

  /**
   * MenuGridView is a project view class; the binding only stores the reference and does no setup
   * on it.
   */
  @NonNull
  public final MenuGridView salesTeamDetailGv;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private: instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivitySalesTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeCountTv, @NonNull TextView agentCountTv,
      @NonNull TextView merAddCountTv, @NonNull TextView monthMerAddTitleTv,
      @NonNull TextView monthMerAddTv, @NonNull MenuGridView salesTeamDetailGv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.activeCountTv = activeCountTv;
    this.agentCountTv = agentCountTv;
    this.merAddCountTv = merAddCountTv;
    this.monthMerAddTitleTv = monthMerAddTitleTv;
    this.monthMerAddTv = monthMerAddTv;
    this.salesTeamDetailGv = salesTeamDetailGv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching is left to the
    // addView call, so the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_sales_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // All seven lookups share one exit: a break lands after the block with id set to the failed
    // lookup's ID. For example, if month_mer_add_tv is absent, the four earlier lookups succeed,
    // id becomes R.id.month_mer_add_tv, and the message names it.
    missingId: {
      id = R.id.active_count_tv;
      TextView activeCountTv = rootView.findViewById(id);
      if (activeCountTv == null) {
        break missingId;
      }

      id = R.id.agent_count_tv;
      TextView agentCountTv = rootView.findViewById(id);
      if (agentCountTv == null) {
        break missingId;
      }

      id = R.id.mer_add_count_tv;
      TextView merAddCountTv = rootView.findViewById(id);
      if (merAddCountTv == null) {
        break missingId;
      }

      id = R.id.month_mer_add_title_tv;
      TextView monthMerAddTitleTv = rootView.findViewById(id);
      if (monthMerAddTitleTv == null) {
        break missingId;
      }

      id = R.id.month_mer_add_tv;
      TextView monthMerAddTv = rootView.findViewById(id);
      if (monthMerAddTv == null) {
        break missingId;
      }

      id = R.id.sales_team_detail_gv;
      MenuGridView salesTeamDetailGv = rootView.findViewById(id);
      if (salesTeamDetailGv == null) {
        break missingId;
      }

      // Fetched as a plain View; only the nested binding built from it is stored.
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivitySalesTeamDetailBinding((LinearLayout) rootView, activeCountTv,
          agentCountTv, merAddCountTv, monthMerAddTitleTv, monthMerAddTv, salesTeamDetailGv,
          binding_titleActivity);
    }
    // Converts the numeric ID to a resource name for the message; a missing view is thrown as
    // NullPointerException, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
