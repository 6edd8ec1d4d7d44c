/*
 * Binds the item_electronic_agreement layout: a RelativeLayout root holding one LinearLayout and
 * five text views, one of them named functionButton. The inflate overloads build the tree and hand
 * it to bind. bind checks the six ids in a fixed order and returns a holder whose fields are all
 * non-null, or throws naming the first missing id. The holder stores only these final references.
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

/**
 * Instances come only from bind, through the private constructor, so every field is set before any
 * caller can read it.
 */
public final class ItemElectronicAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView, so the view under function_button must be a TextView or a subclass such
     * as Button; other types fail the cast in bind.
     */
    @NonNull
    public final TextView functionButton;

    @NonNull
    public final LinearLayout itemAgreementLl;

    @NonNull
    public final TextView itemAgreementNameTv;

    @NonNull
    public final TextView itemAgreementNoTv;

    @NonNull
    public final TextView itemAgreementTypeTv;

    @NonNull
    public final TextView itemStatusTv;

    private ItemElectronicAgreementBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView functionButton, @NonNull LinearLayout itemAgreementLl,
            @NonNull TextView itemAgreementNameTv, @NonNull TextView itemAgreementNoTv,
            @NonNull TextView itemAgreementTypeTv, @NonNull TextView itemStatusTv) {
        this.rootView = rootView;
        this.functionButton = functionButton;
        this.itemAgreementLl = itemAgreementLl;
        this.itemAgreementNameTv = itemAgreementNameTv;
        this.itemAgreementNoTv = itemAgreementNoTv;
        this.itemAgreementTypeTv = itemAgreementTypeTv;
        this.itemStatusTv = itemStatusTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout params from a container; add it yourself or use
        // the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, sets the root's layout params; the root is attached by addView below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_electronic_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElectronicAgreementBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // Lookups run in the order function_button, item_agreement_ll, then the four text views.
        // For example, if item_agreement_type_tv is absent, four lookups succeed and id stays on
        // item_agreement_type_tv when the break reaches the throw.
        missingId: {
            id = R.id.function_button;
            TextView functionButton = (TextView) rootView.findViewById(id);
            if (functionButton == null) {
                break missingId;
            }

            id = R.id.item_agreement_ll;
            // The view under this id must be a LinearLayout or a subclass, or the cast throws
            // ClassCastException before the null check runs.
            LinearLayout itemAgreementLl = (LinearLayout) rootView.findViewById(id);
            if (itemAgreementLl == null) {
                break missingId;
            }

            id = R.id.item_agreement_name_tv;
            TextView itemAgreementNameTv = (TextView) rootView.findViewById(id);
            if (itemAgreementNameTv == null) {
                break missingId;
            }

            id = R.id.item_agreement_no_tv;
            TextView itemAgreementNoTv = (TextView) rootView.findViewById(id);
            if (itemAgreementNoTv == null) {
                break missingId;
            }

            id = R.id.item_agreement_type_tv;
            TextView itemAgreementTypeTv = (TextView) rootView.findViewById(id);
            if (itemAgreementTypeTv == null) {
                break missingId;
            }

            id = R.id.item_status_tv;
            TextView itemStatusTv = (TextView) rootView.findViewById(id);
            if (itemStatusTv == null) {
                break missingId;
            }

            // All six children were found by this point; the cast requires the inflated root to be
            // a RelativeLayout.
            return new ItemElectronicAgreementBinding((RelativeLayout) rootView, functionButton,
                    itemAgreementLl, itemAgreementNameTv, itemAgreementNoTv, itemAgreementTypeTv,
                    itemStatusTv);
        }
        // The resource name, such as package:id/item_status_tv, makes the exception identify the
        // missing view without a numeric id lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
