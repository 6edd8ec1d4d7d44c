/*
 * Binds the item_agent_transaction layout: a LinearLayout root, an inner LinearLayout, a plain
 * spacer view and seven text views. Each inflate overload creates the tree and delegates to bind.
 * bind checks the nine child ids in a fixed order and throws on the first one that is missing. The
 * holder keeps only these references, and rlItem and the private root field point to the same
 * view.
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
 * Every public field is final and set once by the private constructor, which only bind calls, so a
 * holder never exists with a null view.
 */
public final class ItemAgentTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final View space;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPlat;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundNum;

    private ItemAgentTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent, @NonNull LinearLayout rlItem, @NonNull View space,
            @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvOrderAmount,
            @NonNull TextView tvOrderNum, @NonNull TextView tvPlat,
            @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundNum) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rlItem = rlItem;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvPlat = tvPlat;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundNum = tvRefundNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without container layout params; attach it
        // yourself or use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgentTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root even though attaching is deferred.
        // Attaching happens only when attachToParent is true, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_agent_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgentTransactionBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a failure can name it.
        int id;
        // Lookups run in declaration order. For example, if tv_date is absent, the first four
        // checks pass and id is left as R.id.tv_date. The break then skips the constructor and
        // reaches the throw with that id.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // rlItem is the root cast again, not a child lookup, so it cannot be missing; a root
            // that is not a LinearLayout fails here with ClassCastException.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.space;
            // Kept as a plain View with no cast, so a view of any type with this id is accepted;
            // only its presence is checked.
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = (TextView) rootView.findViewById(id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = (TextView) rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_plat;
            TextView tvPlat = (TextView) rootView.findViewById(id);
            if (tvPlat == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = (TextView) rootView.findViewById(id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_refund_num;
            TextView tvRefundNum = (TextView) rootView.findViewById(id);
            if (tvRefundNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout for both the private root and rlItem, so getRoot()
            // and rlItem return the same object.
            return new ItemAgentTransactionBinding((LinearLayout) rootView, llContent, rlItem, space,
                    tvAmount, tvDate, tvOrderAmount, tvOrderNum, tvPlat, tvRefundAmount,
                    tvRefundNum);
        }
        // getResourceName gives the package-qualified id name, making the exception say which of
        // the nine ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
