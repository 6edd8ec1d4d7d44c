/*
 * Binds the activity_ali_auth layout: three RelativeLayouts (api_auth_rl, mini_program_auth_rl and
 * status_query_rl), two TextViews and the title bar include. inflate builds the layout, and bind
 * resolves the six children in a fixed order. bind constructs the binding only when all are
 * present; otherwise it throws with the first missing view's resource name.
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

public final class ActivityAliAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apiAuthRl;

  @NonNull
  public final RelativeLayout miniProgramAuthRl;

  @NonNull
  public final RelativeLayout statusQueryRl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityAliAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout apiAuthRl, @NonNull RelativeLayout miniProgramAuthRl,
      @NonNull RelativeLayout statusQueryRl, @NonNull TextView statusTv, @NonNull TextView textTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.apiAuthRl = apiAuthRl;
    this.miniProgramAuthRl = miniProgramAuthRl;
    this.statusQueryRl = statusQueryRl;
    this.statusTv = statusTv;
    this.textTv = textTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at inflation. When attachToParent is true, addView
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ali_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.api_auth_rl;
      // The result of findViewById is cast to RelativeLayout on assignment. A view of another type
      // under this id therefore throws ClassCastException rather than the missing-view error.
      RelativeLayout apiAuthRl = rootView.findViewById(id);
      if (apiAuthRl == null) {
        break missingId;
      }

      id = R.id.mini_program_auth_rl;
      RelativeLayout miniProgramAuthRl = rootView.findViewById(id);
      if (miniProgramAuthRl == null) {
        break missingId;
      }

      id = R.id.status_query_rl;
      RelativeLayout statusQueryRl = rootView.findViewById(id);
      if (statusQueryRl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      // status_tv and text_tv are searched only inside rootView's tree, so the api auth layout's
      // views with the same ids do not affect this lookup.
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
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Reached only when all six lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityAliAuthBinding((LinearLayout) rootView, apiAuthRl, miniProgramAuthRl,
          statusQueryRl, statusTv, textTv, binding_titleActivity);
    }
    // If mini_program_auth_rl were absent, the message would end in
    // com.brivilin.housekeeperhm:id/mini_program_auth_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
