/*
 * Holds typed references to the five text views of the complaint item layout, found once at bind
 * time. The inflate overloads build the view and then hand it to bind. bind checks the IDs one by
 * one and stops at the first absent one, so a returned binding never carries a null view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemWxComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintDetailTv;

  @NonNull
  public final TextView complaintIdTv;

  @NonNull
  public final TextView complaintStateTv;

  @NonNull
  public final TextView complaintTimeTv;

  @NonNull
  public final TextView complaintTimesTv;

  private ItemWxComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintDetailTv, @NonNull TextView complaintIdTv,
      @NonNull TextView complaintStateTv, @NonNull TextView complaintTimeTv,
      @NonNull TextView complaintTimesTv) {
    this.rootView = rootView;
    this.complaintDetailTv = complaintDetailTv;
    this.complaintIdTv = complaintIdTv;
    this.complaintStateTv = complaintStateTv;
    this.complaintTimeTv = complaintTimeTv;
    this.complaintTimesTv = complaintTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for an unparented view. Root layout_ attributes are not applied because there
    // is no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while false keeps it from
    // attaching. The explicit addView below then attaches only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_wx_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. After a break it names
    // exactly the first missing view, e.g. R.id.complaint_state_tv when the detail and ID views
    // exist but the state view does not.
    missingId: {
      id = R.id.complaint_detail_tv;
      TextView complaintDetailTv = (TextView) rootView.findViewById(id);
      if (complaintDetailTv == null) {
        break missingId;
      }

      id = R.id.complaint_id_tv;
      TextView complaintIdTv = (TextView) rootView.findViewById(id);
      if (complaintIdTv == null) {
        break missingId;
      }

      id = R.id.complaint_state_tv;
      TextView complaintStateTv = (TextView) rootView.findViewById(id);
      if (complaintStateTv == null) {
        break missingId;
      }

      id = R.id.complaint_time_tv;
      TextView complaintTimeTv = (TextView) rootView.findViewById(id);
      if (complaintTimeTv == null) {
        break missingId;
      }

      id = R.id.complaint_times_tv;
      TextView complaintTimesTv = (TextView) rootView.findViewById(id);
      if (complaintTimesTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated layout's top
      // element is any other type.
      return new ItemWxComplaintBinding((LinearLayout) rootView, complaintDetailTv, complaintIdTv,
          complaintStateTv, complaintTimeTv, complaintTimesTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
