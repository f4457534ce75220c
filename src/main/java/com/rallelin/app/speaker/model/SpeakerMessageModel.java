/*
 * Observable message sent to a speaker, identified by id; JSON serialization writes the id under
 * the key key_people_id. Only message changes notify bound views.
 */
package com.rallelin.app.speaker.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class SpeakerMessageModel extends BaseObservable {
    @SerializedName("key_people_id")
    private String speakerId;
    private String message;

    @Bindable
    public String getMessage() {
        return message;
    }

    /**
     * Changing the message refreshes any bound views; changing the speaker id does not, so
     * bindings never see id updates.
     */
    public void setMessage(String message) {
        this.message = message;
        // generated binding id of the message property
        notifyPropertyChanged(155);
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }
}
