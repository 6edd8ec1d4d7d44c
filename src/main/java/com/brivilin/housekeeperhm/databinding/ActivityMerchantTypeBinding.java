/*
 * Binds activity_merchant_type, rooted at a RelativeLayout, to typed fields: two TextViews, two
 * LinearLayouts and two RelativeLayouts, an ImageView with a further LinearLayout, and the
 * included title bar through TitleBarBinding. Both inflate methods end in bind, which resolves
 * nine ids in a fixed order and throws on the first that is missing. Only when all nine are found
 * does bind call the private constructor. The constructor stores each view once in a final field.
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

public final class ActivityMerchantTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout individualMerNoSelectLl;

  @NonNull
  public final RelativeLayout individualMerchantSelectRl;

  @NonNull
  public final ImageView leshuaCheckbox;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout (or subclass) under
   * leshua_checkbox_rl; any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout leshuaCheckboxRl;

  @NonNull
  public final LinearLayout ordinaryMerNoSelectLl;

  @NonNull
  public final RelativeLayout ordinaryMerchantSelectRl;

  @NonNull
  public final TextView readyTv;

  /**
   * The included title bar, held as a TitleBarBinding built in bind.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityMerchantTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyTv,
      @NonNull LinearLayout individualMerNoSelectLl,
      @NonNull RelativeLayout individualMerchantSelectRl, @NonNull ImageView leshuaCheckbox,
      @NonNull LinearLayout leshuaCheckboxRl, @NonNull LinearLayout ordinaryMerNoSelectLl,
      @NonNull RelativeLayout ordinaryMerchantSelectRl, @NonNull TextView readyTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.individualMerNoSelectLl = individualMerNoSelectLl;
    this.individualMerchantSelectRl = individualMerchantSelectRl;
    this.leshuaCheckbox = leshuaCheckbox;
    this.leshuaCheckboxRl = leshuaCheckboxRl;
    this.ordinaryMerNoSelectLl = ordinaryMerNoSelectLl;
    this.ordinaryMerchantSelectRl = ordinaryMerchantSelectRl;
    this.readyTv = readyTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the parent only shapes layout params, and the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if ready_tv is missing, the seven earlier
    // lookups succeed and the break leaves id holding ready_tv.
    missingId: {
      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.individual_mer_no_select_ll;
      LinearLayout individualMerNoSelectLl = rootView.findViewById(id);
      if (individualMerNoSelectLl == null) {
        break missingId;
      }

      id = R.id.individual_merchant_select_rl;
      RelativeLayout individualMerchantSelectRl = rootView.findViewById(id);
      if (individualMerchantSelectRl == null) {
        break missingId;
      }

      id = R.id.leshua_checkbox;
      ImageView leshuaCheckbox = rootView.findViewById(id);
      if (leshuaCheckbox == null) {
        break missingId;
      }

      id = R.id.leshua_checkbox_rl;
      LinearLayout leshuaCheckboxRl = rootView.findViewById(id);
      if (leshuaCheckboxRl == null) {
        break missingId;
      }

      id = R.id.ordinary_mer_no_select_ll;
      LinearLayout ordinaryMerNoSelectLl = rootView.findViewById(id);
      if (ordinaryMerNoSelectLl == null) {
        break missingId;
      }

      id = R.id.ordinary_merchant_select_rl;
      RelativeLayout ordinaryMerchantSelectRl = rootView.findViewById(id);
      if (ordinaryMerchantSelectRl == null) {
        break missingId;
      }

      id = R.id.ready_tv;
      TextView readyTv = rootView.findViewById(id);
      if (readyTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Reached only when the title_activity view exists; its children are then resolved by
      // TitleBarBinding.bind.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // All nine references are non-null here; the RelativeLayout cast requires the layout's
      // actual root to be passed to bind.
      return new ActivityMerchantTypeBinding((RelativeLayout) rootView, copyTv,
          individualMerNoSelectLl, individualMerchantSelectRl, leshuaCheckbox, leshuaCheckboxRl,
          ordinaryMerNoSelectLl, ordinaryMerchantSelectRl, readyTv, binding_titleActivity);
    }
    // The message uses the full resource name, such as "<package>:id/copy_tv" when copy_tv was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
