/*
 * Holds the state of one form row that a list adapter binds. The constructor fixes the display and
 * validation flags. The value, focus, country prefix, option list, research papers, image paths
 * and birth date are filled in later through setters as the user edits. getLayoutId turns the view
 * type into a row layout, and getInputTypeValue turns the input type into Android keyboard flags.
 * Only the prefix name and local image path setters call notifyChange, so bound views redraw on
 * their own for those two fields alone. getQrCode reads the stored user profile rather than any
 * field of the row.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.graphics.Bitmap;
import android.text.InputType;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.customdialog.model.ListModel;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signup.models.ResearchPaperModel;
import com.rallelin.app.util.Constants;

import java.util.List;

/**
 * One field of the sign up / profile form. key is the field's resource id (R.bool.reg_*), viewType
 * picks the row (Constants.VIEW_TYPE_*) and inputType the keyboard (Constants.INPUT_*).
 */
public class FormItemModel extends BaseRowModel {

    private String id;
    private String label;
    private String value;
    private String hint;
    private int key;
    private int viewType;
    private int inputType;
    private int maxLength;
    private boolean isCompulsory;
    private boolean isValidate;
    private boolean isEditable;
    private boolean isVisible;
    private boolean isMultiLine;
    /**
     * Changed only through setFocus, which does not call notifyChange, so a view sees a new value
     * only when it is bound again.
     */
    private boolean focus;

    private String prefixName;
    private String prefixCode;
    private String prefixIsoCode;
    private String prefixHint;
    private List<ListModel> listModels;
    private List<ResearchPaperModel> researchPaperArraylist;
    /**
     * A path picked on the device; getDisplayImage prefers it over serverPath whenever it is
     * non-empty.
     */
    private String localPath;
    private String serverPath;
    /**
     * Stays 0 until setBirthDate is called.
     */
    private long birthDate;

    /**
     * The extras (prefix, option and paper lists, image paths, birth date) are not set here and
     * stay null or 0 until their setters run.
     */
    public FormItemModel(String id, String label, String value, String hint, int key, int viewType, int inputType,
                         int maxLength, boolean isCompulsory, boolean isValidate, boolean isEditable, boolean isVisible,
                         boolean isMultiLine) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.key = key;
        this.viewType = viewType;
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.isCompulsory = isCompulsory;
        this.isValidate = isValidate;
        this.isEditable = isEditable;
        this.isVisible = isVisible;
        this.isMultiLine = isMultiLine;
    }

    /**
     * The row layout of the field's view type.
     */
    @Override
    public int getLayoutId() {
        // For example, VIEW_TYPE_QR_CODE gives row_qr_code. A view type matched by no case falls
        // back to BaseRowModel's stored layout id, which is 0 unless setLayoutId was called.
        switch (viewType) {
            case Constants.VIEW_TYPE_TEXT:
                return R.layout.row_form_label;
            case Constants.VIEW_TYPE_EDIT_TEXT:
                return R.layout.row_form_edittext;
            case Constants.VIEW_TYPE_PREFIX_EDIT_TEXT:
                return R.layout.row_form_prefix_edittext;
            case Constants.VIEW_TYPE_PROFILE:
                return R.layout.row_form_profile;
            case Constants.VIEW_TYPE_RESEARCH_PAPER:
                return R.layout.row_add_research_paper;
            case Constants.VIEW_TYPE_QR_CODE:
                return R.layout.row_qr_code;
            case Constants.VIEW_TYPE_ADDRESS:
                return R.layout.row_form_address;
            case Constants.VIEW_TYPE_SELECT_VIEW:
                return R.layout.row_form_text;
            default:
                return super.getLayoutId();
        }
    }

    public String getId() {
        return id;
    }

    /**
     * The label, with a star when the field must be filled.
     */
    public String getLabel() {
        // Example: label "Email" with isCompulsory true gives "Email *". A null label is returned
        // as null rather than turned into "null *".
        return label != null && isCompulsory ? label + " *" : label;
    }

    /**
     * Returns the stored label unchanged, whatever isCompulsory is.
     */
    public String getWithoutStarLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public int getKey() {
        return key;
    }

    public int getViewType() {
        return viewType;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * The android input type of the field's inputType.
     */
    public int getInputTypeValue() {
        // INPUT_NUMBER maps to the phone keypad class, not TYPE_CLASS_NUMBER. The password, email
        // and URL cases ignore isMultiLine. Any other input type capitalises each word and adds
        // the multi-line flag only when isMultiLine is set, giving TYPE_CLASS_TEXT | CAP_WORDS |
        // MULTI_LINE for a multi-line field.
        switch (inputType) {
            case Constants.INPUT_NUMBER:
                return InputType.TYPE_CLASS_PHONE;
            case Constants.INPUT_PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case Constants.INPUT_EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case Constants.INPUT_URL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            default:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        | (isMultiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0);
        }
    }

    public boolean isCompulsory() {
        return isCompulsory;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
        // notifyChange refreshes every binding on this observable, so the prefix shown in the row
        // updates at once.
        notifyChange();
    }

    public String getPrefixCode() {
        return prefixCode;
    }

    public void setPrefixCode(String prefixCode) {
        // No notifyChange here, so the row shows the new code only after it is bound again.
        this.prefixCode = prefixCode;
    }

    public String getPrefixIsoCode() {
        return prefixIsoCode;
    }

    public void setPrefixIsoCode(String prefixIsoCode) {
        this.prefixIsoCode = prefixIsoCode;
    }

    public String getPrefixHint() {
        return prefixHint;
    }

    public void setPrefixHint(String prefixHint) {
        this.prefixHint = prefixHint;
    }

    public List<ListModel> getListModels() {
        return listModels;
    }

    public void setListModels(List<ListModel> listModels) {
        this.listModels = listModels;
    }

    public List<ResearchPaperModel> getResearchPaperArraylist() {
        return researchPaperArraylist;
    }

    public void setResearchPaperArraylist(List<ResearchPaperModel> researchPaperArraylist) {
        this.researchPaperArraylist = researchPaperArraylist;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        // Redraws the row so a newly picked image replaces the stored one on screen.
        notifyChange();
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    /**
     * A picked image before the stored one.
     */
    public String getDisplayImage() {
        // Example: with localPath "" and serverPath "a.jpg" the result is "a.jpg". A null
        // localPath also falls through to serverPath, which may itself be null.
        return localPath != null && localPath.length() > 0 ? localPath : serverPath;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The signed in user's QR code as an image.
     */
    public Bitmap getQrCode() {
        // Reads the preferences on every call, so the result follows whatever profile is stored
        // now; it is null when no profile is stored.
        UserDetail userDetail = BaseAppClass.getPreferences().getUserProfileData();
        return userDetail != null ? userDetail.getQrCodeDetail() : null;
    }
}
