/*
 * Room entity for tbl_attempted, which keeps one row per attempted category, keyed by the category
 * id, with a flag for whether that row has been synced.
 */
package com.rallelin.app.quizandpols.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A quiz category the user has attempted.
 */
@Entity(tableName = "tbl_attempted")
public class AttemptedModel {

    @PrimaryKey
    @NonNull
    private String categoryId = "";

    private boolean isSync;

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@NonNull String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
