/*
 * Gives typed access to the views of layout activity_relative_record. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind; both routes
 * end in bind. bind looks up each required child by id, stops at the first that is absent and
 * throws a NullPointerException naming it, and otherwise wraps the title view in a TitleBarBinding
 * and builds the instance through the private constructor. The resulting fields are final and
 * never null.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * All fields are assigned once by the private constructor; the only non-view state is the private
 * root returned by getRoot.
 */
public final class ActivityRelativeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView bankOrderNoTv;

  @NonNull
  public final TextView bankOrderTitle;

  @NonNull
  public final TextView businessTypeTv;

  @NonNull
  public final TextView channelOrderNoTv;

  @NonNull
  public final TextView channelOrderTitle;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView payStatusTv;

  /**
   * The only ImageView here; bind assigns its lookup to ImageView, so a mismatched class in the
   * layout fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView showOriginalOrderTv;

  /**
   * Binding of the included title_activity view rather than the raw View.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView transTimeTv;

  /**
   * Called only from bind after every lookup succeeded; it only copies the references.
   */
  private ActivityRelativeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView bankOrderNoTv, @NonNull TextView bankOrderTitle,
      @NonNull TextView businessTypeTv, @NonNull TextView channelOrderNoTv,
      @NonNull TextView channelOrderTitle, @NonNull TextView createTimeTv,
      @NonNull TextView payStatusTv, @NonNull ImageView payTypeIv,
      @NonNull TextView showOriginalOrderTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView transTimeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bankOrderNoTv = bankOrderNoTv;
    this.bankOrderTitle = bankOrderTitle;
    this.businessTypeTv = businessTypeTv;
    this.channelOrderNoTv = channelOrderNoTv;
    this.channelOrderTitle = channelOrderTitle;
    this.createTimeTv = createTimeTv;
    this.payStatusTv = payStatusTv;
    this.payTypeIv = payTypeIv;
    this.showOriginalOrderTv = showOriginalOrderTv;
    this.titleActivity = titleActivity;
    this.transTimeTv = transTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelativeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelativeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; a given parent only supplies layout
    // params, and bind always gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_relative_record, parent, false);
    // A null parent with attachToParent true makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, otherwise the cast in the final return throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityRelativeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Only the first missing id is reported: with amount_tv present and bank_order_no_tv absent,
    // the break leaves id at bank_order_no_tv and skips every later lookup.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bank_order_no_tv;
      TextView bankOrderNoTv = rootView.findViewById(id);
      if (bankOrderNoTv == null) {
        break missingId;
      }

      id = R.id.bank_order_title;
      TextView bankOrderTitle = rootView.findViewById(id);
      if (bankOrderTitle == null) {
        break missingId;
      }

      id = R.id.business_type_tv;
      TextView businessTypeTv = rootView.findViewById(id);
      if (businessTypeTv == null) {
        break missingId;
      }

      id = R.id.channel_order_no_tv;
      TextView channelOrderNoTv = rootView.findViewById(id);
      if (channelOrderNoTv == null) {
        break missingId;
      }

      id = R.id.channel_order_title;
      TextView channelOrderTitle = rootView.findViewById(id);
      if (channelOrderTitle == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = rootView.findViewById(id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.pay_type_iv;
      ImageView payTypeIv = rootView.findViewById(id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.show_original_order_tv;
      TextView showOriginalOrderTv = rootView.findViewById(id);
      if (showOriginalOrderTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs before trans_time_tv is checked, so an exception from TitleBarBinding.bind comes
      // before any report of a missing trans_time_tv.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.trans_time_tv;
      TextView transTimeTv = rootView.findViewById(id);
      if (transTimeTv == null) {
        break missingId;
      }

      return new ActivityRelativeRecordBinding((LinearLayout) rootView, amountTv, bankOrderNoTv,
          bankOrderTitle, businessTypeTv, channelOrderNoTv, channelOrderTitle, createTimeTv,
          payStatusTv, payTypeIv, showOriginalOrderTv, binding_titleActivity, transTimeTv);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
