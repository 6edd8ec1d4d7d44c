/*
 * Gives typed access to the electronic agreement layout: a text view, a SmartRefreshLayout, a
 * RecyclerView and the title bar binding under a LinearLayout root. Both inflate overloads end in
 * bind. Bind checks electronic_agreement_nothing_tv, electronic_agreement_refresh,
 * electronic_agreement_rv and title_activity in that order. The first absent id ends binding with
 * a NullPointerException naming it. Fields are final, and instances come only from bind, so each
 * holder stays tied to one inflated tree.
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

public final class ActivityElectronicAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView electronicAgreementNothingTv;

  /**
   * Found by id anywhere below the root, so binding does not depend on whether the RecyclerView
   * sits inside this refresh container.
   */
  @NonNull
  public final SmartRefreshLayout electronicAgreementRefresh;

  @NonNull
  public final RecyclerView electronicAgreementRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityElectronicAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView electronicAgreementNothingTv,
      @NonNull SmartRefreshLayout electronicAgreementRefresh,
      @NonNull RecyclerView electronicAgreementRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.electronicAgreementNothingTv = electronicAgreementNothingTv;
    this.electronicAgreementRefresh = electronicAgreementRefresh;
    this.electronicAgreementRv = electronicAgreementRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root must be attached or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by hand below. Calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_electronic_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so when several views are missing, this id is the one reported. Example:
      // without both the text view and the list, the message names
      // electronic_agreement_nothing_tv.
      id = R.id.electronic_agreement_nothing_tv;
      TextView electronicAgreementNothingTv = rootView.findViewById(id);
      if (electronicAgreementNothingTv == null) {
        break missingId;
      }

      id = R.id.electronic_agreement_refresh;
      SmartRefreshLayout electronicAgreementRefresh = rootView.findViewById(id);
      if (electronicAgreementRefresh == null) {
        break missingId;
      }

      id = R.id.electronic_agreement_rv;
      RecyclerView electronicAgreementRv = rootView.findViewById(id);
      if (electronicAgreementRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The nested title bar is wrapped in its own binding, and only that binding is stored.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type shows up
      // as ClassCastException, never as a missing-view message.
      return new ActivityElectronicAgreementBinding((LinearLayout) rootView,
          electronicAgreementNothingTv, electronicAgreementRefresh, electronicAgreementRv,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
