/*
 * Builds the rows for the SOS screen from the parsed SoSData and keeps the notification flag
 * across configuration changes. setItems must be called before setData, which appends to that list
 * and would fail on a null one.
 */
package com.rallelin.app.sos.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.sos.api.SoSData;
import com.rallelin.app.speaker.model.ProfileModel;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.List;

public class SosViewModel extends ViewModel {

    private SoSData sosResp;
    private List<BaseRowModel> items;
    private boolean isFromNotification;


    public List<BaseRowModel> getItems() {
        return items;
    }

    public void setItems(List<BaseRowModel> items) {
        this.items = items;
    }

    public void setData() {
        // Red alerts get white text; every other status gets the normal text colour. The same
        // choice picks a red or transparent background for each key-value row below.
        String color = GetResources.getColorById(getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED ? R.color.white : R.color.txtColor);
        // Joins prefix, first and last name with single spaces, skipping empty parts; e.g. prefix
        // "Dr", empty first name and last name "Rao" give "Dr Rao".
        String userName = null;
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getNamePrefix()))
            userName = sosResp.getSenderDetail().getNamePrefix();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getFirstName()))
            userName = (userName != null ? userName + " " : "") + sosResp.getSenderDetail().getFirstName();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getLastName()))
            userName = (userName != null ? userName + " " : "") + sosResp.getSenderDetail().getLastName();
        // If all three name parts are empty, the single name field is used instead.
        if (userName == null)
            userName = sosResp.getSenderDetail().getName();
        // Joins address, second line, city, state and country with ", ", and attaches the postal
        // code with "-"; e.g. city "Pune", country "India" and code "411001" give "Pune,
        // India-411001".
        String address = null;
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getAddress()))
            address = sosResp.getSenderDetail().getAddress();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getAddress2()))
            address = (address != null ? address + ", " : "") + sosResp.getSenderDetail().getAddress2();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getCity()))
            address = (address != null ? address + ", " : "") + sosResp.getSenderDetail().getCity();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getState()))
            address = (address != null ? address + ", " : "") + sosResp.getSenderDetail().getState();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getCountry()))
            address = (address != null ? address + ", " : "") + sosResp.getSenderDetail().getCountry();
        if (!Validation.isStringEmpty(sosResp.getSenderDetail().getPostalCode()))
            address = (address != null ? address + "-" : "") + sosResp.getSenderDetail().getPostalCode();
        // When every part is empty, this falls back to the first address line, which is itself
        // empty, so the address row is skipped below.
        if (address == null)
            address = getSosResp().getSenderDetail().getAddress();

        // The profile row is always first and has no designation; the contact, email and address
        // rows follow only when their text is non-empty. Each call appends, so a second call adds
        // the rows again.
        items.add(new ProfileModel(userName,
                getSosResp().getSenderDetail().getImage(), null, color));
        if (!Validation.isStringEmpty(getSosResp().getSenderDetail().getCell()))
            items.add(new KeyValueModel(GetResources.getString(R.string.contact),
                    getSosResp().getSenderDetail().getCell(), color,
                    getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED ? R.color.red : android.R.color.transparent));
        if (!Validation.isStringEmpty(getSosResp().getSenderDetail().getEmail()))
            items.add(new KeyValueModel(GetResources.getString(R.string.Email),
                    getSosResp().getSenderDetail().getEmail(), color,
                    getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED ? R.color.red : android.R.color.transparent));

        if (!Validation.isStringEmpty(address))
            items.add(new KeyValueModel(GetResources.getString(R.string.address),
                    address, color,
                    getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED ? R.color.red : android.R.color.transparent));




    }

    public SoSData getSosResp() {
        return sosResp;
    }

    public void setSosResp(SoSData sosResp) {
        this.sosResp = sosResp;
    }

    public boolean isFromNotification() {
        return isFromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        isFromNotification = fromNotification;
    }
}
