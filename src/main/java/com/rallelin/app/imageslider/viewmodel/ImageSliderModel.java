/*
 * Holds the slider's url list and current index as bindable properties. Each setter stores its
 * value and then calls notifyPropertyChanged with the matching BR id, so views bound to that
 * property refresh.
 */
package com.rallelin.app.imageslider.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

import java.util.List;

/**
 * Images of the full screen slider and the one shown (its counter reads "pos+1/size").
 */
public class ImageSliderModel extends BaseObservable {

    private List<String> sliderImages;

    /**
     * A zero-based page index, set from the intent and again on every page change.
     */
    private int currentPos;

    @Bindable
    public List<String> getSliderImages() {
        return sliderImages;
    }

    public void setSliderImages(List<String> sliderImages) {
        this.sliderImages = sliderImages;
        notifyPropertyChanged(BR.sliderImages);
    }

    @Bindable
    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyPropertyChanged(BR.currentPos);
    }
}
