/*
 * Binds the fragment_merchant_audit layout to typed fields: a SmartRefreshLayout, a RecyclerView
 * and a TextView under a LinearLayout root. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind, and both paths end in bind. bind resolves
 * merchant_audit_refresh, merchant_list_rv and merchant_nothing_tv in that order. A failed lookup
 * stops the sequence and throws, so a returned binding always has all three views set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMerchantAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout merchantAuditRefresh;

  @NonNull
  public final RecyclerView merchantListRv;

  @NonNull
  public final TextView merchantNothingTv;

  private FragmentMerchantAuditBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout merchantAuditRefresh, @NonNull RecyclerView merchantListRv,
      @NonNull TextView merchantNothingTv) {
    this.rootView = rootView;
    this.merchantAuditRefresh = merchantAuditRefresh;
    this.merchantListRv = merchantListRv;
    this.merchantNothingTv = merchantNothingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root reaches bind; the parent, if given,
    // only shapes layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_merchant_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantAuditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.merchant_audit_refresh;
      // The generic lookup casts to SmartRefreshLayout, so a view of another class at this id
      // throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout merchantAuditRefresh = rootView.findViewById(id);
      if (merchantAuditRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_list_rv;
      RecyclerView merchantListRv = rootView.findViewById(id);
      if (merchantListRv == null) {
        break missingId;
      }

      id = R.id.merchant_nothing_tv;
      TextView merchantNothingTv = rootView.findViewById(id);
      if (merchantNothingTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must itself be a LinearLayout for
      // the cast to succeed.
      return new FragmentMerchantAuditBinding((LinearLayout) rootView, merchantAuditRefresh,
          merchantListRv, merchantNothingTv);
    }
    // id holds whichever lookup failed first. If merchant_list_rv is absent, merchant_nothing_tv
    // is never checked and only merchant_list_rv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
