/*
 * Binds the activity_pos_add layout to typed, final references: a LinearLayout root, two
 * TextViews, an ImageView, a SmartRefreshLayout, a RecyclerView and an included title bar. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up the six ids in a
 * fixed order, throws an error naming the first one that is absent, and otherwise passes every
 * view to the private constructor.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPosAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView posBindTv;

  @NonNull
  public final ImageView posInputScanIv;

  /**
   * This field is typed as the library's SmartRefreshLayout rather than a platform view, so the
   * layout must declare that class, or a subclass, under this id.
   */
  @NonNull
  public final SmartRefreshLayout posTermNoListRefresh;

  @NonNull
  public final RecyclerView posTermNoListRv;

  @NonNull
  public final TextView posTermSnTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPosAddBinding(@NonNull LinearLayout rootView, @NonNull TextView posBindTv,
      @NonNull ImageView posInputScanIv, @NonNull SmartRefreshLayout posTermNoListRefresh,
      @NonNull RecyclerView posTermNoListRv, @NonNull TextView posTermSnTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.posBindTv = posBindTv;
    this.posInputScanIv = posInputScanIv;
    this.posTermNoListRefresh = posTermNoListRefresh;
    this.posTermNoListRv = posTermNoListRv;
    this.posTermSnTv = posTermSnTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from one, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout's top view and not the parent.
    // The parent only lends LayoutParams here.
    View root = inflater.inflate(R.layout.activity_pos_add, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Only the first absent id is reported. For example, if posBindTv and posTermSnTv are both
      // missing, the message names posBindTv alone.
      id = R.id.posBindTv;
      TextView posBindTv = rootView.findViewById(id);
      if (posBindTv == null) {
        break missingId;
      }

      id = R.id.posInputScanIv;
      ImageView posInputScanIv = rootView.findViewById(id);
      if (posInputScanIv == null) {
        break missingId;
      }

      id = R.id.posTermNoListRefresh;
      // The cast to SmartRefreshLayout happens on assignment, so a view of another class under
      // this id throws a ClassCastException instead of the missing-view error.
      SmartRefreshLayout posTermNoListRefresh = rootView.findViewById(id);
      if (posTermNoListRefresh == null) {
        break missingId;
      }

      id = R.id.posTermNoListRv;
      RecyclerView posTermNoListRv = rootView.findViewById(id);
      if (posTermNoListRv == null) {
        break missingId;
      }

      id = R.id.posTermSnTv;
      TextView posTermSnTv = rootView.findViewById(id);
      if (posTermSnTv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is handed whole to TitleBarBinding.bind, which binds its children.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root cast throws a ClassCastException if the top view is not a LinearLayout. posBindTv
      // and posTermSnTv share a type, so swapping these arguments would compile but would bind the
      // wrong views.
      return new ActivityPosAddBinding((LinearLayout) rootView, posBindTv, posInputScanIv,
          posTermNoListRefresh, posTermNoListRv, posTermSnTv, binding_titleActivity);
    }
    // Reached only through break, with id holding the failed lookup, whose name has the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
