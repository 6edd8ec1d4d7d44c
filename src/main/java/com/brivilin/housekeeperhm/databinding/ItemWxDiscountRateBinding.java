/*
 * Binds the discount-rate item layout, whose root is a RelativeLayout, to eight typed child views.
 * These are a plain divider view, an image, a nested linear container and five text views. Callers
 * inflate through either overload or pass an existing view to bind. bind resolves every ID before
 * constructing the object and throws naming the first one it cannot find.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemWxDiscountRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRateTv;

  @NonNull
  public final TextView activityTypeTv;

  /**
   * Kept as a plain View, so its lookup applies no cast and accepts any view type carrying that
   * ID.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout rejectReasonLl;

  @NonNull
  public final TextView rejectReasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitNoTv;

  private ItemWxDiscountRateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityRateTv, @NonNull TextView activityTypeTv,
      @NonNull View dividerLine, @NonNull ImageView logoIv,
      @NonNull LinearLayout rejectReasonLl, @NonNull TextView rejectReasonTv,
      @NonNull TextView statusTv, @NonNull TextView submitNoTv) {
    this.rootView = rootView;
    this.activityRateTv = activityRateTv;
    this.activityTypeTv = activityTypeTv;
    this.dividerLine = dividerLine;
    this.logoIv = logoIv;
    this.rejectReasonLl = rejectReasonLl;
    this.rejectReasonTv = rejectReasonTv;
    this.statusTv = statusTv;
    this.submitNoTv = submitNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxDiscountRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned view is detached and its root layout_ attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxDiscountRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wx_discount_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxDiscountRateBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order written here, and only the first failure is reported. If both
    // logo_iv and status_tv are absent, logo_iv is checked first, so only it appears in the
    // exception message.
    missingId: {
      id = R.id.activity_rate_tv;
      TextView activityRateTv = (TextView) rootView.findViewById(id);
      if (activityRateTv == null) {
        break missingId;
      }

      id = R.id.activity_type_tv;
      TextView activityTypeTv = (TextView) rootView.findViewById(id);
      if (activityTypeTv == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // No cast is needed here because the field type is View itself.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.reject_reason_ll;
      // Cast to LinearLayout. A view with this ID of another type throws ClassCastException
      // instead of reaching the missing-ID path.
      LinearLayout rejectReasonLl = (LinearLayout) rootView.findViewById(id);
      if (rejectReasonLl == null) {
        break missingId;
      }

      id = R.id.reject_reason_tv;
      TextView rejectReasonTv = (TextView) rootView.findViewById(id);
      if (rejectReasonTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.submit_no_tv;
      TextView submitNoTv = (TextView) rootView.findViewById(id);
      if (submitNoTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new ItemWxDiscountRateBinding((RelativeLayout) rootView, activityRateTv,
          activityTypeTv, dividerLine, logoIv, rejectReasonLl, rejectReasonTv, statusTv,
          submitNoTv);
    }
    // Reached only by a break above, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
