/*
 * Binds the nine views of the cloud-printer manager layout: eight text views and a nested title
 * bar. The inflate overloads inflate R.layout.activity_cloud_printer_manager and pass the root to
 * bind. bind finds each id in turn under that root and only then calls the private constructor.
 * The constructor stores every reference in a final field. A missing view stops the lookups at
 * once and raises a NullPointerException that names the missing id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityCloudPrinterManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindTimeTv;

  @NonNull
  public final TextView cloudPrinterUnbindTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  /**
   * Found by the shared id status_tv, which other bindings also use. Each lookup searches only
   * within its own root, so the same id in another layout does not clash.
   */
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TextView termSnTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * All ten arguments are non-null when called from bind, because every lookup was checked before
   * this constructor runs.
   */
  private ActivityCloudPrinterManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindTimeTv, @NonNull TextView cloudPrinterUnbindTv,
      @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv,
      @NonNull TextView statusTv, @NonNull TextView storeNameTv,
      @NonNull TextView storeNoTv, @NonNull TextView termSnTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.bindTimeTv = bindTimeTv;
    this.cloudPrinterUnbindTv = cloudPrinterUnbindTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.statusTv = statusTv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.termSnTv = termSnTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPrinterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPrinterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout's root, not the parent, is what bind
    // receives. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_cloud_printer_manager, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPrinterManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one error path. The first null breaks out with id
    // set to that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.bindTimeTv;
      TextView bindTimeTv = rootView.findViewById(id);
      if (bindTimeTv == null) {
        break missingId;
      }

      id = R.id.cloudPrinterUnbindTv;
      TextView cloudPrinterUnbindTv = rootView.findViewById(id);
      if (cloudPrinterUnbindTv == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchantNoTv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.storeNoTv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.termSnTv;
      TextView termSnTv = rootView.findViewById(id);
      if (termSnTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The nested binding is created from the title_activity view before the constructor call,
      // which stores it in titleActivity.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast assumes the root view is a LinearLayout; any other type throws ClassCastException
      // at this point.
      return new ActivityCloudPrinterManagerBinding((LinearLayout) rootView, bindTimeTv,
          cloudPrinterUnbindTv, merchantNameTv, merchantNoTv, statusTv, storeNameTv, storeNoTv,
          termSnTv, binding_titleActivity);
    }
    // Example: if merchantNoTv is missing, bindTimeTv through merchantNameTv were found, and the
    // message gives merchantNoTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
