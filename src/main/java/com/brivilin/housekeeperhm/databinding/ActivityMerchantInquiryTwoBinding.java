/*
 * Binds the activity_merchant_inquiry_two layout, a LinearLayout root holding one FrameLayout,
 * fg_container. inflate inflates without attaching, adds the root to the parent when asked, and
 * passes it to bind. bind returns the binding only when fg_container is found; otherwise it throws
 * NullPointerException naming that id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityMerchantInquiryTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the binding exposes. Nothing is placed in it here, so callers supply its
   * contents.
   */
  @NonNull
  public final FrameLayout fgContainer;

  private ActivityMerchantInquiryTwoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fgContainer) {
    this.rootView = rootView;
    this.fgContainer = fgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInquiryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInquiryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Attaching happens by hand below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_merchant_inquiry_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInquiryTwoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fg_container;
      FrameLayout fgContainer = rootView.findViewById(id);
      if (fgContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after fg_container is found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityMerchantInquiryTwoBinding((LinearLayout) rootView, fgContainer);
    }
    // If fg_container is missing, the message ends in "com.brivilin.housekeeperhm:id/fg_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
