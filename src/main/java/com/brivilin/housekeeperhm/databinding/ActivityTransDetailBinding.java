/*
 * Gives typed access to the seventeen required parts of the activity_trans_detail layout: fourteen
 * text views, one image view, one relative layout and a nested title bar binding. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every id in the order the
 * fields are declared and stops at the first one that is absent. All fields are final and set once
 * in the private constructor, so each instance stays tied to the single tree it was bound from.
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

public final class ActivityTransDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout rather than View.
   */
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
  public final TextView feeTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final RelativeLayout relativeRecordRl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView showRelativeRecordTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView terminalNoTv;

  /**
   * Holds the nested binding for the title bar, built in bind once the title_activity view is
   * found.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView transTimeTv;

  /**
   * Only bind in this class calls this constructor, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityTransDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView bankOrderNoTv, @NonNull TextView bankOrderTitle,
      @NonNull TextView businessTypeTv, @NonNull TextView channelOrderNoTv,
      @NonNull TextView channelOrderTitle, @NonNull TextView createTimeTv, @NonNull TextView feeTv,
      @NonNull TextView payStatusTv, @NonNull ImageView payTypeIv,
      @NonNull RelativeLayout relativeRecordRl, @NonNull TextView remarkTv,
      @NonNull TextView showRelativeRecordTv, @NonNull TextView storeNameTv,
      @NonNull TextView terminalNoTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView transTimeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bankOrderNoTv = bankOrderNoTv;
    this.bankOrderTitle = bankOrderTitle;
    this.businessTypeTv = businessTypeTv;
    this.channelOrderNoTv = channelOrderNoTv;
    this.channelOrderTitle = channelOrderTitle;
    this.createTimeTv = createTimeTv;
    this.feeTv = feeTv;
    this.payStatusTv = payStatusTv;
    this.payTypeIv = payTypeIv;
    this.relativeRecordRl = relativeRecordRl;
    this.remarkTv = remarkTv;
    this.showRelativeRecordTv = showRelativeRecordTv;
    this.storeNameTv = storeNameTv;
    this.terminalNoTv = terminalNoTv;
    this.titleActivity = titleActivity;
    this.transTimeTv = transTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can produce matching layout params; attaching is
    // left to the addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The shared id variable records the last lookup tried. For example, if fee_tv and remark_tv
    // are both absent, the block is left while id is still fee_tv, because fee_tv is checked
    // first, and remark_tv is never reached.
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

      id = R.id.fee_tv;
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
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

      id = R.id.relative_record_rl;
      RelativeLayout relativeRecordRl = rootView.findViewById(id);
      if (relativeRecordRl == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.show_relative_record_tv;
      TextView showRelativeRecordTv = rootView.findViewById(id);
      if (showRelativeRecordTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.terminal_no_tv;
      TextView terminalNoTv = rootView.findViewById(id);
      if (terminalNoTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View because it is passed to TitleBarBinding.bind rather than stored
      // directly; that call runs before trans_time_tv is checked.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.trans_time_tv;
      TextView transTimeTv = rootView.findViewById(id);
      if (transTimeTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since fourteen of them are
      // TextView, swapping two would still compile but would wire the wrong views to the fields.
      return new ActivityTransDetailBinding((LinearLayout) rootView, amountTv, bankOrderNoTv,
          bankOrderTitle, businessTypeTv, channelOrderNoTv, channelOrderTitle, createTimeTv, feeTv,
          payStatusTv, payTypeIv, relativeRecordRl, remarkTv, showRelativeRecordTv, storeNameTv,
          terminalNoTv, binding_titleActivity, transTimeTv);
    }
    // Builds the message from the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
