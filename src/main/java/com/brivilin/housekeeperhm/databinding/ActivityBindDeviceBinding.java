/*
 * Holds ready references to the views of the activity_bind_device layout, with a RelativeLayout
 * root. inflate creates the layout and hands the root to bind. bind looks up eight ids in order,
 * wraps the title bar in a TitleBarBinding, and builds the holder through the private constructor.
 * The first id found missing is named in a NullPointerException, so a returned instance has no
 * null fields.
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

public final class ActivityBindDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dlNameTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView storeNameTv;

  /**
   * Nested binding for the title bar; its child views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tqTv;

  private ActivityBindDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView dlNameTv, @NonNull TextView merchantNameTv,
      @NonNull TextView merchantNoTv, @NonNull TextView storeNameTv,
      @NonNull TitleBarBinding titleActivity, @NonNull TextView tqTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dlNameTv = dlNameTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.storeNameTv = storeNameTv;
    this.titleActivity = titleActivity;
    this.tqTv = tqTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true. Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.dl_name_tv;
      TextView dlNameTv = rootView.findViewById(id);
      if (dlNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // tq_tv is checked after the title bar binding is built. A root missing only tq_tv therefore
      // still runs TitleBarBinding.bind before the exception names tq_tv.
      id = R.id.tq_tv;
      TextView tqTv = rootView.findViewById(id);
      if (tqTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityBindDeviceBinding((RelativeLayout) rootView, cancelTv, confirmTv, dlNameTv,
          merchantNameTv, merchantNoTv, storeNameTv, binding_titleActivity, tqTv);
    }
    // getResourceName supplies the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
