/*
 * Binds the activity_pos_func_open layout to typed, final references: a LinearLayout root, a
 * RecyclerView, two EditTexts, two TextViews and an included title bar. inflate builds the tree
 * and passes its root to bind. bind checks the six ids in order, throws an error naming the first
 * one that is absent, and otherwise builds the binding through the private constructor.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityPosFuncOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView posFuncRv;

  /**
   * EditText is a subclass of TextView, so a plain TextView declared under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final EditText printMerchantNameEt;

  @NonNull
  public final TextView printMerchantNameTv;

  @NonNull
  public final EditText reasonEditEt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPosFuncOpenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView posFuncRv,
      @NonNull EditText printMerchantNameEt, @NonNull TextView printMerchantNameTv,
      @NonNull EditText reasonEditEt, @NonNull TextView submitTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.posFuncRv = posFuncRv;
    this.printMerchantNameEt = printMerchantNameEt;
    this.printMerchantNameTv = printMerchantNameTv;
    this.reasonEditEt = reasonEditEt;
    this.submitTv = submitTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosFuncOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from one, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosFuncOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false, so a parent only lends LayoutParams and the returned
    // view is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_pos_func_open, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosFuncOpenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go in this fixed order. If printMerchantNameEt and submitTv are both missing, only
      // printMerchantNameEt is named.
      id = R.id.posFuncRv;
      RecyclerView posFuncRv = rootView.findViewById(id);
      if (posFuncRv == null) {
        break missingId;
      }

      id = R.id.printMerchantNameEt;
      // The cast to EditText happens on assignment, so a view of the wrong class under this id
      // throws a ClassCastException rather than the missing-view error.
      EditText printMerchantNameEt = rootView.findViewById(id);
      if (printMerchantNameEt == null) {
        break missingId;
      }

      id = R.id.printMerchantNameTv;
      TextView printMerchantNameTv = rootView.findViewById(id);
      if (printMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.reasonEditEt;
      EditText reasonEditEt = rootView.findViewById(id);
      if (reasonEditEt == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar's children are bound inside TitleBarBinding, not here.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root cast throws a ClassCastException unless the top view is a LinearLayout.
      // printMerchantNameEt and reasonEditEt share a type, so swapping them here would compile but
      // would bind the wrong views.
      return new ActivityPosFuncOpenBinding((LinearLayout) rootView, posFuncRv, printMerchantNameEt,
          printMerchantNameTv, reasonEditEt, submitTv, binding_titleActivity);
    }
    // Reached only through break. id still holds the lookup that failed, and its name has the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
