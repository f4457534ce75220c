/*
 * Collects the sign up or profile form values and is serialised by Gson as the request body.
 * Callers fill it through the setters, and each field maps to the JSON key in its annotation.
 * Every key here except geo is also a key that UserDetail parses, so the same names describe the
 * profile going out and coming back. The research papers and extra fields travel as lists.
 */
package com.rallelin.app.signup.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.signup.models.OtherInfoItem;
import com.rallelin.app.signup.models.ResearchPaperModel;

import java.util.List;

/**
 * Body of sign up (type 3) and of the profile update (no type).
 */
public class SignUpReq {

    /**
     * An Integer, not an int, so it can stay null; Gson with default settings leaves null fields
     * out, which is how the profile update sends no type at all.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("namePrefix")
    private String namePrefix;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("membershipNo")
    private String membershipNo;

    /**
     * A primitive long is always written, as 0 when never set, unlike the nullable fields around
     * it.
     */
    @SerializedName("dob")
    private long dob;

    @SerializedName("website")
    private String website;

    /**
     * memberSince is a string while dob is a long, so the two dates are sent in different forms.
     */
    @SerializedName("memberSince")
    private String memberSince;

    /**
     * The mobile number; countryCode and countryIsoCode below are sent as separate keys, not
     * joined into it.
     */
    @SerializedName("cell")
    private String cell;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryIsoCode")
    private String countryIsoCode;

    @SerializedName("cell2")
    private String cell2;

    @SerializedName("email")
    private String email;

    @SerializedName("email2")
    private String email2;

    @SerializedName("education")
    private String education;

    @SerializedName("address")
    private String address;

    /**
     * Null unless setGeo was called; then the geo key is left out of the body under Gson's default
     * settings.
     */
    @SerializedName("geo")
    private Geo geo;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Each ResearchPaperModel contributes its title and url; its edit flag is transient, so the
     * on-screen editing state is not written.
     */
    @SerializedName("researchPapers")
    private List<ResearchPaperModel> researchPapers;

    /**
     * Pairs of label id and value; UserDetail.getOtherInfoFieldValue later finds a value by the
     * same label id.
     */
    @SerializedName("otherItems")
    private List<OtherInfoItem> otherItems;

    /**
     * The image as a string, sent under the same image key that UserDetail reads.
     */
    @SerializedName("image")
    private String image;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMembershipNo() {
        return membershipNo;
    }

    public void setMembershipNo(String membershipNo) {
        this.membershipNo = membershipNo;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getCell2() {
        return cell2;
    }

    public void setCell2(String cell2) {
        this.cell2 = cell2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public List<ResearchPaperModel> getResearchPapers() {
        return researchPapers;
    }

    public void setResearchPapers(List<ResearchPaperModel> researchPapers) {
        this.researchPapers = researchPapers;
    }

    public List<OtherInfoItem> getOtherItems() {
        return otherItems;
    }

    public void setOtherItems(List<OtherInfoItem> otherItems) {
        this.otherItems = otherItems;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
