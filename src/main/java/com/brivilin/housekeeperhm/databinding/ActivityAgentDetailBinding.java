/*
 * Binds the agent-detail screen layout, whose root is a RelativeLayout, to its grid, grid title
 * and nested title-bar binding. inflate loads the layout and passes the root to bind, which checks
 * three ids in order and either builds the binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.MenuGridView;

public final class ActivityAgentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare merchant_gv with the MenuGridView class, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MenuGridView merchantGv;

  @NonNull
  public final TextView merchantGvTitle;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityAgentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MenuGridView merchantGv, @NonNull TextView merchantGvTitle,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.merchantGv = merchantGv;
    this.merchantGvTitle = merchantGvTitle;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout's own root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so after a break it names the first absent view in the
    // order merchant_gv, merchant_gv_title, title_activity.
    missingId: {
      id = R.id.merchant_gv;
      MenuGridView merchantGv = rootView.findViewById(id);
      if (merchantGv == null) {
        break missingId;
      }

      id = R.id.merchant_gv_title;
      TextView merchantGvTitle = rootView.findViewById(id);
      if (merchantGvTitle == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to RelativeLayout here, so binding a tree whose root is a LinearLayout
      // fails at this cast even after all three lookups pass.
      return new ActivityAgentDetailBinding((RelativeLayout) rootView, merchantGv, merchantGvTitle,
          binding_titleActivity);
    }
    // Turns the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
