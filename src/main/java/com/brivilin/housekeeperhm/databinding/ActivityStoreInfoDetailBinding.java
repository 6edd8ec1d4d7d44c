/*
 * Gives typed, non-null access to the views of the activity_store_info_detail layout, where text
 * is held by TextViews and images by ImageViews, along with an included title bar. inflate creates
 * the hierarchy detached, optionally attaches it, and passes it to bind. bind searches the
 * hierarchy once for each required id and either builds the binding or throws, naming the absent
 * view. Every field is final and set in the private constructor, so a caller holding an instance
 * can use any field without a null check.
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

/**
 * A view binding for the layout {@code R.layout.activity_store_info_detail}. Use {@link #inflate}
 * or {@link #bind} to acquire an instance of this class that interacts with the view hierarchy
 * that is inflated with the layout file.
 */
public final class ActivityStoreInfoDetailBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout to fill this, so a
   * layout with a different root element fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field here: removing R.id.bind_num_rl from the layout makes bind
   * throw instead of leaving this null.
   */
  @NonNull
  public final RelativeLayout bindNumRl;

  @NonNull
  public final TextView bindNumTv;

  @NonNull
  public final ImageView doorPhotoDeleteImg;

  @NonNull
  public final ImageView doorPhotoShowImg;

  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final TextView storeAreaTv;

  @NonNull
  public final TextView storeIdTv;

  @NonNull
  public final ImageView storeLocationDeleteImg;

  @NonNull
  public final ImageView storeLocationShowImg;

  @NonNull
  public final ImageView storeLogoDeleteImg;

  @NonNull
  public final ImageView storeLogoShowImg;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storePhoneTv;

  @NonNull
  public final TextView storeTelTv;

  /**
   * Nested binding built from the included title bar view; the included views are reached as
   * fields of titleActivity.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityStoreInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bindNumRl, @NonNull TextView bindNumTv,
      @NonNull ImageView doorPhotoDeleteImg, @NonNull ImageView doorPhotoShowImg,
      @NonNull TextView storeAddressTv, @NonNull TextView storeAreaTv, @NonNull TextView storeIdTv,
      @NonNull ImageView storeLocationDeleteImg, @NonNull ImageView storeLocationShowImg,
      @NonNull ImageView storeLogoDeleteImg, @NonNull ImageView storeLogoShowImg,
      @NonNull TextView storeNameTv, @NonNull TextView storePhoneTv, @NonNull TextView storeTelTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.bindNumRl = bindNumRl;
    this.bindNumTv = bindNumTv;
    this.doorPhotoDeleteImg = doorPhotoDeleteImg;
    this.doorPhotoShowImg = doorPhotoShowImg;
    this.storeAddressTv = storeAddressTv;
    this.storeAreaTv = storeAreaTv;
    this.storeIdTv = storeIdTv;
    this.storeLocationDeleteImg = storeLocationDeleteImg;
    this.storeLocationShowImg = storeLocationShowImg;
    this.storeLogoDeleteImg = storeLogoDeleteImg;
    this.storeLogoShowImg = storeLogoShowImg;
    this.storeNameTv = storeNameTv;
    this.storePhoneTv = storePhoneTv;
    this.storeTelTv = storeTelTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent, and no layout
   * parameters from one, until the caller attaches it.
   */
  @NonNull
  public static ActivityStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater turn the root's layout_ attributes
   * into parameters for that parent type; attaching happens only through addView when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen direct lookups and one include run in alphabetical order of id name. The first
    // lookup that returns null breaks out with id still holding its value, so only the earliest
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bind_num_rl;
      RelativeLayout bindNumRl = rootView.findViewById(id);
      if (bindNumRl == null) {
        break missingId;
      }

      id = R.id.bind_num_tv;
      TextView bindNumTv = rootView.findViewById(id);
      if (bindNumTv == null) {
        break missingId;
      }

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

      id = R.id.store_address_tv;
      TextView storeAddressTv = rootView.findViewById(id);
      if (storeAddressTv == null) {
        break missingId;
      }

      id = R.id.store_area_tv;
      TextView storeAreaTv = rootView.findViewById(id);
      if (storeAreaTv == null) {
        break missingId;
      }

      id = R.id.store_id_tv;
      TextView storeIdTv = rootView.findViewById(id);
      if (storeIdTv == null) {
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

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_phone_tv;
      TextView storePhoneTv = rootView.findViewById(id);
      if (storePhoneTv == null) {
        break missingId;
      }

      id = R.id.store_tel_tv;
      TextView storeTelTv = rootView.findViewById(id);
      if (storeTelTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by TitleBarBinding.bind, which is
      // why its lookup declares View rather than a widget type.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout can still
      // fail here with ClassCastException, outside the missing-id path.
      return new ActivityStoreInfoDetailBinding((LinearLayout) rootView, bindNumRl, bindNumTv,
          doorPhotoDeleteImg, doorPhotoShowImg, storeAddressTv, storeAreaTv, storeIdTv,
          storeLocationDeleteImg, storeLocationShowImg, storeLogoDeleteImg, storeLogoShowImg,
          storeNameTv, storePhoneTv, storeTelTv, binding_titleActivity);
    }
    // The name has the form package:type/entry, for example
    // "com.brivilin.housekeeperhm:id/store_tel_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix with the resource name, giving for instance "Missing required view
    // with ID: com.brivilin.housekeeperhm:id/store_tel_tv" when that view is the first absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
