/*
 * Binds the activity_tq_add layout: the root LinearLayout, a TitleBarBinding, an EditText, a
 * TextView, a LinearLayout and an ImageView. inflate creates the tree and calls bind, which
 * differs from its sibling bindings by resolving and binding the title bar before the other views.
 * An object is built only when all five IDs resolve, so every field is non-null. The first missing
 * ID produces a NullPointerException that carries its resource name.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityTqAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText tqInputEt;

  @NonNull
  public final TextView tqInputNextTv;

  /**
   * Typed as LinearLayout, and the assignment from findViewById casts the result, so a view of
   * another class under tq_input_rl throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tqInputRl;

  @NonNull
  public final ImageView tqInputScanIv;

  private ActivityTqAddBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleActivity, @NonNull EditText tqInputEt,
      @NonNull TextView tqInputNextTv, @NonNull LinearLayout tqInputRl,
      @NonNull ImageView tqInputScanIv) {
    this.rootView = rootView;
    this.titleActivity = titleActivity;
    this.tqInputEt = tqInputEt;
    this.tqInputNextTv = tqInputNextTv;
    this.tqInputRl = tqInputRl;
    this.tqInputScanIv = tqInputScanIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTqAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTqAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A requested
    // attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tq_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTqAddBinding bind(@NonNull View rootView) {
    // After any break, id holds the ID that was being looked up when the lookup failed.
    int id;
    missingId: {
      // The title bar is resolved first here, so TitleBarBinding.bind runs before the input views
      // are checked, even when one of them turns out to be missing.
      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.tq_input_et;
      EditText tqInputEt = rootView.findViewById(id);
      if (tqInputEt == null) {
        break missingId;
      }

      id = R.id.tq_input_next_tv;
      TextView tqInputNextTv = rootView.findViewById(id);
      if (tqInputNextTv == null) {
        break missingId;
      }

      id = R.id.tq_input_rl;
      LinearLayout tqInputRl = rootView.findViewById(id);
      if (tqInputRl == null) {
        break missingId;
      }

      id = R.id.tq_input_scan_iv;
      ImageView tqInputScanIv = rootView.findViewById(id);
      if (tqInputScanIv == null) {
        break missingId;
      }

      // The argument order puts the title binding second to match the constructor, not the order
      // of the lookups.
      return new ActivityTqAddBinding((LinearLayout) rootView, binding_titleActivity, tqInputEt,
          tqInputNextTv, tqInputRl, tqInputScanIv);
    }
    // Example: with tq_input_scan_iv missing, all earlier lookups pass, id ends as
    // R.id.tq_input_scan_iv, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
