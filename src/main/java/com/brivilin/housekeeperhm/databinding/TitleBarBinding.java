/*
 * Binds the title_bar layout to typed fields: an appcompat Toolbar, two image views, a right-hand
 * text view and a title text view under a LinearLayout root. The inflate overloads inflate the
 * layout and call bind, which can also take a root inflated elsewhere. bind checks all five
 * children before building the binding, so a returned binding has every field non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarCloseIv;

  @NonNull
  public final ImageView toolBarRightImg;

  @NonNull
  public final TextView toolBarRightTv;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar,
      @NonNull ImageView toolBarCloseIv, @NonNull ImageView toolBarRightImg,
      @NonNull TextView toolBarRightTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.toolBarCloseIv = toolBarCloseIv;
    this.toolBarRightImg = toolBarRightImg;
    this.toolBarRightTv = toolBarRightTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Five lookups gate the constructor in the order toolbar, close icon, right image, right text,
    // title; the first that returns null breaks to the throw with id naming it.
    missingId: {
      id = R.id.tool_bar;
      // findViewById is generic, so if the view with this id is not a Toolbar the assignment
      // throws ClassCastException rather than returning null.
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_close_iv;
      ImageView toolBarCloseIv = rootView.findViewById(id);
      if (toolBarCloseIv == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_img;
      ImageView toolBarRightImg = rootView.findViewById(id);
      if (toolBarRightImg == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_tv;
      TextView toolBarRightTv = rootView.findViewById(id);
      if (toolBarRightTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless it is a LinearLayout.
      return new TitleBarBinding((LinearLayout) rootView, toolBar, toolBarCloseIv, toolBarRightImg,
          toolBarRightTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
