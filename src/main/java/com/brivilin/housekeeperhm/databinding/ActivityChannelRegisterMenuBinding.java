/*
 * Gives typed access to the views of the channel-register menu layout, so callers can skip their
 * own findViewById lookups. Both inflate overloads build the view tree from
 * R.layout.activity_channel_register_menu and pass its root to bind. bind looks up eight child ids
 * in a fixed order and wraps the title_activity view in its own TitleBarBinding. It builds the
 * object only when every lookup succeeds. All fields are final and set once in the private
 * constructor, so the references never change for the life of the binding.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityChannelRegisterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channelRegisterRl;

  @NonNull
  public final RelativeLayout infoAddRl;

  @NonNull
  public final RelativeLayout infoQueryRl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RelativeLayout terminalAddRl;

  @NonNull
  public final TextView textTv;

  /**
   * The title bar's children are reached through this nested binding, not through direct fields of
   * this class.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final LinearLayout unionPosMenuLl;

  private ActivityChannelRegisterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelRegisterRl, @NonNull RelativeLayout infoAddRl,
      @NonNull RelativeLayout infoQueryRl, @NonNull TextView statusTv,
      @NonNull RelativeLayout terminalAddRl, @NonNull TextView textTv,
      @NonNull TitleBarBinding titleActivity, @NonNull LinearLayout unionPosMenuLl) {
    this.rootView = rootView;
    this.channelRegisterRl = channelRegisterRl;
    this.infoAddRl = infoAddRl;
    this.infoQueryRl = infoQueryRl;
    this.statusTv = statusTv;
    this.terminalAddRl = terminalAddRl;
    this.textTv = textTv;
    this.titleActivity = titleActivity;
    this.unionPosMenuLl = unionPosMenuLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind, already cast to LinearLayout, so the return type
    // is narrower than the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityChannelRegisterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelRegisterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind needs the root. The parent is still passed so the inflater
    // can build layout params from it.
    View root = inflater.inflate(R.layout.activity_channel_register_menu, parent, false);
    // Precondition: calling with attachToParent true and a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelRegisterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the return. Reaching the code after the block therefore always means a
    // view was missing.
    missingId: {
      id = R.id.channelRegisterRl;
      RelativeLayout channelRegisterRl = rootView.findViewById(id);
      if (channelRegisterRl == null) {
        break missingId;
      }

      id = R.id.infoAddRl;
      RelativeLayout infoAddRl = rootView.findViewById(id);
      if (infoAddRl == null) {
        break missingId;
      }

      id = R.id.infoQueryRl;
      RelativeLayout infoQueryRl = rootView.findViewById(id);
      if (infoQueryRl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.terminalAddRl;
      RelativeLayout terminalAddRl = rootView.findViewById(id);
      if (terminalAddRl == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Kept as a plain View because only TitleBarBinding.bind uses it, to build the nested
      // binding.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.unionPosMenuLl;
      LinearLayout unionPosMenuLl = rootView.findViewById(id);
      if (unionPosMenuLl == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, even though every
      // lookup succeeded.
      return new ActivityChannelRegisterMenuBinding((LinearLayout) rootView, channelRegisterRl,
          infoAddRl, infoQueryRl, statusTv, terminalAddRl, textTv, binding_titleActivity,
          unionPosMenuLl);
    }
    // Example: if infoQueryRl is absent, id still equals R.id.infoQueryRl, so the message names
    // that view. The two ids before it were found, and the ids after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
