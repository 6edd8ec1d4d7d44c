/*
 * Gives typed access to the views of layout activity_reset_pwd. The inflate overloads create the
 * tree and delegate to bind, which finds each required child by id in a fixed order. bind then
 * wraps the title view in a TitleBarBinding and passes everything to the private constructor. The
 * first absent child makes bind throw a NullPointerException naming that id, so a returned
 * instance never holds a null view.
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

/**
 * Holds only view references set once at construction, plus the private root for getRoot.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The old, new and confirm fields come as parallel trios of an EditText, an ImageView and a
   * TextView, each found by the id of the same name in snake case.
   */
  @NonNull
  public final EditText confirmNewPwdEt;

  @NonNull
  public final ImageView confirmNewPwdEyeImg;

  @NonNull
  public final TextView confirmNewPwdTv;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final ImageView newPwdEyeImg;

  @NonNull
  public final TextView newPwdTv;

  @NonNull
  public final EditText oldPwdEt;

  @NonNull
  public final ImageView oldPwdEyeImg;

  @NonNull
  public final TextView oldPwdTv;

  /**
   * pwdRuleTv and resetPwdNextTv are standalone TextViews outside the three trios.
   */
  @NonNull
  public final TextView pwdRuleTv;

  @NonNull
  public final TextView resetPwdNextTv;

  /**
   * Binding of the included title_activity view, not the View.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Only copies references; bind has already checked each one for null.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmNewPwdEt, @NonNull ImageView confirmNewPwdEyeImg,
      @NonNull TextView confirmNewPwdTv, @NonNull EditText newPwdEt,
      @NonNull ImageView newPwdEyeImg, @NonNull TextView newPwdTv, @NonNull EditText oldPwdEt,
      @NonNull ImageView oldPwdEyeImg, @NonNull TextView oldPwdTv, @NonNull TextView pwdRuleTv,
      @NonNull TextView resetPwdNextTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.confirmNewPwdEt = confirmNewPwdEt;
    this.confirmNewPwdEyeImg = confirmNewPwdEyeImg;
    this.confirmNewPwdTv = confirmNewPwdTv;
    this.newPwdEt = newPwdEt;
    this.newPwdEyeImg = newPwdEyeImg;
    this.newPwdTv = newPwdTv;
    this.oldPwdEt = oldPwdEt;
    this.oldPwdEyeImg = oldPwdEyeImg;
    this.oldPwdTv = oldPwdTv;
    this.pwdRuleTv = pwdRuleTv;
    this.resetPwdNextTv = resetPwdNextTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; when attachToParent is
    // true the attach is done by addView just after.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root containing these ids; a root that is not a LinearLayout passes every lookup
   * and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The first miss ends the block: if confirm_new_pwd_et and confirm_new_pwd_eye_img exist but
    // confirm_new_pwd_tv does not, id holds confirm_new_pwd_tv and the later lookups are skipped.
    missingId: {
      id = R.id.confirm_new_pwd_et;
      EditText confirmNewPwdEt = rootView.findViewById(id);
      if (confirmNewPwdEt == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd_eye_img;
      ImageView confirmNewPwdEyeImg = rootView.findViewById(id);
      if (confirmNewPwdEyeImg == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd_tv;
      TextView confirmNewPwdTv = rootView.findViewById(id);
      if (confirmNewPwdTv == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = rootView.findViewById(id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye_img;
      ImageView newPwdEyeImg = rootView.findViewById(id);
      if (newPwdEyeImg == null) {
        break missingId;
      }

      id = R.id.new_pwd_tv;
      TextView newPwdTv = rootView.findViewById(id);
      if (newPwdTv == null) {
        break missingId;
      }

      id = R.id.old_pwd_et;
      EditText oldPwdEt = rootView.findViewById(id);
      if (oldPwdEt == null) {
        break missingId;
      }

      id = R.id.old_pwd_eye_img;
      ImageView oldPwdEyeImg = rootView.findViewById(id);
      if (oldPwdEyeImg == null) {
        break missingId;
      }

      id = R.id.old_pwd_tv;
      TextView oldPwdTv = rootView.findViewById(id);
      if (oldPwdTv == null) {
        break missingId;
      }

      id = R.id.pwd_rule_tv;
      TextView pwdRuleTv = rootView.findViewById(id);
      if (pwdRuleTv == null) {
        break missingId;
      }

      id = R.id.reset_pwd_next_tv;
      TextView resetPwdNextTv = rootView.findViewById(id);
      if (resetPwdNextTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // title_activity is the last lookup, so TitleBarBinding.bind runs only after every other
      // child has been found.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityResetPwdBinding((LinearLayout) rootView, confirmNewPwdEt,
          confirmNewPwdEyeImg, confirmNewPwdTv, newPwdEt, newPwdEyeImg, newPwdTv, oldPwdEt,
          oldPwdEyeImg, oldPwdTv, pwdRuleTv, resetPwdNextTv, binding_titleActivity);
    }
    // Resolves the leftover numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
