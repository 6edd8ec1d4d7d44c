/*
 * Binds the scan layout: a RelativeLayout root holding a FrameLayout, a TextView, an ImageView, an
 * inner RelativeLayout and the title bar. inflate inflates detached and passes the root to bind.
 * bind fetches each view by ID in field order, stops at the first absent one and throws with its
 * resource name; otherwise it returns a holder with final references. getRoot returns
 * RelativeLayout, so callers get that type without casting.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the layout's root must be a RelativeLayout; bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFl;

  @NonNull
  public final TextView scanHint;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final RelativeLayout scanViewFinder;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameFl,
      @NonNull TextView scanHint, @NonNull ImageView scanLine,
      @NonNull RelativeLayout scanViewFinder, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.frameFl = frameFl;
    this.scanHint = scanHint;
    this.scanLine = scanLine;
    this.scanViewFinder = scanViewFinder;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Five lookups share one exit; the first null breaks out with id naming it, so no later lookup
    // runs.
    missingId: {
      id = R.id.frame_fl;
      FrameLayout frameFl = rootView.findViewById(id);
      if (frameFl == null) {
        break missingId;
      }

      id = R.id.scan_hint;
      TextView scanHint = rootView.findViewById(id);
      if (scanHint == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.scan_view_finder;
      RelativeLayout scanViewFinder = rootView.findViewById(id);
      if (scanViewFinder == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar view is kept only through its own binding, exposed as titleActivity.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityScanBinding((RelativeLayout) rootView, frameFl, scanHint, scanLine,
          scanViewFinder, binding_titleActivity);
    }
    // Reached only by a break; converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
