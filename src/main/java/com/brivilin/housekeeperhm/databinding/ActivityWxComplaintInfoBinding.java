/*
 * Binds the views of the activity_wx_complaint_info layout to typed fields so callers reach each
 * one without repeated lookups. Instances come only from bind, and both inflate overloads end by
 * calling it. bind looks up each required ID under the given root, stops at the first one it
 * cannot find, and wraps the title_activity view in a nested TitleBarBinding. getRoot hands back
 * the same LinearLayout the lookups were made from.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityWxComplaintInfoBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, while the child views are public
   * final fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView complaintDetailTv;

  @NonNull
  public final TextView complaintIdTv;

  @NonNull
  public final LinearLayout complaintImageLl;

  @NonNull
  public final RecyclerView complaintImageRv;

  @NonNull
  public final TextView complaintStateTv;

  @NonNull
  public final TextView complaintTimeTv;

  @NonNull
  public final TextView outTradeNoTv;

  @NonNull
  public final TextView payerPhoneTv;

  @NonNull
  public final TextView problemDescriptionTv;

  /**
   * Holds a nested binding rather than a plain view, so the title bar's children are reached
   * through this field's own members.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final TextView userComplaintTimesTv;

  /**
   * Private, so every instance is built by bind after all lookups have succeeded, and no field is
   * ever null.
   */
  private ActivityWxComplaintInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView complaintDetailTv,
      @NonNull TextView complaintIdTv, @NonNull LinearLayout complaintImageLl,
      @NonNull RecyclerView complaintImageRv, @NonNull TextView complaintStateTv,
      @NonNull TextView complaintTimeTv, @NonNull TextView outTradeNoTv,
      @NonNull TextView payerPhoneTv, @NonNull TextView problemDescriptionTv,
      @NonNull TitleBarBinding titleActivity, @NonNull TextView transactionIdTv,
      @NonNull TextView userComplaintTimesTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.complaintDetailTv = complaintDetailTv;
    this.complaintIdTv = complaintIdTv;
    this.complaintImageLl = complaintImageLl;
    this.complaintImageRv = complaintImageRv;
    this.complaintStateTv = complaintStateTv;
    this.complaintTimeTv = complaintTimeTv;
    this.outTradeNoTv = outTradeNoTv;
    this.payerPhoneTv = payerPhoneTv;
    this.problemDescriptionTv = problemDescriptionTv;
    this.titleActivity = titleActivity;
    this.transactionIdTv = transactionIdTv;
    this.userComplaintTimesTv = userComplaintTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so inflate returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_wx_complaint_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxComplaintInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Lookups search rootView and its descendants one ID at a time, in declaration order. If
    // several views are missing, only the first is reported: with amountTv and payerPhoneTv both
    // absent, the message names amountTv.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.complaintDetailTv;
      TextView complaintDetailTv = rootView.findViewById(id);
      if (complaintDetailTv == null) {
        break missingId;
      }

      id = R.id.complaintIdTv;
      TextView complaintIdTv = rootView.findViewById(id);
      if (complaintIdTv == null) {
        break missingId;
      }

      id = R.id.complaintImageLl;
      LinearLayout complaintImageLl = rootView.findViewById(id);
      if (complaintImageLl == null) {
        break missingId;
      }

      id = R.id.complaintImageRv;
      RecyclerView complaintImageRv = rootView.findViewById(id);
      if (complaintImageRv == null) {
        break missingId;
      }

      id = R.id.complaintStateTv;
      TextView complaintStateTv = rootView.findViewById(id);
      if (complaintStateTv == null) {
        break missingId;
      }

      id = R.id.complaintTimeTv;
      TextView complaintTimeTv = rootView.findViewById(id);
      if (complaintTimeTv == null) {
        break missingId;
      }

      id = R.id.outTradeNoTv;
      TextView outTradeNoTv = rootView.findViewById(id);
      if (outTradeNoTv == null) {
        break missingId;
      }

      id = R.id.payerPhoneTv;
      TextView payerPhoneTv = rootView.findViewById(id);
      if (payerPhoneTv == null) {
        break missingId;
      }

      id = R.id.problemDescriptionTv;
      TextView problemDescriptionTv = rootView.findViewById(id);
      if (problemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar view is bound as soon as it is found, before the remaining lookups, so a
      // failure inside TitleBarBinding.bind surfaces ahead of any later missing ID.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.transactionIdTv;
      TextView transactionIdTv = rootView.findViewById(id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.userComplaintTimesTv;
      TextView userComplaintTimesTv = rootView.findViewById(id);
      if (userComplaintTimesTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityWxComplaintInfoBinding((LinearLayout) rootView, amountTv,
          complaintDetailTv, complaintIdTv, complaintImageLl, complaintImageRv, complaintStateTv,
          complaintTimeTv, outTradeNoTv, payerPhoneTv, problemDescriptionTv, binding_titleActivity,
          transactionIdTv, userComplaintTimesTv);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
