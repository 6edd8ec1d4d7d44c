/*
 * Binds the activity_wx_auth layout, a LinearLayout root with three RelativeLayout rows, two
 * TextViews and a title bar, to typed fields. Both inflate overloads end in bind, which checks
 * each child in a fixed order. It either builds the binding through the private constructor or
 * throws NullPointerException naming the first absent ID.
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

public final class ActivityWxAuthBinding implements ViewBinding {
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

  /**
   * Held as its own binding, built by TitleBarBinding.bind from the included view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityWxAuthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout apiAuthRl,
      @NonNull RelativeLayout miniProgramAuthRl, @NonNull RelativeLayout statusQueryRl,
      @NonNull TextView statusTv, @NonNull TextView textTv, @NonNull TitleBarBinding titleActivity) {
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
  public static ActivityWxAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityWxAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_wx_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title bar is checked last here, so any other missing child is reported ahead of it.
   */
  @NonNull
  public static ActivityWxAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and falls through to the error path with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.api_auth_rl;
      RelativeLayout apiAuthRl = rootView.findViewById(R.id.api_auth_rl);
      if (apiAuthRl == null) {
        break missingId;
      }

      id = R.id.mini_program_auth_rl;
      RelativeLayout miniProgramAuthRl = rootView.findViewById(R.id.mini_program_auth_rl);
      if (miniProgramAuthRl == null) {
        break missingId;
      }

      id = R.id.status_query_rl;
      RelativeLayout statusQueryRl = rootView.findViewById(R.id.status_query_rl);
      if (statusQueryRl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View and wrapped in TitleBarBinding only after it is known to be
      // present.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWxAuthBinding((LinearLayout) rootView, apiAuthRl, miniProgramAuthRl,
          statusQueryRl, statusTv, textTv, binding_titleActivity);
    }
    // Converts the numeric ID into its resource name so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
