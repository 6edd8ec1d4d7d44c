/*
 * Binds the activity_basic_info layout, whose looked-up children are thirteen TextViews and one
 * included title bar, so callers reach them through final fields. Each inflate overload creates
 * the view tree and passes its root to bind. bind resolves all fourteen ids one after another,
 * wraps the title bar in TitleBarBinding, and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id in lookup order that was absent,
 * and no instance is created.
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

public final class ActivityBasicInfoBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the value of getRoot; bind requires it to be a LinearLayout
     * and casts without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final TextView enableTimeTv;

    @NonNull
    public final TextView enterpriseNatureTv;

    @NonNull
    public final TextView importTypeTv;

    @NonNull
    public final TextView liquidModeTv;

    @NonNull
    public final TextView merchantNatureTv;

    @NonNull
    public final TextView merchantNoTv;

    @NonNull
    public final TextView merchantShortNameTv;

    @NonNull
    public final TextView merchantTypeTv;

    @NonNull
    public final TextView primarySelfInstitutionTv;

    @NonNull
    public final TextView salesmanNameTv;

    @NonNull
    public final TextView secondarySelfInstitutionTv;

    /**
     * Binding of the included title bar, found under title_activity, not a view itself.
     */
    @NonNull
    public final TitleBarBinding titleActivity;

    @NonNull
    public final TextView transLimitTv;

    /**
     * Private and called only from bind after all fourteen lookups succeed, so no field is ever
     * null. Most parameters share the TextView type, so the argument order in bind must match this
     * list exactly; a swap would compile and silently bind the wrong view to a field.
     */
    private ActivityBasicInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView createTimeTv, @NonNull TextView enableTimeTv,
            @NonNull TextView enterpriseNatureTv, @NonNull TextView importTypeTv,
            @NonNull TextView liquidModeTv, @NonNull TextView merchantNatureTv,
            @NonNull TextView merchantNoTv, @NonNull TextView merchantShortNameTv,
            @NonNull TextView merchantTypeTv, @NonNull TextView primarySelfInstitutionTv,
            @NonNull TextView salesmanNameTv, @NonNull TextView secondarySelfInstitutionTv,
            @NonNull TitleBarBinding titleActivity, @NonNull TextView transLimitTv) {
        this.rootView = rootView;
        this.createTimeTv = createTimeTv;
        this.enableTimeTv = enableTimeTv;
        this.enterpriseNatureTv = enterpriseNatureTv;
        this.importTypeTv = importTypeTv;
        this.liquidModeTv = liquidModeTv;
        this.merchantNatureTv = merchantNatureTv;
        this.merchantNoTv = merchantNoTv;
        this.merchantShortNameTv = merchantShortNameTv;
        this.merchantTypeTv = merchantTypeTv;
        this.primarySelfInstitutionTv = primarySelfInstitutionTv;
        this.salesmanNameTv = salesmanNameTv;
        this.secondarySelfInstitutionTv = secondarySelfInstitutionTv;
        this.titleActivity = titleActivity;
        this.transLimitTv = transLimitTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is created detached and without parent-derived
     * layout params.
     */
    @NonNull
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater build layout params for the root, but attachment
     * is done separately by addView only when attachToParent is true; a true flag with a null
     * parent fails on that call.
     */
    @NonNull
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated copy of activity_basic_info; findViewById searches the root
     * and its descendants, and the first view carrying each id is taken.
     */
    @NonNull
    public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the shared throw below name the right
            // view. Example: if only liquid_mode_tv is missing, four lookups pass, the fifth
            // breaks, and id still holds R.id.liquid_mode_tv.
            id = R.id.create_time_tv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.enable_time_tv;
            TextView enableTimeTv = rootView.findViewById(id);
            if (enableTimeTv == null) {
                break missingId;
            }

            id = R.id.enterprise_nature_tv;
            TextView enterpriseNatureTv = rootView.findViewById(id);
            if (enterpriseNatureTv == null) {
                break missingId;
            }

            id = R.id.import_type_tv;
            TextView importTypeTv = rootView.findViewById(id);
            if (importTypeTv == null) {
                break missingId;
            }

            id = R.id.liquid_mode_tv;
            TextView liquidModeTv = rootView.findViewById(id);
            if (liquidModeTv == null) {
                break missingId;
            }

            id = R.id.merchant_nature_tv;
            TextView merchantNatureTv = rootView.findViewById(id);
            if (merchantNatureTv == null) {
                break missingId;
            }

            id = R.id.merchant_no_tv;
            TextView merchantNoTv = rootView.findViewById(id);
            if (merchantNoTv == null) {
                break missingId;
            }

            id = R.id.merchant_short_name_tv;
            TextView merchantShortNameTv = rootView.findViewById(id);
            if (merchantShortNameTv == null) {
                break missingId;
            }

            id = R.id.merchant_type_tv;
            TextView merchantTypeTv = rootView.findViewById(id);
            if (merchantTypeTv == null) {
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
            // This method checks only that the title_activity view exists; it hands that view to
            // TitleBarBinding.bind for the rest.
            TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

            // trans_limit_tv is checked last, after the title bar has been wrapped; its absence
            // still aborts the whole bind and discards that wrapper.
            id = R.id.trans_limit_tv;
            TextView transLimitTv = rootView.findViewById(id);
            if (transLimitTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; arguments follow the same order as
            // the lookups, which is also the constructor's parameter order.
            return new ActivityBasicInfoBinding((LinearLayout) rootView, createTimeTv,
                    enableTimeTv, enterpriseNatureTv, importTypeTv, liquidModeTv, merchantNatureTv,
                    merchantNoTv, merchantShortNameTv, merchantTypeTv, primarySelfInstitutionTv,
                    salesmanNameTv, secondarySelfInstitutionTv, binding_titleActivity,
                    transLimitTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the caller of bind or inflate; no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
