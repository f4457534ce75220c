package com.rallelin.app.event.model;

import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A rating bar row: the user's rate for one rating parameter (an event rating type or an IPL
 * speaker parameter). Also the persisted base of ContentRatingModel.
 */
public class RatingModel extends BaseRowModel {

    private String title;

    private int rate;

    /**
     * Only this field has a SerializedName. title and rate would be serialized under their field
     * names.
     */
    @SerializedName("rating_param_id")
    private String rating_param_id;

    /**
     * Gson and subclasses go through this constructor, so every rating row gets the rating layout.
     */
    public RatingModel() {
        setLayoutId(R.layout.row_rating);
    }

    public RatingModel(int rate, String title, String rating_param_id) {
        this();
        this.rate = rate;
        this.title = title;
        this.rating_param_id = rating_param_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public int getRate() {
        return rate;
    }

    /**
     * Notifies BR.rate so the bound rating bar follows changes made in code.
     */
    public void setRate(int rate) {
        this.rate = rate;
        notifyPropertyChanged(BR.rate);
    }

    public String getRating_param_id() {
        return rating_param_id;
    }

    public void setRating_param_id(String rating_param_id) {
        this.rating_param_id = rating_param_id;
    }
}
