/*
 * Binds the activity_image_viewer layout: a ViewPager2 and an indicator TextView under a
 * RelativeLayout root. Unlike most of its sibling bindings it has no title bar. inflate builds the
 * tree and calls bind. bind looks up tv_indicator and then viewPager, throwing
 * NullPointerException with the resource name of the first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivilin.housekeeperhm.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The id is viewPager in camelCase, unlike the snake_case ids elsewhere, and must match the
      // layout exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the unchecked cast throws ClassCastException for any other
      // type.
      return new ActivityImageViewerBinding((RelativeLayout) rootView, tvIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
