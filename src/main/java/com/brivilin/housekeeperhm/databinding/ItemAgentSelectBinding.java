/*
 * Gives typed access to the views of the item_agent_select layout: a RelativeLayout root and three
 * text views. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id, stops at the first one missing, and wraps the rest in one immutable holder. The
 * root is exposed twice, through getRoot and through itemAgentRl, and both refer to the same view.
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

/**
 * Holds only final references that are filled once by bind, so each field is non-null for the
 * holder's whole life and adapters can write to them without checks.
 */
public final class ItemAgentSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemAgentNameTv;

    @NonNull
    public final TextView itemAgentNoTv;

    @NonNull
    public final RelativeLayout itemAgentRl;

    @NonNull
    public final TextView itemLevelTv;

    private ItemAgentSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemAgentNameTv, @NonNull TextView itemAgentNoTv,
            @NonNull RelativeLayout itemAgentRl, @NonNull TextView itemLevelTv) {
        this.rootView = rootView;
        this.itemAgentNameTv = itemAgentNameTv;
        this.itemAgentNoTv = itemAgentNoTv;
        this.itemAgentRl = itemAgentRl;
        this.itemLevelTv = itemLevelTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from the parent. Adding the view by hand afterwards keeps the returned root the
        // inflated view itself, not the parent.
        View root = inflater.inflate(R.layout.item_agent_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgentSelectBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // A null lookup breaks out of this block with id still set to the failing view, and the
        // throw below runs. A full match returns from inside the block, so the throw is never
        // reached.
        missingId: {
            id = R.id.item_agent_name_tv;
            TextView itemAgentNameTv = (TextView) rootView.findViewById(id);
            if (itemAgentNameTv == null) {
                break missingId;
            }

            id = R.id.item_agent_no_tv;
            TextView itemAgentNoTv = (TextView) rootView.findViewById(id);
            if (itemAgentNoTv == null) {
                break missingId;
            }

            // This is the root view itself, found with no lookup; the cast throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            RelativeLayout itemAgentRl = (RelativeLayout) rootView;

            id = R.id.item_level_tv;
            TextView itemLevelTv = (TextView) rootView.findViewById(id);
            if (itemLevelTv == null) {
                break missingId;
            }

            return new ItemAgentSelectBinding((RelativeLayout) rootView, itemAgentNameTv,
                    itemAgentNoTv, itemAgentRl, itemLevelTv);
        }
        // Resolves the numeric id to its full resource name, of the form package:id/item_level_tv,
        // so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
