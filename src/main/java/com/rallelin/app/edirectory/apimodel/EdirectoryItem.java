/*
 * Holds one e-directory member in three roles at once. Gson fills the serialized fields from the
 * server JSON, and Room stores them in the edirectory table. The data-binding row exposes them,
 * plus derived row flags, to the layout. The @Ignore flags are neither stored nor parsed: they
 * start false or null and get values only when isSetAllCondition runs, so that call has to come
 * after loading and before the row is bound. Selection is the one flag that notifies bound views
 * when it changes.
 */
package com.rallelin.app.edirectory.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.roomdb.typeconverters.OtherInfoConverter;
import com.rallelin.app.signup.models.OtherInfoItem;
import com.rallelin.app.signup.models.ResearchPaperModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.List;

/**
 * A member of the e-directory. status is the contact request state between this member and the
 * current user: 0 none, 1 sent, 2 accepted, 4 rejected; reqSentBy / reqSentTo tell who asked whom.
 * The unique index on id lets a re-sync replace the old row.
 */
@Entity(tableName = "edirectory", indices = {@Index(value = {"id"}, unique = true)})
public class EdirectoryItem extends BaseRowModel {

    // Local row key with no JSON name, so Gson leaves it at 0 and Room fills it on insert; a
    // member's identity across syncs is the server id, not this key.
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("status")
    private int status;

    @SerializedName("reqSentBy")
    private String reqSentBy;

    @SerializedName("reqSentTo")
    private String reqSentTo;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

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

    @SerializedName("image")
    private String image;

    @SerializedName("cell")
    private String cell;

    @SerializedName("cell2")
    private String cell2;

    @SerializedName("email")
    private String email;

    @SerializedName("membershipNo")
    private String membershipNo;

    @SerializedName("website")
    private String website;

    @SerializedName("regId")
    private String regId;

    @SerializedName("education")
    private String education;

    @SerializedName("subSpecialist")
    private String subSpecialist;

    @SerializedName("yearOfFellowShip")
    private String yearOfFellowShip;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("postalCode")
    private String postalCode;

    // OtherInfoConverter turns the other-info list to and from a single column, since Room has no
    // list column type of its own.
    @SerializedName("otherInfo")
    @TypeConverters(OtherInfoConverter.class)
    private List<OtherInfoItem> otherInfoItems;

    @SerializedName("researchPapers")
    private List<ResearchPaperModel> researchPaperModels;

    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    // Row state, worked out by isSetAllCondition after loading.
    @Ignore
    private boolean selected;
    @Ignore
    private boolean allConditionApply;
    @Ignore
    private boolean showSendReq;
    @Ignore
    private boolean showReqLayout;
    @Ignore
    private boolean showReqMsg;
    @Ignore
    private String requestMsg;
    @Ignore
    private boolean editProfileVisible;
    @Ignore
    private String viewProfileText;

    public EdirectoryItem() {
    }

    /**
     * Works out the request buttons of the row against the current user and returns true (the
     * row is shown). Contact details show for the user's own row and for accepted contacts; a
     * pending request shows accept / reject to the receiver and a message to the sender.
     */
    public boolean isSetAllCondition() {
        // The user id is read afresh on every call, so the flags follow whoever is signed in at
        // that moment; a null id makes all three matches false.
        String userId = BaseAppClass.getPreferences().getUserId();
        // Ids are compared case-insensitively; a null id, reqSentBy or reqSentTo simply fails to
        // match, because equalsIgnoreCase returns false for null.
        boolean isOwn = userId != null && userId.equalsIgnoreCase(id);
        boolean isSender = userId != null && userId.equalsIgnoreCase(reqSentBy);
        boolean isReceiver = userId != null && userId.equalsIgnoreCase(reqSentTo);

        // Contact details open up for the user's own row or an accepted request (status 2); a
        // pending or rejected request keeps them hidden.
        allConditionApply = isOwn || status == 2;
        // Example: status 4 on another member's row gives showSendReq true and every other request
        // flag false, so a rejected request can be sent again just like a fresh one.
        showSendReq = !isOwn && (status == 0 || status == 4);
        // With status 1 the receiver gets the accept / reject layout and the sender gets the
        // message; a pending request where neither id equals the user's sets neither flag.
        showReqLayout = !isOwn && status == 1 && isReceiver;
        showReqMsg = !isOwn && status == 1 && isSender;
        // requestMsg stays null whenever showReqMsg is false, so the layout only gets text when
        // the message is visible.
        requestMsg = showReqMsg ? GetResources.getString(R.string.request_sent) : null;
        // Set true on every call regardless of ownership; only the label below changes between own
        // and other rows.
        editProfileVisible = true;
        viewProfileText = GetResources.getString(isOwn ? R.string.edit_profile : R.string.view_profile);
        // The result never depends on the data, so a binding or filter that uses it never hides a
        // row.
        return true;
    }

    public String displayName() {
        // The name is built from prefix and name parts by AppConstant.displayPersonName; when that
        // yields an empty string, the plain name field is returned instead, which may itself be
        // null.
        String displayName = AppConstant.displayPersonName(namePrefix, firstName, middleName, lastName, name);
        return Validation.isStringEmpty(displayName) ? name : displayName;
    }

    public String getDisplayImage() {
        return image;
    }

    public String getDisplayRegId() {
        // Prefixes the localised registration label; Java string concatenation turns a null regId
        // into the text null.
        return GetResources.getString(R.string.registerID) + ": " + regId;
    }

    // Selection is the only flag whose setter calls notifyPropertyChanged, so toggling it
    // refreshes the bound views at once.
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    // The request flags have no setters and change only through isSetAllCondition, which does not
    // notify, so views already bound see new values only after a rebind.
    @Bindable
    public boolean isAllConditionApply() {
        return allConditionApply;
    }

    @Bindable
    public boolean isShowSendReq() {
        return showSendReq;
    }

    @Bindable
    public boolean isShowReqLayout() {
        return showReqLayout;
    }

    @Bindable
    public boolean isShowReqMsg() {
        return showReqMsg;
    }

    @Bindable
    public String getRequestMsg() {
        return requestMsg;
    }

    // Unlike the flags above, these two are not @Bindable, so the layout cannot observe changes to
    // them.
    public boolean isEditProfileVisible() {
        return editProfileVisible;
    }

    public String getViewProfileText() {
        return viewProfileText;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    // Status is the raw request code from the server; after changing it, isSetAllCondition must
    // run again for the row flags to follow.
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReqSentBy() {
        return reqSentBy;
    }

    public void setReqSentBy(String reqSentBy) {
        this.reqSentBy = reqSentBy;
    }

    public String getReqSentTo() {
        return reqSentTo;
    }

    // Together with reqSentBy, this decides in isSetAllCondition which side of a pending request
    // the current user is on.
    public void setReqSentTo(String reqSentTo) {
        this.reqSentTo = reqSentTo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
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

    public String getMembershipNo() {
        return membershipNo;
    }

    public void setMembershipNo(String membershipNo) {
        this.membershipNo = membershipNo;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSubSpecialist() {
        return subSpecialist;
    }

    public void setSubSpecialist(String subSpecialist) {
        this.subSpecialist = subSpecialist;
    }

    public String getYearOfFellowShip() {
        return yearOfFellowShip;
    }

    public void setYearOfFellowShip(String yearOfFellowShip) {
        this.yearOfFellowShip = yearOfFellowShip;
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

    public List<OtherInfoItem> getOtherInfoItems() {
        return otherInfoItems;
    }

    public void setOtherInfoItems(List<OtherInfoItem> otherInfoItems) {
        this.otherInfoItems = otherInfoItems;
    }

    public List<ResearchPaperModel> getResearchPaperModels() {
        return researchPaperModels;
    }

    public void setResearchPaperModels(List<ResearchPaperModel> researchPaperModels) {
        this.researchPaperModels = researchPaperModels;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }
}
