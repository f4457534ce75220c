package com.rallelin.app.meal.apimodel;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * One dish or counter of a meal, shown as a row_meal_detail row under its meal type. Stored with
 * its meal as JSON by MealDetailConverter.
 */
public class MealDetail extends BaseRowModel {

    /**
     * Gson fills these from the named keys, and a key that is absent leaves its field null.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
