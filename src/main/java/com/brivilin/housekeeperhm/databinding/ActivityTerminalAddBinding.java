/*
 * Gives typed access to the activity_terminal_add form. Its LinearLayout root holds two
 * ImageViews, five EditTexts, six TextViews and three RelativeLayouts, and the title bar is
 * exposed as a TitleBarBinding. inflate builds the tree and delegates to bind, which checks
 * seventeen IDs in a fixed order and then casts the root itself for terminalAddRoot. An instance
 * exists only when every lookup succeeded, so all fields are non-null. The first missing ID aborts
 * with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityTerminalAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementDeleteImg;

  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final EditText installContactMobileEt;

  @NonNull
  public final EditText installContactNameEt;

  /**
   * Declared as TextView, like mqmmOpenRb, so only TextView methods are available through these
   * fields whatever subclass the layout places there.
   */
  @NonNull
  public final TextView mqmmCloseRb;

  @NonNull
  public final TextView mqmmOpenRb;

  @NonNull
  public final TextView pictureTitleTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RelativeLayout serviceModeConfigRl;

  @NonNull
  public final TextView serviceModeConfigTv;

  @NonNull
  public final EditText storeAddressEt;

  @NonNull
  public final RelativeLayout storeRl;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView terminalAddCompleteTv;

  @NonNull
  public final EditText terminalAddNumEt;

  @NonNull
  public final RelativeLayout terminalAddPictureRl;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, not by looking
   * up an ID.
   */
  @NonNull
  public final LinearLayout terminalAddRoot;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Parameters follow field order; bind passes the cast root twice, once as rootView and once as
   * terminalAddRoot.
   */
  private ActivityTerminalAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementDeleteImg, @NonNull ImageView agreementImg,
      @NonNull EditText installContactMobileEt, @NonNull EditText installContactNameEt,
      @NonNull TextView mqmmCloseRb, @NonNull TextView mqmmOpenRb, @NonNull TextView pictureTitleTv,
      @NonNull EditText remarkEt, @NonNull RelativeLayout serviceModeConfigRl,
      @NonNull TextView serviceModeConfigTv, @NonNull EditText storeAddressEt,
      @NonNull RelativeLayout storeRl, @NonNull TextView storeTv,
      @NonNull TextView terminalAddCompleteTv, @NonNull EditText terminalAddNumEt,
      @NonNull RelativeLayout terminalAddPictureRl, @NonNull LinearLayout terminalAddRoot,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.agreementDeleteImg = agreementDeleteImg;
    this.agreementImg = agreementImg;
    this.installContactMobileEt = installContactMobileEt;
    this.installContactNameEt = installContactNameEt;
    this.mqmmCloseRb = mqmmCloseRb;
    this.mqmmOpenRb = mqmmOpenRb;
    this.pictureTitleTv = pictureTitleTv;
    this.remarkEt = remarkEt;
    this.serviceModeConfigRl = serviceModeConfigRl;
    this.serviceModeConfigTv = serviceModeConfigTv;
    this.storeAddressEt = storeAddressEt;
    this.storeRl = storeRl;
    this.storeTv = storeTv;
    this.terminalAddCompleteTv = terminalAddCompleteTv;
    this.terminalAddNumEt = terminalAddNumEt;
    this.terminalAddPictureRl = terminalAddPictureRl;
    this.terminalAddRoot = terminalAddRoot;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams; the caller places getRoot(), usually as
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_terminal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalAddBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID whose view was missing.
    int id;
    missingId: {
      // Lookups run in ID-name order and stop at the first failure, so if two views are missing
      // only the earlier one is reported. Example: with both remark_et and store_tv absent, the
      // message names remark_et.
      id = R.id.agreement_delete_img;
      ImageView agreementDeleteImg = rootView.findViewById(id);
      if (agreementDeleteImg == null) {
        break missingId;
      }

      id = R.id.agreement_img;
      ImageView agreementImg = rootView.findViewById(id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.install_contact_mobile_et;
      // findViewById is generic, so assigning its result to EditText inserts a cast, and a view of
      // another class under this ID throws ClassCastException rather than a null result.
      EditText installContactMobileEt = rootView.findViewById(id);
      if (installContactMobileEt == null) {
        break missingId;
      }

      id = R.id.install_contact_name_et;
      EditText installContactNameEt = rootView.findViewById(id);
      if (installContactNameEt == null) {
        break missingId;
      }

      id = R.id.mqmm_close_rb;
      TextView mqmmCloseRb = rootView.findViewById(id);
      if (mqmmCloseRb == null) {
        break missingId;
      }

      id = R.id.mqmm_open_rb;
      TextView mqmmOpenRb = rootView.findViewById(id);
      if (mqmmOpenRb == null) {
        break missingId;
      }

      id = R.id.picture_title_tv;
      TextView pictureTitleTv = rootView.findViewById(id);
      if (pictureTitleTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.service_mode_config_rl;
      RelativeLayout serviceModeConfigRl = rootView.findViewById(id);
      if (serviceModeConfigRl == null) {
        break missingId;
      }

      id = R.id.service_mode_config_tv;
      TextView serviceModeConfigTv = rootView.findViewById(id);
      if (serviceModeConfigTv == null) {
        break missingId;
      }

      id = R.id.store_address_et;
      EditText storeAddressEt = rootView.findViewById(id);
      if (storeAddressEt == null) {
        break missingId;
      }

      id = R.id.store_rl;
      RelativeLayout storeRl = rootView.findViewById(id);
      if (storeRl == null) {
        break missingId;
      }

      id = R.id.store_tv;
      TextView storeTv = rootView.findViewById(id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.terminal_add_complete_tv;
      TextView terminalAddCompleteTv = rootView.findViewById(id);
      if (terminalAddCompleteTv == null) {
        break missingId;
      }

      id = R.id.terminal_add_num_et;
      EditText terminalAddNumEt = rootView.findViewById(id);
      if (terminalAddNumEt == null) {
        break missingId;
      }

      id = R.id.terminal_add_picture_rl;
      RelativeLayout terminalAddPictureRl = rootView.findViewById(id);
      if (terminalAddPictureRl == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view is used directly. A root that is
      // not a LinearLayout throws ClassCastException here, before titleActivity is looked up.
      LinearLayout terminalAddRoot = (LinearLayout) rootView;

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs only after the seventeen ID lookups above have all returned non-null.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Each argument has already passed its null check, which keeps the constructor's @NonNull
      // contract.
      return new ActivityTerminalAddBinding((LinearLayout) rootView, agreementDeleteImg,
          agreementImg, installContactMobileEt, installContactNameEt, mqmmCloseRb, mqmmOpenRb,
          pictureTitleTv, remarkEt, serviceModeConfigRl, serviceModeConfigTv, storeAddressEt,
          storeRl, storeTv, terminalAddCompleteTv, terminalAddNumEt, terminalAddPictureRl,
          terminalAddRoot, binding_titleActivity);
    }
    // Converts the numeric ID into its resource name so the message is readable; the reported view
    // is the first one in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
