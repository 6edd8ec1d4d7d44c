/*
 * Holds typed references to the views of the activity_identity_info layout, so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance from inflate, which builds
 * the tree from R.layout.activity_identity_info and hands its root to bind, or from bind on a tree
 * that already exists. bind looks up each required ID under the root and stops at the first one
 * that is absent, throwing with that ID's resource name. Otherwise it passes every found view to
 * the private constructor, which stores them in final fields. getRoot returns the root, which must
 * be a LinearLayout because bind casts it to that type.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * Implements the ViewBinding contract through getRoot; every other field is a public final view
 * reference fixed at construction and never reassigned, so one instance matches one inflated tree
 * for its whole life and a different tree needs a new bind call.
 */
public final class ActivityIdentityInfoBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; outside code reaches it only through getRoot. bind
     * fills it by casting the view it was given, so a root of any other class fails before the
     * constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout certificateTypeRl;

    @NonNull
    public final TextView certificateTypeTitle;

    @NonNull
    public final TextView certificateTypeTv;

    @NonNull
    public final EditText certificatesAddressEt;

    @NonNull
    public final LinearLayout certificatesAddressLl;

    @NonNull
    public final TextView certificatesAddressTitle;

    @NonNull
    public final TextView certificatesEndTimeTv;

    /**
     * Declared as TextView, the same type bind uses for the lookup, so only TextView members are
     * available on it without a cast; the same holds for the other fields whose names end in Rb.
     */
    @NonNull
    public final TextView certificatesLongValidRb;

    @NonNull
    public final EditText certificatesNumberEt;

    @NonNull
    public final TextView certificatesNumberTitle;

    @NonNull
    public final TextView certificatesRangeValidRb;

    @NonNull
    public final LinearLayout certificatesStartEndLl;

    @NonNull
    public final TextView certificatesStartTimeTv;

    @NonNull
    public final TextView contactCertificatesEndTimeTv;

    @NonNull
    public final TextView contactCertificatesLongValidRb;

    @NonNull
    public final TextView contactCertificatesRangeValidRb;

    @NonNull
    public final LinearLayout contactCertificatesStartEndLl;

    @NonNull
    public final LinearLayout contactCertificatesStartEndTitle;

    @NonNull
    public final TextView contactCertificatesStartTimeTv;

    @NonNull
    public final LinearLayout contactIdCardLl;

    @NonNull
    public final ImageView contactIdFaceDeleteImg;

    @NonNull
    public final LinearLayout contactIdFaceLl;

    @NonNull
    public final ImageView contactIdFaceShowImg;

    @NonNull
    public final ImageView contactIdRearDeleteImg;

    @NonNull
    public final LinearLayout contactIdRearLl;

    @NonNull
    public final ImageView contactIdRearShowImg;

    @NonNull
    public final TextView contactIdTitleTv;

    @NonNull
    public final EditText contactNumberEt;

    @NonNull
    public final EditText contactNumberEtSmall;

    @NonNull
    public final LinearLayout contactNumberLlSmall;

    @NonNull
    public final TextView contactNumberTitleSmall;

    @NonNull
    public final LinearLayout contactPersonLl;

    @NonNull
    public final EditText contactPersonNameEt;

    @NonNull
    public final TextView contactPersonTextTv;

    @NonNull
    public final RelativeLayout contactPersonTypeRl;

    @NonNull
    public final EditText countryEt;

    /**
     * genderManTv and genderMenTv are two separate fields filled from two separate IDs,
     * gender_man_tv and gender_men_tv; bind requires both to exist in the layout.
     */
    @NonNull
    public final TextView genderManTv;

    @NonNull
    public final TextView genderMenTv;

    @NonNull
    public final ImageView idFaceDeleteImg;

    @NonNull
    public final LinearLayout idFaceLl;

    @NonNull
    public final ImageView idFaceShowImg;

    @NonNull
    public final ImageView idHandDeleteImg;

    @NonNull
    public final LinearLayout idHandLl;

    @NonNull
    public final ImageView idHandShowImg;

    @NonNull
    public final LinearLayout idL2Ll;

    @NonNull
    public final EditText idNumberEt;

    @NonNull
    public final TextView idPicTextTv;

    @NonNull
    public final ImageView idRearDeleteImg;

    @NonNull
    public final LinearLayout idRearLl;

    @NonNull
    public final ImageView idRearShowImg;

    @NonNull
    public final TextView identityNextTv;

    @NonNull
    public final EditText personNameEt;

    @NonNull
    public final TextView personNameTitle;

    @NonNull
    public final RelativeLayout progressBarRl;

    @NonNull
    public final RelativeLayout progressBarTextRl;

    @NonNull
    public final ImageView stepFirstImg;

    /**
     * Typed as plain View, so only View members are available here; bind looks it up with no
     * narrower type, and stepTwoLine below is handled the same way.
     */
    @NonNull
    public final View stepFirstLine;

    @NonNull
    public final ImageView stepThreeImg;

    @NonNull
    public final TextView stepThreeTv;

    @NonNull
    public final ImageView stepTwoImg;

    @NonNull
    public final View stepTwoLine;

    @NonNull
    public final TextView stepTwoTv;

    /**
     * Holds a nested binding object rather than a View: bind finds the view with ID
     * title_activity, passes it to TitleBarBinding.bind and stores that result here.
     */
    @NonNull
    public final TitleBarBinding titleActivity;

    @NonNull
    public final ImageView wxAuthLetterDeleteImg;

    @NonNull
    public final ImageView wxAuthLetterImg;

    @NonNull
    public final LinearLayout wxAuthLetterLl;

    /**
     * Private, so bind is the only way to build an instance. Parameters are positional and many
     * share a type such as TextView or ImageView, so swapping two arguments in bind's call would
     * still compile yet put a view in the wrong field; keep bind's argument list, this parameter
     * list and the assignments below in the same order.
     */
    private ActivityIdentityInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout certificateTypeRl, @NonNull TextView certificateTypeTitle,
            @NonNull TextView certificateTypeTv, @NonNull EditText certificatesAddressEt,
            @NonNull LinearLayout certificatesAddressLl,
            @NonNull TextView certificatesAddressTitle,
            @NonNull TextView certificatesEndTimeTv,
            @NonNull TextView certificatesLongValidRb, @NonNull EditText certificatesNumberEt,
            @NonNull TextView certificatesNumberTitle,
            @NonNull TextView certificatesRangeValidRb,
            @NonNull LinearLayout certificatesStartEndLl,
            @NonNull TextView certificatesStartTimeTv,
            @NonNull TextView contactCertificatesEndTimeTv,
            @NonNull TextView contactCertificatesLongValidRb,
            @NonNull TextView contactCertificatesRangeValidRb,
            @NonNull LinearLayout contactCertificatesStartEndLl,
            @NonNull LinearLayout contactCertificatesStartEndTitle,
            @NonNull TextView contactCertificatesStartTimeTv,
            @NonNull LinearLayout contactIdCardLl,
            @NonNull ImageView contactIdFaceDeleteImg, @NonNull LinearLayout contactIdFaceLl,
            @NonNull ImageView contactIdFaceShowImg,
            @NonNull ImageView contactIdRearDeleteImg, @NonNull LinearLayout contactIdRearLl,
            @NonNull ImageView contactIdRearShowImg, @NonNull TextView contactIdTitleTv,
            @NonNull EditText contactNumberEt, @NonNull EditText contactNumberEtSmall,
            @NonNull LinearLayout contactNumberLlSmall,
            @NonNull TextView contactNumberTitleSmall, @NonNull LinearLayout contactPersonLl,
            @NonNull EditText contactPersonNameEt, @NonNull TextView contactPersonTextTv,
            @NonNull RelativeLayout contactPersonTypeRl, @NonNull EditText countryEt,
            @NonNull TextView genderManTv, @NonNull TextView genderMenTv,
            @NonNull ImageView idFaceDeleteImg, @NonNull LinearLayout idFaceLl,
            @NonNull ImageView idFaceShowImg, @NonNull ImageView idHandDeleteImg,
            @NonNull LinearLayout idHandLl, @NonNull ImageView idHandShowImg,
            @NonNull LinearLayout idL2Ll, @NonNull EditText idNumberEt,
            @NonNull TextView idPicTextTv, @NonNull ImageView idRearDeleteImg,
            @NonNull LinearLayout idRearLl, @NonNull ImageView idRearShowImg,
            @NonNull TextView identityNextTv, @NonNull EditText personNameEt,
            @NonNull TextView personNameTitle, @NonNull RelativeLayout progressBarRl,
            @NonNull RelativeLayout progressBarTextRl, @NonNull ImageView stepFirstImg,
            @NonNull View stepFirstLine, @NonNull ImageView stepThreeImg,
            @NonNull TextView stepThreeTv, @NonNull ImageView stepTwoImg,
            @NonNull View stepTwoLine, @NonNull TextView stepTwoTv,
            @NonNull TitleBarBinding titleActivity, @NonNull ImageView wxAuthLetterDeleteImg,
            @NonNull ImageView wxAuthLetterImg, @NonNull LinearLayout wxAuthLetterLl) {
        // Plain assignments with no null checks; the non-null guarantee rests on bind having
        // tested every lookup before it calls this constructor.
        this.rootView = rootView;
        this.certificateTypeRl = certificateTypeRl;
        this.certificateTypeTitle = certificateTypeTitle;
        this.certificateTypeTv = certificateTypeTv;
        this.certificatesAddressEt = certificatesAddressEt;
        this.certificatesAddressLl = certificatesAddressLl;
        this.certificatesAddressTitle = certificatesAddressTitle;
        this.certificatesEndTimeTv = certificatesEndTimeTv;
        this.certificatesLongValidRb = certificatesLongValidRb;
        this.certificatesNumberEt = certificatesNumberEt;
        this.certificatesNumberTitle = certificatesNumberTitle;
        this.certificatesRangeValidRb = certificatesRangeValidRb;
        this.certificatesStartEndLl = certificatesStartEndLl;
        this.certificatesStartTimeTv = certificatesStartTimeTv;
        this.contactCertificatesEndTimeTv = contactCertificatesEndTimeTv;
        this.contactCertificatesLongValidRb = contactCertificatesLongValidRb;
        this.contactCertificatesRangeValidRb = contactCertificatesRangeValidRb;
        this.contactCertificatesStartEndLl = contactCertificatesStartEndLl;
        this.contactCertificatesStartEndTitle = contactCertificatesStartEndTitle;
        this.contactCertificatesStartTimeTv = contactCertificatesStartTimeTv;
        this.contactIdCardLl = contactIdCardLl;
        this.contactIdFaceDeleteImg = contactIdFaceDeleteImg;
        this.contactIdFaceLl = contactIdFaceLl;
        this.contactIdFaceShowImg = contactIdFaceShowImg;
        this.contactIdRearDeleteImg = contactIdRearDeleteImg;
        this.contactIdRearLl = contactIdRearLl;
        this.contactIdRearShowImg = contactIdRearShowImg;
        this.contactIdTitleTv = contactIdTitleTv;
        this.contactNumberEt = contactNumberEt;
        this.contactNumberEtSmall = contactNumberEtSmall;
        this.contactNumberLlSmall = contactNumberLlSmall;
        this.contactNumberTitleSmall = contactNumberTitleSmall;
        this.contactPersonLl = contactPersonLl;
        this.contactPersonNameEt = contactPersonNameEt;
        this.contactPersonTextTv = contactPersonTextTv;
        this.contactPersonTypeRl = contactPersonTypeRl;
        this.countryEt = countryEt;
        this.genderManTv = genderManTv;
        this.genderMenTv = genderMenTv;
        this.idFaceDeleteImg = idFaceDeleteImg;
        this.idFaceLl = idFaceLl;
        this.idFaceShowImg = idFaceShowImg;
        this.idHandDeleteImg = idHandDeleteImg;
        this.idHandLl = idHandLl;
        this.idHandShowImg = idHandShowImg;
        this.idL2Ll = idL2Ll;
        this.idNumberEt = idNumberEt;
        this.idPicTextTv = idPicTextTv;
        this.idRearDeleteImg = idRearDeleteImg;
        this.idRearLl = idRearLl;
        this.idRearShowImg = idRearShowImg;
        this.identityNextTv = identityNextTv;
        this.personNameEt = personNameEt;
        this.personNameTitle = personNameTitle;
        this.progressBarRl = progressBarRl;
        this.progressBarTextRl = progressBarTextRl;
        this.stepFirstImg = stepFirstImg;
        this.stepFirstLine = stepFirstLine;
        this.stepThreeImg = stepThreeImg;
        this.stepThreeTv = stepThreeTv;
        this.stepTwoImg = stepTwoImg;
        this.stepTwoLine = stepTwoLine;
        this.stepTwoTv = stepTwoTv;
        this.titleActivity = titleActivity;
        this.wxAuthLetterDeleteImg = wxAuthLetterDeleteImg;
        this.wxAuthLetterImg = wxAuthLetterImg;
        this.wxAuthLetterLl = wxAuthLetterLl;
    }

    /**
     * Returns the same LinearLayout instance that bind received, on every call, with no new
     * lookup; it is the top of the bound view tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the call below takes the path
        // that never calls addView and the caller is left to attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, handing it to the inflater lets the root receive layout params
     * generated by that parent even though the inflater itself attaches nothing.
     */
    @NonNull
    public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater returns parent instead
        // of the inflated layout's own root, and bind needs that own root to find the IDs and to
        // cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_identity_info, parent, false);
        // attachToParent true with a null parent makes parent.addView throw NullPointerException,
        // so that combination needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding every required ID, and inflates
     * nothing itself. Each lookup calls findViewById on rootView, which searches the root and all
     * its descendants, so a required view may be nested at any depth.
     */
    @NonNull
    public static ActivityIdentityInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so when control breaks
        // out it still holds the ID that failed, which the code after the block turns into a
        // resource name.
        int id;
        // Labeled block used as an early exit: any break missingId jumps straight past the return
        // to the throw below, and the return inside the block is the only way bind finishes
        // normally. The label shares its name with the String local declared later; labels and
        // variables live in different Java namespaces, so they do not clash.
        missingId: {
            // The lookups run in this fixed sequence, and the reported ID depends on it: with both
            // country_et and gender_man_tv absent, country_et is checked earlier, so its break
            // fires and gender_man_tv is never reached.
            id = R.id.certificate_type_rl;
            // findViewById's generic return is narrowed to the local's declared type, so a view of
            // an unrelated class under this ID fails here with ClassCastException rather than
            // producing null.
            RelativeLayout certificateTypeRl = rootView.findViewById(id);
            if (certificateTypeRl == null) {
                break missingId;
            }

            id = R.id.certificate_type_title;
            TextView certificateTypeTitle = rootView.findViewById(id);
            if (certificateTypeTitle == null) {
                break missingId;
            }

            id = R.id.certificate_type_tv;
            TextView certificateTypeTv = rootView.findViewById(id);
            if (certificateTypeTv == null) {
                break missingId;
            }

            id = R.id.certificates_address_et;
            EditText certificatesAddressEt = rootView.findViewById(id);
            if (certificatesAddressEt == null) {
                break missingId;
            }

            id = R.id.certificates_address_ll;
            LinearLayout certificatesAddressLl = rootView.findViewById(id);
            if (certificatesAddressLl == null) {
                break missingId;
            }

            id = R.id.certificates_address_title;
            TextView certificatesAddressTitle = rootView.findViewById(id);
            if (certificatesAddressTitle == null) {
                break missingId;
            }

            id = R.id.certificates_end_time_tv;
            TextView certificatesEndTimeTv = rootView.findViewById(id);
            if (certificatesEndTimeTv == null) {
                break missingId;
            }

            // Looked up into a TextView to match the field, so the layout view with this ID only
            // needs to be a TextView or a subclass of it.
            id = R.id.certificates_long_valid_rb;
            TextView certificatesLongValidRb = rootView.findViewById(id);
            if (certificatesLongValidRb == null) {
                break missingId;
            }

            id = R.id.certificates_number_et;
            EditText certificatesNumberEt = rootView.findViewById(id);
            if (certificatesNumberEt == null) {
                break missingId;
            }

            id = R.id.certificates_number_title;
            TextView certificatesNumberTitle = rootView.findViewById(id);
            if (certificatesNumberTitle == null) {
                break missingId;
            }

            id = R.id.certificates_range_valid_rb;
            TextView certificatesRangeValidRb = rootView.findViewById(id);
            if (certificatesRangeValidRb == null) {
                break missingId;
            }

            id = R.id.certificates_start_end_ll;
            LinearLayout certificatesStartEndLl = rootView.findViewById(id);
            if (certificatesStartEndLl == null) {
                break missingId;
            }

            id = R.id.certificates_start_time_tv;
            TextView certificatesStartTimeTv = rootView.findViewById(id);
            if (certificatesStartTimeTv == null) {
                break missingId;
            }

            id = R.id.contact_certificates_end_time_tv;
            TextView contactCertificatesEndTimeTv = rootView.findViewById(id);
            if (contactCertificatesEndTimeTv == null) {
                break missingId;
            }

            id = R.id.contact_certificates_long_valid_rb;
            TextView contactCertificatesLongValidRb = rootView.findViewById(id);
            if (contactCertificatesLongValidRb == null) {
                break missingId;
            }

            id = R.id.contact_certificates_range_valid_rb;
            TextView contactCertificatesRangeValidRb = rootView.findViewById(id);
            if (contactCertificatesRangeValidRb == null) {
                break missingId;
            }

            id = R.id.contact_certificates_start_end_ll;
            LinearLayout contactCertificatesStartEndLl = rootView.findViewById(id);
            if (contactCertificatesStartEndLl == null) {
                break missingId;
            }

            id = R.id.contact_certificates_start_end_title;
            LinearLayout contactCertificatesStartEndTitle = rootView.findViewById(id);
            if (contactCertificatesStartEndTitle == null) {
                break missingId;
            }

            id = R.id.contact_certificates_start_time_tv;
            TextView contactCertificatesStartTimeTv = rootView.findViewById(id);
            if (contactCertificatesStartTimeTv == null) {
                break missingId;
            }

            id = R.id.contact_id_card_ll;
            LinearLayout contactIdCardLl = rootView.findViewById(id);
            if (contactIdCardLl == null) {
                break missingId;
            }

            id = R.id.contact_id_face_delete_img;
            ImageView contactIdFaceDeleteImg = rootView.findViewById(id);
            if (contactIdFaceDeleteImg == null) {
                break missingId;
            }

            id = R.id.contact_id_face_ll;
            LinearLayout contactIdFaceLl = rootView.findViewById(id);
            if (contactIdFaceLl == null) {
                break missingId;
            }

            id = R.id.contact_id_face_show_img;
            ImageView contactIdFaceShowImg = rootView.findViewById(id);
            if (contactIdFaceShowImg == null) {
                break missingId;
            }

            id = R.id.contact_id_rear_delete_img;
            ImageView contactIdRearDeleteImg = rootView.findViewById(id);
            if (contactIdRearDeleteImg == null) {
                break missingId;
            }

            id = R.id.contact_id_rear_ll;
            LinearLayout contactIdRearLl = rootView.findViewById(id);
            if (contactIdRearLl == null) {
                break missingId;
            }

            id = R.id.contact_id_rear_show_img;
            ImageView contactIdRearShowImg = rootView.findViewById(id);
            if (contactIdRearShowImg == null) {
                break missingId;
            }

            id = R.id.contact_id_title_tv;
            TextView contactIdTitleTv = rootView.findViewById(id);
            if (contactIdTitleTv == null) {
                break missingId;
            }

            id = R.id.contact_number_et;
            EditText contactNumberEt = rootView.findViewById(id);
            if (contactNumberEt == null) {
                break missingId;
            }

            id = R.id.contact_number_et_small;
            EditText contactNumberEtSmall = rootView.findViewById(id);
            if (contactNumberEtSmall == null) {
                break missingId;
            }

            id = R.id.contact_number_ll_small;
            LinearLayout contactNumberLlSmall = rootView.findViewById(id);
            if (contactNumberLlSmall == null) {
                break missingId;
            }

            id = R.id.contact_number_title_small;
            TextView contactNumberTitleSmall = rootView.findViewById(id);
            if (contactNumberTitleSmall == null) {
                break missingId;
            }

            id = R.id.contact_person_ll;
            LinearLayout contactPersonLl = rootView.findViewById(id);
            if (contactPersonLl == null) {
                break missingId;
            }

            id = R.id.contact_person_name_et;
            EditText contactPersonNameEt = rootView.findViewById(id);
            if (contactPersonNameEt == null) {
                break missingId;
            }

            id = R.id.contact_person_text_tv;
            TextView contactPersonTextTv = rootView.findViewById(id);
            if (contactPersonTextTv == null) {
                break missingId;
            }

            id = R.id.contact_person_type_rl;
            RelativeLayout contactPersonTypeRl = rootView.findViewById(id);
            if (contactPersonTypeRl == null) {
                break missingId;
            }

            id = R.id.country_et;
            EditText countryEt = rootView.findViewById(id);
            if (countryEt == null) {
                break missingId;
            }

            // Checked before gender_men_tv; both IDs are required, so a layout with only one of
            // them fails at whichever is absent.
            id = R.id.gender_man_tv;
            TextView genderManTv = rootView.findViewById(id);
            if (genderManTv == null) {
                break missingId;
            }

            id = R.id.gender_men_tv;
            TextView genderMenTv = rootView.findViewById(id);
            if (genderMenTv == null) {
                break missingId;
            }

            id = R.id.id_face_delete_img;
            ImageView idFaceDeleteImg = rootView.findViewById(id);
            if (idFaceDeleteImg == null) {
                break missingId;
            }

            id = R.id.id_face_ll;
            LinearLayout idFaceLl = rootView.findViewById(id);
            if (idFaceLl == null) {
                break missingId;
            }

            id = R.id.id_face_show_img;
            ImageView idFaceShowImg = rootView.findViewById(id);
            if (idFaceShowImg == null) {
                break missingId;
            }

            id = R.id.id_hand_delete_img;
            ImageView idHandDeleteImg = rootView.findViewById(id);
            if (idHandDeleteImg == null) {
                break missingId;
            }

            id = R.id.id_hand_ll;
            LinearLayout idHandLl = rootView.findViewById(id);
            if (idHandLl == null) {
                break missingId;
            }

            id = R.id.id_hand_show_img;
            ImageView idHandShowImg = rootView.findViewById(id);
            if (idHandShowImg == null) {
                break missingId;
            }

            id = R.id.id_l2_ll;
            LinearLayout idL2Ll = rootView.findViewById(id);
            if (idL2Ll == null) {
                break missingId;
            }

            id = R.id.id_number_et;
            EditText idNumberEt = rootView.findViewById(id);
            if (idNumberEt == null) {
                break missingId;
            }

            id = R.id.id_pic_text_tv;
            TextView idPicTextTv = rootView.findViewById(id);
            if (idPicTextTv == null) {
                break missingId;
            }

            id = R.id.id_rear_delete_img;
            ImageView idRearDeleteImg = rootView.findViewById(id);
            if (idRearDeleteImg == null) {
                break missingId;
            }

            id = R.id.id_rear_ll;
            LinearLayout idRearLl = rootView.findViewById(id);
            if (idRearLl == null) {
                break missingId;
            }

            id = R.id.id_rear_show_img;
            ImageView idRearShowImg = rootView.findViewById(id);
            if (idRearShowImg == null) {
                break missingId;
            }

            id = R.id.identity_next_tv;
            TextView identityNextTv = rootView.findViewById(id);
            if (identityNextTv == null) {
                break missingId;
            }

            id = R.id.person_name_et;
            EditText personNameEt = rootView.findViewById(id);
            if (personNameEt == null) {
                break missingId;
            }

            id = R.id.person_name_title;
            TextView personNameTitle = rootView.findViewById(id);
            if (personNameTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar_rl;
            RelativeLayout progressBarRl = rootView.findViewById(id);
            if (progressBarRl == null) {
                break missingId;
            }

            id = R.id.progress_bar_text_rl;
            RelativeLayout progressBarTextRl = rootView.findViewById(id);
            if (progressBarTextRl == null) {
                break missingId;
            }

            id = R.id.step_first_img;
            ImageView stepFirstImg = rootView.findViewById(id);
            if (stepFirstImg == null) {
                break missingId;
            }

            // Stored in a plain View local, so any view class under this ID is accepted and only
            // the null check can fail for it.
            id = R.id.step_first_line;
            View stepFirstLine = rootView.findViewById(id);
            if (stepFirstLine == null) {
                break missingId;
            }

            id = R.id.step_three_img;
            ImageView stepThreeImg = rootView.findViewById(id);
            if (stepThreeImg == null) {
                break missingId;
            }

            id = R.id.step_three_tv;
            TextView stepThreeTv = rootView.findViewById(id);
            if (stepThreeTv == null) {
                break missingId;
            }

            id = R.id.step_two_img;
            ImageView stepTwoImg = rootView.findViewById(id);
            if (stepTwoImg == null) {
                break missingId;
            }

            // Same as stepFirstLine: a View local, so the class of the view cannot cause a failure
            // here.
            id = R.id.step_two_line;
            View stepTwoLine = rootView.findViewById(id);
            if (stepTwoLine == null) {
                break missingId;
            }

            id = R.id.step_two_tv;
            TextView stepTwoTv = rootView.findViewById(id);
            if (stepTwoTv == null) {
                break missingId;
            }

            // Found as a plain View and null-checked like the others before it is wrapped; nothing
            // here catches exceptions, so anything TitleBarBinding.bind throws leaves this method
            // unchanged.
            id = R.id.title_activity;
            View titleActivity = rootView.findViewById(id);
            if (titleActivity == null) {
                break missingId;
            }
            // The constructor receives this nested binding, not the raw view, as its titleActivity
            // argument.
            TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

            // Lookups resume after the title bar, so a missing ID from here on is reported only
            // after TitleBarBinding.bind has already run on the included view.
            id = R.id.wx_auth_letter_delete_img;
            ImageView wxAuthLetterDeleteImg = rootView.findViewById(id);
            if (wxAuthLetterDeleteImg == null) {
                break missingId;
            }

            id = R.id.wx_auth_letter_img;
            ImageView wxAuthLetterImg = rootView.findViewById(id);
            if (wxAuthLetterImg == null) {
                break missingId;
            }

            // The final required lookup; once it passes, every value the constructor needs is
            // non-null.
            id = R.id.wx_auth_letter_ll;
            LinearLayout wxAuthLetterLl = rootView.findViewById(id);
            if (wxAuthLetterLl == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every lookup has passed, so a root
            // of the wrong class surfaces as ClassCastException rather than as the missing-view
            // NullPointerException.
            return new ActivityIdentityInfoBinding((LinearLayout) rootView, certificateTypeRl,
                    certificateTypeTitle, certificateTypeTv, certificatesAddressEt,
                    certificatesAddressLl, certificatesAddressTitle, certificatesEndTimeTv,
                    certificatesLongValidRb, certificatesNumberEt, certificatesNumberTitle,
                    certificatesRangeValidRb, certificatesStartEndLl, certificatesStartTimeTv,
                    contactCertificatesEndTimeTv, contactCertificatesLongValidRb,
                    contactCertificatesRangeValidRb, contactCertificatesStartEndLl,
                    contactCertificatesStartEndTitle, contactCertificatesStartTimeTv,
                    contactIdCardLl, contactIdFaceDeleteImg, contactIdFaceLl, contactIdFaceShowImg,
                    contactIdRearDeleteImg, contactIdRearLl, contactIdRearShowImg,
                    contactIdTitleTv, contactNumberEt, contactNumberEtSmall, contactNumberLlSmall,
                    contactNumberTitleSmall, contactPersonLl, contactPersonNameEt,
                    contactPersonTextTv, contactPersonTypeRl, countryEt, genderManTv, genderMenTv,
                    idFaceDeleteImg, idFaceLl, idFaceShowImg, idHandDeleteImg, idHandLl,
                    idHandShowImg, idL2Ll, idNumberEt, idPicTextTv, idRearDeleteImg, idRearLl,
                    idRearShowImg, identityNextTv, personNameEt, personNameTitle, progressBarRl,
                    progressBarTextRl, stepFirstImg, stepFirstLine, stepThreeImg, stepThreeTv,
                    stepTwoImg, stepTwoLine, stepTwoTv, binding_titleActivity, wxAuthLetterDeleteImg,
                    wxAuthLetterImg, wxAuthLetterLl);
        }
        // Turns the failing numeric ID into its full resource name, in the form
        // "package:type/entry", for example "com.brivilin.housekeeperhm:id/country_et". Only the
        // first missing view is named, because the block is left at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // control reaches this line only through one of the breaks above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
