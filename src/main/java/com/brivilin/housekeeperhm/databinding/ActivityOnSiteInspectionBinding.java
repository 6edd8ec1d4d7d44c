/*
 * Binds activity_on_site_inspection to typed fields over a LinearLayout root: an EditText, a
 * TextView and the included title bar held as a TitleBarBinding. Callers inflate the layout or
 * pass an existing root to bind. bind resolves the three ids in order and throws, naming the first
 * missing one; otherwise it builds the binding.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityOnSiteInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under merchant_no_et must be an EditText or subclass.
   */
  @NonNull
  public final EditText merchantNoEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityOnSiteInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText merchantNoEt, @NonNull TextView nextTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.merchantNoEt = merchantNoEt;
    this.nextTv = nextTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnSiteInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnSiteInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the manual add below as the only attach step; the parent
    // there must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_site_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnSiteInspectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break here skips the constructor; for example, a missing next_tv leaves id holding next_tv
    // after merchant_no_et was found.
    missingId: {
      id = R.id.merchant_no_et;
      EditText merchantNoEt = rootView.findViewById(id);
      if (merchantNoEt == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Reached only with all three views found; the cast requires the layout's LinearLayout root.
      return new ActivityOnSiteInspectionBinding((LinearLayout) rootView, merchantNoEt, nextTv,
          binding_titleActivity);
    }
    // For example, "<package>:id/title_activity" when the included title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
