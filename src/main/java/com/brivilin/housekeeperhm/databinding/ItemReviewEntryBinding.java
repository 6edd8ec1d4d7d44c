/*
 * Binds the item_review_entry layout to public final fields. Its RelativeLayout root holds audit
 * date, audit status, merchant name, merchant number and refuse reason TextViews, plus a logo
 * ImageView and a refuse reason LinearLayout. Both inflate overloads build the tree and delegate
 * to bind. bind looks up the seven children by id and throws on the first one absent, so a binding
 * only exists when every view is present.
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

public final class ItemReviewEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auditDateTv;

  @NonNull
  public final ImageView auditLogoIv;

  @NonNull
  public final TextView auditStatusTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final LinearLayout refuseReasonLl;

  @NonNull
  public final TextView refuseReasonTv;

  /**
   * Private, so bind is the only way to create a binding, and every argument reaching it has
   * passed a null check.
   */
  private ItemReviewEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView auditDateTv,
      @NonNull ImageView auditLogoIv, @NonNull TextView auditStatusTv,
      @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv,
      @NonNull LinearLayout refuseReasonLl, @NonNull TextView refuseReasonTv) {
    this.rootView = rootView;
    this.auditDateTv = auditDateTv;
    this.auditLogoIv = auditLogoIv;
    this.auditStatusTv = auditStatusTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.refuseReasonLl = refuseReasonLl;
    this.refuseReasonTv = refuseReasonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root rather than parent, while still using
    // parent for layout params. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_review_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewEntryBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audit_date_tv;
      TextView auditDateTv = rootView.findViewById(id);
      if (auditDateTv == null) {
        break missingId;
      }

      id = R.id.audit_logo_iv;
      ImageView auditLogoIv = rootView.findViewById(id);
      if (auditLogoIv == null) {
        break missingId;
      }

      id = R.id.audit_status_tv;
      TextView auditStatusTv = rootView.findViewById(id);
      if (auditStatusTv == null) {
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

      // The refuse reason container and its text are looked up independently from the root, so
      // either can be reported missing on its own.
      id = R.id.refuse_reason_ll;
      LinearLayout refuseReasonLl = rootView.findViewById(id);
      if (refuseReasonLl == null) {
        break missingId;
      }

      id = R.id.refuse_reason_tv;
      TextView refuseReasonTv = rootView.findViewById(id);
      if (refuseReasonTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemReviewEntryBinding((RelativeLayout) rootView, auditDateTv, auditLogoIv,
          auditStatusTv, merchantNameTv, merchantNoTv, refuseReasonLl, refuseReasonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
