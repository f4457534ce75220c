/*
 * Four optional link strings for a committee member, filled by Gson from the social_profiles
 * object. CommitteeListItem copies them field by field into a parcel in facebook, twitter,
 * linkedin, google order, and its detail view model turns them into link icons.
 */
package com.rallelin.app.committee.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Social profile links of a committee member, stored as JSON by SocialProfileConverter.
 */
public class SocialProfiles {

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("linkedin")
    private String linkedin;

    @SerializedName("google")
    private String google;

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }
}
