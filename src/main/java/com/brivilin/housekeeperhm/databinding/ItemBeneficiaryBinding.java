/*
 * Wraps the item_beneficiary layout, whose only bound child is one text view under a
 * RelativeLayout root. Inflating passes the new tree to bind, which checks that single id and
 * throws at once if it is absent.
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

public final class ItemBeneficiaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemBeneficiaryNameTv;

    private ItemBeneficiaryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemBeneficiaryNameTv) {
        this.rootView = rootView;
        this.itemBeneficiaryNameTv = itemBeneficiaryNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params for the root; it is attached only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_beneficiary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeneficiaryBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; the check and the throw sit inline.
        TextView itemBeneficiaryNameTv = (TextView) rootView.findViewById(R.id.item_beneficiary_name_tv);
        if (itemBeneficiaryNameTv == null) {
            // Resolves the missing id to its resource name, so the message names
            // item_beneficiary_name_tv rather than a raw integer.
            String missingId = rootView.getResources().getResourceName(R.id.item_beneficiary_name_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException after the text
        // view was found.
        return new ItemBeneficiaryBinding((RelativeLayout) rootView, itemBeneficiaryNameTv);
    }
}
