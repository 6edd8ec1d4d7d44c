/*
 * Holds typed references to the views of R.layout.activity_manage_category_config, a layout whose
 * root must be a LinearLayout. inflate inflates that layout and passes the root to bind. bind
 * finds each required id beneath the root in a fixed order, wraps each included sub-layout in a
 * LayoutMccConfigBinding or TitleBarBinding, and only then calls the private constructor, which
 * copies everything into final fields. The first id that findViewById cannot resolve ends the
 * lookups and becomes a NullPointerException carrying its resource name, so no binding is ever
 * returned with a view missing. Nothing changes after construction, and no call order is needed
 * beyond getting the instance through inflate or bind.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityManageCategoryConfigBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementPicRl;

  /**
   * Holds a binding rather than a view: bind passes the included view at R.id.ali_mcc_ll to
   * LayoutMccConfigBinding.bind and stores what that returns. mergeMccLl, sandbaoMccLl,
   * unionPosMccLl, unionpayMccLl and wechatMccLl are filled the same way, each from its own id.
   */
  @NonNull
  public final LayoutMccConfigBinding aliMccLl;

  /**
   * Typed as EditText, so its text can be read and edited without a cast; appUrlEt and
   * terminalNumEt are the only other EditText fields.
   */
  @NonNull
  public final EditText appNameEt;

  @NonNull
  public final TextView appNameTitleTv;

  @NonNull
  public final EditText appUrlEt;

  @NonNull
  public final TextView appUrlTitleTv;

  @NonNull
  public final TextView liquidationModeTitleTv;

  @NonNull
  public final TextView liquidationModeTv;

  @NonNull
  public final TextView manageCategoryNextTv;

  @NonNull
  public final TextView manageCategoryUnionPosTv;

  @NonNull
  public final LinearLayout manageCategoryUnionpayLl;

  @NonNull
  public final TextView manageCategoryUnionpayTv;

  @NonNull
  public final LayoutMccConfigBinding mergeMccLl;

  /**
   * Held as a plain TextView in spite of its name, so only TextView members can be reached through
   * this field without a cast.
   */
  @NonNull
  public final TextView mergeSettingCheckbox;

  @NonNull
  public final TextView mergeSettingTitleTv;

  /**
   * Unlike the fields ending in MccLl around it, this is a plain LinearLayout and not a nested
   * binding, so its children are not exposed through this class.
   */
  @NonNull
  public final LinearLayout nonMergeMccLl;

  @NonNull
  public final View organizationDividerLine;

  @NonNull
  public final RelativeLayout organizationRl;

  @NonNull
  public final TextView organizationTitleTv;

  @NonNull
  public final TextView organizationTv;

  @NonNull
  public final TextView picture2TitleTv;

  @NonNull
  public final TextView pictureTitleTv;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it or on
   * s0agreementImgRv.
   */
  @NonNull
  public final RecyclerView s0ImgRv;

  @NonNull
  public final LinearLayout s0PicRl;

  @NonNull
  public final RecyclerView s0agreementImgRv;

  @NonNull
  public final LayoutMccConfigBinding sandbaoMccLl;

  @NonNull
  public final RelativeLayout serviceModeConfigRl;

  @NonNull
  public final TextView serviceModeConfigTv;

  @NonNull
  public final TextView serviceModeTitleTv;

  @NonNull
  public final EditText terminalNumEt;

  @NonNull
  public final TextView terminalNumTitleTv;

  /**
   * A TitleBarBinding made by TitleBarBinding.bind from the view at R.id.title_activity, not the
   * raw view; ActivityMerchantAuditBinding fills its field of the same name from the same id.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final LayoutMccConfigBinding unionPosMccLl;

  @NonNull
  public final LinearLayout unionPosRl;

  @NonNull
  public final View unionPreDividerLine;

  @NonNull
  public final RelativeLayout unionPreLl;

  @NonNull
  public final TextView unionPreNoTv;

  @NonNull
  public final TextView unionPreYesTv;

  @NonNull
  public final LayoutMccConfigBinding unionpayMccLl;

  @NonNull
  public final LayoutMccConfigBinding wechatMccLl;

  @NonNull
  public final TextView wechatMccTitleTv;

  /**
   * Stores each argument unchanged in the field of the same name. The parameter order must match
   * the argument list in bind's final call exactly: many neighbouring parameters share a type, so
   * a swap would still compile but put the wrong view in a field.
   */
  private ActivityManageCategoryConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementPicRl, @NonNull LayoutMccConfigBinding aliMccLl,
      @NonNull EditText appNameEt, @NonNull TextView appNameTitleTv, @NonNull EditText appUrlEt,
      @NonNull TextView appUrlTitleTv, @NonNull TextView liquidationModeTitleTv,
      @NonNull TextView liquidationModeTv, @NonNull TextView manageCategoryNextTv,
      @NonNull TextView manageCategoryUnionPosTv, @NonNull LinearLayout manageCategoryUnionpayLl,
      @NonNull TextView manageCategoryUnionpayTv, @NonNull LayoutMccConfigBinding mergeMccLl,
      @NonNull TextView mergeSettingCheckbox, @NonNull TextView mergeSettingTitleTv,
      @NonNull LinearLayout nonMergeMccLl, @NonNull View organizationDividerLine,
      @NonNull RelativeLayout organizationRl, @NonNull TextView organizationTitleTv,
      @NonNull TextView organizationTv, @NonNull TextView picture2TitleTv,
      @NonNull TextView pictureTitleTv, @NonNull RecyclerView s0ImgRv,
      @NonNull LinearLayout s0PicRl, @NonNull RecyclerView s0agreementImgRv,
      @NonNull LayoutMccConfigBinding sandbaoMccLl, @NonNull RelativeLayout serviceModeConfigRl,
      @NonNull TextView serviceModeConfigTv, @NonNull TextView serviceModeTitleTv,
      @NonNull EditText terminalNumEt, @NonNull TextView terminalNumTitleTv,
      @NonNull TitleBarBinding titleActivity, @NonNull LayoutMccConfigBinding unionPosMccLl,
      @NonNull LinearLayout unionPosRl, @NonNull View unionPreDividerLine,
      @NonNull RelativeLayout unionPreLl, @NonNull TextView unionPreNoTv,
      @NonNull TextView unionPreYesTv, @NonNull LayoutMccConfigBinding unionpayMccLl,
      @NonNull LayoutMccConfigBinding wechatMccLl, @NonNull TextView wechatMccTitleTv) {
    this.rootView = rootView;
    this.agreementPicRl = agreementPicRl;
    this.aliMccLl = aliMccLl;
    this.appNameEt = appNameEt;
    this.appNameTitleTv = appNameTitleTv;
    this.appUrlEt = appUrlEt;
    this.appUrlTitleTv = appUrlTitleTv;
    this.liquidationModeTitleTv = liquidationModeTitleTv;
    this.liquidationModeTv = liquidationModeTv;
    this.manageCategoryNextTv = manageCategoryNextTv;
    this.manageCategoryUnionPosTv = manageCategoryUnionPosTv;
    this.manageCategoryUnionpayLl = manageCategoryUnionpayLl;
    this.manageCategoryUnionpayTv = manageCategoryUnionpayTv;
    this.mergeMccLl = mergeMccLl;
    this.mergeSettingCheckbox = mergeSettingCheckbox;
    this.mergeSettingTitleTv = mergeSettingTitleTv;
    this.nonMergeMccLl = nonMergeMccLl;
    this.organizationDividerLine = organizationDividerLine;
    this.organizationRl = organizationRl;
    this.organizationTitleTv = organizationTitleTv;
    this.organizationTv = organizationTv;
    this.picture2TitleTv = picture2TitleTv;
    this.pictureTitleTv = pictureTitleTv;
    this.s0ImgRv = s0ImgRv;
    this.s0PicRl = s0PicRl;
    this.s0agreementImgRv = s0agreementImgRv;
    this.sandbaoMccLl = sandbaoMccLl;
    this.serviceModeConfigRl = serviceModeConfigRl;
    this.serviceModeConfigTv = serviceModeConfigTv;
    this.serviceModeTitleTv = serviceModeTitleTv;
    this.terminalNumEt = terminalNumEt;
    this.terminalNumTitleTv = terminalNumTitleTv;
    this.titleActivity = titleActivity;
    this.unionPosMccLl = unionPosMccLl;
    this.unionPosRl = unionPosRl;
    this.unionPreDividerLine = unionPreDividerLine;
    this.unionPreLl = unionPreLl;
    this.unionPreNoTv = unionPreNoTv;
    this.unionPreYesTv = unionPreYesTv;
    this.unionpayMccLl = unionpayMccLl;
    this.wechatMccLl = wechatMccLl;
    this.wechatMccTitleTv = wechatMccTitleTv;
  }

  /**
   * Returns the view bind was given, not a copy, so every public view field is that view or one of
   * its descendants as found by findViewById.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element are not
   * turned into layout params. The caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityManageCategoryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_manage_category_config and binds it. parent may be null only when
   * attachToParent is false; with true and a null parent, addView is called on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityManageCategoryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout params for
    // the root. Attaching happens separately through addView, which appends the root after the
    // parent's existing children.
    View root = inflater.inflate(R.layout.activity_manage_category_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so whether root was just added to parent makes no
    // difference to which views it finds.
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView in a fixed order and stops at the first miss, so
   * when several views are absent only the first one checked is reported. A view of the wrong type
   * under an id throws ClassCastException at the typed assignment. rootView must itself be a
   * LinearLayout, or the cast in the final constructor call throws after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityManageCategoryConfigBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view in "id".
    int id;
    // The labelled block lets one throw site serve every lookup: a break skips the return, and
    // only the code after the block runs, with id still holding the id that failed.
    missingId: {
      id = R.id.agreement_pic_rl;
      LinearLayout agreementPicRl = rootView.findViewById(id);
      if (agreementPicRl == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View and null-checked before
      // LayoutMccConfigBinding.bind sees them, so a missing include is reported under its own id.
      id = R.id.ali_mcc_ll;
      View aliMccLl = rootView.findViewById(id);
      if (aliMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_aliMccLl = LayoutMccConfigBinding.bind(aliMccLl);

      id = R.id.app_name_et;
      EditText appNameEt = rootView.findViewById(id);
      if (appNameEt == null) {
        break missingId;
      }

      id = R.id.app_name_title_tv;
      TextView appNameTitleTv = rootView.findViewById(id);
      if (appNameTitleTv == null) {
        break missingId;
      }

      // Example: if the layout lacks this id, the four lookups above succeed, id is set here,
      // findViewById returns null, the break leaves the block, and the exception names this entry.
      id = R.id.app_url_et;
      EditText appUrlEt = rootView.findViewById(id);
      if (appUrlEt == null) {
        break missingId;
      }

      id = R.id.app_url_title_tv;
      TextView appUrlTitleTv = rootView.findViewById(id);
      if (appUrlTitleTv == null) {
        break missingId;
      }

      id = R.id.liquidation_mode_title_tv;
      TextView liquidationModeTitleTv = rootView.findViewById(id);
      if (liquidationModeTitleTv == null) {
        break missingId;
      }

      id = R.id.liquidation_mode_tv;
      TextView liquidationModeTv = rootView.findViewById(id);
      if (liquidationModeTv == null) {
        break missingId;
      }

      id = R.id.manage_category_next_tv;
      TextView manageCategoryNextTv = rootView.findViewById(id);
      if (manageCategoryNextTv == null) {
        break missingId;
      }

      id = R.id.manage_category_union_pos_tv;
      TextView manageCategoryUnionPosTv = rootView.findViewById(id);
      if (manageCategoryUnionPosTv == null) {
        break missingId;
      }

      id = R.id.manage_category_unionpay_ll;
      LinearLayout manageCategoryUnionpayLl = rootView.findViewById(id);
      if (manageCategoryUnionpayLl == null) {
        break missingId;
      }

      id = R.id.manage_category_unionpay_tv;
      TextView manageCategoryUnionpayTv = rootView.findViewById(id);
      if (manageCategoryUnionpayTv == null) {
        break missingId;
      }

      id = R.id.merge_mcc_ll;
      View mergeMccLl = rootView.findViewById(id);
      if (mergeMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_mergeMccLl = LayoutMccConfigBinding.bind(mergeMccLl);

      id = R.id.merge_setting_checkbox;
      TextView mergeSettingCheckbox = rootView.findViewById(id);
      if (mergeSettingCheckbox == null) {
        break missingId;
      }

      id = R.id.merge_setting_title_tv;
      TextView mergeSettingTitleTv = rootView.findViewById(id);
      if (mergeSettingTitleTv == null) {
        break missingId;
      }

      // Looked up as a LinearLayout and kept as is, with no nested bind call, unlike the mcc ids
      // checked around it.
      id = R.id.non_merge_mcc_ll;
      LinearLayout nonMergeMccLl = rootView.findViewById(id);
      if (nonMergeMccLl == null) {
        break missingId;
      }

      id = R.id.organization_divider_line;
      View organizationDividerLine = rootView.findViewById(id);
      if (organizationDividerLine == null) {
        break missingId;
      }

      id = R.id.organization_rl;
      RelativeLayout organizationRl = rootView.findViewById(id);
      if (organizationRl == null) {
        break missingId;
      }

      id = R.id.organization_title_tv;
      TextView organizationTitleTv = rootView.findViewById(id);
      if (organizationTitleTv == null) {
        break missingId;
      }

      id = R.id.organization_tv;
      TextView organizationTv = rootView.findViewById(id);
      if (organizationTv == null) {
        break missingId;
      }

      id = R.id.picture2_title_tv;
      TextView picture2TitleTv = rootView.findViewById(id);
      if (picture2TitleTv == null) {
        break missingId;
      }

      id = R.id.picture_title_tv;
      TextView pictureTitleTv = rootView.findViewById(id);
      if (pictureTitleTv == null) {
        break missingId;
      }

      id = R.id.s0_img_rv;
      RecyclerView s0ImgRv = rootView.findViewById(id);
      if (s0ImgRv == null) {
        break missingId;
      }

      id = R.id.s0_pic_rl;
      LinearLayout s0PicRl = rootView.findViewById(id);
      if (s0PicRl == null) {
        break missingId;
      }

      id = R.id.s0agreement_img_rv;
      RecyclerView s0agreementImgRv = rootView.findViewById(id);
      if (s0agreementImgRv == null) {
        break missingId;
      }

      id = R.id.sandbao_mcc_ll;
      View sandbaoMccLl = rootView.findViewById(id);
      if (sandbaoMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_sandbaoMccLl = LayoutMccConfigBinding.bind(sandbaoMccLl);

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

      id = R.id.service_mode_title_tv;
      TextView serviceModeTitleTv = rootView.findViewById(id);
      if (serviceModeTitleTv == null) {
        break missingId;
      }

      id = R.id.terminal_num_et;
      EditText terminalNumEt = rootView.findViewById(id);
      if (terminalNumEt == null) {
        break missingId;
      }

      id = R.id.terminal_num_title_tv;
      TextView terminalNumTitleTv = rootView.findViewById(id);
      if (terminalNumTitleTv == null) {
        break missingId;
      }

      // This include is bound through TitleBarBinding rather than LayoutMccConfigBinding, so its
      // field type differs from the other nested bindings.
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.union_pos_mcc_ll;
      View unionPosMccLl = rootView.findViewById(id);
      if (unionPosMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_unionPosMccLl = LayoutMccConfigBinding.bind(unionPosMccLl);

      id = R.id.union_pos_rl;
      LinearLayout unionPosRl = rootView.findViewById(id);
      if (unionPosRl == null) {
        break missingId;
      }

      id = R.id.union_pre_divider_line;
      View unionPreDividerLine = rootView.findViewById(id);
      if (unionPreDividerLine == null) {
        break missingId;
      }

      id = R.id.union_pre_ll;
      RelativeLayout unionPreLl = rootView.findViewById(id);
      if (unionPreLl == null) {
        break missingId;
      }

      id = R.id.union_pre_no_tv;
      TextView unionPreNoTv = rootView.findViewById(id);
      if (unionPreNoTv == null) {
        break missingId;
      }

      id = R.id.union_pre_yes_tv;
      TextView unionPreYesTv = rootView.findViewById(id);
      if (unionPreYesTv == null) {
        break missingId;
      }

      id = R.id.unionpay_mcc_ll;
      View unionpayMccLl = rootView.findViewById(id);
      if (unionpayMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_unionpayMccLl = LayoutMccConfigBinding.bind(unionpayMccLl);

      id = R.id.wechat_mcc_ll;
      View wechatMccLl = rootView.findViewById(id);
      if (wechatMccLl == null) {
        break missingId;
      }
      LayoutMccConfigBinding binding_wechatMccLl = LayoutMccConfigBinding.bind(wechatMccLl);

      id = R.id.wechat_mcc_title_tv;
      TextView wechatMccTitleTv = rootView.findViewById(id);
      if (wechatMccTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout happens here, after all ids were found.
      return new ActivityManageCategoryConfigBinding((LinearLayout) rootView, agreementPicRl,
          binding_aliMccLl, appNameEt, appNameTitleTv, appUrlEt, appUrlTitleTv,
          liquidationModeTitleTv, liquidationModeTv, manageCategoryNextTv, manageCategoryUnionPosTv,
          manageCategoryUnionpayLl, manageCategoryUnionpayTv, binding_mergeMccLl,
          mergeSettingCheckbox, mergeSettingTitleTv, nonMergeMccLl, organizationDividerLine,
          organizationRl, organizationTitleTv, organizationTv, picture2TitleTv, pictureTitleTv,
          s0ImgRv, s0PicRl, s0agreementImgRv, binding_sandbaoMccLl, serviceModeConfigRl,
          serviceModeConfigTv, serviceModeTitleTv, terminalNumEt, terminalNumTitleTv,
          binding_titleActivity, binding_unionPosMccLl, unionPosRl, unionPreDividerLine, unionPreLl,
          unionPreNoTv, unionPreYesTv, binding_unionpayMccLl, binding_wechatMccLl,
          wechatMccTitleTv);
    }
    // The resource name, such as "com.brivilin.housekeeperhm:id/app_url_et", makes the message point
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
