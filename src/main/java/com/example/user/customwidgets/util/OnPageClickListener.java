package com.example.user.customwidgets.util;

/**
 * Click on a page of an image slider.
 */
public interface OnPageClickListener {
    /**
     * position is the index of the clicked page in the slider's image list.
     */
    void onClick(int position);
}
