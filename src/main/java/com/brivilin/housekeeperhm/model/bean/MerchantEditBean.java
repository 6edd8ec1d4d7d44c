/*
 * Carries the merchant edit values as nullable strings that can be passed between screens as a
 * Parcelable. The full constructor, the Parcel constructor and writeToParcel each walk the same
 * field list in the same order, and CREATOR connects the Parcel constructor to Android's
 * unparceling. Each getter and setter reads or writes its field directly, with no checks, so any
 * field may be null, empty or replaced at any time. Nothing here validates formats such as dates,
 * phone numbers or coordinates.
 */
package com.brivilin.housekeeperhm.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The merchant edit request (merchantEdit/edit), filled page by page by the edit screens and sent as
 * JSON. Java, so the screens can use both setX(..) and property syntax. The JSON names are the
 * field names; the constructor takes all 44 in field order (merchantNo is the 32nd).
 */
public class MerchantEditBean implements Parcelable {
    /**
     * Adding a field means touching five places: this list, the full constructor, the Parcel
     * constructor, writeToParcel and a getter/setter pair. The two parcel methods must use the
     * same position, or every later value shifts by one.
     */
    private String address, area_code, city_code, province_code, business_license_type, merchant_full_name, merchant_short_name, micro_biz_type,
            merchant_category_code, register_address, social_credit_code, social_credit_code_img_url, license_start_date, license_end_date,
            license_validity_type, legal_person_name, legal_person_card_no, legal_person_card_type, legal_person_card_date, card_address,
            id_card_front_img_url, id_card_back_img_url, hand_id_card_front_img_url, contact_person_name, contact_person_phone, contact_person_type,
            contact_person_id_card_no, contact_person_country, contact_person_sex, contact_person_occupation, contact_person_card_date, merchantNo,
            contact_person_card_no_front_img_url, contact_person_card_no_back_img_url, wechat_auth_letter_img_url, ic_net_screen_shot_url, other_supply_imgs, email,
            service_tel, latitude, longitude, store_logo, store_door_photo, store_location_photo;

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped neighbours such as
     * area_code and city_code. Null is accepted for any argument and stored as is.
     */
    public MerchantEditBean(String address, String area_code, String city_code,
            String province_code, String business_license_type, String merchant_full_name, String merchant_short_name,
            String micro_biz_type, String merchant_category_code, String register_address, String social_credit_code,
            String social_credit_code_img_url, String license_start_date, String license_end_date, String license_validity_type,
            String legal_person_name, String legal_person_card_no, String legal_person_card_type, String legal_person_card_date,
            String card_address, String id_card_front_img_url, String id_card_back_img_url, String hand_id_card_front_img_url,
            String contact_person_name, String contact_person_phone, String contact_person_type, String contact_person_id_card_no,
            String contact_person_country, String contact_person_sex, String contact_person_occupation, String contact_person_card_date,
            String merchantNo, String contact_person_card_no_front_img_url, String contact_person_card_no_back_img_url, String wechat_auth_letter_img_url,
            String ic_net_screen_shot_url, String other_supply_imgs, String email, String service_tel,
            String latitude, String longitude, String store_logo, String store_door_photo,
            String store_location_photo) {
        this.address = address;
        this.area_code = area_code;
        this.city_code = city_code;
        this.province_code = province_code;
        this.business_license_type = business_license_type;
        this.merchant_full_name = merchant_full_name;
        this.merchant_short_name = merchant_short_name;
        this.micro_biz_type = micro_biz_type;
        this.merchant_category_code = merchant_category_code;
        this.register_address = register_address;
        this.social_credit_code = social_credit_code;
        this.social_credit_code_img_url = social_credit_code_img_url;
        this.license_start_date = license_start_date;
        this.license_end_date = license_end_date;
        this.license_validity_type = license_validity_type;
        this.legal_person_name = legal_person_name;
        this.legal_person_card_no = legal_person_card_no;
        this.legal_person_card_type = legal_person_card_type;
        this.legal_person_card_date = legal_person_card_date;
        this.card_address = card_address;
        this.id_card_front_img_url = id_card_front_img_url;
        this.id_card_back_img_url = id_card_back_img_url;
        this.hand_id_card_front_img_url = hand_id_card_front_img_url;
        this.contact_person_name = contact_person_name;
        this.contact_person_phone = contact_person_phone;
        this.contact_person_type = contact_person_type;
        this.contact_person_id_card_no = contact_person_id_card_no;
        this.contact_person_country = contact_person_country;
        this.contact_person_sex = contact_person_sex;
        this.contact_person_occupation = contact_person_occupation;
        this.contact_person_card_date = contact_person_card_date;
        this.merchantNo = merchantNo;
        this.contact_person_card_no_front_img_url = contact_person_card_no_front_img_url;
        this.contact_person_card_no_back_img_url = contact_person_card_no_back_img_url;
        this.wechat_auth_letter_img_url = wechat_auth_letter_img_url;
        this.ic_net_screen_shot_url = ic_net_screen_shot_url;
        this.other_supply_imgs = other_supply_imgs;
        this.email = email;
        this.service_tel = service_tel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.store_logo = store_logo;
        this.store_door_photo = store_door_photo;
        this.store_location_photo = store_location_photo;
    }

    /**
     * Rebuilds the object by reading strings in exactly writeToParcel's order. A Parcel carries no
     * names, so a mismatch would silently put values into the wrong fields instead of failing.
     * CREATOR calls this constructor.
     */
    protected MerchantEditBean(Parcel in) {
        // Position 1, matching the first write in writeToParcel.
        address = in.readString();
        area_code = in.readString();
        city_code = in.readString();
        province_code = in.readString();
        business_license_type = in.readString();
        merchant_full_name = in.readString();
        merchant_short_name = in.readString();
        micro_biz_type = in.readString();
        merchant_category_code = in.readString();
        register_address = in.readString();
        social_credit_code = in.readString();
        social_credit_code_img_url = in.readString();
        license_start_date = in.readString();
        license_end_date = in.readString();
        license_validity_type = in.readString();
        legal_person_name = in.readString();
        legal_person_card_no = in.readString();
        legal_person_card_type = in.readString();
        legal_person_card_date = in.readString();
        card_address = in.readString();
        id_card_front_img_url = in.readString();
        id_card_back_img_url = in.readString();
        hand_id_card_front_img_url = in.readString();
        contact_person_name = in.readString();
        contact_person_phone = in.readString();
        contact_person_type = in.readString();
        contact_person_id_card_no = in.readString();
        contact_person_country = in.readString();
        contact_person_sex = in.readString();
        contact_person_occupation = in.readString();
        contact_person_card_date = in.readString();
        // Position 32, read after contact_person_card_date and before
        // contact_person_card_no_front_img_url, just as it is written.
        merchantNo = in.readString();
        contact_person_card_no_front_img_url = in.readString();
        contact_person_card_no_back_img_url = in.readString();
        wechat_auth_letter_img_url = in.readString();
        ic_net_screen_shot_url = in.readString();
        other_supply_imgs = in.readString();
        email = in.readString();
        service_tel = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        store_logo = in.readString();
        store_door_photo = in.readString();
        // Last read, matching the last write; a value appended to writeToParcel needs its read
        // added after this line.
        store_location_photo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(area_code);
        dest.writeString(city_code);
        dest.writeString(province_code);
        dest.writeString(business_license_type);
        dest.writeString(merchant_full_name);
        dest.writeString(merchant_short_name);
        dest.writeString(micro_biz_type);
        dest.writeString(merchant_category_code);
        dest.writeString(register_address);
        dest.writeString(social_credit_code);
        dest.writeString(social_credit_code_img_url);
        dest.writeString(license_start_date);
        dest.writeString(license_end_date);
        dest.writeString(license_validity_type);
        dest.writeString(legal_person_name);
        dest.writeString(legal_person_card_no);
        dest.writeString(legal_person_card_type);
        dest.writeString(legal_person_card_date);
        dest.writeString(card_address);
        dest.writeString(id_card_front_img_url);
        dest.writeString(id_card_back_img_url);
        dest.writeString(hand_id_card_front_img_url);
        dest.writeString(contact_person_name);
        dest.writeString(contact_person_phone);
        dest.writeString(contact_person_type);
        dest.writeString(contact_person_id_card_no);
        dest.writeString(contact_person_country);
        dest.writeString(contact_person_sex);
        dest.writeString(contact_person_occupation);
        dest.writeString(contact_person_card_date);
        // merchantNo goes out at position 32, between the contact card date and the contact card
        // images, matching the read side.
        dest.writeString(merchantNo);
        dest.writeString(contact_person_card_no_front_img_url);
        dest.writeString(contact_person_card_no_back_img_url);
        dest.writeString(wechat_auth_letter_img_url);
        dest.writeString(ic_net_screen_shot_url);
        dest.writeString(other_supply_imgs);
        dest.writeString(email);
        dest.writeString(service_tel);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(store_logo);
        dest.writeString(store_door_photo);
        // Position 44, the last write; the Parcel constructor reads this one last too.
        dest.writeString(store_location_photo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel passes
     * the parcel to the protected constructor.
     */
    public static final Creator<MerchantEditBean> CREATOR = new Creator<MerchantEditBean>() {
        @Override
        public MerchantEditBean createFromParcel(Parcel in) {
            return new MerchantEditBean(in);
        }

        @Override
        public MerchantEditBean[] newArray(int size) {
            return new MerchantEditBean[size];
        }
    };

    /**
     * Parcel position 1; setting null here clears the value that will be parceled.
     */
    public String getAddress() { return address; }
    public void setAddress(String v) { address = v; }

    /**
     * Position 2; from Kotlin this pair is the property area_code, since the underscore is kept
     * after the get prefix.
     */
    public String getArea_code() { return area_code; }
    public void setArea_code(String v) { area_code = v; }

    /**
     * Position 3; Kotlin property city_code.
     */
    public String getCity_code() { return city_code; }
    public void setCity_code(String v) { city_code = v; }

    /**
     * Position 4; Kotlin property province_code.
     */
    public String getProvince_code() { return province_code; }
    public void setProvince_code(String v) { province_code = v; }

    /**
     * Position 5; Kotlin property business_license_type.
     */
    public String getBusiness_license_type() { return business_license_type; }
    public void setBusiness_license_type(String v) { business_license_type = v; }

    /**
     * Position 6; Kotlin property merchant_full_name.
     */
    public String getMerchant_full_name() { return merchant_full_name; }
    public void setMerchant_full_name(String v) { merchant_full_name = v; }

    /**
     * Position 7; Kotlin property merchant_short_name.
     */
    public String getMerchant_short_name() { return merchant_short_name; }
    public void setMerchant_short_name(String v) { merchant_short_name = v; }

    /**
     * Position 8; Kotlin property micro_biz_type.
     */
    public String getMicro_biz_type() { return micro_biz_type; }
    public void setMicro_biz_type(String v) { micro_biz_type = v; }

    /**
     * Position 9; Kotlin property merchant_category_code, a string with no check on its form.
     */
    public String getMerchant_category_code() { return merchant_category_code; }
    public void setMerchant_category_code(String v) { merchant_category_code = v; }

    /**
     * Position 10; Kotlin property register_address.
     */
    public String getRegister_address() { return register_address; }
    public void setRegister_address(String v) { register_address = v; }

    /**
     * Position 11; Kotlin property social_credit_code.
     */
    public String getSocial_credit_code() { return social_credit_code; }
    public void setSocial_credit_code(String v) { social_credit_code = v; }

    /**
     * Position 12; Kotlin property social_credit_code_img_url.
     */
    public String getSocial_credit_code_img_url() { return social_credit_code_img_url; }
    public void setSocial_credit_code_img_url(String v) { social_credit_code_img_url = v; }

    /**
     * Position 13; the date is kept as text, so no parsing or range check happens here.
     */
    public String getLicense_start_date() { return license_start_date; }
    public void setLicense_start_date(String v) { license_start_date = v; }

    /**
     * Position 14; nothing here compares it with license_start_date.
     */
    public String getLicense_end_date() { return license_end_date; }
    public void setLicense_end_date(String v) { license_end_date = v; }

    /**
     * Position 15; Kotlin property license_validity_type.
     */
    public String getLicense_validity_type() { return license_validity_type; }
    public void setLicense_validity_type(String v) { license_validity_type = v; }

    /**
     * Position 16; Kotlin property legal_person_name.
     */
    public String getLegal_person_name() { return legal_person_name; }
    public void setLegal_person_name(String v) { legal_person_name = v; }

    /**
     * Position 17; Kotlin property legal_person_card_no.
     */
    public String getLegal_person_card_no() { return legal_person_card_no; }
    public void setLegal_person_card_no(String v) { legal_person_card_no = v; }

    /**
     * Position 18; Kotlin property legal_person_card_type.
     */
    public String getLegal_person_card_type() { return legal_person_card_type; }
    public void setLegal_person_card_type(String v) { legal_person_card_type = v; }

    /**
     * Position 19; Kotlin property legal_person_card_date, kept as text.
     */
    public String getLegal_person_card_date() { return legal_person_card_date; }
    public void setLegal_person_card_date(String v) { legal_person_card_date = v; }

    /**
     * Position 20; Kotlin property card_address.
     */
    public String getCard_address() { return card_address; }
    public void setCard_address(String v) { card_address = v; }

    /**
     * Position 21; Kotlin property id_card_front_img_url.
     */
    public String getId_card_front_img_url() { return id_card_front_img_url; }
    public void setId_card_front_img_url(String v) { id_card_front_img_url = v; }

    /**
     * Position 22; Kotlin property id_card_back_img_url.
     */
    public String getId_card_back_img_url() { return id_card_back_img_url; }
    public void setId_card_back_img_url(String v) { id_card_back_img_url = v; }

    /**
     * Position 23; Kotlin property hand_id_card_front_img_url.
     */
    public String getHand_id_card_front_img_url() { return hand_id_card_front_img_url; }
    public void setHand_id_card_front_img_url(String v) { hand_id_card_front_img_url = v; }

    /**
     * Position 24; Kotlin property contact_person_name.
     */
    public String getContact_person_name() { return contact_person_name; }
    public void setContact_person_name(String v) { contact_person_name = v; }

    /**
     * Position 25; Kotlin property contact_person_phone, kept as text, so leading zeros stay.
     */
    public String getContact_person_phone() { return contact_person_phone; }
    public void setContact_person_phone(String v) { contact_person_phone = v; }

    /**
     * Position 26; Kotlin property contact_person_type.
     */
    public String getContact_person_type() { return contact_person_type; }
    public void setContact_person_type(String v) { contact_person_type = v; }

    /**
     * Position 27; Kotlin property contact_person_id_card_no.
     */
    public String getContact_person_id_card_no() { return contact_person_id_card_no; }
    public void setContact_person_id_card_no(String v) { contact_person_id_card_no = v; }

    /**
     * Position 28; Kotlin property contact_person_country.
     */
    public String getContact_person_country() { return contact_person_country; }
    public void setContact_person_country(String v) { contact_person_country = v; }

    /**
     * Position 29; Kotlin property contact_person_sex.
     */
    public String getContact_person_sex() { return contact_person_sex; }
    public void setContact_person_sex(String v) { contact_person_sex = v; }

    /**
     * Position 30; Kotlin property contact_person_occupation.
     */
    public String getContact_person_occupation() { return contact_person_occupation; }
    public void setContact_person_occupation(String v) { contact_person_occupation = v; }

    /**
     * Position 31; Kotlin property contact_person_card_date.
     */
    public String getContact_person_card_date() { return contact_person_card_date; }
    public void setContact_person_card_date(String v) { contact_person_card_date = v; }

    /**
     * Position 32; unlike the other pairs this name is camel case, so Kotlin reads it as
     * merchantNo.
     */
    public String getMerchantNo() { return merchantNo; }
    public void setMerchantNo(String v) { merchantNo = v; }

    /**
     * Position 33; Kotlin property contact_person_card_no_front_img_url.
     */
    public String getContact_person_card_no_front_img_url() { return contact_person_card_no_front_img_url; }
    public void setContact_person_card_no_front_img_url(String v) { contact_person_card_no_front_img_url = v; }

    /**
     * Position 34; Kotlin property contact_person_card_no_back_img_url.
     */
    public String getContact_person_card_no_back_img_url() { return contact_person_card_no_back_img_url; }
    public void setContact_person_card_no_back_img_url(String v) { contact_person_card_no_back_img_url = v; }

    /**
     * Position 35; Kotlin property wechat_auth_letter_img_url.
     */
    public String getWechat_auth_letter_img_url() { return wechat_auth_letter_img_url; }
    public void setWechat_auth_letter_img_url(String v) { wechat_auth_letter_img_url = v; }

    /**
     * Position 36; Kotlin property ic_net_screen_shot_url.
     */
    public String getIc_net_screen_shot_url() { return ic_net_screen_shot_url; }
    public void setIc_net_screen_shot_url(String v) { ic_net_screen_shot_url = v; }

    /**
     * Position 37; a single string, so several values must be joined by the caller before setting.
     */
    public String getOther_supply_imgs() { return other_supply_imgs; }
    public void setOther_supply_imgs(String v) { other_supply_imgs = v; }

    /**
     * Position 38; Kotlin property email, not checked for form.
     */
    public String getEmail() { return email; }
    public void setEmail(String v) { email = v; }

    /**
     * Position 39; Kotlin property service_tel.
     */
    public String getService_tel() { return service_tel; }
    public void setService_tel(String v) { service_tel = v; }

    /**
     * Position 40; coordinates are strings, so the text set here is the exact text parceled, with
     * no rounding or range check.
     */
    public String getLatitude() { return latitude; }
    public void setLatitude(String v) { latitude = v; }

    /**
     * Position 41; like latitude, stored and parceled as text.
     */
    public String getLongitude() { return longitude; }
    public void setLongitude(String v) { longitude = v; }

    /**
     * Position 42; Kotlin property store_logo.
     */
    public String getStore_logo() { return store_logo; }
    public void setStore_logo(String v) { store_logo = v; }

    /**
     * Position 43; Kotlin property store_door_photo.
     */
    public String getStore_door_photo() { return store_door_photo; }
    public void setStore_door_photo(String v) { store_door_photo = v; }

    /**
     * Position 44, the last field in both parcel methods; Kotlin property store_location_photo.
     */
    public String getStore_location_photo() { return store_location_photo; }
    public void setStore_location_photo(String v) { store_location_photo = v; }
}
