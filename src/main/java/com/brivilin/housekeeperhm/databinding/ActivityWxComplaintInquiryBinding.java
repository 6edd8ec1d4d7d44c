/*
 * Binds the views of the activity_wx_complaint_inquiry layout, including two EditText fields and a
 * nested title bar binding, to typed fields of a single object. Either inflate overload creates
 * the view tree and passes its root to bind. bind checks each ID in turn and either returns a
 * fully populated binding or throws, naming the first ID it could not find.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityWxComplaintInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginDateTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final EditText merchantNoEt;

  @NonNull
  public final LinearLayout startEndLl;

  @NonNull
  public final EditText subMerchantNoEt;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView wxComplaintNextTv;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityWxComplaintInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beginDateTv, @NonNull TextView endDateTv,
      @NonNull EditText merchantNoEt, @NonNull LinearLayout startEndLl,
      @NonNull EditText subMerchantNoEt, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView wxComplaintNextTv) {
    this.rootView = rootView;
    this.beginDateTv = beginDateTv;
    this.endDateTv = endDateTv;
    this.merchantNoEt = merchantNoEt;
    this.startEndLl = startEndLl;
    this.subMerchantNoEt = subMerchantNoEt;
    this.titleActivity = titleActivity;
    this.wxComplaintNextTv = wxComplaintNextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxComplaintInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxComplaintInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent. The parent, if any, still
    // supplies layout params, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wx_complaint_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxComplaintInquiryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // The labeled block lets any failed check jump straight to the error code below, with id left
    // at the ID that failed. IDs are checked in declaration order, so with merchantNoEt and
    // wxComplaintNextTv both missing, merchantNoEt is the one reported.
    missingId: {
      id = R.id.beginDateTv;
      TextView beginDateTv = rootView.findViewById(id);
      if (beginDateTv == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.merchantNoEt;
      EditText merchantNoEt = rootView.findViewById(id);
      if (merchantNoEt == null) {
        break missingId;
      }

      id = R.id.startEndLl;
      LinearLayout startEndLl = rootView.findViewById(id);
      if (startEndLl == null) {
        break missingId;
      }

      id = R.id.subMerchantNoEt;
      EditText subMerchantNoEt = rootView.findViewById(id);
      if (subMerchantNoEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Binding the title bar right after its lookup means an exception from TitleBarBinding.bind
      // comes before the check on wxComplaintNextTv.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.wxComplaintNextTv;
      TextView wxComplaintNextTv = rootView.findViewById(id);
      if (wxComplaintNextTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // some other type.
      return new ActivityWxComplaintInquiryBinding((LinearLayout) rootView, beginDateTv, endDateTv,
          merchantNoEt, startEndLl, subMerchantNoEt, binding_titleActivity, wxComplaintNextTv);
    }
    // getResourceName gives the full package:type/entry name for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
