/*
 * Binds item_activity_record, a LinearLayout holding five TextViews, to typed fields. inflate
 * creates the view, optionally adds it to a parent and passes it to bind. bind finds each id and
 * returns a binding only if all five exist, otherwise throwing with the first missing id's name.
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
 * 活动记录 item
 */
public final class ItemActivityRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView typeTv;

    /**
     * Private, and every TextView parameter has the same type, so the argument order in bind's
     * call must match this list, or views land in the wrong fields with no compile error.
     */
    private ItemActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
            @NonNull TextView nameTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
            @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent passed and attachToParent false, the root gets the parent's layout params
        // but is not added, leaving the container to add it later.
        View root = inflater.inflate(R.layout.item_activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // The five lookups run in this order; if money_tv and type_tv are both absent, the
            // thrown message names money_tv.
            id = R.id.money_tv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException even
            // after every child was found.
            return new ItemActivityRecordBinding((LinearLayout) rootView, moneyTv, nameTv, statusTv, timeTv,
                    typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
