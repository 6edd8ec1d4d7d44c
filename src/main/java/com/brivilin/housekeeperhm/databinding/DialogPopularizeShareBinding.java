/*
 * Binds the six TextViews of the dialog_popularize_share layout, rooted in a FrameLayout, to
 * public final fields. The inflate overloads inflate the layout and pass the root on to bind,
 * which resolves each child by ID. Construction succeeds only when every lookup returns a view;
 * otherwise an exception names the first absent ID. The constructor is private, so an instance can
 * only come from bind.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * Callers reach the child views through the fields, and reach the whole tree through getRoot.
 */
public final class DialogPopularizeShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView androidTitleTv;

  @NonNull
  public final TextView androidUrlTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView iosTitleTv;

  @NonNull
  public final TextView iosUrlTv;

  private DialogPopularizeShareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView androidTitleTv, @NonNull TextView androidUrlTv, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView iosTitleTv, @NonNull TextView iosUrlTv) {
    this.rootView = rootView;
    this.androidTitleTv = androidTitleTv;
    this.androidUrlTv = androidUrlTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.iosTitleTv = iosTitleTv;
    this.iosUrlTv = iosUrlTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopularizeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a parent, so the root's container layout params are
    // not built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopularizeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; the view is attached below
    // only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popularize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopularizeShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if both cancelTv and iosUrlTv are absent, the
    // break comes at the third check and the message names cancelTv.
    missingId: {
      id = R.id.androidTitleTv;
      TextView androidTitleTv = rootView.findViewById(id);
      if (androidTitleTv == null) {
        break missingId;
      }

      id = R.id.androidUrlTv;
      TextView androidUrlTv = rootView.findViewById(id);
      if (androidUrlTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.iosTitleTv;
      TextView iosTitleTv = rootView.findViewById(id);
      if (iosTitleTv == null) {
        break missingId;
      }

      id = R.id.iosUrlTv;
      TextView iosUrlTv = rootView.findViewById(id);
      if (iosUrlTv == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new DialogPopularizeShareBinding((FrameLayout) rootView, androidTitleTv, androidUrlTv,
          cancelTv, confirmTv, iosTitleTv, iosUrlTv);
    }
    // id holds the value assigned just before the failed check, so the message matches the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
