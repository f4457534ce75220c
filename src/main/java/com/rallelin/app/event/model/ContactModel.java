/*
 * Holds one contact's name, mobile number and image for a cell_contacts row. None of the setters
 * notify observers, so values set after the row is bound are not pushed to the view by this class.
 */
package com.rallelin.app.event.model;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * An attendee of the event found in the phone's contacts.
 */
public class ContactModel extends BaseRowModel {
    private String name;
    private String mobileNo;
    private String image;

    public ContactModel() {
        setLayoutId(R.layout.cell_contacts);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
