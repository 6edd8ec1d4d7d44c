/*
 * Binds the fragment_user layout, whose root is a NestedScrollView, to 22 typed view fields. Eight
 * of its nine RelativeLayout rows have an ImageView with the same prefix, and there are also
 * TextViews and a head image. inflate builds the tree and hands it to bind, which resolves every
 * id in field order. The private constructor is called only after every lookup succeeds, so a
 * built binding never carries a null field. getRoot returns the scroll view for the fragment to
 * show, and the references stay fixed for the binding's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 我的页面 fragment
 */
public final class FragmentUserBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns that type, and bind's cast requires the
     * layout's top element to be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * currentVersionRl is the only RelativeLayout field with no matching ImageView; a title
     * TextView and a value TextView sit beside it.
     */
    @NonNull
    public final RelativeLayout currentVersionRl;

    @NonNull
    public final TextView currentVersionTitle;

    @NonNull
    public final TextView currentVersionTv;

    /**
     * Each *Img field has a *Rl partner with the same prefix; each is looked up separately, so
     * removing either id from the layout makes bind throw.
     */
    @NonNull
    public final ImageView helpImg;

    @NonNull
    public final RelativeLayout helpRl;

    @NonNull
    public final ImageView loginOutImg;

    @NonNull
    public final RelativeLayout loginOutRl;

    /**
     * mainHeadImg is the one ImageView field with no RelativeLayout partner.
     */
    @NonNull
    public final ImageView mainHeadImg;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final ImageView popularizeShareImg;

    @NonNull
    public final RelativeLayout popularizeShareRl;

    @NonNull
    public final ImageView privacyImg;

    @NonNull
    public final RelativeLayout privacyRl;

    /**
     * salesManTv and merchantNameTv are standalone TextViews, not part of any Img/Rl pair.
     */
    @NonNull
    public final TextView salesManTv;

    @NonNull
    public final ImageView settingPwdImg;

    @NonNull
    public final RelativeLayout settingPwdRl;

    @NonNull
    public final ImageView switchAccountImg;

    @NonNull
    public final RelativeLayout switchAccountRl;

    @NonNull
    public final ImageView versionCheckImg;

    @NonNull
    public final RelativeLayout versionCheckRl;

    @NonNull
    public final ImageView versionNoticeImg;

    @NonNull
    public final RelativeLayout versionNoticeRl;

    /**
     * Takes 23 arguments in the order bind passes them. Adding a view means extending the fields,
     * this parameter list, the assignments and bind's call together. Positions must stay aligned,
     * because many arguments share a type and a swapped pair would compile without error.
     */
    private FragmentUserBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout currentVersionRl,
            @NonNull TextView currentVersionTitle, @NonNull TextView currentVersionTv, @NonNull ImageView helpImg,
            @NonNull RelativeLayout helpRl, @NonNull ImageView loginOutImg, @NonNull RelativeLayout loginOutRl,
            @NonNull ImageView mainHeadImg, @NonNull TextView merchantNameTv,
            @NonNull ImageView popularizeShareImg, @NonNull RelativeLayout popularizeShareRl,
            @NonNull ImageView privacyImg, @NonNull RelativeLayout privacyRl, @NonNull TextView salesManTv,
            @NonNull ImageView settingPwdImg, @NonNull RelativeLayout settingPwdRl,
            @NonNull ImageView switchAccountImg, @NonNull RelativeLayout switchAccountRl,
            @NonNull ImageView versionCheckImg, @NonNull RelativeLayout versionCheckRl,
            @NonNull ImageView versionNoticeImg, @NonNull RelativeLayout versionNoticeRl) {
        this.rootView = rootView;
        this.currentVersionRl = currentVersionRl;
        this.currentVersionTitle = currentVersionTitle;
        this.currentVersionTv = currentVersionTv;
        this.helpImg = helpImg;
        this.helpRl = helpRl;
        this.loginOutImg = loginOutImg;
        this.loginOutRl = loginOutRl;
        this.mainHeadImg = mainHeadImg;
        this.merchantNameTv = merchantNameTv;
        this.popularizeShareImg = popularizeShareImg;
        this.popularizeShareRl = popularizeShareRl;
        this.privacyImg = privacyImg;
        this.privacyRl = privacyRl;
        this.salesManTv = salesManTv;
        this.settingPwdImg = settingPwdImg;
        this.settingPwdRl = settingPwdRl;
        this.switchAccountImg = switchAccountImg;
        this.switchAccountRl = switchAccountRl;
        this.versionCheckImg = versionCheckImg;
        this.versionCheckRl = versionCheckRl;
        this.versionNoticeImg = versionNoticeImg;
        this.versionNoticeRl = versionNoticeRl;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll view's
     * own methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater applies no parent layout params to the scroll view, and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the NestedScrollView root that bind
        // casts; inflating attached would return the parent instead of the layout root.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Twenty-two lookups run in field order; if several ids are absent, only the first is
        // reported, so current_version_rl wins over help_img.
        missingId: {
            id = R.id.current_version_rl;
            RelativeLayout currentVersionRl = rootView.findViewById(id);
            if (currentVersionRl == null) {
                break missingId;
            }

            id = R.id.current_version_title;
            TextView currentVersionTitle = rootView.findViewById(id);
            if (currentVersionTitle == null) {
                break missingId;
            }

            id = R.id.current_version_tv;
            TextView currentVersionTv = rootView.findViewById(id);
            if (currentVersionTv == null) {
                break missingId;
            }

            id = R.id.help_img;
            ImageView helpImg = rootView.findViewById(id);
            if (helpImg == null) {
                break missingId;
            }

            id = R.id.help_rl;
            RelativeLayout helpRl = rootView.findViewById(id);
            if (helpRl == null) {
                break missingId;
            }

            id = R.id.login_out_img;
            ImageView loginOutImg = rootView.findViewById(id);
            if (loginOutImg == null) {
                break missingId;
            }

            id = R.id.login_out_rl;
            RelativeLayout loginOutRl = rootView.findViewById(id);
            if (loginOutRl == null) {
                break missingId;
            }

            id = R.id.main_head_img;
            ImageView mainHeadImg = rootView.findViewById(id);
            if (mainHeadImg == null) {
                break missingId;
            }

            // merchant_name_tv is also looked up by the review detail binding; findViewById
            // searches only within this rootView, so the same id in another layout does not
            // interfere.
            id = R.id.merchant_name_tv;
            TextView merchantNameTv = rootView.findViewById(id);
            if (merchantNameTv == null) {
                break missingId;
            }

            id = R.id.popularize_share_img;
            ImageView popularizeShareImg = rootView.findViewById(id);
            if (popularizeShareImg == null) {
                break missingId;
            }

            id = R.id.popularize_share_rl;
            RelativeLayout popularizeShareRl = rootView.findViewById(id);
            if (popularizeShareRl == null) {
                break missingId;
            }

            id = R.id.privacy_img;
            ImageView privacyImg = rootView.findViewById(id);
            if (privacyImg == null) {
                break missingId;
            }

            id = R.id.privacy_rl;
            RelativeLayout privacyRl = rootView.findViewById(id);
            if (privacyRl == null) {
                break missingId;
            }

            id = R.id.sales_man_tv;
            TextView salesManTv = rootView.findViewById(id);
            if (salesManTv == null) {
                break missingId;
            }

            id = R.id.setting_pwd_img;
            ImageView settingPwdImg = rootView.findViewById(id);
            if (settingPwdImg == null) {
                break missingId;
            }

            id = R.id.setting_pwd_rl;
            RelativeLayout settingPwdRl = rootView.findViewById(id);
            if (settingPwdRl == null) {
                break missingId;
            }

            id = R.id.switch_account_img;
            ImageView switchAccountImg = rootView.findViewById(id);
            if (switchAccountImg == null) {
                break missingId;
            }

            id = R.id.switch_account_rl;
            RelativeLayout switchAccountRl = rootView.findViewById(id);
            if (switchAccountRl == null) {
                break missingId;
            }

            id = R.id.version_check_img;
            ImageView versionCheckImg = rootView.findViewById(id);
            if (versionCheckImg == null) {
                break missingId;
            }

            id = R.id.version_check_rl;
            RelativeLayout versionCheckRl = rootView.findViewById(id);
            if (versionCheckRl == null) {
                break missingId;
            }

            id = R.id.version_notice_img;
            ImageView versionNoticeImg = rootView.findViewById(id);
            if (versionNoticeImg == null) {
                break missingId;
            }

            id = R.id.version_notice_rl;
            RelativeLayout versionNoticeRl = rootView.findViewById(id);
            if (versionNoticeRl == null) {
                break missingId;
            }

            // Reached only when all 22 views were found; the cast throws ClassCastException if the
            // root is not a NestedScrollView.
            return new FragmentUserBinding((NestedScrollView) rootView, currentVersionRl, currentVersionTitle,
                    currentVersionTv, helpImg, helpRl, loginOutImg, loginOutRl, mainHeadImg, merchantNameTv,
                    popularizeShareImg, popularizeShareRl, privacyImg, privacyRl, salesManTv, settingPwdImg,
                    settingPwdRl, switchAccountImg, switchAccountRl, versionCheckImg, versionCheckRl,
                    versionNoticeImg, versionNoticeRl);
        }
        // The name comes from the root's Resources as a full package:id/entry string, for example
        // ending in id/version_notice_rl when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
