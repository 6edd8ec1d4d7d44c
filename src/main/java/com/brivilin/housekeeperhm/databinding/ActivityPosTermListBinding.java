/*
 * Gives typed, non-null access to the views of the activity_pos_term_list layout, whose root is a
 * LinearLayout holding two TextViews, a SmartRefreshLayout, a RecyclerView and a sub-view bound
 * through TitleBarBinding. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each required view by id and only then calls the private constructor, so every
 * public field is filled once. The first view bind cannot find ends the call with a
 * NullPointerException rather than a partly filled binding.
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

public final class ActivityPosTermListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView posAddTv;

  @NonNull
  public final TextView posListNothingTv;

  @NonNull
  public final SmartRefreshLayout posListRefresh;

  @NonNull
  public final RecyclerView posListRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPosTermListBinding(@NonNull LinearLayout rootView, @NonNull TextView posAddTv,
      @NonNull TextView posListNothingTv, @NonNull SmartRefreshLayout posListRefresh,
      @NonNull RecyclerView posListRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.posAddTv = posAddTv;
    this.posListNothingTv = posListNothingTv;
    this.posListRefresh = posListRefresh;
    this.posListRv = posListRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosTermListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosTermListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pos_term_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosTermListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. Ids are
    // checked in alphabetical order, so if pos_list_refresh and pos_list_rv are both absent, the
    // message names pos_list_refresh.
    missingId: {
      id = R.id.pos_add_tv;
      TextView posAddTv = rootView.findViewById(id);
      if (posAddTv == null) {
        break missingId;
      }

      id = R.id.pos_list_nothing_tv;
      TextView posListNothingTv = rootView.findViewById(id);
      if (posListNothingTv == null) {
        break missingId;
      }

      id = R.id.pos_list_refresh;
      SmartRefreshLayout posListRefresh = rootView.findViewById(id);
      if (posListRefresh == null) {
        break missingId;
      }

      id = R.id.pos_list_rv;
      RecyclerView posListRv = rootView.findViewById(id);
      if (posListRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityPosTermListBinding((LinearLayout) rootView, posAddTv, posListNothingTv,
          posListRefresh, posListRv, binding_titleActivity);
    }
    // getResourceName yields the full name, e.g. "com.brivilin.housekeeperhm:id/pos_add_tv", so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
