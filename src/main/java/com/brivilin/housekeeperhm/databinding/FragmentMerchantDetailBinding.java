/*
 * Holds typed references to the views of the fragment_merchant_detail layout so callers need no
 * lookups of their own. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind finds all
 * twelve children by ID in a fixed order and builds an instance only when every one is present, so
 * each public field is non-null for the binding's lifetime. The root itself must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls after its checks pass.
 */
public final class FragmentMerchantDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout licenseCodeLl;

  @NonNull
  public final TextView licenseCodeTv;

  @NonNull
  public final TextView licenseNameTv;

  @NonNull
  public final LinearLayout licenseStartEndLl;

  @NonNull
  public final TextView licenseStartEndTv;

  @NonNull
  public final LinearLayout licenseTypeLl;

  @NonNull
  public final TextView licenseTypeTv;

  @NonNull
  public final TextView merchantAddressTv;

  @NonNull
  public final TextView merchantCategoryTv;

  @NonNull
  public final TextView merchantLocationTv;

  @NonNull
  public final TextView merchantTypeTv;

  /**
   * The only RecyclerView in this binding; nothing here sets its adapter, so the owning code has
   * to do that before it shows any rows.
   */
  @NonNull
  public final RecyclerView pictureRv;

  /**
   * Private so that bind, after checking every lookup, is the only way to get an instance; the
   * references are stored with no further checks.
   */
  private FragmentMerchantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout licenseCodeLl, @NonNull TextView licenseCodeTv,
      @NonNull TextView licenseNameTv, @NonNull LinearLayout licenseStartEndLl,
      @NonNull TextView licenseStartEndTv, @NonNull LinearLayout licenseTypeLl,
      @NonNull TextView licenseTypeTv, @NonNull TextView merchantAddressTv,
      @NonNull TextView merchantCategoryTv, @NonNull TextView merchantLocationTv,
      @NonNull TextView merchantTypeTv, @NonNull RecyclerView pictureRv) {
    this.rootView = rootView;
    this.licenseCodeLl = licenseCodeLl;
    this.licenseCodeTv = licenseCodeTv;
    this.licenseNameTv = licenseNameTv;
    this.licenseStartEndLl = licenseStartEndLl;
    this.licenseStartEndTv = licenseStartEndTv;
    this.licenseTypeLl = licenseTypeLl;
    this.licenseTypeTv = licenseTypeTv;
    this.merchantAddressTv = merchantAddressTv;
    this.merchantCategoryTv = merchantCategoryTv;
    this.merchantLocationTv = merchantLocationTv;
    this.merchantTypeTv = merchantTypeTv;
    this.pictureRv = pictureRv;
  }

  /**
   * Returns the top view that bind was given, not one of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a parent to build layout
   * parameters are ignored; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout parameters, always with
   * attach false, and the root is added by hand afterwards; a null parent with attachToParent true
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required ID fails at inflation
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if licenseCodeLl is found but licenseCodeTv is not, id equals R.id.licenseCodeTv at
    // the break and the message names that entry.
    missingId: {
      id = R.id.licenseCodeLl;
      LinearLayout licenseCodeLl = rootView.findViewById(id);
      if (licenseCodeLl == null) {
        break missingId;
      }

      id = R.id.licenseCodeTv;
      TextView licenseCodeTv = rootView.findViewById(id);
      if (licenseCodeTv == null) {
        break missingId;
      }

      id = R.id.licenseNameTv;
      TextView licenseNameTv = rootView.findViewById(id);
      if (licenseNameTv == null) {
        break missingId;
      }

      id = R.id.licenseStartEndLl;
      LinearLayout licenseStartEndLl = rootView.findViewById(id);
      if (licenseStartEndLl == null) {
        break missingId;
      }

      id = R.id.licenseStartEndTv;
      TextView licenseStartEndTv = rootView.findViewById(id);
      if (licenseStartEndTv == null) {
        break missingId;
      }

      id = R.id.licenseTypeLl;
      LinearLayout licenseTypeLl = rootView.findViewById(id);
      if (licenseTypeLl == null) {
        break missingId;
      }

      id = R.id.licenseTypeTv;
      TextView licenseTypeTv = rootView.findViewById(id);
      if (licenseTypeTv == null) {
        break missingId;
      }

      id = R.id.merchantAddressTv;
      TextView merchantAddressTv = rootView.findViewById(id);
      if (merchantAddressTv == null) {
        break missingId;
      }

      id = R.id.merchantCategoryTv;
      TextView merchantCategoryTv = rootView.findViewById(id);
      if (merchantCategoryTv == null) {
        break missingId;
      }

      id = R.id.merchantLocationTv;
      TextView merchantLocationTv = rootView.findViewById(id);
      if (merchantLocationTv == null) {
        break missingId;
      }

      id = R.id.merchantTypeTv;
      TextView merchantTypeTv = rootView.findViewById(id);
      if (merchantTypeTv == null) {
        break missingId;
      }

      id = R.id.pictureRv;
      RecyclerView pictureRv = rootView.findViewById(id);
      if (pictureRv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentMerchantDetailBinding((LinearLayout) rootView, licenseCodeLl,
          licenseCodeTv, licenseNameTv, licenseStartEndLl, licenseStartEndTv, licenseTypeLl,
          licenseTypeTv, merchantAddressTv, merchantCategoryTv, merchantLocationTv, merchantTypeTv,
          pictureRv);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/licenseCodeTv, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
