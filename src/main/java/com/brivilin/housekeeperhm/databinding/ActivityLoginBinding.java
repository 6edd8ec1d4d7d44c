/*
 * Binds the login layout to typed view references so callers need not look views up by ID
 * themselves. Either inflate method inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up thirteen views under that root in a fixed order and hands
 * them to the private constructor. If any lookup fails, bind throws instead of returning, so a
 * returned binding always has every field set.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * Use the {@link ActivityLoginBinding#inflate} static method to create an instance of
 * this class.
 *
 * For Activities, the {@link ActivityLoginBinding#inflate(LayoutInflater)} method should be
 * used to inflate the layout.
 *
 * <p>Access Ids:
 * <table>
 *   <tr><td>ViewBinding Field</td><td>Layout ID</td></tr>
 *   <tr><td>{@link #forgetPwdTv}</td><td>@+id/forget_pwd_tv</td></tr>
 *   <tr><td>{@link #inputLl}</td><td>@+id/input_ll</td></tr>
 *   <tr><td>{@link #inputPwdRl}</td><td>@+id/input_pwd_rl</td></tr>
 *   <tr><td>{@link #inputSmsRl}</td><td>@+id/input_sms_rl</td></tr>
 *   <tr><td>{@link #loginLoginTv}</td><td>@+id/login_login_tv</td></tr>
 *   <tr><td>{@link #loginMobileEt}</td><td>@+id/login_mobile_et</td></tr>
 *   <tr><td>{@link #loginPwdEt}</td><td>@+id/login_pwd_et</td></tr>
 *   <tr><td>{@link #loginPwdEyeImg}</td><td>@+id/login_pwd_eye_img</td></tr>
 *   <tr><td>{@link #loginPwdTitleTv}</td><td>@+id/login_pwd_title_tv</td></tr>
 *   <tr><td>{@link #loginSmsEt}</td><td>@+id/login_sms_et</td></tr>
 *   <tr><td>{@link #loginTypeTv}</td><td>@+id/login_type_tv</td></tr>
 *   <tr><td>{@link #logoIv}</td><td>@+id/logo_iv</td></tr>
 *   <tr><td>{@link #sendSmsTv}</td><td>@+id/send_sms_tv</td></tr>
 * </table>
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it is given to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind only calls the
   * constructor after all thirteen lookups succeed, so none is null.
   */
  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final RelativeLayout inputPwdRl;

  @NonNull
  public final RelativeLayout inputSmsRl;

  @NonNull
  public final TextView loginLoginTv;

  @NonNull
  public final EditText loginMobileEt;

  @NonNull
  public final EditText loginPwdEt;

  @NonNull
  public final ImageView loginPwdEyeImg;

  @NonNull
  public final TextView loginPwdTitleTv;

  @NonNull
  public final EditText loginSmsEt;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView sendSmsTv;

  /**
   * Private so that bind is the only way in, which is what guarantees that every argument was
   * actually found.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView forgetPwdTv,
      @NonNull LinearLayout inputLl, @NonNull RelativeLayout inputPwdRl,
      @NonNull RelativeLayout inputSmsRl, @NonNull TextView loginLoginTv,
      @NonNull EditText loginMobileEt, @NonNull EditText loginPwdEt,
      @NonNull ImageView loginPwdEyeImg, @NonNull TextView loginPwdTitleTv,
      @NonNull EditText loginSmsEt, @NonNull TextView loginTypeTv, @NonNull ImageView logoIv,
      @NonNull TextView sendSmsTv) {
    this.rootView = rootView;
    this.forgetPwdTv = forgetPwdTv;
    this.inputLl = inputLl;
    this.inputPwdRl = inputPwdRl;
    this.inputSmsRl = inputSmsRl;
    this.loginLoginTv = loginLoginTv;
    this.loginMobileEt = loginMobileEt;
    this.loginPwdEt = loginPwdEt;
    this.loginPwdEyeImg = loginPwdEyeImg;
    this.loginPwdTitleTv = loginPwdTitleTv;
    this.loginSmsEt = loginSmsEt;
    this.loginTypeTv = loginTypeTv;
    this.logoIv = logoIv;
    this.sendSmsTv = sendSmsTv;
  }

  /**
   * Returns the same root view passed to bind, so an Activity can give it to setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the layout's root layout_ attributes have no parent to
   * produce LayoutParams from until the view is placed somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment off, so parent only supplies LayoutParams, and
   * attaching is done separately by addView. Passing attachToParent as true with a null parent
   * fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these IDs, since findViewById searches the view and
   * its descendants. The view must also be a NestedScrollView, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing ID is reported,
      // even if several are absent.
      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = rootView.findViewById(id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.input_pwd_rl;
      RelativeLayout inputPwdRl = rootView.findViewById(id);
      if (inputPwdRl == null) {
        break missingId;
      }

      id = R.id.input_sms_rl;
      RelativeLayout inputSmsRl = rootView.findViewById(id);
      if (inputSmsRl == null) {
        break missingId;
      }

      id = R.id.login_login_tv;
      TextView loginLoginTv = rootView.findViewById(id);
      if (loginLoginTv == null) {
        break missingId;
      }

      id = R.id.login_mobile_et;
      EditText loginMobileEt = rootView.findViewById(id);
      if (loginMobileEt == null) {
        break missingId;
      }

      id = R.id.login_pwd_et;
      EditText loginPwdEt = rootView.findViewById(id);
      if (loginPwdEt == null) {
        break missingId;
      }

      id = R.id.login_pwd_eye_img;
      ImageView loginPwdEyeImg = rootView.findViewById(id);
      if (loginPwdEyeImg == null) {
        break missingId;
      }

      id = R.id.login_pwd_title_tv;
      TextView loginPwdTitleTv = rootView.findViewById(id);
      if (loginPwdTitleTv == null) {
        break missingId;
      }

      id = R.id.login_sms_et;
      EditText loginSmsEt = rootView.findViewById(id);
      if (loginSmsEt == null) {
        break missingId;
      }

      id = R.id.login_type_tv;
      TextView loginTypeTv = rootView.findViewById(id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = rootView.findViewById(id);
      if (sendSmsTv == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null.
      return new ActivityLoginBinding((NestedScrollView) rootView, forgetPwdTv, inputLl,
          inputPwdRl, inputSmsRl, loginLoginTv, loginMobileEt, loginPwdEt, loginPwdEyeImg,
          loginPwdTitleTv, loginSmsEt, loginTypeTv, logoIv, sendSmsTv);
    }
    // Turns the numeric ID into its package:type/name resource name for the message. For example,
    // if forget_pwd_tv is found but input_ll is not, the block exits with id equal to
    // R.id.input_ll, and the message ends in id/input_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
