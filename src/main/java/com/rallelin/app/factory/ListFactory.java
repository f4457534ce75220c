/*
 * Builds the rows of the sign-up or profile-edit form as FormItemModel items, and answers related
 * profile questions. getSignUpFormList walks a fixed sequence of fields and adds each only when
 * its boolean resource is on. When updating, it pre-fills values from the stored UserDetail, and
 * it reads name prefixes and extra custom fields from the Room master table. The order of adds
 * matters: isEmailMandatory scans the list built so far for the primary mobile row, so the email
 * row has to come after it. getRequiredFieldsForPrompt and isProfileComplete share one config flag
 * to decide whether a profile lacking an email counts as incomplete.
 */
package com.rallelin.app.factory;

import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.customdialog.model.ListModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static com.rallelin.app.util.GetResources.getBool;
import static com.rallelin.app.util.GetResources.getString;

/**
 * Job - To get and creating lists of respected format
 */

public class ListFactory {

    // isUpdate fills the form from the stored user profile; otherwise the given country code and iso are used.
    public static List<FormItemModel> getSignUpFormList(boolean isUpdate, String countryCode, String countryIso) {

        List<FormItemModel> signUpList = new ArrayList<>();
        String countryCodeIso   = countryIso;
        String phoneCountryCode = countryCode;

        // Stays null for a new sign-up, so every field below starts empty. In update mode it is
        // still null when no profile is stored, and then the caller's country code and iso are
        // replaced by "+91" and "IN".
        UserDetail userDetail = null;
        if (isUpdate) {
            userDetail = BaseAppClass.getPreferences().getUserProfileData();
            phoneCountryCode = userDetail != null ? userDetail.getCountryCode() : "+91";
            countryCodeIso   = userDetail != null ? userDetail.getCountryIsoCode() : "IN";
        }

        // The QR code row appears only when updating an authenticated user whose stored QR code
        // string is non-empty, and it carries the stored image path.
        if (isUpdate && userDetail != null && userDetail.isIsAuthenticated() && userDetail.getQrCode() != null && userDetail.getQrCode().length() > 0) {
            FormItemModel formItemModel = new FormItemModel(null, null, null, null, R.string.qrCode, 10, 0,
                    0, false, false, false, true, false);
            if (userDetail != null)
                formItemModel.setServerPath(userDetail.getImage());
            signUpList.add(formItemModel);
        }

        // Each row is passed the id of its own enabling boolean resource. isEmailMandatory later
        // finds the mobile row by comparing getKey() with such an id.
        if (getBool(R.bool.reg_profile)) {
            FormItemModel formItemModel = new FormItemModel(null, null, null, null, R.bool.reg_profile, 8, 0,
                    0, false, false, false, true, false);
            if (userDetail != null)
                formItemModel.setServerPath(userDetail.getImage());
            signUpList.add(formItemModel);
        }

        // Shown only in update mode, never during a new sign-up, even when its resource flag is
        // on.
        if (getBool(R.bool.reg_registration_id) && isUpdate)
            signUpList.add(new FormItemModel(null, getString(R.string.registerID), userDetail != null ? userDetail.getRegId() : null, null, R.bool.reg_registration_id, 2, 0,
                    0, false, false, false, true, false));

        if (getBool(R.bool.reg_first_name)) {
            FormItemModel formItemModel = new FormItemModel(null, getString(R.string.firstName), userDetail != null ? userDetail.getFirstName() : null,
                    getString(R.string.enter, getString(R.string.firstName)), R.bool.reg_first_name, 3, 1,
                    0, true, true, true, true, false);

            List<ListModel> listModels = new ArrayList<>();
            // Prefix choices come from master items under the parent code "USER_PREFIX", and their
            // names, in stored order, become the picker values.
            List<MasterItem> listPrefix = RoomDb.getAppDataBase().masterDao().getMasterItemsByParentCode("USER_PREFIX");
            List<String> listPrefixValues = new ArrayList<>();
            // The default starts as the R.string.prof text and is replaced by each master item
            // flagged as default, so when several are flagged, the last one in the list wins.
            String prefix = getString(R.string.prof);
            if (AppConstant.isListNotEmpty(listPrefix)) {
                for (int i = 0; i < listPrefix.size(); i++) {
                    listPrefixValues.add(listPrefix.get(i).getName());
                    if (listPrefix.get(i).isIs_default())
                        prefix = listPrefix.get(i).getName();
                }
            }

            // A null or empty stored name prefix falls back to the default.
            formItemModel.setPrefixName(userDetail != null && userDetail.getNamePrefix() != null && userDetail.getNamePrefix().length() > 0 ? userDetail.getNamePrefix() : prefix);
            formItemModel.setPrefixCode(userDetail != null && userDetail.getNamePrefix() != null && userDetail.getNamePrefix().length() > 0 ? userDetail.getNamePrefix() : prefix);
            // With no master prefixes, seven fixed resource strings are used. The default
            // R.string.prof is among them, so a new user still sees one option selected.
            if (!AppConstant.isListNotEmpty(listPrefixValues))
                listPrefixValues = new ArrayList<>(Arrays.asList(getString(R.string.brig), getString(R.string.col), getString(R.string.dr), getString(R.string.prof),
                        getString(R.string.mr), getString(R.string.mrs), getString(R.string.miss)));

            // Each value becomes a ListModel selected only on an exact, case-sensitive match with
            // the prefix name, so a stored prefix missing from the list leaves nothing selected.
            // Example: values Dr and Prof with stored prefix Dr mark only the first.
            for (int i = 0; i < listPrefixValues.size(); i++)
                listModels.add(new ListModel("", listPrefixValues.get(i), listPrefixValues.get(i), formItemModel.getPrefixName().equals(listPrefixValues.get(i))));

            formItemModel.setListModels(listModels);

            signUpList.add(formItemModel);
        }

        if (getBool(R.bool.reg_middle_name))
            signUpList.add(new FormItemModel(null, getString(R.string.middleName), userDetail != null ? userDetail.getMiddleName() : null,
                    getString(R.string.enter, getString(R.string.middleName)), R.bool.reg_middle_name, 2, 1,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_last_name))
            signUpList.add(new FormItemModel(null, getString(R.string.lastName), userDetail != null ? userDetail.getLastName() : null,
                    getString(R.string.enter, getString(R.string.lastName)), R.bool.reg_last_name, 2, 1,
                    0, true, true, true, true, false));

        if (getBool(R.bool.reg_membership_number))
            signUpList.add(new FormItemModel(null, getString(R.string.memberShipNo), userDetail != null ? userDetail.getMembershipNo() : null,
                    getString(R.string.enter, getString(R.string.memberShipNo)), R.bool.reg_membership_number, 2, 1,
                    0, false, false, false, false, false));

        if (getBool(R.bool.reg_member_since)) {
            FormItemModel formItemModel = new FormItemModel(null, getString(R.string.memberSince), userDetail != null ? userDetail.getMemberSince() : null,
                    getString(R.string.enter, getString(R.string.memberSince)), R.bool.reg_member_since, 12, 1,
                    0, false, true, true, true, false);
            // With no stored profile an empty string is passed, which matches no year, so nothing
            // starts selected.
            formItemModel.setListModels(getMemberYears(userDetail != null ? userDetail.getMemberSince() : ""));
            signUpList.add(formItemModel);
        }

        if (getBool(R.bool.reg_birth_date)) {
            // A date of birth of zero or less counts as unset and shows no text. The raw value,
            // zero when there is no profile, is still kept on the row.
            FormItemModel formItemModel = new FormItemModel(null, getString(R.string.dateOfBirth), userDetail != null && userDetail.getDob() > 0 ? DateUtils.getDate(userDetail.getDob(), DateUtils.DF_DDMMMYYYY) : null,
                    getString(R.string.enter, getString(R.string.dateOfBirth)), R.bool.reg_birth_date, 12, 1,
                    0, false, true, true, true, false);
            formItemModel.setBirthDate(userDetail != null ? userDetail.getDob() : 0);
            signUpList.add(formItemModel);
        }

        // Under email login both mobile rows are left out, and isEmailMandatory returns true
        // before it would look for them.
        if (!AppConfigWrapper.getInstance().isEmailLogin() && getBool(R.bool.reg_primary_mobile_number)) {
            FormItemModel formItemModel = new FormItemModel(null, getString(R.string.mobileNo), userDetail != null ? userDetail.getCell() : null,
                    getString(R.string.enter, getString(R.string.mobileNo)), R.bool.reg_primary_mobile_number, 3, 2,
                    0, false, true, false, true, false);
            formItemModel.setPrefixName(userDetail != null ? userDetail.getCountryCode() : "+91");
            // The code and iso come from the values resolved at the top: the caller's for a new
            // sign-up, and the stored profile's (or +91 and IN) when updating. isEmailMandatory
            // compares this code.
            formItemModel.setPrefixCode(phoneCountryCode);
            formItemModel.setPrefixIsoCode(countryCodeIso);
            formItemModel.setPrefixHint(getString(R.string.countryCode));

            signUpList.add(formItemModel);
        }

        if (!AppConfigWrapper.getInstance().isEmailLogin() && getBool(R.bool.reg_secondary_mobile_number))
            signUpList.add(new FormItemModel(null, getString(R.string.secondaryMobileNo), userDetail != null ? userDetail.getCell2() : null,
                    getString(R.string.enter, getString(R.string.secondaryMobileNo)), R.bool.reg_secondary_mobile_number, 2, 2,
                    0, false, true, true, true, false));

        // isEmailMandatory runs against the rows added so far, so this row must stay after the
        // primary mobile row. The next boolean flag is off under email login.
        if (getBool(R.bool.reg_primary_email))
            signUpList.add(new FormItemModel(null, getString(R.string.Email), userDetail != null ? userDetail.getEmail() : null,
                    getString(R.string.enter, getString(R.string.Email)), R.bool.reg_primary_email, 2, 5,
                    0, isEmailMandatory(signUpList), true, !AppConfigWrapper.getInstance().isEmailLogin(), true, false));

        if (getBool(R.bool.reg_secondary_email))
            signUpList.add(new FormItemModel(null, getString(R.string.secondaryEmail), userDetail != null ? userDetail.getEmail2() : null,
                    getString(R.string.enter, getString(R.string.secondaryEmail)), R.bool.reg_secondary_email, 2, 5,
                    0, false, true, true, true, false));


        if (getBool(R.bool.reg_website_url))
            signUpList.add(new FormItemModel(null, getString(R.string.websiteUrl), userDetail != null ? userDetail.getWebsite() : null,
                    getString(R.string.enter, getString(R.string.websiteUrl)), R.bool.reg_website_url, 2, 6,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_education))
            signUpList.add(new FormItemModel(null, getString(R.string.education), userDetail != null ? userDetail.getEducation() : null,
                    getString(R.string.enter, getString(R.string.education)), R.bool.reg_education, 2, 1,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_address))
            signUpList.add(new FormItemModel(null, getString(R.string.permanentAddress), userDetail != null ? userDetail.getAddress() : null,
                    getString(R.string.enter, getString(R.string.permanentAddress)), R.bool.reg_address, 11, 1,
                    0, false, true, true, true, true));


        if (getBool(R.bool.reg_city))
            signUpList.add(new FormItemModel(null, getString(R.string.city), userDetail != null ? userDetail.getCity() : null,
                    getString(R.string.enter, getString(R.string.city)), R.bool.reg_city, 2, 1,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_state))
            signUpList.add(new FormItemModel(null, getString(R.string.state), userDetail != null ? userDetail.getState() : null,
                    getString(R.string.enter, getString(R.string.state)), R.bool.reg_state, 2, 1,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_country))
            signUpList.add(new FormItemModel(null, getString(R.string.country), userDetail != null ? userDetail.getCountry() : null,
                    getString(R.string.enter, getString(R.string.country)), R.bool.reg_country, 2, 1,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_postal_code))
            signUpList.add(new FormItemModel(null, getString(R.string.postalCode), userDetail != null ? userDetail.getPostalCode() : null,
                    getString(R.string.enter, getString(R.string.postalCode)), R.bool.reg_postal_code, 2, 2,
                    0, false, true, true, true, false));

        if (getBool(R.bool.reg_research_paper)) {
            FormItemModel formItemModel = new FormItemModel(null, getString(R.string.research_paper), null,
                    getString(R.string.enter, getString(R.string.url)), R.bool.reg_research_paper, 9, 1,
                    0, false, true, true, true, false);
            // Every stored research paper is set to edit mode before the list is attached. With
            // none stored, an empty list is attached instead of null.
            if (userDetail != null && AppConstant.isListNotEmpty(userDetail.getResearchPaper())) {
                for (int i = 0; i < userDetail.getResearchPaper().size(); i++) {
                    userDetail.getResearchPaper().get(i).setEdit(true);
                }
            }
            formItemModel.setResearchPaperArraylist((userDetail != null && AppConstant.isListNotEmpty(userDetail.getResearchPaper())) ?
                    userDetail.getResearchPaper() : new ArrayList<>());
            signUpList.add(formItemModel);
        }

        // Extra custom fields come from master items under "USER_OTHER_INFO_FIELDS" and are added
        // last, one row per item, with no boolean resource gating them. Each row carries the
        // master item id and the shared key R.bool.reg_show_other_info, and its stored value is
        // looked up by that id.
        List<MasterItem> otherInfoList = RoomDb.getAppDataBase().masterDao().getMasterItemsByParentCode("USER_OTHER_INFO_FIELDS");
        if (AppConstant.isListNotEmpty(otherInfoList)) {
            for (int i = 0; i < otherInfoList.size(); i++) {
                FormItemModel formItemModel = new FormItemModel(otherInfoList.get(i).getId(), otherInfoList.get(i).getName(), userDetail != null ? userDetail.getOtherInfoFieldValue(otherInfoList.get(i).getId()) : null,
                        getString(R.string.enter, otherInfoList.get(i).getName()), R.bool.reg_show_other_info, 2, 1,
                        0, false, false, true, true, false);


                signUpList.add(formItemModel);
            }
        }

        return signUpList;
    }

    /**
     * Email login always makes the email row required. Otherwise the first row keyed as the
     * primary mobile is checked: a code of +91 or empty makes email required only when the
     * incomplete-profile prompt is on, and any other code requires it. With no mobile row, email
     * is required. Example: prefix +1 gives true, while +91 with the prompt off gives false.
     */
    private static boolean isEmailMandatory(List<FormItemModel> signUpList) {
        if (AppConfigWrapper.getInstance().isEmailLogin())
            return true;
        else {
            for (int i = 0; i < signUpList.size(); i++) {

                if (signUpList.get(i).getKey() == R.bool.reg_primary_mobile_number) {
                    // getPrefixCode must be non-null here, since equals is called on it.
                    if (signUpList.get(i).getPrefixCode().equals("+91") || signUpList.get(i).getPrefixCode().equals(""))
                        return getRequiredFieldsForPrompt().contains("email");
                    else
                        return true;
                }

            }
            return true;
        }
    }

    /**
     * Lists years from the current calendar year down to 1973 inclusive, newest first, so a
     * current year Y gives Y minus 1972 entries. The year text fills all three ListModel strings,
     * and a year is selected only when memberYearSelected equals it exactly, so null or empty
     * selects none.
     */
    public static ArrayList<ListModel> getMemberYears(String memberYearSelected) {
        ArrayList<ListModel> years = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        Calendar yearEnd = Calendar.getInstance();
        yearEnd.set(Calendar.YEAR, 1973);

        while (cal.get(Calendar.YEAR) >= 1973) {
            years.add(new ListModel(String.valueOf(cal.get(Calendar.YEAR)), String.valueOf(cal.get(Calendar.YEAR)), String.valueOf(cal.get(Calendar.YEAR)), memberYearSelected != null && memberYearSelected.equals(String.valueOf(cal.get(Calendar.YEAR)))));
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 1);
        }
        return years;
    }


    /**
     * Yields ["email"] when the incomplete-profile prompt is enabled and an empty list otherwise.
     * isEmailMandatory and isProfileComplete both read it.
     */
    public static ArrayList<String> getRequiredFieldsForPrompt() {
        ArrayList<String> fields = new ArrayList<>();

        if (AppConfigWrapper.getInstance().isShowPromptWhenProfileIsIncomplete()) {
            fields.add("email");
        }

        return fields;
    }

    /**
     * Returns true whenever the prompt is disabled. Required names are looked up as keys of the
     * Gson form of UserDetail, so each must match the serialized field name.
     */
    public static Boolean isProfileComplete(UserDetail userDetail) {

        if (!AppConfigWrapper.getInstance().isShowPromptWhenProfileIsIncomplete()) return true;

        ArrayList<String> requiredFields = getRequiredFieldsForPrompt();

        if (requiredFields.isEmpty()) return true;

        // Serialising and reparsing turns the profile into a name-to-value map. A null userDetail
        // serialises to the text null, which JSONObject rejects, so that case and any parse
        // failure return false and the profile counts as incomplete.
        String userDetailString = new Gson().toJson(userDetail);
        JSONObject jsonObject;

        try{
            jsonObject = new JSONObject(userDetailString);
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }

        // One empty required field is enough to report the profile as incomplete.
        for(int i = 0; i < requiredFields.size(); i++){
            // Gson omits null fields, so a missing key reads as empty and fails like an empty value.
            if(Validation.isStringEmpty(jsonObject.optString(requiredFields.get(i)))) return false;
        }

        return true;
    }
}
