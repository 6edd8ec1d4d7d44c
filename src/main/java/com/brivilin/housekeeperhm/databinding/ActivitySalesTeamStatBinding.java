/*
 * Binds a layout holding just a FrameLayout and the title bar under a LinearLayout root. The
 * inflate overloads inflate detached and delegate to bind, which resolves the two views in order
 * and builds the holder or throws naming the first missing ID.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivitySalesTeamStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child besides the title bar that the binding resolves; it is stored as found and
   * nothing is placed in it here.
   */
  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySalesTeamStatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fgContainer, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.fgContainer = fgContainer;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTeamStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTeamStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_sales_team_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTeamStatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Two lookups only: if fg_container is missing, title_activity is never searched and the
    // message names fg_container.
    missingId: {
      id = R.id.fg_container;
      FrameLayout fgContainer = rootView.findViewById(id);
      if (fgContainer == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The constructor receives the root cast to LinearLayout; a root of another type throws
      // ClassCastException.
      return new ActivitySalesTeamStatBinding((LinearLayout) rootView, fgContainer,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
