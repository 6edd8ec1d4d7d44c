/*
 * Binds activity_merchant_search to typed fields: a SmartRefreshLayout, a RecyclerView, a TextView
 * and a search title bar held through TitleBarSearchBinding. Callers inflate the layout or pass an
 * existing root to bind. bind resolves the four ids in order and throws, naming the first one
 * missing; otherwise it constructs the binding over the LinearLayout root.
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

public final class ActivityMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout merchantSearchRefresh;

  @NonNull
  public final RecyclerView searchListRv;

  @NonNull
  public final TextView searchNothingTv;

  /**
   * Typed as TitleBarSearchBinding, unlike the plain TitleBarBinding used for title_activity in
   * the other bindings here.
   */
  @NonNull
  public final TitleBarSearchBinding titleActivitySearch;

  private ActivityMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout merchantSearchRefresh, @NonNull RecyclerView searchListRv,
      @NonNull TextView searchNothingTv, @NonNull TitleBarSearchBinding titleActivitySearch) {
    this.rootView = rootView;
    this.merchantSearchRefresh = merchantSearchRefresh;
    this.searchListRv = searchListRv;
    this.searchNothingTv = searchNothingTv;
    this.titleActivitySearch = titleActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.merchant_search_refresh;
      SmartRefreshLayout merchantSearchRefresh = rootView.findViewById(id);
      if (merchantSearchRefresh == null) {
        break missingId;
      }

      id = R.id.search_list_rv;
      RecyclerView searchListRv = rootView.findViewById(id);
      if (searchListRv == null) {
        break missingId;
      }

      id = R.id.search_nothing_tv;
      TextView searchNothingTv = rootView.findViewById(id);
      if (searchNothingTv == null) {
        break missingId;
      }

      id = R.id.title_activity_search;
      View titleActivitySearch = rootView.findViewById(id);
      if (titleActivitySearch == null) {
        break missingId;
      }
      // Wrapping comes last, after every plain view was found, so the child binding is built only
      // once the outer lookups have all succeeded.
      TitleBarSearchBinding binding_titleActivitySearch = TitleBarSearchBinding.bind(titleActivitySearch);

      // The LinearLayout cast requires that bind receive the layout's root; another root class
      // throws ClassCastException.
      return new ActivityMerchantSearchBinding((LinearLayout) rootView, merchantSearchRefresh,
          searchListRv, searchNothingTv, binding_titleActivitySearch);
    }
    // For example, when only search_list_rv is absent, the message ends in
    // "<package>:id/search_list_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
