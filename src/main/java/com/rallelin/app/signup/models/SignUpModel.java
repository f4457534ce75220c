package com.rallelin.app.signup.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

import java.util.List;

import org.json.JSONObject;

public class SignUpModel extends BaseObservable {
    private String address;
    private boolean isUpdate;
    private boolean showQrCode;
    private List<FormItemModel> arrayList;
    private JSONObject jsonGeoObject;
    private ObservableBoolean showIncompleteMessage = new ObservableBoolean();

    /*
    Get if signup will be update form one
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * update signup will be for update.
     *
     * @param update true if update
     */
    public void setUpdate(boolean update) {
        // notifyChange is needed here because both the QR code visibility and the button text
        // depend on this flag.
        isUpdate = update;
        notifyChange();
    }

    /**
     * Get if qr code will be displayed or not
     *
     * @return true or false
     */
    @Bindable
    public boolean isShowQrCode() {
        // The QR code shows only in update mode; setting showQrCode alone while signing up has no
        // visible effect.
        return isUpdate && showQrCode;
    }

    /**
     * Set if qr code will be displayed
     *
     * @param showQrCode - true if qr code to be displayed
     */
    public void setShowQrCode(boolean showQrCode) {
        this.showQrCode = showQrCode;
        // Refreshes only the property with this generated id; a change to isUpdate goes through
        // setUpdate, which refreshes everything.
        notifyPropertyChanged(17);
    }

    /**
     * Button text will change on the basis of update or signup
     *
     * @return signup or update
     */
    @Bindable
    public String getButtonText() {
        return isUpdate() ? BaseAppClass.getInstance().getString(R.string.Update) :
                BaseAppClass.getInstance().getString(R.string.sign_up);
    }

    public JSONObject getJsonGeoObject() {
        return jsonGeoObject;
    }

    public void setJsonGeoObject(JSONObject jsonGeoObject) {
        this.jsonGeoObject = jsonGeoObject;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<FormItemModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<FormItemModel> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Returns the index of the first item whose key matches, or -1 if none does. The list must be
     * set first, or this throws.
     */
    public int getItemPosition(int key) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getKey() == key) {
                return i;
            }
        }
        return -1;
    }

    public ObservableBoolean getShowIncompleteMessage() {
        return showIncompleteMessage;
    }
}
