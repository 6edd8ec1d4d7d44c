/*
 * Binds the fragment_review_detail layout to typed references for its TextViews and two
 * LinearLayouts, so callers reach them without repeated lookups. Callers either call inflate,
 * which builds the view tree and hands it to bind, or call bind on a tree that is already
 * inflated. bind resolves every required id and only then calls the private constructor. The
 * object holds one reference per view, fixed for its lifetime, and getRoot returns the top
 * LinearLayout for the fragment to show.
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
 * 审核详情页面
 */
public final class FragmentReviewDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitDateTv;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final TextView merchantNoTv;

    @NonNull
    public final TextView reviewDateTv;

    @NonNull
    public final TextView reviewOpinionTv;

    @NonNull
    public final TextView reviewStatusTv;

    @NonNull
    public final TextView reviewTypeTv;

    @NonNull
    public final LinearLayout storeNameLl;

    @NonNull
    public final TextView storeNameTv;

    @NonNull
    public final LinearLayout storeNoLl;

    @NonNull
    public final TextView storeNoTv;

    /**
     * Private, so an instance can only come from bind, which passes a view it has already found
     * for every argument.
     */
    private FragmentReviewDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView commitDateTv,
            @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv, @NonNull TextView reviewDateTv,
            @NonNull TextView reviewOpinionTv, @NonNull TextView reviewStatusTv, @NonNull TextView reviewTypeTv,
            @NonNull LinearLayout storeNameLl, @NonNull TextView storeNameTv, @NonNull LinearLayout storeNoLl,
            @NonNull TextView storeNoTv) {
        this.rootView = rootView;
        this.commitDateTv = commitDateTv;
        this.merchantNameTv = merchantNameTv;
        this.merchantNoTv = merchantNoTv;
        this.reviewDateTv = reviewDateTv;
        this.reviewOpinionTv = reviewOpinionTv;
        this.reviewStatusTv = reviewStatusTv;
        this.reviewTypeTv = reviewTypeTv;
        this.storeNameLl = storeNameLl;
        this.storeNameTv = storeNameTv;
        this.storeNoLl = storeNoLl;
        this.storeNoTv = storeNoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than the parent; passing parent still lets the inflater derive layout params
        // from it.
        View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Each lookup searches rootView and its descendants, in a fixed order; if merchant_no_tv
        // and store_no_tv are both absent, the error names merchant_no_tv, the earlier one.
        missingId: {
            id = R.id.commit_date_tv;
            TextView commitDateTv = rootView.findViewById(id);
            if (commitDateTv == null) {
                break missingId;
            }

            id = R.id.merchant_name_tv;
            TextView merchantNameTv = rootView.findViewById(id);
            if (merchantNameTv == null) {
                break missingId;
            }

            id = R.id.merchant_no_tv;
            TextView merchantNoTv = rootView.findViewById(id);
            if (merchantNoTv == null) {
                break missingId;
            }

            id = R.id.review_date_tv;
            TextView reviewDateTv = rootView.findViewById(id);
            if (reviewDateTv == null) {
                break missingId;
            }

            id = R.id.review_opinion_tv;
            TextView reviewOpinionTv = rootView.findViewById(id);
            if (reviewOpinionTv == null) {
                break missingId;
            }

            id = R.id.review_status_tv;
            TextView reviewStatusTv = rootView.findViewById(id);
            if (reviewStatusTv == null) {
                break missingId;
            }

            id = R.id.review_type_tv;
            TextView reviewTypeTv = rootView.findViewById(id);
            if (reviewTypeTv == null) {
                break missingId;
            }

            id = R.id.store_name_ll;
            LinearLayout storeNameLl = rootView.findViewById(id);
            if (storeNameLl == null) {
                break missingId;
            }

            id = R.id.store_name_tv;
            TextView storeNameTv = rootView.findViewById(id);
            if (storeNameTv == null) {
                break missingId;
            }

            id = R.id.store_no_ll;
            LinearLayout storeNoLl = rootView.findViewById(id);
            if (storeNoLl == null) {
                break missingId;
            }

            id = R.id.store_no_tv;
            TextView storeNoTv = rootView.findViewById(id);
            if (storeNoTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FragmentReviewDetailBinding((LinearLayout) rootView, commitDateTv, merchantNameTv,
                    merchantNoTv, reviewDateTv, reviewOpinionTv, reviewStatusTv, reviewTypeTv, storeNameLl,
                    storeNameTv, storeNoLl, storeNoTv);
        }
        // getResourceName gives the full name in package:type/entry form, so the message reads
        // "Missing required view with ID: <package>:id/review_type_tv" when that view is the first
        // one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
