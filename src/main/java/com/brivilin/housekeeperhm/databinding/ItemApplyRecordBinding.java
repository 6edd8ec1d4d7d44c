/*
 * Holds typed references to the five text views of the item_apply_record layout and to its
 * LinearLayout root. The inflate overloads build that layout and pass it to bind. bind finds each
 * text view by id in a fixed order and either returns a complete holder or throws naming the first
 * missing id. The holder keeps no state beyond these final references.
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
 * The fields are filled only through bind, so the object is either complete or never created.
 */
public final class ItemApplyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView typeTv;

    private ItemApplyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
            @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView tipTv,
            @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.tipTv = tipTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the other overload with no parent and no attaching; the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's layout params; the attach flag is forced to
        // false and handled by the explicit addView below.
        View root = inflater.inflate(R.layout.item_apply_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRecordBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // Each failed lookup breaks out of this block and leaves id on the missing view; a full
        // match returns inside the block, so only a failure reaches the lines after it.
        missingId: {
            id = R.id.name_tv;
            TextView nameTv = (TextView) rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = (TextView) rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = (TextView) rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // type_tv is checked last, so a layout lacking several views reports the earliest one
            // in this order, e.g. name_tv before type_tv.
            id = R.id.type_tv;
            TextView typeTv = (TextView) rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all five lookups have passed.
            return new ItemApplyRecordBinding((LinearLayout) rootView, nameTv, statusTv, timeTv,
                    tipTv, typeTv);
        }
        // The numeric id becomes its resource name, e.g. package:id/status_tv, for a readable
        // failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
