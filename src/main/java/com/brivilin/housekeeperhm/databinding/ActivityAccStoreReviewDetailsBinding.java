/*
 * Holds typed references to the views of the activity_acc_store_review_details layout so that
 * callers need no lookups of their own. Both inflate overloads inflate that layout, attach it to
 * the parent if asked, and then call bind. bind finds each required view by ID under the given
 * root and builds a TitleBarBinding from the title_activity view. If any required view is absent,
 * it throws a NullPointerException that names that view's resource. An instance is only ever built
 * after every lookup has succeeded, so each public field holds a view from the same inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.housekeeperhm.R;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class ActivityAccStoreReviewDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot; it is typed LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once in the constructor. Each field matches the view whose ID
   * is its name in snake case, e.g. accStoreVp for acc_store_vp.
   */
  @NonNull
  public final ViewPager2 accStoreVp;

  /**
   * The image views from here through accountInfoOpenPermitImg all come from the account_info_*
   * IDs.
   */
  @NonNull
  public final ImageView accountInfoAuthorizationImg;

  @NonNull
  public final ImageView accountInfoBankCardBackImg;

  @NonNull
  public final ImageView accountInfoBankCardFrontImg;

  @NonNull
  public final ImageView accountInfoIdCardBackImg;

  @NonNull
  public final ImageView accountInfoIdCardFrontImg;

  @NonNull
  public final ImageView accountInfoOpenPermitImg;

  /**
   * Containers; their child views are not exposed here unless they have their own field.
   */
  @NonNull
  public final LinearLayout accountInfoPrivateLl;

  @NonNull
  public final LinearLayout accountInfoPublicLl;

  @NonNull
  public final ImageView accountInfoPublicOpenImg;

  /**
   * Text views such as this one are plain references; the binding sets no text on them.
   */
  @NonNull
  public final TextView applyDateTv;

  @NonNull
  public final TextView businessLicenseNameTv;

  @NonNull
  public final TextView reviewAccTypeTv;

  @NonNull
  public final TextView reviewCommentsTv;

  @NonNull
  public final TextView reviewDateTv;

  @NonNull
  public final LinearLayout reviewInfoLl;

  @NonNull
  public final TextView reviewOpenBankNameTv;

  @NonNull
  public final TextView reviewOpenBankNoTv;

  @NonNull
  public final TextView reviewOpenNameTv;

  @NonNull
  public final TextView reviewOpenNoTv;

  @NonNull
  public final TextView reviewStateTv;

  @NonNull
  public final TextView reviewStoreAddressDetailsTv;

  @NonNull
  public final TextView reviewStoreAddressTv;

  @NonNull
  public final LinearLayout reviewStoreInfoLl;

  @NonNull
  public final LinearLayout reviewTabtwoLl;

  @NonNull
  public final TextView reviewTypeTv;

  @NonNull
  public final TextView socialCreCodeTv;

  @NonNull
  public final ImageView storeInfoLicenseImg;

  @NonNull
  public final LinearLayout storeInfoLicenseLl;

  @NonNull
  public final ImageView storeInfoLogoImg;

  @NonNull
  public final ImageView storeInfoMentouImg;

  @NonNull
  public final LinearLayout storeNameLl;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final LinearLayout storeNoLl;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a View. Its own view references are reached through it; its root
   * is the view with ID title_activity.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Takes one argument per field in field order; bind passes them in the same order, so adding a
   * view means changing the field, this list, the assignments and the call in bind together.
   */
  private ActivityAccStoreReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 accStoreVp, @NonNull ImageView accountInfoAuthorizationImg,
      @NonNull ImageView accountInfoBankCardBackImg, @NonNull ImageView accountInfoBankCardFrontImg,
      @NonNull ImageView accountInfoIdCardBackImg, @NonNull ImageView accountInfoIdCardFrontImg,
      @NonNull ImageView accountInfoOpenPermitImg, @NonNull LinearLayout accountInfoPrivateLl,
      @NonNull LinearLayout accountInfoPublicLl, @NonNull ImageView accountInfoPublicOpenImg,
      @NonNull TextView applyDateTv, @NonNull TextView businessLicenseNameTv,
      @NonNull TextView reviewAccTypeTv, @NonNull TextView reviewCommentsTv,
      @NonNull TextView reviewDateTv, @NonNull LinearLayout reviewInfoLl,
      @NonNull TextView reviewOpenBankNameTv, @NonNull TextView reviewOpenBankNoTv,
      @NonNull TextView reviewOpenNameTv, @NonNull TextView reviewOpenNoTv,
      @NonNull TextView reviewStateTv, @NonNull TextView reviewStoreAddressDetailsTv,
      @NonNull TextView reviewStoreAddressTv, @NonNull LinearLayout reviewStoreInfoLl,
      @NonNull LinearLayout reviewTabtwoLl, @NonNull TextView reviewTypeTv,
      @NonNull TextView socialCreCodeTv, @NonNull ImageView storeInfoLicenseImg,
      @NonNull LinearLayout storeInfoLicenseLl, @NonNull ImageView storeInfoLogoImg,
      @NonNull ImageView storeInfoMentouImg, @NonNull LinearLayout storeNameLl,
      @NonNull TextView storeNameTv, @NonNull LinearLayout storeNoLl, @NonNull TextView storeNoTv,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.accStoreVp = accStoreVp;
    this.accountInfoAuthorizationImg = accountInfoAuthorizationImg;
    this.accountInfoBankCardBackImg = accountInfoBankCardBackImg;
    this.accountInfoBankCardFrontImg = accountInfoBankCardFrontImg;
    this.accountInfoIdCardBackImg = accountInfoIdCardBackImg;
    this.accountInfoIdCardFrontImg = accountInfoIdCardFrontImg;
    this.accountInfoOpenPermitImg = accountInfoOpenPermitImg;
    this.accountInfoPrivateLl = accountInfoPrivateLl;
    this.accountInfoPublicLl = accountInfoPublicLl;
    this.accountInfoPublicOpenImg = accountInfoPublicOpenImg;
    this.applyDateTv = applyDateTv;
    this.businessLicenseNameTv = businessLicenseNameTv;
    this.reviewAccTypeTv = reviewAccTypeTv;
    this.reviewCommentsTv = reviewCommentsTv;
    this.reviewDateTv = reviewDateTv;
    this.reviewInfoLl = reviewInfoLl;
    this.reviewOpenBankNameTv = reviewOpenBankNameTv;
    this.reviewOpenBankNoTv = reviewOpenBankNoTv;
    this.reviewOpenNameTv = reviewOpenNameTv;
    this.reviewOpenNoTv = reviewOpenNoTv;
    this.reviewStateTv = reviewStateTv;
    this.reviewStoreAddressDetailsTv = reviewStoreAddressDetailsTv;
    this.reviewStoreAddressTv = reviewStoreAddressTv;
    this.reviewStoreInfoLl = reviewStoreInfoLl;
    this.reviewTabtwoLl = reviewTabtwoLl;
    this.reviewTypeTv = reviewTypeTv;
    this.socialCreCodeTv = socialCreCodeTv;
    this.storeInfoLicenseImg = storeInfoLicenseImg;
    this.storeInfoLicenseLl = storeInfoLicenseLl;
    this.storeInfoLogoImg = storeInfoLogoImg;
    this.storeInfoMentouImg = storeInfoMentouImg;
    this.storeNameLl = storeNameLl;
    this.storeNameTv = storeNameTv;
    this.storeNoLl = storeNoLl;
    this.storeNoTv = storeNoTv;
    this.tabLayout = tabLayout;
    this.titleActivity = titleActivity;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityAccStoreReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityAccStoreReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is only used by LayoutInflater to build layout
    // params, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_acc_store_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required IDs under rootView. It throws
   * NullPointerException on a missing ID and ClassCastException if a found view or the root has
   * the wrong type.
   */
  @NonNull
  public static ActivityAccStoreReviewDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; finishing
    // the block always returns.
    missingId: {
      // Lookups go in alphabetical order of ID name, so the error names the first missing ID in
      // that order.
      id = R.id.acc_store_vp;
      // findViewById searches rootView and all its descendants; the result is cast to the
      // variable's type on assignment.
      ViewPager2 accStoreVp = rootView.findViewById(id);
      if (accStoreVp == null) {
        break missingId;
      }

      id = R.id.account_info_authorization_img;
      ImageView accountInfoAuthorizationImg = rootView.findViewById(id);
      if (accountInfoAuthorizationImg == null) {
        break missingId;
      }

      id = R.id.account_info_bank_card_back_img;
      ImageView accountInfoBankCardBackImg = rootView.findViewById(id);
      if (accountInfoBankCardBackImg == null) {
        break missingId;
      }

      id = R.id.account_info_bank_card_front_img;
      ImageView accountInfoBankCardFrontImg = rootView.findViewById(id);
      if (accountInfoBankCardFrontImg == null) {
        break missingId;
      }

      id = R.id.account_info_id_card_back_img;
      ImageView accountInfoIdCardBackImg = rootView.findViewById(id);
      if (accountInfoIdCardBackImg == null) {
        break missingId;
      }

      id = R.id.account_info_id_card_front_img;
      ImageView accountInfoIdCardFrontImg = rootView.findViewById(id);
      if (accountInfoIdCardFrontImg == null) {
        break missingId;
      }

      id = R.id.account_info_open_permit_img;
      ImageView accountInfoOpenPermitImg = rootView.findViewById(id);
      if (accountInfoOpenPermitImg == null) {
        break missingId;
      }

      // The private and public account containers are both required, even though only one may be
      // in use at a time.
      id = R.id.account_info_private_ll;
      LinearLayout accountInfoPrivateLl = rootView.findViewById(id);
      if (accountInfoPrivateLl == null) {
        break missingId;
      }

      id = R.id.account_info_public_ll;
      LinearLayout accountInfoPublicLl = rootView.findViewById(id);
      if (accountInfoPublicLl == null) {
        break missingId;
      }

      id = R.id.account_info_public_open_img;
      ImageView accountInfoPublicOpenImg = rootView.findViewById(id);
      if (accountInfoPublicOpenImg == null) {
        break missingId;
      }

      id = R.id.apply_date_tv;
      TextView applyDateTv = rootView.findViewById(id);
      if (applyDateTv == null) {
        break missingId;
      }

      id = R.id.business_license_name_tv;
      TextView businessLicenseNameTv = rootView.findViewById(id);
      if (businessLicenseNameTv == null) {
        break missingId;
      }

      id = R.id.review_acc_type_tv;
      TextView reviewAccTypeTv = rootView.findViewById(id);
      if (reviewAccTypeTv == null) {
        break missingId;
      }

      id = R.id.review_comments_tv;
      TextView reviewCommentsTv = rootView.findViewById(id);
      if (reviewCommentsTv == null) {
        break missingId;
      }

      id = R.id.review_date_tv;
      TextView reviewDateTv = rootView.findViewById(id);
      if (reviewDateTv == null) {
        break missingId;
      }

      id = R.id.review_info_ll;
      LinearLayout reviewInfoLl = rootView.findViewById(id);
      if (reviewInfoLl == null) {
        break missingId;
      }

      id = R.id.review_open_bank_name_tv;
      TextView reviewOpenBankNameTv = rootView.findViewById(id);
      if (reviewOpenBankNameTv == null) {
        break missingId;
      }

      id = R.id.review_open_bank_no_tv;
      TextView reviewOpenBankNoTv = rootView.findViewById(id);
      if (reviewOpenBankNoTv == null) {
        break missingId;
      }

      id = R.id.review_open_name_tv;
      TextView reviewOpenNameTv = rootView.findViewById(id);
      if (reviewOpenNameTv == null) {
        break missingId;
      }

      id = R.id.review_open_no_tv;
      TextView reviewOpenNoTv = rootView.findViewById(id);
      if (reviewOpenNoTv == null) {
        break missingId;
      }

      id = R.id.review_state_tv;
      TextView reviewStateTv = rootView.findViewById(id);
      if (reviewStateTv == null) {
        break missingId;
      }

      id = R.id.review_store_address_details_tv;
      TextView reviewStoreAddressDetailsTv = rootView.findViewById(id);
      if (reviewStoreAddressDetailsTv == null) {
        break missingId;
      }

      id = R.id.review_store_address_tv;
      TextView reviewStoreAddressTv = rootView.findViewById(id);
      if (reviewStoreAddressTv == null) {
        break missingId;
      }

      id = R.id.review_store_info_ll;
      LinearLayout reviewStoreInfoLl = rootView.findViewById(id);
      if (reviewStoreInfoLl == null) {
        break missingId;
      }

      // review_tabtwo_ll is required here like every other ID; no lookup in this method is
      // optional.
      id = R.id.review_tabtwo_ll;
      LinearLayout reviewTabtwoLl = rootView.findViewById(id);
      if (reviewTabtwoLl == null) {
        break missingId;
      }

      id = R.id.review_type_tv;
      TextView reviewTypeTv = rootView.findViewById(id);
      if (reviewTypeTv == null) {
        break missingId;
      }

      id = R.id.social_cre_code_tv;
      TextView socialCreCodeTv = rootView.findViewById(id);
      if (socialCreCodeTv == null) {
        break missingId;
      }

      id = R.id.store_info_license_img;
      ImageView storeInfoLicenseImg = rootView.findViewById(id);
      if (storeInfoLicenseImg == null) {
        break missingId;
      }

      id = R.id.store_info_license_ll;
      LinearLayout storeInfoLicenseLl = rootView.findViewById(id);
      if (storeInfoLicenseLl == null) {
        break missingId;
      }

      id = R.id.store_info_logo_img;
      ImageView storeInfoLogoImg = rootView.findViewById(id);
      if (storeInfoLogoImg == null) {
        break missingId;
      }

      id = R.id.store_info_mentou_img;
      ImageView storeInfoMentouImg = rootView.findViewById(id);
      if (storeInfoMentouImg == null) {
        break missingId;
      }

      id = R.id.store_name_ll;
      LinearLayout storeNameLl = rootView.findViewById(id);
      if (storeNameLl == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_ll;
      LinearLayout storeNoLl = rootView.findViewById(id);
      if (storeNoLl == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      // tab_layout and acc_store_vp are only found here; any linking between them is left to the
      // caller.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar is found as a plain View because its children are bound by TitleBarBinding,
      // not by this class.
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs only after a non-null title view is found; any failure inside TitleBarBinding.bind is
      // not caught here.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccStoreReviewDetailsBinding((LinearLayout) rootView, accStoreVp,
          accountInfoAuthorizationImg, accountInfoBankCardBackImg, accountInfoBankCardFrontImg,
          accountInfoIdCardBackImg, accountInfoIdCardFrontImg, accountInfoOpenPermitImg,
          accountInfoPrivateLl, accountInfoPublicLl, accountInfoPublicOpenImg, applyDateTv,
          businessLicenseNameTv, reviewAccTypeTv, reviewCommentsTv, reviewDateTv, reviewInfoLl,
          reviewOpenBankNameTv, reviewOpenBankNoTv, reviewOpenNameTv, reviewOpenNoTv, reviewStateTv,
          reviewStoreAddressDetailsTv, reviewStoreAddressTv, reviewStoreInfoLl, reviewTabtwoLl,
          reviewTypeTv, socialCreCodeTv, storeInfoLicenseImg, storeInfoLicenseLl, storeInfoLogoImg,
          storeInfoMentouImg, storeNameLl, storeNameTv, storeNoLl, storeNoTv, tabLayout,
          binding_titleActivity);
    }
    // Only reached through a break, so id holds the ID that was not found. getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that is absent from the tree, reported as NullPointerException with
    // the resource name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
