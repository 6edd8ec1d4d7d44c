/*
 * Gives typed, non-null access to the views of the activity_store_edit layout: ImageViews,
 * EditTexts, TextViews and an included title bar. inflate inflates the layout without attaching
 * it, optionally adds it to a parent, then calls bind. bind looks up each required view once and
 * either returns a fully populated instance or throws. All fields are final and set only in the
 * private constructor, so the binding holds the views found at bind time and is not refreshed if
 * views are later replaced.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * A view binding for the layout {@code R.layout.activity_store_edit}. Use {@link #inflate}
 * or {@link #bind} to acquire an instance of this class that interacts with the view hierarchy
 * that is inflated with the layout file.
 */
public final class ActivityStoreEditBinding implements ViewBinding {

  /**
   * Root of the inflated hierarchy, returned by getRoot; bind passes the same object for
   * rootStoreEdit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doorPhotoDeleteImg;

  @NonNull
  public final ImageView doorPhotoShowImg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout rootStoreEdit;

  @NonNull
  public final EditText storeDetailsAddTv;

  @NonNull
  public final TextView storeEditCompleteTv;

  @NonNull
  public final TextView storeLocationBtn;

  @NonNull
  public final ImageView storeLocationDeleteImg;

  @NonNull
  public final ImageView storeLocationShowImg;

  @NonNull
  public final TextView storeLocationTv;

  @NonNull
  public final ImageView storeLogoDeleteImg;

  @NonNull
  public final ImageView storeLogoShowImg;

  @NonNull
  public final EditText storeNameEt;

  @NonNull
  public final EditText storePhoneEt;

  @NonNull
  public final TextView storePhotoTv;

  @NonNull
  public final EditText storeTelEt;

  /**
   * Nested binding of the included title bar; its views are reached through this field's own
   * fields.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityStoreEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doorPhotoDeleteImg, @NonNull ImageView doorPhotoShowImg,
      @NonNull LinearLayout rootStoreEdit, @NonNull EditText storeDetailsAddTv,
      @NonNull TextView storeEditCompleteTv, @NonNull TextView storeLocationBtn,
      @NonNull ImageView storeLocationDeleteImg, @NonNull ImageView storeLocationShowImg,
      @NonNull TextView storeLocationTv, @NonNull ImageView storeLogoDeleteImg,
      @NonNull ImageView storeLogoShowImg, @NonNull EditText storeNameEt,
      @NonNull EditText storePhoneEt, @NonNull TextView storePhotoTv, @NonNull EditText storeTelEt,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.doorPhotoDeleteImg = doorPhotoDeleteImg;
    this.doorPhotoShowImg = doorPhotoShowImg;
    this.rootStoreEdit = rootStoreEdit;
    this.storeDetailsAddTv = storeDetailsAddTv;
    this.storeEditCompleteTv = storeEditCompleteTv;
    this.storeLocationBtn = storeLocationBtn;
    this.storeLocationDeleteImg = storeLocationDeleteImg;
    this.storeLocationShowImg = storeLocationShowImg;
    this.storeLocationTv = storeLocationTv;
    this.storeLogoDeleteImg = storeLogoDeleteImg;
    this.storeLogoShowImg = storeLogoShowImg;
    this.storeNameEt = storeNameEt;
    this.storePhoneEt = storePhoneEt;
    this.storePhotoTv = storePhotoTv;
    this.storeTelEt = storeTelEt;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the result stays
   * detached until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityStoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflating with true would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_store_edit, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: a failed lookup breaks out to the code after it, which reports the missing
    // id, and reaching the return inside means every view was found. Lookups run in alphabetical
    // order of id name. For example, if both store_name_et and store_tel_et were absent, id would
    // hold store_name_et when the block is left, and the message would name only that one.
    missingId: {
      id = R.id.door_photo_delete_img;
      ImageView doorPhotoDeleteImg = rootView.findViewById(id);
      if (doorPhotoDeleteImg == null) {
        break missingId;
      }

      id = R.id.door_photo_show_img;
      ImageView doorPhotoShowImg = rootView.findViewById(id);
      if (doorPhotoShowImg == null) {
        break missingId;
      }

      // The root is reused instead of searched for and is cast directly, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-id exception.
      LinearLayout rootStoreEdit = (LinearLayout) rootView;

      id = R.id.store_details_add_tv;
      EditText storeDetailsAddTv = rootView.findViewById(id);
      if (storeDetailsAddTv == null) {
        break missingId;
      }

      id = R.id.store_edit_complete_tv;
      TextView storeEditCompleteTv = rootView.findViewById(id);
      if (storeEditCompleteTv == null) {
        break missingId;
      }

      id = R.id.store_location_btn;
      TextView storeLocationBtn = rootView.findViewById(id);
      if (storeLocationBtn == null) {
        break missingId;
      }

      id = R.id.store_location_delete_img;
      ImageView storeLocationDeleteImg = rootView.findViewById(id);
      if (storeLocationDeleteImg == null) {
        break missingId;
      }

      id = R.id.store_location_show_img;
      ImageView storeLocationShowImg = rootView.findViewById(id);
      if (storeLocationShowImg == null) {
        break missingId;
      }

      id = R.id.store_location_tv;
      TextView storeLocationTv = rootView.findViewById(id);
      if (storeLocationTv == null) {
        break missingId;
      }

      id = R.id.store_logo_delete_img;
      ImageView storeLogoDeleteImg = rootView.findViewById(id);
      if (storeLogoDeleteImg == null) {
        break missingId;
      }

      id = R.id.store_logo_show_img;
      ImageView storeLogoShowImg = rootView.findViewById(id);
      if (storeLogoShowImg == null) {
        break missingId;
      }

      id = R.id.store_name_et;
      EditText storeNameEt = rootView.findViewById(id);
      if (storeNameEt == null) {
        break missingId;
      }

      id = R.id.store_phone_et;
      EditText storePhoneEt = rootView.findViewById(id);
      if (storePhoneEt == null) {
        break missingId;
      }

      id = R.id.store_photo_tv;
      TextView storePhotoTv = rootView.findViewById(id);
      if (storePhotoTv == null) {
        break missingId;
      }

      id = R.id.store_tel_et;
      EditText storeTelEt = rootView.findViewById(id);
      if (storeTelEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The included view is handed to TitleBarBinding.bind, which builds the nested binding
      // stored in titleActivity.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The same root is cast again for the rootView parameter, so rootView and rootStoreEdit end
      // up as the same object.
      return new ActivityStoreEditBinding((LinearLayout) rootView, doorPhotoDeleteImg,
          doorPhotoShowImg, rootStoreEdit, storeDetailsAddTv, storeEditCompleteTv, storeLocationBtn,
          storeLocationDeleteImg, storeLocationShowImg, storeLocationTv, storeLogoDeleteImg,
          storeLogoShowImg, storeNameEt, storePhoneEt, storePhotoTv, storeTelEt,
          binding_titleActivity);
    }
    // The name has the form package:type/entry, for example
    // "com.brivilin.housekeeperhm:id/store_name_et".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a
    // half-bound instance; the message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
