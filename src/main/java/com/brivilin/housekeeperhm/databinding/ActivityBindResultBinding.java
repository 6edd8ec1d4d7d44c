/*
 * Holds ready references to the activity_bind_result layout: a completion label and the included
 * title bar under a RelativeLayout root. bind finds both views and checks that they exist before
 * the holder is built.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityBindResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  /**
   * Nested binding for the title bar, built by TitleBarBinding.bind from the found view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityBindResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With two required views, a root lacking complete_tv throws before title_activity is
    // searched. A root lacking only title_activity throws naming title_activity.
    missingId: {
      id = R.id.complete_tv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityBindResultBinding((RelativeLayout) rootView, completeTv,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
