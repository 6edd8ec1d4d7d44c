/*
 * Binds the item_review layout, a RelativeLayout root with date, merchant, merchant number, state
 * and reject reason TextViews, a logo ImageView and a reject LinearLayout, to public fields.
 * Callers either inflate, which builds the tree and binds it, or bind an existing root directly.
 * bind finds all seven children by id in field order and throws on the first one absent, naming it
 * by resource name.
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

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reviewDateTv;

  @NonNull
  public final ImageView reviewLogoIv;

  @NonNull
  public final TextView reviewMerchantNoTv;

  @NonNull
  public final TextView reviewMerchantTv;

  /**
   * Found separately from reviewRejectReasonTv. Both are looked up from the root, so bind does not
   * check whether the reason text sits inside this layout.
   */
  @NonNull
  public final LinearLayout reviewRejectLl;

  @NonNull
  public final TextView reviewRejectReasonTv;

  @NonNull
  public final TextView reviewStateTv;

  private ItemReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView reviewDateTv,
      @NonNull ImageView reviewLogoIv, @NonNull TextView reviewMerchantNoTv,
      @NonNull TextView reviewMerchantTv, @NonNull LinearLayout reviewRejectLl,
      @NonNull TextView reviewRejectReasonTv, @NonNull TextView reviewStateTv) {
    this.rootView = rootView;
    this.reviewDateTv = reviewDateTv;
    this.reviewLogoIv = reviewLogoIv;
    this.reviewMerchantNoTv = reviewMerchantNoTv;
    this.reviewMerchantTv = reviewMerchantTv;
    this.reviewRejectLl = reviewRejectLl;
    this.reviewRejectReasonTv = reviewRejectReasonTv;
    this.reviewStateTv = reviewStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with parent-based layout
    // params. The manual addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    // If, say, review_state_tv is the only missing view, the first six checks pass and the last
    // breaks with id equal to R.id.review_state_tv.
    missingId: {
      id = R.id.review_date_tv;
      TextView reviewDateTv = rootView.findViewById(id);
      if (reviewDateTv == null) {
        break missingId;
      }

      id = R.id.review_logo_iv;
      ImageView reviewLogoIv = rootView.findViewById(id);
      if (reviewLogoIv == null) {
        break missingId;
      }

      id = R.id.review_merchant_no_tv;
      TextView reviewMerchantNoTv = rootView.findViewById(id);
      if (reviewMerchantNoTv == null) {
        break missingId;
      }

      id = R.id.review_merchant_tv;
      TextView reviewMerchantTv = rootView.findViewById(id);
      if (reviewMerchantTv == null) {
        break missingId;
      }

      id = R.id.review_reject_ll;
      LinearLayout reviewRejectLl = rootView.findViewById(id);
      if (reviewRejectLl == null) {
        break missingId;
      }

      id = R.id.review_reject_reason_tv;
      TextView reviewRejectReasonTv = rootView.findViewById(id);
      if (reviewRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.review_state_tv;
      TextView reviewStateTv = rootView.findViewById(id);
      if (reviewStateTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemReviewBinding((RelativeLayout) rootView, reviewDateTv, reviewLogoIv,
          reviewMerchantNoTv, reviewMerchantTv, reviewRejectLl, reviewRejectReasonTv,
          reviewStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
