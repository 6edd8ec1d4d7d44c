/*
 * Binds the activity_operator_list layout, under a LinearLayout root, to typed fields: a
 * SmartRefreshLayout, a RecyclerView, an EditText, an ImageView, two TextViews and the title bar.
 * The inflate overloads create the root and hand it to bind. bind tries seven ids in a fixed order
 * and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOperatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmartRefreshLayout, so the view with id operator_list_refresh must be that class or a
   * subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout operatorListRefresh;

  @NonNull
  public final RecyclerView operatorListRv;

  @NonNull
  public final TextView operatorNothingTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityOperatorListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout operatorListRefresh, @NonNull RecyclerView operatorListRv,
      @NonNull TextView operatorNothingTv, @NonNull EditText searchEt, @NonNull ImageView searchImg,
      @NonNull TextView searchTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.operatorListRefresh = operatorListRefresh;
    this.operatorListRv = operatorListRv;
    this.operatorNothingTv = operatorNothingTv;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params and returns the
    // layout root. Attaching happens only through addView, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_operator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.operator_list_refresh;
      // findViewById searches rootView and its descendants; the first lookup to return null ends
      // the block.
      SmartRefreshLayout operatorListRefresh = rootView.findViewById(R.id.operator_list_refresh);
      if (operatorListRefresh == null) {
        break missingId;
      }

      id = R.id.operator_list_rv;
      RecyclerView operatorListRv = rootView.findViewById(R.id.operator_list_rv);
      if (operatorListRv == null) {
        break missingId;
      }

      id = R.id.operator_nothing_tv;
      TextView operatorNothingTv = rootView.findViewById(R.id.operator_nothing_tv);
      if (operatorNothingTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = rootView.findViewById(R.id.searchImg);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Looked up as a plain View because only TitleBarBinding.bind uses it; the stored field is
      // that binding.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Every lookup has succeeded by here. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityOperatorListBinding((LinearLayout) rootView, operatorListRefresh,
          operatorListRv, operatorNothingTv, searchEt, searchImg, searchTv, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if searchImg is missing, id equals R.id.searchImg at the break, and the message
    // reads "Missing required view with ID: com.brivilin.housekeeperhm:id/searchImg"; searchTv and
    // title_activity are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
