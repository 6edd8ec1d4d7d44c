/*
 * Binds the activity_forget_pwd layout: the mobile number, SMS code and two password fields, the
 * two eye icons, the send-SMS and confirm texts, and an included title bar. inflate builds the
 * tree and passes its root to bind. bind checks each view in the order its fields are declared and
 * turns the title_activity subtree into a TitleBarBinding. A LinearLayout root is required. A
 * missing id raises NullPointerException with that id's resource name, so callers never get a
 * partly filled binding.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; the activity would typically hand this
   * to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwdConfirmTv;

  @NonNull
  public final EditText inputPwdAgainEt;

  @NonNull
  public final EditText inputPwdEt;

  @NonNull
  public final EditText inputSmsEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final ImageView pwdAgainEyeImg;

  @NonNull
  public final ImageView pwdEyeImg;

  @NonNull
  public final TextView sendSmsTv;

  /**
   * Wraps the included title bar, so its own views are reached as titleActivity's fields rather
   * than by separate lookups here.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Only bind calls this, and only after all nine views are found.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwdConfirmTv, @NonNull EditText inputPwdAgainEt,
      @NonNull EditText inputPwdEt, @NonNull EditText inputSmsEt, @NonNull EditText mobileEt,
      @NonNull ImageView pwdAgainEyeImg, @NonNull ImageView pwdEyeImg, @NonNull TextView sendSmsTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.forgetPwdConfirmTv = forgetPwdConfirmTv;
    this.inputPwdAgainEt = inputPwdAgainEt;
    this.inputPwdEt = inputPwdEt;
    this.inputSmsEt = inputSmsEt;
    this.mobileEt = mobileEt;
    this.pwdAgainEyeImg = pwdAgainEyeImg;
    this.pwdEyeImg = pwdEyeImg;
    this.sendSmsTv = sendSmsTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater uses parent only for layout params; the branch
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // Requires a non-null parent when true, otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Worked case: forget_pwd_confirm_tv and input_pwd_again_et are present but input_pwd_et is
    // absent. id ends as R.id.input_pwd_et, and the remaining lookups never run.
    missingId: {
      id = R.id.forget_pwd_confirm_tv;
      TextView forgetPwdConfirmTv = rootView.findViewById(id);
      if (forgetPwdConfirmTv == null) {
        break missingId;
      }

      id = R.id.input_pwd_again_et;
      EditText inputPwdAgainEt = rootView.findViewById(id);
      if (inputPwdAgainEt == null) {
        break missingId;
      }

      id = R.id.input_pwd_et;
      EditText inputPwdEt = rootView.findViewById(id);
      if (inputPwdEt == null) {
        break missingId;
      }

      id = R.id.input_sms_et;
      EditText inputSmsEt = rootView.findViewById(id);
      if (inputSmsEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.pwd_again_eye_img;
      ImageView pwdAgainEyeImg = rootView.findViewById(id);
      if (pwdAgainEyeImg == null) {
        break missingId;
      }

      id = R.id.pwd_eye_img;
      ImageView pwdEyeImg = rootView.findViewById(id);
      if (pwdEyeImg == null) {
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = rootView.findViewById(id);
      if (sendSmsTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found. It is the last lookup, so a
      // failure inside TitleBarBinding.bind surfaces here and not as a missing id of this layout.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast to LinearLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, forgetPwdConfirmTv,
          inputPwdAgainEt, inputPwdEt, inputSmsEt, mobileEt, pwdAgainEyeImg, pwdEyeImg, sendSmsTv,
          binding_titleActivity);
    }
    // Only the failing id reaches this point, turned into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
