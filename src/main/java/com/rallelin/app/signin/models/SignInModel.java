package com.rallelin.app.signin.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;

/**
 * To handle mobile no. related info
 */


public class SignInModel extends BaseObservable {

    private String countryCode;
    private String countryIsoCode;
    private String mobileNo;
    private String topMessage;
    private String mobileHint;
    private String descMessage;
    /**
     * Read once when the model is created; a later change to the app config does not reach this
     * field unless setEmailLogin is called.
     */
    private boolean isEmailLogin = AppConfigWrapper.getInstance().isEmailLogin();
    private boolean showBack;

    /**
     * Sets the messages and hint for email or mobile login
     */
    public SignInModel() {
        // The constructor reads the config again rather than using isEmailLogin, so the messages
        // and hint follow the config even after setEmailLogin changes the flag.
        topMessage = AppConfigWrapper.getInstance().isEmailLogin() ? BaseAppClass.getInstance().getString(R.string.enterEmailAddress)
                : BaseAppClass.getInstance().getString(R.string.enter_your_mobile_number_as_registered);
        // Email login has no country code, so the description is left empty instead of showing the
        // country code hint.
        descMessage = AppConfigWrapper.getInstance().isEmailLogin() ? "" : BaseAppClass.getInstance().getString(R.string.country_code_hint);
        mobileHint = AppConfigWrapper.getInstance().isEmailLogin() ? BaseAppClass.getInstance().getString(R.string.email_address) :
                BaseAppClass.getInstance().getString(R.string.mobileNo);
    }

    /**
     * Get description message
     *
     * @return message
     */
    @Bindable
    public String getDescMessage() {
        return descMessage;
    }

    /**
     * Set description message
     *
     * @param descMessage descMessage
     */
    public void setDescMessage(String descMessage) {
        this.descMessage = descMessage;
        // notifyChange refreshes every bound property, not only the description.
        notifyChange();
    }

    /**
     * Get mobile no. hint
     *
     * @return hint
     */
    @Bindable
    public String getMobileHint() {
        return mobileHint;
    }

    /**
     * Set mobiile no. hint
     *
     * @param mobileHint hint
     */
    public void setMobileHint(String mobileHint) {
        this.mobileHint = mobileHint;
        notifyChange();
    }

    /**
     * True or false based on if email is login
     *
     * @return true if email siging will be used
     */
    @Bindable
    public boolean isEmailLogin() {
        return isEmailLogin;
    }

    /**
     * set if the email siging will be used
     *
     * @param emailLogin true if it is.
     */
    public void setEmailLogin(boolean emailLogin) {
        isEmailLogin = emailLogin;
        notifyChange();
    }

    /**
     * to notify ui the top message change
     *
     * @return top message
     */
    @Bindable
    public String getTopMessage() {
        return topMessage;
    }

    /**
     * set the top message
     *
     * @param topMessage message
     */
    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
        notifyChange();
    }

    /**
     * get country code
     *
     * @return country code
     */
    @Bindable
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * set country code
     *
     * @param countryCode country code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // Only the single property with this generated id is refreshed, unlike the setters above
        // that refresh everything.
        notifyPropertyChanged(56);
    }

    /**
     * get country iso code
     *
     * @return iso code
     */
    @Bindable
    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    /**
     * set country iso code
     * @param countryIsoCode country iso code
     */
    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
        // Refreshes only the property with this generated id.
        notifyPropertyChanged(126);
    }

    /**
     * Not bindable and the setter sends no change notice, so the UI must read this value itself.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public boolean isShowBack() {
        return showBack;
    }

    /**
     * Sends no change notice; a bound view will not update until something else triggers a
     * refresh.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
}
