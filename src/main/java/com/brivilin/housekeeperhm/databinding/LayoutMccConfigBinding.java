/*
 * Binds the MCC configuration layout to two title texts, a category text, an editable code field
 * and the container. The container is the root view itself rather than a looked-up child. Callers
 * reach it via inflate or bind. bind verifies the four child IDs in order and throws naming the
 * first one missing before any binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutMccConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mccCategoryTitleTv;

  @NonNull
  public final TextView mccCategoryTv;

  @NonNull
  public final EditText mccCodeEt;

  @NonNull
  public final TextView mccCodeTitleTv;

  /**
   * This is the same instance getRoot returns, so visibility or layout changes made through it
   * apply to the whole layout. No mcc_config_ll lookup is made to fill it.
   */
  @NonNull
  public final LinearLayout mccConfigLl;

  private LayoutMccConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mccCategoryTitleTv, @NonNull TextView mccCategoryTv,
      @NonNull EditText mccCodeEt, @NonNull TextView mccCodeTitleTv,
      @NonNull LinearLayout mccConfigLl) {
    this.rootView = rootView;
    this.mccCategoryTitleTv = mccCategoryTitleTv;
    this.mccCategoryTv = mccCategoryTv;
    this.mccCodeEt = mccCodeEt;
    this.mccCodeTitleTv = mccCodeTitleTv;
    this.mccConfigLl = mccConfigLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMccConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut. The view stays detached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMccConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and the addView below attaches it only when asked. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mcc_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMccConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path after the block reports the exact ID
      // that failed. For example, it reports R.id.mcc_code_et if the category views exist but the
      // code field does not.
      id = R.id.mcc_category_title_tv;
      TextView mccCategoryTitleTv = (TextView) rootView.findViewById(id);
      if (mccCategoryTitleTv == null) {
        break missingId;
      }

      id = R.id.mcc_category_tv;
      TextView mccCategoryTv = (TextView) rootView.findViewById(id);
      if (mccCategoryTv == null) {
        break missingId;
      }

      id = R.id.mcc_code_et;
      // Cast to EditText. A view with this ID of another type throws ClassCastException rather
      // than taking the missing-ID path.
      EditText mccCodeEt = (EditText) rootView.findViewById(id);
      if (mccCodeEt == null) {
        break missingId;
      }

      id = R.id.mcc_code_title_tv;
      TextView mccCodeTitleTv = (TextView) rootView.findViewById(id);
      if (mccCodeTitleTv == null) {
        break missingId;
      }

      // The config container is the root layout itself.
      LinearLayout mccConfigLl = (LinearLayout) rootView;

      // rootView is cast to LinearLayout twice, once for the root and once for the container. Both
      // arguments end up as the same object.
      return new LayoutMccConfigBinding((LinearLayout) rootView, mccCategoryTitleTv, mccCategoryTv,
          mccCodeEt, mccCodeTitleTv, mccConfigLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
