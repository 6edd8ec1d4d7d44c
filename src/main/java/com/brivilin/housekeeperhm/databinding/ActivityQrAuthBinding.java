/*
 * Gives typed, non-null access to the views of the activity_qr_auth layout under a LinearLayout
 * root: an ImageView, two TextViews and a sub-view bound through TitleBarBinding. inflate passes
 * the inflated root to bind. bind checks each view and builds the instance only when all four are
 * present. Otherwise it throws a NullPointerException that names the first one missing.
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

import com.brivilin.housekeeperhm.R;

public final class ActivityQrAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrAuthIv;

  @NonNull
  public final TextView qrLoadingTv;

  /**
   * Declared as a TextView despite the Btn in its name, so the layout must supply a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityQrAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrAuthIv,
      @NonNull TextView qrLoadingTv, @NonNull TextView saveBtn,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.qrAuthIv = qrAuthIv;
    this.qrLoadingTv = qrLoadingTv;
    this.saveBtn = saveBtn;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_qr_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrAuthBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical id order, so if qr_loading_tv and save_btn are both absent, the
    // exception names qr_loading_tv.
    missingId: {
      id = R.id.qr_auth_iv;
      ImageView qrAuthIv = rootView.findViewById(id);
      if (qrAuthIv == null) {
        break missingId;
      }

      id = R.id.qr_loading_tv;
      TextView qrLoadingTv = rootView.findViewById(id);
      if (qrLoadingTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityQrAuthBinding((LinearLayout) rootView, qrAuthIv, qrLoadingTv, saveBtn,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
