/*
 * Exposes the views of the activity_tq_del layout: its LinearLayout root, eight TextViews, and a
 * title bar wrapped in a TitleBarBinding. The inflate overloads build the tree and delegate to
 * bind, which can also be called on an existing tree. bind looks up the nine IDs in order and
 * constructs the object only when all are found, so every field is non-null. The first ID that is
 * not found is named in a NullPointerException.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityTqDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tqDelTv;

  @NonNull
  public final TextView tqNoTv;

  @NonNull
  public final TextView tqTypeTv;

  @NonNull
  public final TextView tqUnbindTv;

  /**
   * Argument order matches the fields, with titleActivity between storeNoTv and tqDelTv as bind
   * passes it.
   */
  private ActivityTqDelBinding(@NonNull LinearLayout rootView, @NonNull TextView merchantNameTv,
      @NonNull TextView merchantNoTv, @NonNull TextView storeNameTv, @NonNull TextView storeNoTv,
      @NonNull TitleBarBinding titleActivity, @NonNull TextView tqDelTv, @NonNull TextView tqNoTv,
      @NonNull TextView tqTypeTv, @NonNull TextView tqUnbindTv) {
    this.rootView = rootView;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.titleActivity = titleActivity;
    this.tqDelTv = tqDelTv;
    this.tqNoTv = tqNoTv;
    this.tqTypeTv = tqTypeTv;
    this.tqUnbindTv = tqUnbindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTqDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTqDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. addView
    // then attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tq_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTqDelBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the code after the labeled block knows which view was absent.
    int id;
    missingId: {
      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      // The title bar sits in the middle of the lookup order. TitleBarBinding.bind is therefore
      // reached only if the four TextViews before it exist, and it runs before the remaining four
      // are checked.
      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.tq_del_tv;
      TextView tqDelTv = rootView.findViewById(id);
      if (tqDelTv == null) {
        break missingId;
      }

      id = R.id.tq_no_tv;
      TextView tqNoTv = rootView.findViewById(id);
      if (tqNoTv == null) {
        break missingId;
      }

      id = R.id.tq_type_tv;
      TextView tqTypeTv = rootView.findViewById(id);
      if (tqTypeTv == null) {
        break missingId;
      }

      id = R.id.tq_unbind_tv;
      TextView tqUnbindTv = rootView.findViewById(id);
      if (tqUnbindTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view exception.
      return new ActivityTqDelBinding((LinearLayout) rootView, merchantNameTv, merchantNoTv,
          storeNameTv, storeNoTv, binding_titleActivity, tqDelTv, tqNoTv, tqTypeTv, tqUnbindTv);
    }
    // Example: if only tq_unbind_tv is missing, the eight earlier lookups succeed, and the message
    // names that ID as the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
