/*
 * Binds the views of the activity_union_pos_config layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child in a fixed order, stops at the first one absent and throws naming
 * it, and otherwise hands every view to the private constructor, whose final fields then stay
 * fixed for the binding's life.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityUnionPosConfigBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLaterTv;

  @NonNull
  public final LinearLayout categoryThreeLl;

  @NonNull
  public final TextView mccOneTv;

  @NonNull
  public final LinearLayout mccRl;

  @NonNull
  public final TextView mccThreeTv;

  @NonNull
  public final TextView mccTwoTv;

  @NonNull
  public final TextView pictureTitleTv;

  @NonNull
  public final RelativeLayout serviceModeConfigRl;

  @NonNull
  public final TextView serviceModeConfigTv;

  @NonNull
  public final EditText terminalNumEt;

  /**
   * Held as its own binding, built by TitleBarBinding.bind from the included view, rather than as
   * the raw view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView unionPosConfigNextTv;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout unionPosConfigRoot;

  @NonNull
  public final RelativeLayout unionPosPictureRl;

  @NonNull
  public final RecyclerView unionPosPictureRv;

  @NonNull
  public final TextView unionPosTv;

  @NonNull
  public final LinearLayout unionPreLl;

  @NonNull
  public final TextView unionPreNoTv;

  @NonNull
  public final TextView unionPreYesTv;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityUnionPosConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addLaterTv, @NonNull LinearLayout categoryThreeLl,
      @NonNull TextView mccOneTv, @NonNull LinearLayout mccRl, @NonNull TextView mccThreeTv,
      @NonNull TextView mccTwoTv, @NonNull TextView pictureTitleTv,
      @NonNull RelativeLayout serviceModeConfigRl, @NonNull TextView serviceModeConfigTv,
      @NonNull EditText terminalNumEt, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView unionPosConfigNextTv, @NonNull RelativeLayout unionPosConfigRoot,
      @NonNull RelativeLayout unionPosPictureRl, @NonNull RecyclerView unionPosPictureRv,
      @NonNull TextView unionPosTv, @NonNull LinearLayout unionPreLl,
      @NonNull TextView unionPreNoTv, @NonNull TextView unionPreYesTv) {
    this.rootView = rootView;
    this.addLaterTv = addLaterTv;
    this.categoryThreeLl = categoryThreeLl;
    this.mccOneTv = mccOneTv;
    this.mccRl = mccRl;
    this.mccThreeTv = mccThreeTv;
    this.mccTwoTv = mccTwoTv;
    this.pictureTitleTv = pictureTitleTv;
    this.serviceModeConfigRl = serviceModeConfigRl;
    this.serviceModeConfigTv = serviceModeConfigTv;
    this.terminalNumEt = terminalNumEt;
    this.titleActivity = titleActivity;
    this.unionPosConfigNextTv = unionPosConfigNextTv;
    this.unionPosConfigRoot = unionPosConfigRoot;
    this.unionPosPictureRl = unionPosPictureRl;
    this.unionPosPictureRv = unionPosPictureRv;
    this.unionPosTv = unionPosTv;
    this.unionPreLl = unionPreLl;
    this.unionPreNoTv = unionPreNoTv;
    this.unionPreYesTv = unionPreYesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUnionPosConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true needs a non-null parent, otherwise
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUnionPosConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the add below happens only when asked and bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_union_pos_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view under rootView by ID or throws NullPointerException naming the first
   * missing one; the order of the lookups below decides which ID is reported when several are
   * absent.
   */
  @NonNull
  public static ActivityUnionPosConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.add_later_tv;
      TextView addLaterTv = rootView.findViewById(R.id.add_later_tv);
      if (addLaterTv == null) {
        break missingId;
      }

      id = R.id.category_three_ll;
      LinearLayout categoryThreeLl = rootView.findViewById(R.id.category_three_ll);
      if (categoryThreeLl == null) {
        break missingId;
      }

      id = R.id.mcc_one_tv;
      TextView mccOneTv = rootView.findViewById(R.id.mcc_one_tv);
      if (mccOneTv == null) {
        break missingId;
      }

      id = R.id.mcc_rl;
      LinearLayout mccRl = rootView.findViewById(R.id.mcc_rl);
      if (mccRl == null) {
        break missingId;
      }

      id = R.id.mcc_three_tv;
      TextView mccThreeTv = rootView.findViewById(R.id.mcc_three_tv);
      if (mccThreeTv == null) {
        break missingId;
      }

      id = R.id.mcc_two_tv;
      TextView mccTwoTv = rootView.findViewById(R.id.mcc_two_tv);
      if (mccTwoTv == null) {
        break missingId;
      }

      id = R.id.picture_title_tv;
      TextView pictureTitleTv = rootView.findViewById(R.id.picture_title_tv);
      if (pictureTitleTv == null) {
        break missingId;
      }

      id = R.id.service_mode_config_rl;
      RelativeLayout serviceModeConfigRl = rootView.findViewById(R.id.service_mode_config_rl);
      if (serviceModeConfigRl == null) {
        break missingId;
      }

      id = R.id.service_mode_config_tv;
      TextView serviceModeConfigTv = rootView.findViewById(R.id.service_mode_config_tv);
      if (serviceModeConfigTv == null) {
        break missingId;
      }

      id = R.id.terminal_num_et;
      EditText terminalNumEt = rootView.findViewById(R.id.terminal_num_et);
      if (terminalNumEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Looked up as a plain View because the title bar is held through its own binding, built on
      // the next line only after the null check.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.union_pos_config_next_tv;
      TextView unionPosConfigNextTv = rootView.findViewById(R.id.union_pos_config_next_tv);
      if (unionPosConfigNextTv == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout unionPosConfigRoot = (RelativeLayout) rootView;

      id = R.id.union_pos_picture_rl;
      RelativeLayout unionPosPictureRl = rootView.findViewById(R.id.union_pos_picture_rl);
      if (unionPosPictureRl == null) {
        break missingId;
      }

      id = R.id.union_pos_picture_rv;
      RecyclerView unionPosPictureRv = rootView.findViewById(R.id.union_pos_picture_rv);
      if (unionPosPictureRv == null) {
        break missingId;
      }

      id = R.id.union_pos_tv;
      TextView unionPosTv = rootView.findViewById(R.id.union_pos_tv);
      if (unionPosTv == null) {
        break missingId;
      }

      id = R.id.union_pre_ll;
      LinearLayout unionPreLl = rootView.findViewById(R.id.union_pre_ll);
      if (unionPreLl == null) {
        break missingId;
      }

      id = R.id.union_pre_no_tv;
      TextView unionPreNoTv = rootView.findViewById(R.id.union_pre_no_tv);
      if (unionPreNoTv == null) {
        break missingId;
      }

      id = R.id.union_pre_yes_tv;
      TextView unionPreYesTv = rootView.findViewById(R.id.union_pre_yes_tv);
      if (unionPreYesTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ActivityUnionPosConfigBinding((RelativeLayout) rootView, addLaterTv,
          categoryThreeLl, mccOneTv, mccRl, mccThreeTv, mccTwoTv, pictureTitleTv,
          serviceModeConfigRl, serviceModeConfigTv, terminalNumEt, binding_titleActivity,
          unionPosConfigNextTv, unionPosConfigRoot, unionPosPictureRl, unionPosPictureRv,
          unionPosTv, unionPreLl, unionPreNoTv, unionPreYesTv);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/add_later_tv, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
