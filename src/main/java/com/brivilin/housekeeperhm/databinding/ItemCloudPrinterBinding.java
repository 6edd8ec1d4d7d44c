/*
 * Binds the item_cloud_printer layout: a RelativeLayout root with two text views and one image
 * view. The inflate overloads create the tree and call bind. bind looks up the three ids in order
 * and returns a complete holder or throws for the first id not found.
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

public final class ItemCloudPrinterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like the other fields, this one is final and assigned once by the constructor that bind
     * calls after all lookups succeed.
     */
    @NonNull
    public final TextView cloudPrinterModelTv;

    @NonNull
    public final ImageView cloudPrinterPicIv;

    @NonNull
    public final TextView cloudPrinterSerialNoTv;

    private ItemCloudPrinterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cloudPrinterModelTv, @NonNull ImageView cloudPrinterPicIv,
            @NonNull TextView cloudPrinterSerialNoTv) {
        this.rootView = rootView;
        this.cloudPrinterModelTv = cloudPrinterModelTv;
        this.cloudPrinterPicIv = cloudPrinterPicIv;
        this.cloudPrinterSerialNoTv = cloudPrinterSerialNoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no container layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params here; attaching happens below
        // and only on request.
        View root = inflater.inflate(R.layout.item_cloud_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloudPrinterBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // A null lookup breaks to the throw below with id still set to that view. For example, a
        // missing cloud_printer_pic_iv is reported even though the model text view was already
        // found.
        missingId: {
            id = R.id.cloud_printer_model_tv;
            TextView cloudPrinterModelTv = (TextView) rootView.findViewById(id);
            if (cloudPrinterModelTv == null) {
                break missingId;
            }

            id = R.id.cloud_printer_pic_iv;
            // The cast requires the view with this id to be an ImageView or a subclass; another
            // type throws ClassCastException instead of the missing-view error.
            ImageView cloudPrinterPicIv = (ImageView) rootView.findViewById(id);
            if (cloudPrinterPicIv == null) {
                break missingId;
            }

            id = R.id.cloud_printer_serial_no_tv;
            TextView cloudPrinterSerialNoTv = (TextView) rootView.findViewById(id);
            if (cloudPrinterSerialNoTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast, so getRoot() returns that type.
            return new ItemCloudPrinterBinding((RelativeLayout) rootView, cloudPrinterModelTv,
                    cloudPrinterPicIv, cloudPrinterSerialNoTv);
        }
        // Converts the failing id to its package-qualified resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
