/*
 * Binds the account-type selection layout: six RelativeLayout rows, a LinearLayout, a project
 * EnableLinearLayout, and the title bar, all under a LinearLayout root. bind resolves these nine
 * views by ID in field order and wraps the title bar in a nested binding. It then builds the
 * holder, or throws NullPointerException naming the first missing ID. Both inflate overloads
 * inflate detached and then delegate to bind.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.EnableLinearLayout;

public final class ActivitySelecetAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout legalPersonRl;

  @NonNull
  public final RelativeLayout limitedAccountRl;

  @NonNull
  public final RelativeLayout noLegalPersonRl;

  @NonNull
  public final RelativeLayout privateAccountNoRl;

  @NonNull
  public final LinearLayout privateAccountSelectLl;

  @NonNull
  public final RelativeLayout privateSelectRl;

  @NonNull
  public final RelativeLayout publicAccountRl;

  /**
   * Resolved by the root_ll ID through findViewById, not taken from rootView, so whichever view
   * carries that ID must be an EnableLinearLayout or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EnableLinearLayout rootLl;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Ten parameters, one per field; private so only bind can call it, after checking each looked-up
   * view for null.
   */
  private ActivitySelecetAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout legalPersonRl, @NonNull RelativeLayout limitedAccountRl,
      @NonNull RelativeLayout noLegalPersonRl, @NonNull RelativeLayout privateAccountNoRl,
      @NonNull LinearLayout privateAccountSelectLl, @NonNull RelativeLayout privateSelectRl,
      @NonNull RelativeLayout publicAccountRl, @NonNull EnableLinearLayout rootLl,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.legalPersonRl = legalPersonRl;
    this.limitedAccountRl = limitedAccountRl;
    this.noLegalPersonRl = noLegalPersonRl;
    this.privateAccountNoRl = privateAccountNoRl;
    this.privateAccountSelectLl = privateAccountSelectLl;
    this.privateSelectRl = privateSelectRl;
    this.publicAccountRl = publicAccountRl;
    this.rootLl = rootLl;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecetAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecetAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_selecet_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecetAccountTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Nine lookups in field order share one exit. For example, if private_select_rl is missing,
    // the first five lookups pass, id becomes R.id.private_select_rl, the break skips the rest,
    // and the message names private_select_rl.
    missingId: {
      id = R.id.legal_person_rl;
      RelativeLayout legalPersonRl = rootView.findViewById(id);
      if (legalPersonRl == null) {
        break missingId;
      }

      id = R.id.limited_account_rl;
      RelativeLayout limitedAccountRl = rootView.findViewById(id);
      if (limitedAccountRl == null) {
        break missingId;
      }

      id = R.id.no_legal_person_rl;
      RelativeLayout noLegalPersonRl = rootView.findViewById(id);
      if (noLegalPersonRl == null) {
        break missingId;
      }

      id = R.id.private_account_no_rl;
      RelativeLayout privateAccountNoRl = rootView.findViewById(id);
      if (privateAccountNoRl == null) {
        break missingId;
      }

      id = R.id.private_account_select_ll;
      LinearLayout privateAccountSelectLl = rootView.findViewById(id);
      if (privateAccountSelectLl == null) {
        break missingId;
      }

      id = R.id.private_select_rl;
      RelativeLayout privateSelectRl = rootView.findViewById(id);
      if (privateSelectRl == null) {
        break missingId;
      }

      id = R.id.public_account_rl;
      RelativeLayout publicAccountRl = rootView.findViewById(id);
      if (publicAccountRl == null) {
        break missingId;
      }

      id = R.id.root_ll;
      // Assigned through findViewById's generic return; a view of another class under this ID
      // fails here with ClassCastException rather than the missing-view error.
      EnableLinearLayout rootLl = rootView.findViewById(id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new ActivitySelecetAccountTypeBinding((LinearLayout) rootView, legalPersonRl,
          limitedAccountRl, noLegalPersonRl, privateAccountNoRl, privateAccountSelectLl,
          privateSelectRl, publicAccountRl, rootLl, binding_titleActivity);
    }
    // Reached only through a break; getResourceName turns the int into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
