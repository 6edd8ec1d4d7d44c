/*
 * Wraps the item_device layout: one text view plus the RelativeLayout root, which is exposed both
 * as getRoot() and as itemDeviceRl. inflate builds the tree and bind checks the single child id,
 * throwing with its name if absent.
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

public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deviceNameTv;

    /**
     * This field holds the same object as the private root, since bind passes the root view for
     * both.
     */
    @NonNull
    public final RelativeLayout itemDeviceRl;

    private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceNameTv,
            @NonNull RelativeLayout itemDeviceRl) {
        this.rootView = rootView;
        this.deviceNameTv = deviceNameTv;
        this.itemDeviceRl = itemDeviceRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the returned root is not in any container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params from that container, while attachment waits
        // for the check below.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // Only one child is checked, but the same labeled-block flow is used: a miss breaks out to
        // the throw, and a hit returns inside the block.
        missingId: {
            id = R.id.device_name_tv;
            TextView deviceNameTv = (TextView) rootView.findViewById(id);
            if (deviceNameTv == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself; a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout itemDeviceRl = (RelativeLayout) rootView;

            return new ItemDeviceBinding((RelativeLayout) rootView, deviceNameTv, itemDeviceRl);
        }
        // With device_name_tv the only checked id, the message below always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
