/*
 * Binds the views of the cloud-printer add layout: two text inputs, an image, a text view and a
 * nested title bar. Inflation goes through the inflate overloads into bind. bind checks each of
 * the five ids in order and builds the binding only when all are present. If one is missing, it
 * throws a NullPointerException that names the missing id.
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

public final class ActivityCloudPrinterAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudPrinterBindTv;

  @NonNull
  public final ImageView cloudPrinterScanIv;

  @NonNull
  public final EditText termKeyEt;

  @NonNull
  public final EditText termSnEt;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityCloudPrinterAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudPrinterBindTv, @NonNull ImageView cloudPrinterScanIv,
      @NonNull EditText termKeyEt, @NonNull EditText termSnEt,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.cloudPrinterBindTv = cloudPrinterBindTv;
    this.cloudPrinterScanIv = cloudPrinterScanIv;
    this.termKeyEt = termKeyEt;
    this.termSnEt = termSnEt;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. When attachToParent is
    // set, attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cloud_printer_add, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPrinterAddBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view was missing. id then identifies which one and feeds
    // the error message below.
    missingId: {
      id = R.id.cloudPrinterBindTv;
      TextView cloudPrinterBindTv = rootView.findViewById(id);
      if (cloudPrinterBindTv == null) {
        break missingId;
      }

      id = R.id.cloudPrinterScanIv;
      ImageView cloudPrinterScanIv = rootView.findViewById(id);
      if (cloudPrinterScanIv == null) {
        break missingId;
      }

      id = R.id.termKeyEt;
      EditText termKeyEt = rootView.findViewById(id);
      if (termKeyEt == null) {
        break missingId;
      }

      id = R.id.termSnEt;
      EditText termSnEt = rootView.findViewById(id);
      if (termSnEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Looked up as a plain View and passed to TitleBarBinding.bind to build the nested binding.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Built only after all five lookups pass. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityCloudPrinterAddBinding((LinearLayout) rootView, cloudPrinterBindTv,
          cloudPrinterScanIv, termKeyEt, termSnEt, binding_titleActivity);
    }
    // getResourceName converts the int id into its package-qualified name. Example: a missing
    // termSnEt is reported by that name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
