/*
 * Holds typed references to the TabLayout, the title bar and the ViewPager2 of
 * R.layout.activity_merchant_audit, whose root must be a LinearLayout. inflate inflates that
 * layout and hands the root to bind. bind looks up the three ids in order and either builds the
 * binding through the private constructor or throws NullPointerException naming the first id it
 * could not find.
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

public final class ActivityMerchantAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stored as the TitleBarBinding that TitleBarBinding.bind makes from the view at
   * R.id.title_activity, not as the raw view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMerchantAuditBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityMerchantAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_merchant_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantAuditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view in "id".
    int id;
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
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityMerchantAuditBinding((LinearLayout) rootView, tabLayout,
          binding_titleActivity, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
