/*
 * Gives typed access to the create-open success layout, whose root is a RelativeLayout holding two
 * CardView containers and three text views. Unlike the other holders here, it binds no title bar.
 * Inflation ends in bind. Bind checks success_no_cd, success_no_tv, success_text_tv,
 * success_yes_cd and success_yes_tv in that order and throws a NullPointerException naming the
 * first id it cannot find. All fields are final and set only through bind.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityCreateOpenSuccessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns that type, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView successNoCd;

  @NonNull
  public final TextView successNoTv;

  @NonNull
  public final TextView successTextTv;

  @NonNull
  public final CardView successYesCd;

  @NonNull
  public final TextView successYesTv;

  private ActivityCreateOpenSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView successNoCd, @NonNull TextView successNoTv, @NonNull TextView successTextTv,
      @NonNull CardView successYesCd, @NonNull TextView successYesTv) {
    this.rootView = rootView;
    this.successNoCd = successNoCd;
    this.successNoTv = successNoTv;
    this.successTextTv = successTextTv;
    this.successYesCd = successYesCd;
    this.successYesTv = successYesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done by hand below. That means
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_create_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOpenSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if both cards were missing, the message would name success_no_cd, not
      // success_yes_cd.
      id = R.id.success_no_cd;
      CardView successNoCd = rootView.findViewById(id);
      if (successNoCd == null) {
        break missingId;
      }

      id = R.id.success_no_tv;
      TextView successNoTv = rootView.findViewById(id);
      if (successNoTv == null) {
        break missingId;
      }

      id = R.id.success_text_tv;
      TextView successTextTv = rootView.findViewById(id);
      if (successTextTv == null) {
        break missingId;
      }

      id = R.id.success_yes_cd;
      CardView successYesCd = rootView.findViewById(id);
      if (successYesCd == null) {
        break missingId;
      }

      id = R.id.success_yes_tv;
      TextView successYesTv = rootView.findViewById(id);
      if (successYesTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Changing the layout's root type without changing this
      // field's type gives a ClassCastException here, after all lookups succeed.
      return new ActivityCreateOpenSuccessBinding((RelativeLayout) rootView, successNoCd,
          successNoTv, successTextTv, successYesCd, successYesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
