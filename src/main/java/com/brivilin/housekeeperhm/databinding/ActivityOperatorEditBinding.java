/*
 * Binds the activity_operator_edit layout to typed fields: three EditText inputs, two ImageViews,
 * three TextViews and the title bar, plus the root LinearLayout exposed a second time as
 * rootOperatorAdd. inflate produces a root and passes it to bind. bind checks nine ids in a fixed
 * order and builds the object through the private constructor only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class ActivityOperatorEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText loginPwdEt;

  @NonNull
  public final ImageView loginPwdEyeImg;

  @NonNull
  public final EditText managePwdEt;

  @NonNull
  public final ImageView managePwdEyeImg;

  @NonNull
  public final EditText operatorNoEt;

  @NonNull
  public final TextView roleSelectTv;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootOperatorAdd;

  @NonNull
  public final TextView storeSelectTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityOperatorEditBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull EditText loginPwdEt, @NonNull ImageView loginPwdEyeImg,
      @NonNull EditText managePwdEt, @NonNull ImageView managePwdEyeImg,
      @NonNull EditText operatorNoEt, @NonNull TextView roleSelectTv,
      @NonNull LinearLayout rootOperatorAdd, @NonNull TextView storeSelectTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.loginPwdEt = loginPwdEt;
    this.loginPwdEyeImg = loginPwdEyeImg;
    this.managePwdEt = managePwdEt;
    this.managePwdEyeImg = managePwdEyeImg;
    this.operatorNoEt = operatorNoEt;
    this.roleSelectTv = roleSelectTv;
    this.rootOperatorAdd = rootOperatorAdd;
    this.storeSelectTv = storeSelectTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout root; the optional addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_operator_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      // findViewById checks rootView and its descendants. The generic result is cast to TextView,
      // so a view of another class under this id throws ClassCastException.
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.loginPwdEt;
      EditText loginPwdEt = rootView.findViewById(R.id.loginPwdEt);
      if (loginPwdEt == null) {
        break missingId;
      }

      id = R.id.loginPwdEyeImg;
      ImageView loginPwdEyeImg = rootView.findViewById(R.id.loginPwdEyeImg);
      if (loginPwdEyeImg == null) {
        break missingId;
      }

      id = R.id.managePwdEt;
      EditText managePwdEt = rootView.findViewById(R.id.managePwdEt);
      if (managePwdEt == null) {
        break missingId;
      }

      id = R.id.managePwdEyeImg;
      ImageView managePwdEyeImg = rootView.findViewById(R.id.managePwdEyeImg);
      if (managePwdEyeImg == null) {
        break missingId;
      }

      id = R.id.operatorNoEt;
      EditText operatorNoEt = rootView.findViewById(R.id.operatorNoEt);
      if (operatorNoEt == null) {
        break missingId;
      }

      id = R.id.role_select_tv;
      TextView roleSelectTv = rootView.findViewById(R.id.role_select_tv);
      if (roleSelectTv == null) {
        break missingId;
      }

      // No id is set because nothing is looked up. If the root is not a LinearLayout, the cast
      // throws ClassCastException, which leaves bind directly instead of reaching the missing-view
      // message below.
      LinearLayout rootOperatorAdd = (LinearLayout) rootView;

      id = R.id.store_select_tv;
      TextView storeSelectTv = rootView.findViewById(R.id.store_select_tv);
      if (storeSelectTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Kept as a plain View only long enough to hand to TitleBarBinding.bind.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityOperatorEditBinding((LinearLayout) rootView, confirmTv, loginPwdEt,
          loginPwdEyeImg, managePwdEt, managePwdEyeImg, operatorNoEt, roleSelectTv, rootOperatorAdd,
          storeSelectTv, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with store_select_tv absent, id holds R.id.store_select_tv at the break, so the
    // message ends with "com.brivilin.housekeeperhm:id/store_select_tv"; title_activity is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
