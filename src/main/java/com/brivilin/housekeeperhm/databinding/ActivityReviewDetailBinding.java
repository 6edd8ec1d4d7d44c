/*
 * Gives typed access to the three views of layout activity_review_detail: a TabLayout, the title
 * view wrapped in a TitleBarBinding, and a ViewPager2. Inflating and binding an existing root both
 * go through bind, which looks up tab_layout, title_activity and vp in that order. A missing view
 * makes bind throw a NullPointerException with its id; otherwise it builds the instance through
 * the private constructor.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.housekeeperhm.R;

public final class ActivityReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included title_activity view rather than the View.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Typed as ViewPager2, the class bind assigns the vp lookup to.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleActivity,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleActivity = titleActivity;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the root itself; a given parent only supplies layout
    // params, and attaching, when asked for, happens through addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // If tab_layout is absent, the first break leaves id at tab_layout and neither title_activity
    // nor vp is looked up.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs before vp is checked, so an exception from TitleBarBinding.bind surfaces ahead of a
      // missing vp.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // lookup passed.
      return new ActivityReviewDetailBinding((LinearLayout) rootView, tabLayout,
          binding_titleActivity, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
