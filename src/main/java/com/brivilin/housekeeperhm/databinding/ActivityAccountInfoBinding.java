/*
 * Binds the account-info screen layout to typed, non-null references to its views. inflate loads
 * the layout and hands its root to bind, which looks up each required view by id in a fixed order
 * and only then calls the private constructor. The root must be a LinearLayout: it is stored both
 * as the private root and as accountRootLl, and the view under title_activity is wrapped in a
 * nested TitleBarBinding. A single missing id stops binding with a NullPointerException naming
 * that id, so any instance that is returned has every field set.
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

public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as accountRootLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, and is non-null once
   * construction succeeds; the fields are final, so binding a different view tree means calling
   * bind again.
   */
  @NonNull
  public final LinearLayout accountIdBackLl;

  @NonNull
  public final LinearLayout accountIdFrontLl;

  @NonNull
  public final TextView accountInfoNextTv;

  @NonNull
  public final ImageView accountOpenDeleteImg;

  @NonNull
  public final LinearLayout accountOpenLl;

  /**
   * accountRootLl is not looked up by id: bind casts the root itself to fill it, so it always
   * equals rootView.
   */
  @NonNull
  public final LinearLayout accountRootLl;

  @NonNull
  public final ImageView accountShouquanDeleteImg;

  @NonNull
  public final LinearLayout accountShouquanLl;

  @NonNull
  public final LinearLayout bankAuthTypeRl;

  @NonNull
  public final TextView bankAuthTypeTv;

  @NonNull
  public final LinearLayout bankCodeLl;

  @NonNull
  public final EditText bankNumberEt;

  @NonNull
  public final EditText bankOpenNameEt;

  @NonNull
  public final LinearLayout bankcardBackLl;

  @NonNull
  public final ImageView bankcardFanShowImg;

  @NonNull
  public final LinearLayout bankcardFrontLl;

  @NonNull
  public final ImageView bankcardZhengShowImg;

  @NonNull
  public final ImageView cardBackDeleteImg;

  @NonNull
  public final ImageView cardFrontDeleteImg;

  @NonNull
  public final ImageView idBackDeleteImg;

  @NonNull
  public final ImageView idFanShowImg;

  @NonNull
  public final ImageView idFrontDeleteImg;

  @NonNull
  public final LinearLayout idLl;

  @NonNull
  public final EditText idNumberEt;

  @NonNull
  public final LinearLayout idNumberLl;

  @NonNull
  public final ImageView idZhengShowImg;

  @NonNull
  public final TextView legalPersonTipsTv;

  @NonNull
  public final LinearLayout openAccountLl;

  @NonNull
  public final RelativeLayout openAccountPermitRl;

  @NonNull
  public final ImageView openAccountShowImg;

  @NonNull
  public final TextView openingBankCodeTv;

  @NonNull
  public final RelativeLayout openingBankRl;

  @NonNull
  public final TextView openingBankTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final RelativeLayout seizeSeat;

  @NonNull
  public final ImageView shouquanShowImg;

  /**
   * Holds a nested binding built from the view under title_activity rather than that view itself;
   * reach the title bar's child views through it.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText unionBankCodeEt;

  @NonNull
  public final TextView unionBankCodeTv;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument has
   * passed its null check; arguments are matched by position, so their order must stay in step
   * with the call at the end of bind.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountIdBackLl, @NonNull LinearLayout accountIdFrontLl,
      @NonNull TextView accountInfoNextTv, @NonNull ImageView accountOpenDeleteImg,
      @NonNull LinearLayout accountOpenLl, @NonNull LinearLayout accountRootLl,
      @NonNull ImageView accountShouquanDeleteImg, @NonNull LinearLayout accountShouquanLl,
      @NonNull LinearLayout bankAuthTypeRl, @NonNull TextView bankAuthTypeTv,
      @NonNull LinearLayout bankCodeLl, @NonNull EditText bankNumberEt,
      @NonNull EditText bankOpenNameEt, @NonNull LinearLayout bankcardBackLl,
      @NonNull ImageView bankcardFanShowImg, @NonNull LinearLayout bankcardFrontLl,
      @NonNull ImageView bankcardZhengShowImg, @NonNull ImageView cardBackDeleteImg,
      @NonNull ImageView cardFrontDeleteImg, @NonNull ImageView idBackDeleteImg,
      @NonNull ImageView idFanShowImg, @NonNull ImageView idFrontDeleteImg, @NonNull LinearLayout idLl,
      @NonNull EditText idNumberEt, @NonNull LinearLayout idNumberLl,
      @NonNull ImageView idZhengShowImg, @NonNull TextView legalPersonTipsTv,
      @NonNull LinearLayout openAccountLl, @NonNull RelativeLayout openAccountPermitRl,
      @NonNull ImageView openAccountShowImg, @NonNull TextView openingBankCodeTv,
      @NonNull RelativeLayout openingBankRl, @NonNull TextView openingBankTv,
      @NonNull EditText phoneNumberEt, @NonNull LinearLayout phoneNumberLl,
      @NonNull RelativeLayout seizeSeat, @NonNull ImageView shouquanShowImg,
      @NonNull TitleBarBinding titleActivity, @NonNull EditText unionBankCodeEt,
      @NonNull TextView unionBankCodeTv) {
    // Plain assignments; the @NonNull annotations are not checked at run time, so only the lookups
    // in bind keep these fields non-null.
    this.rootView = rootView;
    this.accountIdBackLl = accountIdBackLl;
    this.accountIdFrontLl = accountIdFrontLl;
    this.accountInfoNextTv = accountInfoNextTv;
    this.accountOpenDeleteImg = accountOpenDeleteImg;
    this.accountOpenLl = accountOpenLl;
    this.accountRootLl = accountRootLl;
    this.accountShouquanDeleteImg = accountShouquanDeleteImg;
    this.accountShouquanLl = accountShouquanLl;
    this.bankAuthTypeRl = bankAuthTypeRl;
    this.bankAuthTypeTv = bankAuthTypeTv;
    this.bankCodeLl = bankCodeLl;
    this.bankNumberEt = bankNumberEt;
    this.bankOpenNameEt = bankOpenNameEt;
    this.bankcardBackLl = bankcardBackLl;
    this.bankcardFanShowImg = bankcardFanShowImg;
    this.bankcardFrontLl = bankcardFrontLl;
    this.bankcardZhengShowImg = bankcardZhengShowImg;
    this.cardBackDeleteImg = cardBackDeleteImg;
    this.cardFrontDeleteImg = cardFrontDeleteImg;
    this.idBackDeleteImg = idBackDeleteImg;
    this.idFanShowImg = idFanShowImg;
    this.idFrontDeleteImg = idFrontDeleteImg;
    this.idLl = idLl;
    this.idNumberEt = idNumberEt;
    this.idNumberLl = idNumberLl;
    this.idZhengShowImg = idZhengShowImg;
    this.legalPersonTipsTv = legalPersonTipsTv;
    this.openAccountLl = openAccountLl;
    this.openAccountPermitRl = openAccountPermitRl;
    this.openAccountShowImg = openAccountShowImg;
    this.openingBankCodeTv = openingBankCodeTv;
    this.openingBankRl = openingBankRl;
    this.openingBankTv = openingBankTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLl = phoneNumberLl;
    this.seizeSeat = seizeSeat;
    this.shouquanShowImg = shouquanShowImg;
    this.titleActivity = titleActivity;
    this.unionBankCodeEt = unionBankCodeEt;
    this.unionBankCodeTv = unionBankCodeTv;
  }

  /**
   * Returns the LinearLayout root that bind received, which is the view to place on screen when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and does not create layout params for it.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument overload
    // never runs on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the parent can supply
    // layout params for the root; attaching is done by hand below because inflating with
    // attachToRoot true would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, never the parent, because adding it to the parent above
    // does not change what inflate returned.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants; a view of the wrong class under one of
   * these ids fails its typed assignment with a ClassCastException rather than the missing-id
   * error.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names that view; checks run in the listed order, so if both account_id_back_ll and
    // account_open_ll are absent, account_id_back_ll is the one reported.
    missingId: {
      id = R.id.account_id_back_ll;
      LinearLayout accountIdBackLl = rootView.findViewById(id);
      if (accountIdBackLl == null) {
        break missingId;
      }

      id = R.id.account_id_front_ll;
      LinearLayout accountIdFrontLl = rootView.findViewById(id);
      if (accountIdFrontLl == null) {
        break missingId;
      }

      id = R.id.account_info_next_tv;
      TextView accountInfoNextTv = rootView.findViewById(id);
      if (accountInfoNextTv == null) {
        break missingId;
      }

      id = R.id.account_open_delete_img;
      ImageView accountOpenDeleteImg = rootView.findViewById(id);
      if (accountOpenDeleteImg == null) {
        break missingId;
      }

      id = R.id.account_open_ll;
      LinearLayout accountOpenLl = rootView.findViewById(id);
      if (accountOpenLl == null) {
        break missingId;
      }

      // The root is cast rather than found; a root that is not a LinearLayout throws
      // ClassCastException here, after the five lookups above have already passed.
      LinearLayout accountRootLl = (LinearLayout) rootView;

      id = R.id.account_shouquan_delete_img;
      ImageView accountShouquanDeleteImg = rootView.findViewById(id);
      if (accountShouquanDeleteImg == null) {
        break missingId;
      }

      id = R.id.account_shouquan_ll;
      LinearLayout accountShouquanLl = rootView.findViewById(id);
      if (accountShouquanLl == null) {
        break missingId;
      }

      id = R.id.bank_auth_type_rl;
      LinearLayout bankAuthTypeRl = rootView.findViewById(id);
      if (bankAuthTypeRl == null) {
        break missingId;
      }

      id = R.id.bank_auth_type_tv;
      TextView bankAuthTypeTv = rootView.findViewById(id);
      if (bankAuthTypeTv == null) {
        break missingId;
      }

      id = R.id.bank_code_ll;
      LinearLayout bankCodeLl = rootView.findViewById(id);
      if (bankCodeLl == null) {
        break missingId;
      }

      id = R.id.bank_number_et;
      EditText bankNumberEt = rootView.findViewById(id);
      if (bankNumberEt == null) {
        break missingId;
      }

      id = R.id.bank_open_name_et;
      EditText bankOpenNameEt = rootView.findViewById(id);
      if (bankOpenNameEt == null) {
        break missingId;
      }

      id = R.id.bankcard_back_ll;
      LinearLayout bankcardBackLl = rootView.findViewById(id);
      if (bankcardBackLl == null) {
        break missingId;
      }

      id = R.id.bankcard_fan_show_img;
      ImageView bankcardFanShowImg = rootView.findViewById(id);
      if (bankcardFanShowImg == null) {
        break missingId;
      }

      id = R.id.bankcard_front_ll;
      LinearLayout bankcardFrontLl = rootView.findViewById(id);
      if (bankcardFrontLl == null) {
        break missingId;
      }

      id = R.id.bankcard_zheng_show_img;
      ImageView bankcardZhengShowImg = rootView.findViewById(id);
      if (bankcardZhengShowImg == null) {
        break missingId;
      }

      id = R.id.card_back_delete_img;
      ImageView cardBackDeleteImg = rootView.findViewById(id);
      if (cardBackDeleteImg == null) {
        break missingId;
      }

      id = R.id.card_front_delete_img;
      ImageView cardFrontDeleteImg = rootView.findViewById(id);
      if (cardFrontDeleteImg == null) {
        break missingId;
      }

      id = R.id.id_back_delete_img;
      ImageView idBackDeleteImg = rootView.findViewById(id);
      if (idBackDeleteImg == null) {
        break missingId;
      }

      id = R.id.id_fan_show_img;
      ImageView idFanShowImg = rootView.findViewById(id);
      if (idFanShowImg == null) {
        break missingId;
      }

      id = R.id.id_front_delete_img;
      ImageView idFrontDeleteImg = rootView.findViewById(id);
      if (idFrontDeleteImg == null) {
        break missingId;
      }

      id = R.id.id_ll;
      LinearLayout idLl = rootView.findViewById(id);
      if (idLl == null) {
        break missingId;
      }

      id = R.id.id_number_et;
      EditText idNumberEt = rootView.findViewById(id);
      if (idNumberEt == null) {
        break missingId;
      }

      id = R.id.id_number_ll;
      LinearLayout idNumberLl = rootView.findViewById(id);
      if (idNumberLl == null) {
        break missingId;
      }

      id = R.id.id_zheng_show_img;
      ImageView idZhengShowImg = rootView.findViewById(id);
      if (idZhengShowImg == null) {
        break missingId;
      }

      id = R.id.legal_person_tips_tv;
      TextView legalPersonTipsTv = rootView.findViewById(id);
      if (legalPersonTipsTv == null) {
        break missingId;
      }

      id = R.id.open_account_ll;
      LinearLayout openAccountLl = rootView.findViewById(id);
      if (openAccountLl == null) {
        break missingId;
      }

      id = R.id.open_account_permit_rl;
      RelativeLayout openAccountPermitRl = rootView.findViewById(id);
      if (openAccountPermitRl == null) {
        break missingId;
      }

      id = R.id.open_account_show_img;
      ImageView openAccountShowImg = rootView.findViewById(id);
      if (openAccountShowImg == null) {
        break missingId;
      }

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

      id = R.id.phone_number_et;
      EditText phoneNumberEt = rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phone_number_ll;
      LinearLayout phoneNumberLl = rootView.findViewById(id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.seize_seat;
      RelativeLayout seizeSeat = rootView.findViewById(id);
      if (seizeSeat == null) {
        break missingId;
      }

      id = R.id.shouquan_show_img;
      ImageView shouquanShowImg = rootView.findViewById(id);
      if (shouquanShowImg == null) {
        break missingId;
      }

      // title_activity is fetched as a plain View because only the nested binding built from it is
      // kept; its class is not checked here.
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The nested binding is built before union_bank_code_et and union_bank_code_tv are checked,
      // so it is created even when one of those later lookups then fails.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, and the nested title binding is passed in place of the raw title view.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, accountIdBackLl,
          accountIdFrontLl, accountInfoNextTv, accountOpenDeleteImg, accountOpenLl, accountRootLl,
          accountShouquanDeleteImg, accountShouquanLl, bankAuthTypeRl, bankAuthTypeTv,
          bankCodeLl, bankNumberEt, bankOpenNameEt, bankcardBackLl, bankcardFanShowImg,
          bankcardFrontLl, bankcardZhengShowImg, cardBackDeleteImg, cardFrontDeleteImg,
          idBackDeleteImg, idFanShowImg, idFrontDeleteImg, idLl, idNumberEt, idNumberLl,
          idZhengShowImg, legalPersonTipsTv, openAccountLl, openAccountPermitRl, openAccountShowImg,
          openingBankCodeTv, openingBankRl, openingBankTv, phoneNumberEt, phoneNumberLl,
          seizeSeat, shouquanShowImg, binding_titleActivity, unionBankCodeEt, unionBankCodeTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a missing view shows
    // up as a crash naming the id, for example one ending in id/phone_number_et when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
