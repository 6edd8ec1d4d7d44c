/*
 * Binds the activity_api_auth layout: two RelativeLayouts (auth_apply_rl and
 * auth_apply_status_rl), the TextViews status_tv and text_tv, and the title bar include. inflate
 * builds the layout and hands it to bind. bind resolves the five children in order and constructs
 * the binding only when all exist, throwing on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityApiAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authApplyRl;

  @NonNull
  public final RelativeLayout authApplyStatusRl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityApiAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authApplyRl, @NonNull RelativeLayout authApplyStatusRl,
      @NonNull TextView statusTv, @NonNull TextView textTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.authApplyRl = authApplyRl;
    this.authApplyStatusRl = authApplyStatusRl;
    this.statusTv = statusTv;
    this.textTv = textTv;
    this.titleActivity = titleActivity;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. An attach request is served by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_api_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break out of the labeled block leaves it
      // pointing at the view that failed.
      id = R.id.auth_apply_rl;
      RelativeLayout authApplyRl = rootView.findViewById(id);
      if (authApplyRl == null) {
        break missingId;
      }

      id = R.id.auth_apply_status_rl;
      RelativeLayout authApplyStatusRl = rootView.findViewById(id);
      if (authApplyStatusRl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The include's own children are bound by TitleBarBinding.bind and reached through
      // titleActivity.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApiAuthBinding((LinearLayout) rootView, authApplyRl, authApplyStatusRl,
          statusTv, textTv, binding_titleActivity);
    }
    // The only path here is a break out of the block. The failing id is reported by name, for
    // example com.brivilin.housekeeperhm:id/auth_apply_status_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
