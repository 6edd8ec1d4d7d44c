/*
 * Holds typed references to the SmartRefreshLayout, the RecyclerView, a TextView and a search
 * title bar binding of R.layout.activity_merchant_copy, under a LinearLayout root. inflate
 * inflates that layout and passes the root to bind. bind checks the four ids in order, builds the
 * binding through the private constructor only when all are found, and otherwise throws
 * NullPointerException naming the first missing id.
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

public final class ActivityMerchantCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout merchantCopyRefresh;

  @NonNull
  public final RecyclerView merchantListRv;

  @NonNull
  public final TextView merchantNothingTv;

  /**
   * Built by TitleBarSearchBinding.bind from the view at R.id.title_activity_search; this is a
   * different binding type and id from the titleActivity fields of the other two classes.
   */
  @NonNull
  public final TitleBarSearchBinding titleActivitySearch;

  private ActivityMerchantCopyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout merchantCopyRefresh, @NonNull RecyclerView merchantListRv,
      @NonNull TextView merchantNothingTv,
      @NonNull TitleBarSearchBinding titleActivitySearch) {
    this.rootView = rootView;
    this.merchantCopyRefresh = merchantCopyRefresh;
    this.merchantListRv = merchantListRv;
    this.merchantNothingTv = merchantNothingTv;
    this.titleActivitySearch = titleActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_merchant_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCopyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view in "id".
    int id;
    missingId: {
      id = R.id.merchant_copy_refresh;
      SmartRefreshLayout merchantCopyRefresh = rootView.findViewById(id);
      if (merchantCopyRefresh == null) {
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

      // Found as a plain View and null-checked before TitleBarSearchBinding.bind sees it, so a
      // missing include is reported under its own id.
      id = R.id.title_activity_search;
      View titleActivitySearch = rootView.findViewById(id);
      if (titleActivitySearch == null) {
        break missingId;
      }
      TitleBarSearchBinding binding_titleActivitySearch =
          TitleBarSearchBinding.bind(titleActivitySearch);

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityMerchantCopyBinding((LinearLayout) rootView, merchantCopyRefresh,
          merchantListRv, merchantNothingTv, binding_titleActivitySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
