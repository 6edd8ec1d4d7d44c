/*
 * Holds ready references to the views of the activity_business_license layout under a LinearLayout
 * root: images, labels, text fields, layouts and the included title bar. The inflate overloads
 * inflate the layout and pass its root to bind, and callers with an existing root can call bind
 * directly. bind looks up twenty ids in the order the fields are declared, wraps the last one, the
 * title bar, in a TitleBarBinding, and passes every view to the private constructor. The first
 * lookup that returns null ends construction with a NullPointerException naming that id, so every
 * field of a returned instance refers to a view.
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

public final class ActivityBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessLicenseDeleteImg;

  @NonNull
  public final ImageView businessLicenseImg;

  @NonNull
  public final TextView certificatesEndTimeTv;

  /**
   * Declared as TextView, so bind accepts a view of TextView or any subclass at this id. Callers
   * get only TextView methods unless they cast.
   */
  @NonNull
  public final TextView certificatesLongValidRb;

  @NonNull
  public final TextView certificatesRangeValidRb;

  @NonNull
  public final LinearLayout certificatesStartEndLl;

  @NonNull
  public final TextView certificatesStartTimeTv;

  @NonNull
  public final EditText legalPersonNameEt;

  @NonNull
  public final EditText licenseAddressEt;

  @NonNull
  public final EditText licenseCodeEt;

  @NonNull
  public final EditText licenseNameEt;

  @NonNull
  public final TextView licenseNextTv;

  @NonNull
  public final RelativeLayout licenseTypeRl;

  @NonNull
  public final TextView licenseTypeTv;

  @NonNull
  public final ImageView stepFirstImg;

  @NonNull
  public final ImageView stepThreeImg;

  @NonNull
  public final TextView stepThreeTv;

  @NonNull
  public final ImageView stepTwoImg;

  @NonNull
  public final TextView stepTwoTv;

  /**
   * Nested binding for the title bar, whose own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessLicenseDeleteImg, @NonNull ImageView businessLicenseImg,
      @NonNull TextView certificatesEndTimeTv, @NonNull TextView certificatesLongValidRb,
      @NonNull TextView certificatesRangeValidRb, @NonNull LinearLayout certificatesStartEndLl,
      @NonNull TextView certificatesStartTimeTv, @NonNull EditText legalPersonNameEt,
      @NonNull EditText licenseAddressEt, @NonNull EditText licenseCodeEt,
      @NonNull EditText licenseNameEt, @NonNull TextView licenseNextTv,
      @NonNull RelativeLayout licenseTypeRl, @NonNull TextView licenseTypeTv,
      @NonNull ImageView stepFirstImg, @NonNull ImageView stepThreeImg,
      @NonNull TextView stepThreeTv, @NonNull ImageView stepTwoImg, @NonNull TextView stepTwoTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.businessLicenseDeleteImg = businessLicenseDeleteImg;
    this.businessLicenseImg = businessLicenseImg;
    this.certificatesEndTimeTv = certificatesEndTimeTv;
    this.certificatesLongValidRb = certificatesLongValidRb;
    this.certificatesRangeValidRb = certificatesRangeValidRb;
    this.certificatesStartEndLl = certificatesStartEndLl;
    this.certificatesStartTimeTv = certificatesStartTimeTv;
    this.legalPersonNameEt = legalPersonNameEt;
    this.licenseAddressEt = licenseAddressEt;
    this.licenseCodeEt = licenseCodeEt;
    this.licenseNameEt = licenseNameEt;
    this.licenseNextTv = licenseNextTv;
    this.licenseTypeRl = licenseTypeRl;
    this.licenseTypeTv = licenseTypeTv;
    this.stepFirstImg = stepFirstImg;
    this.stepThreeImg = stepThreeImg;
    this.stepThreeTv = stepThreeTv;
    this.stepTwoImg = stepTwoImg;
    this.stepTwoTv = stepTwoTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached with no container layout params, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater only reads parent for layout params. The addView
    // below attaches instead, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, with step_three_img and step_three_tv before step_two_img. A
    // root missing both step_three_tv and step_two_img therefore fails naming step_three_tv.
    missingId: {
      id = R.id.business_license_delete_img;
      // Each assignment casts the found view to the declared type. A view that exists under the id
      // but has an incompatible class raises ClassCastException, not the missing-view exception.
      ImageView businessLicenseDeleteImg = rootView.findViewById(id);
      if (businessLicenseDeleteImg == null) {
        break missingId;
      }

      id = R.id.business_license_img;
      ImageView businessLicenseImg = rootView.findViewById(id);
      if (businessLicenseImg == null) {
        break missingId;
      }

      id = R.id.certificates_end_time_tv;
      TextView certificatesEndTimeTv = rootView.findViewById(id);
      if (certificatesEndTimeTv == null) {
        break missingId;
      }

      id = R.id.certificates_long_valid_rb;
      TextView certificatesLongValidRb = rootView.findViewById(id);
      if (certificatesLongValidRb == null) {
        break missingId;
      }

      id = R.id.certificates_range_valid_rb;
      TextView certificatesRangeValidRb = rootView.findViewById(id);
      if (certificatesRangeValidRb == null) {
        break missingId;
      }

      id = R.id.certificates_start_end_ll;
      LinearLayout certificatesStartEndLl = rootView.findViewById(id);
      if (certificatesStartEndLl == null) {
        break missingId;
      }

      id = R.id.certificates_start_time_tv;
      TextView certificatesStartTimeTv = rootView.findViewById(id);
      if (certificatesStartTimeTv == null) {
        break missingId;
      }

      id = R.id.legal_person_name_et;
      EditText legalPersonNameEt = rootView.findViewById(id);
      if (legalPersonNameEt == null) {
        break missingId;
      }

      id = R.id.license_address_et;
      EditText licenseAddressEt = rootView.findViewById(id);
      if (licenseAddressEt == null) {
        break missingId;
      }

      id = R.id.license_code_et;
      EditText licenseCodeEt = rootView.findViewById(id);
      if (licenseCodeEt == null) {
        break missingId;
      }

      id = R.id.license_name_et;
      EditText licenseNameEt = rootView.findViewById(id);
      if (licenseNameEt == null) {
        break missingId;
      }

      id = R.id.license_next_tv;
      TextView licenseNextTv = rootView.findViewById(id);
      if (licenseNextTv == null) {
        break missingId;
      }

      id = R.id.license_type_rl;
      RelativeLayout licenseTypeRl = rootView.findViewById(id);
      if (licenseTypeRl == null) {
        break missingId;
      }

      id = R.id.license_type_tv;
      TextView licenseTypeTv = rootView.findViewById(id);
      if (licenseTypeTv == null) {
        break missingId;
      }

      id = R.id.step_first_img;
      ImageView stepFirstImg = rootView.findViewById(id);
      if (stepFirstImg == null) {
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

      id = R.id.step_two_tv;
      TextView stepTwoTv = rootView.findViewById(id);
      if (stepTwoTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is the twentieth lookup, so TitleBarBinding.bind runs only after the
      // nineteen other views have been found.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Many arguments share a type, so their order here must match the constructor's parameter
      // order exactly. Swapping two TextView or EditText arguments would still compile but put
      // views in the wrong fields. The cast fails if the root is not a LinearLayout.
      return new ActivityBusinessLicenseBinding((LinearLayout) rootView, businessLicenseDeleteImg,
          businessLicenseImg, certificatesEndTimeTv, certificatesLongValidRb,
          certificatesRangeValidRb, certificatesStartEndLl, certificatesStartTimeTv,
          legalPersonNameEt, licenseAddressEt, licenseCodeEt, licenseNameEt, licenseNextTv,
          licenseTypeRl, licenseTypeTv, stepFirstImg, stepThreeImg, stepThreeTv, stepTwoImg,
          stepTwoTv, binding_titleActivity);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
