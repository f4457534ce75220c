/*
 * Holds a notification's text, link and image address as data-binding properties. Each setter
 * stores its value and then notifies the binding layer with the property's generated BR id, so
 * that bound views refresh.
 */
package com.rallelin.app.notification.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

/**
 * Notification message view model
 */

public class NotificationMessageViewModel extends BaseObservable {

    private String message;
    private String url;
    private String imageUrl;
    private boolean makeImageVisible;


    /**
     * When a url is set, the bound text is the message, then a blank line, then the url. For
     * example, message "Hi" with url "u" gives "Hi\n\nu". A null url returns the message
     * unchanged.
     */
    @Bindable
    public String getMessage() {

        if (getUrl() != null) {
            return (message + "\n\n" + getUrl());
        } else {
            return message;
        }

    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }


    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    /**
     * Derived on each call from imageUrl. Only null counts as no image, so an empty address still
     * returns true.
     */
    public boolean isImageVisible() {
        return imageUrl != null;
    }


    @Bindable
    public boolean isMakeImageVisible() {
        return makeImageVisible;
    }

    public void setMakeImageVisible(boolean makeImageVisible) {
        this.makeImageVisible = makeImageVisible;
        notifyPropertyChanged(BR.makeImageVisible);
    }
}
