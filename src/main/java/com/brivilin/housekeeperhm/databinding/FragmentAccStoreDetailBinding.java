/*
 * Binds the seventeen child views of the fragment_acc_store_detail layout under its LinearLayout
 * root, so callers can fill text and toggle sections without doing the lookups themselves. The
 * views fall into groups named private, public, review and store, plus one RecyclerView. Both
 * inflate overloads call bind. bind resolves the views one by one in declaration order and builds
 * the instance only when all seventeen are found. A built instance therefore never holds a null
 * view, and a layout lacking any listed ID fails at bind time rather than later, when the view is
 * used.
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
 * Every field is final and set once in the private constructor, so the references stay fixed for
 * the life of the binding.
 */
public final class FragmentAccStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is resolved first, so a layout lacking it is reported before any other absent
   * view.
   */
  @NonNull
  public final RecyclerView pictureRv;

  /**
   * Several fields are LinearLayout containers rather than text views, which lets callers show or
   * hide a whole section at once.
   */
  @NonNull
  public final LinearLayout privateAccInfoLl;

  @NonNull
  public final TextView privateAccMobileTv;

  @NonNull
  public final TextView privateOpenCardIdTv;

  @NonNull
  public final TextView privateReviewAccTypeTv;

  @NonNull
  public final TextView privateReviewOpenNameTv;

  @NonNull
  public final TextView privateReviewOpenNoTv;

  /**
   * publicAccInfoLl is a container of its own, separate from privateAccInfoLl; the two are looked
   * up independently.
   */
  @NonNull
  public final LinearLayout publicAccInfoLl;

  @NonNull
  public final TextView reviewAccTypeTv;

  @NonNull
  public final TextView reviewOpenBankNameTv;

  @NonNull
  public final TextView reviewOpenBankNoTv;

  @NonNull
  public final TextView reviewOpenNameTv;

  @NonNull
  public final TextView reviewOpenNoTv;

  @NonNull
  public final LinearLayout reviewTabtwoLl;

  @NonNull
  public final TextView storeAddressDetailsTv;

  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final LinearLayout storeInfoLl;

  private FragmentAccStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pictureRv, @NonNull LinearLayout privateAccInfoLl,
      @NonNull TextView privateAccMobileTv, @NonNull TextView privateOpenCardIdTv,
      @NonNull TextView privateReviewAccTypeTv, @NonNull TextView privateReviewOpenNameTv,
      @NonNull TextView privateReviewOpenNoTv, @NonNull LinearLayout publicAccInfoLl,
      @NonNull TextView reviewAccTypeTv, @NonNull TextView reviewOpenBankNameTv,
      @NonNull TextView reviewOpenBankNoTv, @NonNull TextView reviewOpenNameTv,
      @NonNull TextView reviewOpenNoTv, @NonNull LinearLayout reviewTabtwoLl,
      @NonNull TextView storeAddressDetailsTv, @NonNull TextView storeAddressTv,
      @NonNull LinearLayout storeInfoLl) {
    this.rootView = rootView;
    this.pictureRv = pictureRv;
    this.privateAccInfoLl = privateAccInfoLl;
    this.privateAccMobileTv = privateAccMobileTv;
    this.privateOpenCardIdTv = privateOpenCardIdTv;
    this.privateReviewAccTypeTv = privateReviewAccTypeTv;
    this.privateReviewOpenNameTv = privateReviewOpenNameTv;
    this.privateReviewOpenNoTv = privateReviewOpenNoTv;
    this.publicAccInfoLl = publicAccInfoLl;
    this.reviewAccTypeTv = reviewAccTypeTv;
    this.reviewOpenBankNameTv = reviewOpenBankNameTv;
    this.reviewOpenBankNoTv = reviewOpenBankNoTv;
    this.reviewOpenNameTv = reviewOpenNameTv;
    this.reviewOpenNoTv = reviewOpenNoTv;
    this.reviewTabtwoLl = reviewTabtwoLl;
    this.storeAddressDetailsTv = storeAddressDetailsTv;
    this.storeAddressTv = storeAddressTv;
    this.storeInfoLl = storeInfoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below; that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_acc_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccStoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on the first null, with id holding that view's ID. For
    // example, if privateAccMobileTv and storeInfoLl were both absent, the break would come at the
    // third check and the message would name privateAccMobileTv; storeInfoLl would never be looked
    // up.
    missingId: {
      id = R.id.pictureRv;
      // findViewById searches the whole tree under rootView, so the view can sit at any depth, not
      // only as a direct child.
      RecyclerView pictureRv = rootView.findViewById(id);
      if (pictureRv == null) {
        break missingId;
      }

      id = R.id.privateAccInfoLl;
      LinearLayout privateAccInfoLl = rootView.findViewById(id);
      if (privateAccInfoLl == null) {
        break missingId;
      }

      id = R.id.privateAccMobileTv;
      TextView privateAccMobileTv = rootView.findViewById(id);
      if (privateAccMobileTv == null) {
        break missingId;
      }

      id = R.id.privateOpenCardIdTv;
      TextView privateOpenCardIdTv = rootView.findViewById(id);
      if (privateOpenCardIdTv == null) {
        break missingId;
      }

      id = R.id.privateReviewAccTypeTv;
      TextView privateReviewAccTypeTv = rootView.findViewById(id);
      if (privateReviewAccTypeTv == null) {
        break missingId;
      }

      id = R.id.privateReviewOpenNameTv;
      TextView privateReviewOpenNameTv = rootView.findViewById(id);
      if (privateReviewOpenNameTv == null) {
        break missingId;
      }

      id = R.id.privateReviewOpenNoTv;
      TextView privateReviewOpenNoTv = rootView.findViewById(id);
      if (privateReviewOpenNoTv == null) {
        break missingId;
      }

      // The check order follows the field order, not the order of the views in the layout.
      id = R.id.publicAccInfoLl;
      LinearLayout publicAccInfoLl = rootView.findViewById(id);
      if (publicAccInfoLl == null) {
        break missingId;
      }

      id = R.id.reviewAccTypeTv;
      TextView reviewAccTypeTv = rootView.findViewById(id);
      if (reviewAccTypeTv == null) {
        break missingId;
      }

      id = R.id.reviewOpenBankNameTv;
      TextView reviewOpenBankNameTv = rootView.findViewById(id);
      if (reviewOpenBankNameTv == null) {
        break missingId;
      }

      id = R.id.reviewOpenBankNoTv;
      TextView reviewOpenBankNoTv = rootView.findViewById(id);
      if (reviewOpenBankNoTv == null) {
        break missingId;
      }

      id = R.id.reviewOpenNameTv;
      TextView reviewOpenNameTv = rootView.findViewById(id);
      if (reviewOpenNameTv == null) {
        break missingId;
      }

      id = R.id.reviewOpenNoTv;
      TextView reviewOpenNoTv = rootView.findViewById(id);
      if (reviewOpenNoTv == null) {
        break missingId;
      }

      // reviewTabtwoLl is resolved as a LinearLayout, and the assignment would fail if the view
      // with that ID had an unrelated type.
      id = R.id.reviewTabtwoLl;
      LinearLayout reviewTabtwoLl = rootView.findViewById(id);
      if (reviewTabtwoLl == null) {
        break missingId;
      }

      id = R.id.storeAddressDetailsTv;
      TextView storeAddressDetailsTv = rootView.findViewById(id);
      if (storeAddressDetailsTv == null) {
        break missingId;
      }

      id = R.id.storeAddressTv;
      TextView storeAddressTv = rootView.findViewById(id);
      if (storeAddressTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seventeen views were found.
      id = R.id.storeInfoLl;
      LinearLayout storeInfoLl = rootView.findViewById(id);
      if (storeInfoLl == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since many of them
      // share the TextView type and a swap would still compile.
      return new FragmentAccStoreDetailBinding((LinearLayout) rootView, pictureRv,
          privateAccInfoLl, privateAccMobileTv, privateOpenCardIdTv, privateReviewAccTypeTv,
          privateReviewOpenNameTv, privateReviewOpenNoTv, publicAccInfoLl, reviewAccTypeTv,
          reviewOpenBankNameTv, reviewOpenBankNoTv, reviewOpenNameTv, reviewOpenNoTv,
          reviewTabtwoLl, storeAddressDetailsTv, storeAddressTv, storeInfoLl);
    }
    // Raised as a NullPointerException naming the full resource of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
