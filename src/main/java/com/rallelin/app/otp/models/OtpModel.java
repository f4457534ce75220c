package com.rallelin.app.otp.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;

/**
 * To handle the otp typed by the user and the texts of the otp screen
 */
public class OtpModel extends BaseObservable {

    private String otp;
    private String topMessage;
    private String otpMessage;
    private String btnText;

    /**
     * Sets the messages for email or mobile login
     */
    public OtpModel() {
        // Texts are read from resources once, so the email or mobile wording is fixed when the
        // model is built; a later change needs setOtpMessage.
        topMessage = BaseAppClass.getInstance().getString(R.string.otp_top_message);
        otpMessage = AppConfigWrapper.getInstance().isEmailLogin() ? BaseAppClass.getInstance().getString(R.string.otp_sent_to_email)
                : BaseAppClass.getInstance().getString(R.string.otp_sent_to_mobile);
        btnText = BaseAppClass.getInstance().getString(R.string.lbl_change);
    }

    /**
     * Two-way bound to the otp field; the setter sends no change notice, so typing does not
     * rebind the field.
     */
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Bindable
    public String getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
        // Each text setter refreshes every binding on the model, not only its own text.
        notifyChange();
    }

    @Bindable
    public String getOtpMessage() {
        return otpMessage;
    }

    public void setOtpMessage(String otpMessage) {
        this.otpMessage = otpMessage;
        notifyChange();
    }

    @Bindable
    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyChange();
    }
}
