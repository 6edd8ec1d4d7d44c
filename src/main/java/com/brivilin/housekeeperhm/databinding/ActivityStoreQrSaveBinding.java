package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * A view binding for the layout {@code R.layout.activity_store_qr_save}. Use {@link #inflate}
 * or {@link #bind} to acquire an instance of this class that interacts with the view hierarchy
 * that is inflated with the layout file.
 */
public final class ActivityStoreQrSaveBinding implements ViewBinding {

  /**
   * The root is private and reached only through getRoot. Its type is RelativeLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutStoreQrPicNewBinding qrPicNewLl;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityStoreQrSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutStoreQrPicNewBinding qrPicNewLl, @NonNull TextView saveBtn,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.qrPicNewLl = qrPicNewLl;
    this.saveBtn = saveBtn;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreQrSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreQrSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_qr_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreQrSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the ID just searched for, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.qr_pic_new_ll;
      View qrPicNewLl = rootView.findViewById(id);
      if (qrPicNewLl == null) {
        break missingId;
      }
      // The nested binding is built before save_btn is looked up. A view missing inside the
      // included layout is therefore reported first, by that binding's own exception.
      LayoutStoreQrPicNewBinding binding_qrPicNewLl = LayoutStoreQrPicNewBinding.bind(qrPicNewLl);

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
      // TitleBarBinding.bind checks the included layout's own views and can throw before this
      // binding is built.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // If the root is not a RelativeLayout, this throws ClassCastException.
      return new ActivityStoreQrSaveBinding((RelativeLayout) rootView, binding_qrPicNewLl, saveBtn,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
