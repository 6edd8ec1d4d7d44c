/*
 * Binds the pop_window_inquiry_filter layout, a LinearLayout root holding a RecyclerView and
 * another view, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which also works on a root inflated elsewhere and sets every field once.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class PopWindowInquiryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popInquiryFilterRv;

  @NonNull
  public final View popTransparentView;

  private PopWindowInquiryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popInquiryFilterRv, @NonNull View popTransparentView) {
    this.rootView = rootView;
    this.popInquiryFilterRv = popInquiryFilterRv;
    this.popTransparentView = popTransparentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowInquiryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowInquiryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_inquiry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowInquiryFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Both lookups gate the constructor; a null from either breaks to the throw with id naming
    // that child, and the RecyclerView is checked first.
    missingId: {
      id = R.id.pop_inquiry_filter_rv;
      RecyclerView popInquiryFilterRv = rootView.findViewById(id);
      if (popInquiryFilterRv == null) {
        break missingId;
      }

      id = R.id.pop_transparent_view;
      View popTransparentView = rootView.findViewById(id);
      if (popTransparentView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PopWindowInquiryFilterBinding((LinearLayout) rootView, popInquiryFilterRv,
          popTransparentView);
    }
    // Only a break reaches here, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
