/*
 * Holds ready references to the views of the activity_beneficiary_list layout, with a LinearLayout
 * root, and implements ViewBinding. The inflate overloads create the layout and pass its root to
 * bind, or a caller can call bind directly on a root it already has. bind finds each required view
 * by id, wraps the title bar in its own TitleBarBinding, and hands everything to the private
 * constructor. A returned instance therefore has every field set, and a missing view ends in a
 * NullPointerException instead.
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

public final class ActivityBeneficiaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryNothingTv;

  @NonNull
  public final SmartRefreshLayout beneficiaryRefresh;

  @NonNull
  public final RecyclerView beneficiaryRv;

  @NonNull
  public final TextView submitTv;

  /**
   * Nested binding for the title bar. Its child views are reached through this object rather than
   * looked up in this class.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityBeneficiaryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryNothingTv, @NonNull SmartRefreshLayout beneficiaryRefresh,
      @NonNull RecyclerView beneficiaryRv, @NonNull TextView submitTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.beneficiaryNothingTv = beneficiaryNothingTv;
    this.beneficiaryRefresh = beneficiaryRefresh;
    this.beneficiaryRv = beneficiaryRv;
    this.submitTv = submitTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params. Attaching is done on the
    // next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beneficiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beneficiary_nothing_tv;
      TextView beneficiaryNothingTv = rootView.findViewById(id);
      if (beneficiaryNothingTv == null) {
        break missingId;
      }

      id = R.id.beneficiary_refresh;
      SmartRefreshLayout beneficiaryRefresh = rootView.findViewById(id);
      if (beneficiaryRefresh == null) {
        break missingId;
      }

      id = R.id.beneficiary_rv;
      RecyclerView beneficiaryRv = rootView.findViewById(id);
      if (beneficiaryRv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityBeneficiaryListBinding((LinearLayout) rootView, beneficiaryNothingTv,
          beneficiaryRefresh, beneficiaryRv, submitTv, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
