/*
 * Binds the activity_merchant_info layout under a LinearLayout root. It covers text inputs,
 * category rows and labels, two RecyclerViews, step indicator images, lines and labels, and the
 * title bar sub-binding. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes the tree to bind. bind resolves twenty-eight ids one after another and stops
 * at the first absent one with a NullPointerException that names it. The binding is built only
 * when all of them are present. One field, rootMerchant, is not looked up at all: it is the root
 * itself, so it and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityMerchantInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessCategoryLl;

  @NonNull
  public final RelativeLayout businessCategoryRl;

  @NonNull
  public final LinearLayout categoryLl;

  /**
   * Each EditText field is typed by its lookup, so callers can read or set its text without a
   * cast.
   */
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText licenseNameEt;

  @NonNull
  public final TextView merchantAddressTv;

  @NonNull
  public final RelativeLayout merchantCategoryRl;

  @NonNull
  public final TextView merchantCategoryTv;

  /**
   * Typed as EditText, so the view under merchantDetailsAddTv must be an EditText or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText merchantDetailsAddTv;

  @NonNull
  public final TextView merchantInfoCategoryNoSmallTv;

  @NonNull
  public final TextView merchantInfoCompleteTv;

  /**
   * A TextView, so the lookup under merchant_info_location_rl must find a TextView rather than a
   * layout.
   */
  @NonNull
  public final TextView merchantInfoLocationRl;

  /**
   * Only the view is held here; no adapter or layout manager is set, so callers must attach both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView merchantInfoOtherPictureRv;

  @NonNull
  public final RecyclerView merchantPictureRv;

  /**
   * The same object as rootView. bind fills it by casting the root rather than calling
   * findViewById, so no null check guards it.
   */
  @NonNull
  public final LinearLayout rootMerchant;

  @NonNull
  public final EditText serviceHotlineEt;

  @NonNull
  public final TextView smallCategoryNameTv;

  @NonNull
  public final RelativeLayout smallCategoryRl;

  @NonNull
  public final ImageView stepFirstImg;

  /**
   * Kept as a plain View because its lookup asks for no narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View stepFirstLine;

  @NonNull
  public final RelativeLayout stepLineRl;

  @NonNull
  public final RelativeLayout stepTextRl;

  @NonNull
  public final ImageView stepThreeImg;

  @NonNull
  public final TextView stepThreeTv;

  @NonNull
  public final ImageView stepTwoImg;

  @NonNull
  public final View stepTwoLine;

  @NonNull
  public final TextView stepTwoTv;

  @NonNull
  public final TextView storeTitleTv;

  /**
   * Nested binding built from the view under title_activity, exposing the title bar's own views.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Parameters follow the field order. A new view must go in the same position here, in the
   * assignment list below and in the call at the end of bind, or arguments of the same type can
   * silently land in the wrong field.
   */
  private ActivityMerchantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessCategoryLl, @NonNull RelativeLayout businessCategoryRl,
      @NonNull LinearLayout categoryLl, @NonNull EditText emailEt, @NonNull EditText licenseNameEt,
      @NonNull TextView merchantAddressTv, @NonNull RelativeLayout merchantCategoryRl,
      @NonNull TextView merchantCategoryTv, @NonNull EditText merchantDetailsAddTv,
      @NonNull TextView merchantInfoCategoryNoSmallTv, @NonNull TextView merchantInfoCompleteTv,
      @NonNull TextView merchantInfoLocationRl,
      @NonNull RecyclerView merchantInfoOtherPictureRv, @NonNull RecyclerView merchantPictureRv,
      @NonNull LinearLayout rootMerchant, @NonNull EditText serviceHotlineEt,
      @NonNull TextView smallCategoryNameTv, @NonNull RelativeLayout smallCategoryRl,
      @NonNull ImageView stepFirstImg, @NonNull View stepFirstLine,
      @NonNull RelativeLayout stepLineRl, @NonNull RelativeLayout stepTextRl,
      @NonNull ImageView stepThreeImg, @NonNull TextView stepThreeTv, @NonNull ImageView stepTwoImg,
      @NonNull View stepTwoLine, @NonNull TextView stepTwoTv, @NonNull TextView storeTitleTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.businessCategoryLl = businessCategoryLl;
    this.businessCategoryRl = businessCategoryRl;
    this.categoryLl = categoryLl;
    this.emailEt = emailEt;
    this.licenseNameEt = licenseNameEt;
    this.merchantAddressTv = merchantAddressTv;
    this.merchantCategoryRl = merchantCategoryRl;
    this.merchantCategoryTv = merchantCategoryTv;
    this.merchantDetailsAddTv = merchantDetailsAddTv;
    this.merchantInfoCategoryNoSmallTv = merchantInfoCategoryNoSmallTv;
    this.merchantInfoCompleteTv = merchantInfoCompleteTv;
    this.merchantInfoLocationRl = merchantInfoLocationRl;
    this.merchantInfoOtherPictureRv = merchantInfoOtherPictureRv;
    this.merchantPictureRv = merchantPictureRv;
    this.rootMerchant = rootMerchant;
    this.serviceHotlineEt = serviceHotlineEt;
    this.smallCategoryNameTv = smallCategoryNameTv;
    this.smallCategoryRl = smallCategoryRl;
    this.stepFirstImg = stepFirstImg;
    this.stepFirstLine = stepFirstLine;
    this.stepLineRl = stepLineRl;
    this.stepTextRl = stepTextRl;
    this.stepThreeImg = stepThreeImg;
    this.stepThreeTv = stepThreeTv;
    this.stepTwoImg = stepTwoImg;
    this.stepTwoLine = stepTwoLine;
    this.stepTwoTv = stepTwoTv;
    this.storeTitleTv = storeTitleTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the parent is used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.activity_merchant_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Only the first missing id is reported. For example, if email_et and serviceHotlineEt are
    // both absent, id stops at R.id.email_et and serviceHotlineEt is never checked.
    missingId: {
      id = R.id.business_category_ll;
      LinearLayout businessCategoryLl = rootView.findViewById(id);
      if (businessCategoryLl == null) {
        break missingId;
      }

      id = R.id.business_category_rl;
      RelativeLayout businessCategoryRl = rootView.findViewById(id);
      if (businessCategoryRl == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = rootView.findViewById(id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.license_name_et;
      EditText licenseNameEt = rootView.findViewById(id);
      if (licenseNameEt == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, such as merchantAddressTv beside merchant_category_rl;
      // each must match its android:id in the layout exactly.
      id = R.id.merchantAddressTv;
      TextView merchantAddressTv = rootView.findViewById(id);
      if (merchantAddressTv == null) {
        break missingId;
      }

      id = R.id.merchant_category_rl;
      RelativeLayout merchantCategoryRl = rootView.findViewById(id);
      if (merchantCategoryRl == null) {
        break missingId;
      }

      id = R.id.merchant_category_tv;
      TextView merchantCategoryTv = rootView.findViewById(id);
      if (merchantCategoryTv == null) {
        break missingId;
      }

      id = R.id.merchantDetailsAddTv;
      EditText merchantDetailsAddTv = rootView.findViewById(id);
      if (merchantDetailsAddTv == null) {
        break missingId;
      }

      id = R.id.merchant_info_category_no_small_tv;
      TextView merchantInfoCategoryNoSmallTv = rootView.findViewById(id);
      if (merchantInfoCategoryNoSmallTv == null) {
        break missingId;
      }

      id = R.id.merchant_info_complete_tv;
      TextView merchantInfoCompleteTv = rootView.findViewById(id);
      if (merchantInfoCompleteTv == null) {
        break missingId;
      }

      id = R.id.merchant_info_location_rl;
      // The local is typed TextView, so a view of another type here fails with ClassCastException
      // at this assignment, not at the null check.
      TextView merchantInfoLocationRl = rootView.findViewById(id);
      if (merchantInfoLocationRl == null) {
        break missingId;
      }

      id = R.id.merchant_info_other_picture_rv;
      // Both RecyclerView lookups follow the same rule: the view found must be a RecyclerView or
      // its subclass.
      RecyclerView merchantInfoOtherPictureRv = rootView.findViewById(id);
      if (merchantInfoOtherPictureRv == null) {
        break missingId;
      }

      id = R.id.merchant_picture_rv;
      RecyclerView merchantPictureRv = rootView.findViewById(id);
      if (merchantPictureRv == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even if a later id such as serviceHotlineEt is absent, although
      // ids checked above are still reported first.
      LinearLayout rootMerchant = (LinearLayout) rootView;

      id = R.id.serviceHotlineEt;
      EditText serviceHotlineEt = rootView.findViewById(id);
      if (serviceHotlineEt == null) {
        break missingId;
      }

      id = R.id.small_category_name_tv;
      TextView smallCategoryNameTv = rootView.findViewById(id);
      if (smallCategoryNameTv == null) {
        break missingId;
      }

      id = R.id.small_category_rl;
      RelativeLayout smallCategoryRl = rootView.findViewById(id);
      if (smallCategoryRl == null) {
        break missingId;
      }

      id = R.id.step_first_img;
      ImageView stepFirstImg = rootView.findViewById(id);
      if (stepFirstImg == null) {
        break missingId;
      }

      id = R.id.step_first_line;
      // Looked up as a plain View, so any view type under step_first_line passes; only its
      // presence is checked.
      View stepFirstLine = rootView.findViewById(id);
      if (stepFirstLine == null) {
        break missingId;
      }

      id = R.id.step_line_rl;
      RelativeLayout stepLineRl = rootView.findViewById(id);
      if (stepLineRl == null) {
        break missingId;
      }

      id = R.id.step_text_rl;
      RelativeLayout stepTextRl = rootView.findViewById(id);
      if (stepTextRl == null) {
        break missingId;
      }

      id = R.id.step_three_img;
      ImageView stepThreeImg = rootView.findViewById(id);
      if (stepThreeImg == null) {
        break missingId;
      }

      id = R.id.step_three_tv;
      TextView stepThreeTv = rootView.findViewById(id);
      if (stepThreeTv == null) {
        break missingId;
      }

      id = R.id.step_two_img;
      ImageView stepTwoImg = rootView.findViewById(id);
      if (stepTwoImg == null) {
        break missingId;
      }

      id = R.id.step_two_line;
      View stepTwoLine = rootView.findViewById(id);
      if (stepTwoLine == null) {
        break missingId;
      }

      id = R.id.step_two_tv;
      TextView stepTwoTv = rootView.findViewById(id);
      if (stepTwoTv == null) {
        break missingId;
      }

      id = R.id.store_title_tv;
      TextView storeTitleTv = rootView.findViewById(id);
      if (storeTitleTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // The include's root is found only as a View; TitleBarBinding.bind then resolves the views
      // inside it.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast again for the rootView argument, so the same LinearLayout fills both
      // rootView and rootMerchant.
      return new ActivityMerchantInfoBinding((LinearLayout) rootView, businessCategoryLl,
          businessCategoryRl, categoryLl, emailEt, licenseNameEt, merchantAddressTv,
          merchantCategoryRl, merchantCategoryTv, merchantDetailsAddTv, merchantInfoCategoryNoSmallTv,
          merchantInfoCompleteTv, merchantInfoLocationRl, merchantInfoOtherPictureRv,
          merchantPictureRv, rootMerchant, serviceHotlineEt, smallCategoryNameTv, smallCategoryRl,
          stepFirstImg, stepFirstLine, stepLineRl, stepTextRl, stepThreeImg, stepThreeTv,
          stepTwoImg, stepTwoLine, stepTwoTv, storeTitleTv, binding_titleActivity);
    }
    // For example, a missing store_title_tv yields "Missing required view with ID:
    // com.brivilin.housekeeperhm:id/store_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any value that bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
