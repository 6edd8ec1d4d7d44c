/*
 * Binds the activity_merchant_review layout, whose root is a RelativeLayout, to typed fields: a
 * RecyclerView, a TextView, a SmartRefreshLayout, a ShadowLayout, an EditText, an ImageView, a
 * second TextView and the included title bar. The inflate methods and bind share one path, and
 * bind does all the lookups. It resolves the eight ids in a fixed order and throws at the first
 * missing one; otherwise it wraps the title bar in a TitleBarBinding and constructs the binding.
 * The fields are final, so one binding keeps the same view objects for its whole life.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView merchantReviewListRv;

  @NonNull
  public final TextView merchantReviewNothingTv;

  @NonNull
  public final SmartRefreshLayout merchantReviewRefresh;

  /**
   * ShadowLayout comes from an external library and the lookup is typed to it, so the view
   * declared under merchant_review_search_sd must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout merchantReviewSearchSd;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  /**
   * A TitleBarBinding over the included title bar, not the included view itself.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityMerchantReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView merchantReviewListRv, @NonNull TextView merchantReviewNothingTv,
      @NonNull SmartRefreshLayout merchantReviewRefresh,
      @NonNull ShadowLayout merchantReviewSearchSd, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.merchantReviewListRv = merchantReviewListRv;
    this.merchantReviewNothingTv = merchantReviewNothingTv;
    this.merchantReviewRefresh = merchantReviewRefresh;
    this.merchantReviewSearchSd = merchantReviewSearchSd;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps one path: the parent only supplies
    // layout params to the inflater, and addView runs only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_merchant_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantReviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order; if both search_et and search_img are absent, only
    // search_et is reported, because the first break ends the block.
    missingId: {
      id = R.id.merchant_review_list_rv;
      RecyclerView merchantReviewListRv = rootView.findViewById(id);
      if (merchantReviewListRv == null) {
        break missingId;
      }

      id = R.id.merchant_review_nothing_tv;
      TextView merchantReviewNothingTv = rootView.findViewById(id);
      if (merchantReviewNothingTv == null) {
        break missingId;
      }

      id = R.id.merchant_review_refresh;
      SmartRefreshLayout merchantReviewRefresh = rootView.findViewById(id);
      if (merchantReviewRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_review_search_sd;
      ShadowLayout merchantReviewSearchSd = rootView.findViewById(id);
      if (merchantReviewSearchSd == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view is found, so a missing title_activity throws
      // before TitleBarBinding.bind is called.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Reached only when all eight lookups returned non-null; the RelativeLayout cast requires
      // bind to receive the layout's root.
      return new ActivityMerchantReviewBinding((RelativeLayout) rootView, merchantReviewListRv,
          merchantReviewNothingTv, merchantReviewRefresh, merchantReviewSearchSd, searchEt,
          searchImg, searchTv, binding_titleActivity);
    }
    // The message carries the full resource name of the id held at the break, such as
    // "<package>:id/merchant_review_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
