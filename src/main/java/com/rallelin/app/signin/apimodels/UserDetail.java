/*
 * Holds the signed-in user's profile as Gson reads it from the server JSON and as it is written
 * back to the preferences. Besides plain getters it derives view values. The display names go
 * through AppConstant.displayPersonName, and extra profile fields are looked up by label id in
 * otherItems. The QR code string is drawn into a bitmap with ZXing, and is shown only when the app
 * config allows it and the code is non-empty. Only isAuthenticated and showProfileInDashboard have
 * setters, so the other fields change only when new JSON is parsed.
 */
package com.rallelin.app.signin.apimodels;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.signup.models.OtherInfoItem;
import com.rallelin.app.signup.models.ResearchPaperModel;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.List;

/**
 * The signed in user, as the server sends it (sign in, OTP, sign up, master sync). It is kept as
 * JSON in the preferences.
 */
public class UserDetail {

    @SerializedName("id")
    private String id;

    // 1 or 2 = admin
    @SerializedName("type")
    private int type;

    @SerializedName("jwtToken")
    private String jwtToken;

    @SerializedName("conferenceId")
    private String conferenceId;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("is_authenticated")
    private boolean isAuthenticated;

    @SerializedName("regId")
    private String regId;

    @SerializedName("qrCode")
    private String qrCode;

    @SerializedName("namePrefix")
    private String namePrefix;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("name")
    private String name;

    @SerializedName("cell")
    private String cell;

    @SerializedName("cell2")
    private String cell2;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryIsoCode")
    private String countryIsoCode;

    @SerializedName("email")
    private String email;

    @SerializedName("email2")
    private String email2;

    @SerializedName("website")
    private String website;

    @SerializedName("image")
    private String image;

    /**
     * Gson leaves this at 0 when the key is missing, so 0 cannot be told apart from an absent
     * birth date.
     */
    @SerializedName("dob")
    private long dob;

    @SerializedName("membershipNo")
    private String membershipNo;

    @SerializedName("memberSince")
    private String memberSince;

    @SerializedName("education")
    private String education;

    @SerializedName("address")
    private String address;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * The JSON key is plural while the field and its getter are singular; renaming the field is
     * harmless, but changing the annotation stops both server and stored JSON from filling it.
     */
    @SerializedName("researchPapers")
    private List<ResearchPaperModel> researchPaper;

    @SerializedName("otherItems")
    private List<OtherInfoItem> otherItems;

    /**
     * Null when the JSON has no supportThread object, so callers of getSupportThread must check
     * before reading its id.
     */
    @SerializedName("supportThread")
    private SupportThread supportThread;

    // set by the dashboard from the app config, not sent by the server
    private boolean showProfileInDashboard;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public String getRegId() {
        return regId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getCell() {
        return cell;
    }

    public String getCell2() {
        return cell2;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail2() {
        return email2;
    }

    public String getWebsite() {
        return website;
    }

    public String getImage() {
        return image;
    }

    public long getDob() {
        return dob;
    }

    public String getMembershipNo() {
        return membershipNo;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getEducation() {
        return education;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public List<ResearchPaperModel> getResearchPaper() {
        return researchPaper;
    }

    public List<OtherInfoItem> getOtherItems() {
        return otherItems;
    }

    public SupportThread getSupportThread() {
        return supportThread;
    }

    public boolean isShowProfileInDashboard() {
        return showProfileInDashboard;
    }

    /**
     * The field is not transient, so Gson with default settings also writes it when the user is
     * stored; a freshly parsed server object starts with it false.
     */
    public void setShowProfileInDashboard(boolean showProfileInDashboard) {
        this.showProfileInDashboard = showProfileInDashboard;
    }

    /**
     * The name prefix, never null (the sign up form reads its length).
     */
    public String getNamePrefix() {
        // Both display name methods below pass this value, so they never receive a null prefix.
        return namePrefix != null ? namePrefix : "";
    }

    /**
     * The value of the extra profile field with this label (master) id, or null.
     */
    public String getOtherInfoFieldValue(String labelId) {
        // A null list or a null labelId both end in null; with duplicate label ids the first
        // matching item wins, e.g. items [(a,x),(a,y)] give x for "a".
        if (otherItems != null) {
            for (OtherInfoItem item : otherItems) {
                // labelId is the receiver of equals, so an item whose own label id is null simply
                // does not match.
                if (labelId != null && labelId.equals(item.getLabelId())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    public String getDisplayImage() {
        return image;
    }

    public String getDisplayUserName() {
        // Passes every name part plus the full name field, leaving displayPersonName to choose how
        // to combine them.
        return AppConstant.displayPersonName(getNamePrefix(), firstName, middleName, lastName, name);
    }

    public String getDisplayPrefixName() {
        // Middle and last name are passed as null, so the result can only be built from the
        // prefix, the first name and the name field.
        return AppConstant.displayPersonName(getNamePrefix(), firstName, null, null, name);
    }

    /**
     * The QR code shown on the dashboard when the app config asks for it.
     */
    public boolean isShowQrcode() {
        // Both conditions must hold; an empty code hides the QR even when the config switch is on.
        return AppConfigWrapper.getInstance().isQrCodeInDashBoard() && !Validation.isStringEmpty(qrCode);
    }

    /**
     * The user's QR code (qrCode) as an image.
     */
    public Bitmap getQrCodeDetail() {
        // No string to encode means no image; callers get null here and on an encoding error
        // alike.
        if (Validation.isStringEmpty(qrCode)) return null;
        try {
            // Width and height in pixels of both the bit matrix and the bitmap, so each matrix
            // cell maps to exactly one pixel.
            int size = 400;
            BitMatrix matrix = new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Set matrix bits become black and clear ones white, drawing the code pixel by
                    // pixel over all 400 × 400 = 160000 positions.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user's support chat thread.
     */
    public static class SupportThread {

        /**
         * Id of the thread, read from the id key of the nested supportThread object.
         */
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }

}
