/*
 * Holds six row flags fixed at construction. The class has no setters and calls no
 * notifyPropertyChanged, so the popup's rows keep their starting visibility.
 */
package com.example.user.customwidgets;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Which rows of the media popup (doc_selection_popup) are shown.
 */
public class MediaPopupModel extends BaseObservable {

    private boolean galary;
    private boolean camera;
    private boolean file;
    private boolean video;
    private boolean audio;
    private boolean contact;

    /**
     * The parameter order is galary, camera, file, video, audio, contact, matching MediaDialog's
     * constructor after its activity argument.
     */
    public MediaPopupModel(boolean galary, boolean camera, boolean file, boolean video, boolean audio,
                           boolean contact) {
        this.galary = galary;
        this.camera = camera;
        this.file = file;
        this.video = video;
        this.audio = audio;
        this.contact = contact;
    }

    @Bindable
    public boolean isGalary() {
        return galary;
    }

    @Bindable
    public boolean isCamera() {
        return camera;
    }

    @Bindable
    public boolean isFile() {
        return file;
    }

    @Bindable
    public boolean isVideo() {
        return video;
    }

    @Bindable
    public boolean isAudio() {
        return audio;
    }

    @Bindable
    public boolean isContact() {
        return contact;
    }
}
