/*
 * List row model for a profile row (name, image, designation, location, text colour), laid out
 * with the speaker-profile row. SosViewModel uses it for the sender's row.
 */
package com.rallelin.app.speaker.model;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.util.GetResources;

public class ProfileModel extends BaseRowModel {
    private String name;
    private String image;
    private String designation;
    private String location;
    private String textColor;

    {
        setLayoutId(R.layout.row_speaker_profile);
    }


    public ProfileModel() {

    }

    public ProfileModel(String name, String image,String designation) {
        this();
        this.name = name;
        this.image = image;
        this.designation = designation;

    }

    public ProfileModel(String name, String image, String designation, String textColor) {
        // Chains to the three-argument constructor, so only the text colour is set here.
        this(name,image,designation);
        this.textColor = textColor;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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

    public String getTextColor() {
        // A null text colour, as left by the shorter constructors, falls back to the default text
        // colour resource.
        return textColor==null? GetResources.getColorById(R.color.txtColor):textColor;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
