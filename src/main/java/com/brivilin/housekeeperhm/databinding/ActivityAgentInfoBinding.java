/*
 * Binds the agent details layout to typed view references so callers can fill its text fields
 * without repeated lookups. An instance comes either from inflate, which builds
 * activity_agent_info and then binds it, or from bind on a view tree built elsewhere. bind looks
 * up each required child by id in a fixed order and wraps the title bar include in its own
 * binding. It constructs the object only when every view is found, and otherwise throws.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * Holds the views and nothing else. Each public field is set once and is non-null, because the
 * private constructor is reached only after every lookup in bind succeeds.
 */
public final class ActivityAgentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentContactTv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentNoTv;

  @NonNull
  public final TextView agentPhoneTv;

  @NonNull
  public final TextView agentTypeTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView primarySelfInstitutionTv;

  @NonNull
  public final TextView salesmanNameTv;

  @NonNull
  public final TextView secondarySelfInstitutionTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView validTimeTv;

  private ActivityAgentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView agentContactTv,
      @NonNull TextView agentNameTv, @NonNull TextView agentNoTv, @NonNull TextView agentPhoneTv,
      @NonNull TextView agentTypeTv, @NonNull TextView createTimeTv,
      @NonNull TextView primarySelfInstitutionTv, @NonNull TextView salesmanNameTv,
      @NonNull TextView secondarySelfInstitutionTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.agentContactTv = agentContactTv;
    this.agentNameTv = agentNameTv;
    this.agentNoTv = agentNoTv;
    this.agentPhoneTv = agentPhoneTv;
    this.agentTypeTv = agentTypeTv;
    this.createTimeTv = createTimeTv;
    this.primarySelfInstitutionTv = primarySelfInstitutionTv;
    this.salesmanNameTv = salesmanNameTv;
    this.secondarySelfInstitutionTv = secondarySelfInstitutionTv;
    this.titleActivity = titleActivity;
    this.validTimeTv = validTimeTv;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_agent_info, parent, false);
    // A parent is required whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that was not
      // found. Lookups stop at the first miss, so if agent_contact_tv and agent_no_tv were both
      // absent, only agent_contact_tv is reported.
      id = R.id.agent_contact_tv;
      TextView agentContactTv = rootView.findViewById(id);
      if (agentContactTv == null) {
        break missingId;
      }

      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.agent_no_tv;
      TextView agentNoTv = rootView.findViewById(id);
      if (agentNoTv == null) {
        break missingId;
      }

      id = R.id.agent_phone_tv;
      TextView agentPhoneTv = rootView.findViewById(id);
      if (agentPhoneTv == null) {
        break missingId;
      }

      id = R.id.agent_type_tv;
      TextView agentTypeTv = rootView.findViewById(id);
      if (agentTypeTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.primary_self_institution_tv;
      TextView primarySelfInstitutionTv = rootView.findViewById(id);
      if (primarySelfInstitutionTv == null) {
        break missingId;
      }

      id = R.id.salesman_name_tv;
      TextView salesmanNameTv = rootView.findViewById(id);
      if (salesmanNameTv == null) {
        break missingId;
      }

      id = R.id.secondary_self_institution_tv;
      TextView secondarySelfInstitutionTv = rootView.findViewById(id);
      if (secondarySelfInstitutionTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to TitleBarBinding.bind, which binds the
      // title bar's own children.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.valid_time_tv;
      TextView validTimeTv = rootView.findViewById(id);
      if (validTimeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAgentInfoBinding((LinearLayout) rootView, agentContactTv, agentNameTv,
          agentNoTv, agentPhoneTv, agentTypeTv, createTimeTv, primarySelfInstitutionTv,
          salesmanNameTv, secondarySelfInstitutionTv, binding_titleActivity, validTimeTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing agent_no_tv
    // yields a message ending in com.brivilin.housekeeperhm:id/agent_no_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
