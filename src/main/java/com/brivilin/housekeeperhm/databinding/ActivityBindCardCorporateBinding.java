/*
 * Holds ready references to the views of the activity_bind_card_corporate layout under a
 * LinearLayout root: text fields, labels, icons and the included title bar. inflate builds the
 * layout and passes its root to bind. bind looks up twelve ids in a fixed order, reuses the root
 * itself for one field, wraps the title bar in a TitleBarBinding, and passes all of it to the
 * private constructor. Any null lookup stops construction with a NullPointerException naming that
 * id, so a returned instance never holds a null view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityBindCardCorporateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankAccountIdEt;

  @NonNull
  public final EditText bankAccountNameEt;

  @NonNull
  public final TextView bindCardNextTv;

  /**
   * Same object as rootView. bind assigns the root itself rather than searching for it, so this
   * field and getRoot() always return one LinearLayout.
   */
  @NonNull
  public final LinearLayout bindcardRootLl;

  @NonNull
  public final TextView openingBankCodeTv;

  @NonNull
  public final RelativeLayout openingBankRl;

  @NonNull
  public final TextView openingBankTv;

  @NonNull
  public final ImageView settleAccountDeleteImg;

  @NonNull
  public final LinearLayout settleAccountLl;

  @NonNull
  public final ImageView settleAccountShowImg;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText unionBankCodeEt;

  @NonNull
  public final TextView unionBankCodeTv;

  private ActivityBindCardCorporateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccountIdEt, @NonNull EditText bankAccountNameEt,
      @NonNull TextView bindCardNextTv, @NonNull LinearLayout bindcardRootLl,
      @NonNull TextView openingBankCodeTv, @NonNull RelativeLayout openingBankRl,
      @NonNull TextView openingBankTv, @NonNull ImageView settleAccountDeleteImg,
      @NonNull LinearLayout settleAccountLl, @NonNull ImageView settleAccountShowImg,
      @NonNull TitleBarBinding titleActivity, @NonNull EditText unionBankCodeEt,
      @NonNull TextView unionBankCodeTv) {
    this.rootView = rootView;
    this.bankAccountIdEt = bankAccountIdEt;
    this.bankAccountNameEt = bankAccountNameEt;
    this.bindCardNextTv = bindCardNextTv;
    this.bindcardRootLl = bindcardRootLl;
    this.openingBankCodeTv = openingBankCodeTv;
    this.openingBankRl = openingBankRl;
    this.openingBankTv = openingBankTv;
    this.settleAccountDeleteImg = settleAccountDeleteImg;
    this.settleAccountLl = settleAccountLl;
    this.settleAccountShowImg = settleAccountShowImg;
    this.titleActivity = titleActivity;
    this.unionBankCodeEt = unionBankCodeEt;
    this.unionBankCodeTv = unionBankCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to build the root's layout params. The
    // explicit addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_bind_card_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardCorporateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if opening_bank_rl is absent, the four earlier lookups succeed and id is set to
    // opening_bank_rl. The break then skips the seven remaining lookups, and the message names
    // opening_bank_rl even if later views are also missing.
    missingId: {
      id = R.id.bank_account_id_et;
      EditText bankAccountIdEt = rootView.findViewById(id);
      if (bankAccountIdEt == null) {
        break missingId;
      }

      id = R.id.bank_account_name_et;
      EditText bankAccountNameEt = rootView.findViewById(id);
      if (bankAccountNameEt == null) {
        break missingId;
      }

      id = R.id.bind_card_next_tv;
      TextView bindCardNextTv = rootView.findViewById(id);
      if (bindCardNextTv == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id keeps its previous value. A root that is
      // not a LinearLayout fails right here with ClassCastException, before the remaining lookups
      // run.
      LinearLayout bindcardRootLl = (LinearLayout) rootView;

      id = R.id.opening_bank_code_tv;
      TextView openingBankCodeTv = rootView.findViewById(id);
      if (openingBankCodeTv == null) {
        break missingId;
      }

      id = R.id.opening_bank_rl;
      RelativeLayout openingBankRl = rootView.findViewById(id);
      if (openingBankRl == null) {
        break missingId;
      }

      id = R.id.opening_bank_tv;
      TextView openingBankTv = rootView.findViewById(id);
      if (openingBankTv == null) {
        break missingId;
      }

      id = R.id.settle_account_delete_img;
      ImageView settleAccountDeleteImg = rootView.findViewById(id);
      if (settleAccountDeleteImg == null) {
        break missingId;
      }

      id = R.id.settle_account_ll;
      LinearLayout settleAccountLl = rootView.findViewById(id);
      if (settleAccountLl == null) {
        break missingId;
      }

      id = R.id.settle_account_show_img;
      ImageView settleAccountShowImg = rootView.findViewById(id);
      if (settleAccountShowImg == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is found as a plain View and wrapped in its own binding between the settle
      // account and union bank code lookups. That wrapping therefore runs before the last two ids
      // are checked.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.union_bank_code_et;
      EditText unionBankCodeEt = rootView.findViewById(id);
      if (unionBankCodeEt == null) {
        break missingId;
      }

      id = R.id.union_bank_code_tv;
      TextView unionBankCodeTv = rootView.findViewById(id);
      if (unionBankCodeTv == null) {
        break missingId;
      }

      return new ActivityBindCardCorporateBinding((LinearLayout) rootView, bankAccountIdEt,
          bankAccountNameEt, bindCardNextTv, bindcardRootLl, openingBankCodeTv, openingBankRl,
          openingBankTv, settleAccountDeleteImg, settleAccountLl, settleAccountShowImg,
          binding_titleActivity, unionBankCodeEt, unionBankCodeTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
