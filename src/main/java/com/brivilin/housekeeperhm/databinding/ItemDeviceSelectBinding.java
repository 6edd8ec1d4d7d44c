/*
 * Binds the item_device_select layout: a RelativeLayout root with a name text view and a picture
 * image view, and the root exposed again as itemDeviceRl. Each inflate overload builds the tree
 * and passes it to bind. bind checks the two child ids in order and throws naming the first
 * missing one. After that it reuses the root for the third field.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemDeviceSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deviceNameTv;

    @NonNull
    public final ImageView devicePicIv;

    @NonNull
    public final RelativeLayout itemDeviceRl;

    /**
     * The root is passed in twice by bind, as rootView and as itemDeviceRl, so both name one view.
     */
    private ItemDeviceSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView deviceNameTv, @NonNull ImageView devicePicIv,
            @NonNull RelativeLayout itemDeviceRl) {
        this.rootView = rootView;
        this.deviceNameTv = deviceNameTv;
        this.devicePicIv = devicePicIv;
        this.itemDeviceRl = itemDeviceRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach forced off lets the inflater size the root for that
        // container, and the addView below decides whether it is actually added.
        View root = inflater.inflate(R.layout.item_device_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSelectBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // On a null lookup the break skips the return and lands on the throw with id set to that
        // view; device_name_tv is checked before device_pic_iv.
        missingId: {
            id = R.id.device_name_tv;
            TextView deviceNameTv = (TextView) rootView.findViewById(id);
            if (deviceNameTv == null) {
                break missingId;
            }

            // The view with this id must be an ImageView or a subclass, or the cast throws
            // ClassCastException rather than reporting a missing view.
            id = R.id.device_pic_iv;
            ImageView devicePicIv = (ImageView) rootView.findViewById(id);
            if (devicePicIv == null) {
                break missingId;
            }

            // The same root is cast again here; the cast fails if the layout's top view is not a
            // RelativeLayout.
            RelativeLayout itemDeviceRl = (RelativeLayout) rootView;

            return new ItemDeviceSelectBinding((RelativeLayout) rootView, deviceNameTv, devicePicIv,
                    itemDeviceRl);
        }
        // Resolves the failing id, one of the two checked above, into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
