/*
 * Holds typed references to the thirteen child views of the fragment_person_detail layout,
 * LinearLayouts as well as the TextViews and a RecyclerView. Inflation goes through either inflate
 * method, both of which end in bind, or bind is called directly on an existing root. bind looks up
 * every child in a fixed order, builds the instance only when all are found, and otherwise throws
 * naming the first missing ID. All fields are final and non-null, and the root is cast to
 * LinearLayout.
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
 * Only bind, through the private constructor, creates instances, and their references never change
 * afterwards.
 */
public final class FragmentPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayouts certificateNoLl, certificateStartEndLl, certificateTypeLl and
   * legalPersonNameLl are bound as views in their own right, separate from the TextViews with
   * matching names.
   */
  @NonNull
  public final LinearLayout certificateNoLl;

  @NonNull
  public final TextView certificateNoTv;

  @NonNull
  public final LinearLayout certificateStartEndLl;

  @NonNull
  public final TextView certificateStartEndTv;

  @NonNull
  public final LinearLayout certificateTypeLl;

  @NonNull
  public final TextView certificateTypeTv;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final TextView contactPersonCertificateNoTv;

  @NonNull
  public final TextView contactPersonNameTv;

  @NonNull
  public final TextView contactPersonTypeTv;

  @NonNull
  public final LinearLayout legalPersonNameLl;

  @NonNull
  public final TextView legalPersonNameTv;

  /**
   * R.id.pictureRv is the same ID used by the merchant detail binding; the two bindings do not
   * clash because each bind searches only under its own root.
   */
  @NonNull
  public final RecyclerView pictureRv;

  /**
   * Takes each reference exactly as bind found it and performs no checks itself.
   */
  private FragmentPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certificateNoLl, @NonNull TextView certificateNoTv,
      @NonNull LinearLayout certificateStartEndLl, @NonNull TextView certificateStartEndTv,
      @NonNull LinearLayout certificateTypeLl, @NonNull TextView certificateTypeTv,
      @NonNull TextView contactNumberTv, @NonNull TextView contactPersonCertificateNoTv,
      @NonNull TextView contactPersonNameTv, @NonNull TextView contactPersonTypeTv,
      @NonNull LinearLayout legalPersonNameLl, @NonNull TextView legalPersonNameTv,
      @NonNull RecyclerView pictureRv) {
    this.rootView = rootView;
    this.certificateNoLl = certificateNoLl;
    this.certificateNoTv = certificateNoTv;
    this.certificateStartEndLl = certificateStartEndLl;
    this.certificateStartEndTv = certificateStartEndTv;
    this.certificateTypeLl = certificateTypeLl;
    this.certificateTypeTv = certificateTypeTv;
    this.contactNumberTv = contactNumberTv;
    this.contactPersonCertificateNoTv = contactPersonCertificateNoTv;
    this.contactPersonNameTv = contactPersonNameTv;
    this.contactPersonTypeTv = contactPersonTypeTv;
    this.legalPersonNameLl = legalPersonNameLl;
    this.legalPersonNameTv = legalPersonNameTv;
    this.pictureRv = pictureRv;
  }

  /**
   * Returns the LinearLayout given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and the root is added by hand afterwards;
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the thirteen IDs fails here, at inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to the failed ID.
    // For example, if the first six succeed and contactNumberTv is missing, id equals
    // R.id.contactNumberTv and no later view is looked up.
    missingId: {
      id = R.id.certificateNoLl;
      LinearLayout certificateNoLl = rootView.findViewById(id);
      if (certificateNoLl == null) {
        break missingId;
      }

      id = R.id.certificateNoTv;
      TextView certificateNoTv = rootView.findViewById(id);
      if (certificateNoTv == null) {
        break missingId;
      }

      id = R.id.certificateStartEndLl;
      LinearLayout certificateStartEndLl = rootView.findViewById(id);
      if (certificateStartEndLl == null) {
        break missingId;
      }

      id = R.id.certificateStartEndTv;
      TextView certificateStartEndTv = rootView.findViewById(id);
      if (certificateStartEndTv == null) {
        break missingId;
      }

      id = R.id.certificateTypeLl;
      LinearLayout certificateTypeLl = rootView.findViewById(id);
      if (certificateTypeLl == null) {
        break missingId;
      }

      id = R.id.certificateTypeTv;
      TextView certificateTypeTv = rootView.findViewById(id);
      if (certificateTypeTv == null) {
        break missingId;
      }

      id = R.id.contactNumberTv;
      TextView contactNumberTv = rootView.findViewById(id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.contactPersonCertificateNoTv;
      TextView contactPersonCertificateNoTv = rootView.findViewById(id);
      if (contactPersonCertificateNoTv == null) {
        break missingId;
      }

      id = R.id.contactPersonNameTv;
      TextView contactPersonNameTv = rootView.findViewById(id);
      if (contactPersonNameTv == null) {
        break missingId;
      }

      id = R.id.contactPersonTypeTv;
      TextView contactPersonTypeTv = rootView.findViewById(id);
      if (contactPersonTypeTv == null) {
        break missingId;
      }

      id = R.id.legalPersonNameLl;
      LinearLayout legalPersonNameLl = rootView.findViewById(id);
      if (legalPersonNameLl == null) {
        break missingId;
      }

      id = R.id.legalPersonNameTv;
      TextView legalPersonNameTv = rootView.findViewById(id);
      if (legalPersonNameTv == null) {
        break missingId;
      }

      id = R.id.pictureRv;
      RecyclerView pictureRv = rootView.findViewById(id);
      if (pictureRv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new FragmentPersonDetailBinding((LinearLayout) rootView, certificateNoLl,
          certificateNoTv, certificateStartEndLl, certificateStartEndTv, certificateTypeLl,
          certificateTypeTv, contactNumberTv, contactPersonCertificateNoTv, contactPersonNameTv,
          contactPersonTypeTv, legalPersonNameLl, legalPersonNameTv, pictureRv);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
