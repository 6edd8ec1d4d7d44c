/*
 * Holds typed references to the views of the activity_selecet_nature_business layout: a
 * LinearLayout root, six RelativeLayout rows and a nested title-bar binding. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each view by ID and hands them
 * all to the private constructor, so every instance comes from bind and holds non-null views of
 * one tree. The fields are final and set once, and a missing view makes bind throw rather than
 * return a partial holder.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivitySelecetNatureBusinessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts the root it receives
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout governmentalAgencyRl;

  @NonNull
  public final RelativeLayout individualBusinessesRl;

  @NonNull
  public final RelativeLayout limitedCompanyRl;

  @NonNull
  public final RelativeLayout publicInstitutionRl;

  @NonNull
  public final RelativeLayout socialOrganizationRl;

  @NonNull
  public final RelativeLayout stockCompanyRl;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySelecetNatureBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout governmentalAgencyRl, @NonNull RelativeLayout individualBusinessesRl,
      @NonNull RelativeLayout limitedCompanyRl, @NonNull RelativeLayout publicInstitutionRl,
      @NonNull RelativeLayout socialOrganizationRl, @NonNull RelativeLayout stockCompanyRl,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.governmentalAgencyRl = governmentalAgencyRl;
    this.individualBusinessesRl = individualBusinessesRl;
    this.limitedCompanyRl = limitedCompanyRl;
    this.publicInstitutionRl = publicInstitutionRl;
    this.socialOrganizationRl = socialOrganizationRl;
    this.stockCompanyRl = stockCompanyRl;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecetNatureBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecetNatureBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_selecet_nature_business, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecetNatureBusinessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The current ID is stored before each lookup so that, on a break, id still names the view
      // that was not found. For example, if individual_businesses_rl is absent, id equals
      // R.id.individual_businesses_rl when control reaches the throw.
      id = R.id.governmental_agency_rl;
      RelativeLayout governmentalAgencyRl = rootView.findViewById(id);
      if (governmentalAgencyRl == null) {
        break missingId;
      }

      id = R.id.individual_businesses_rl;
      RelativeLayout individualBusinessesRl = rootView.findViewById(id);
      if (individualBusinessesRl == null) {
        break missingId;
      }

      id = R.id.limited_company_rl;
      RelativeLayout limitedCompanyRl = rootView.findViewById(id);
      if (limitedCompanyRl == null) {
        break missingId;
      }

      id = R.id.public_institution_rl;
      RelativeLayout publicInstitutionRl = rootView.findViewById(id);
      if (publicInstitutionRl == null) {
        break missingId;
      }

      id = R.id.social_organization_rl;
      RelativeLayout socialOrganizationRl = rootView.findViewById(id);
      if (socialOrganizationRl == null) {
        break missingId;
      }

      id = R.id.stock_company_rl;
      RelativeLayout stockCompanyRl = rootView.findViewById(id);
      if (stockCompanyRl == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast requires the root passed to bind to be a LinearLayout; a root of any other type
      // fails here with a ClassCastException after every lookup has succeeded.
      return new ActivitySelecetNatureBusinessBinding((LinearLayout) rootView,
          governmentalAgencyRl, individualBusinessesRl, limitedCompanyRl, publicInstitutionRl,
          socialOrganizationRl, stockCompanyRl, binding_titleActivity);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
