package com.rallelin.app.keypersons.model;

import android.arch.persistence.room.Embedded;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.api.TagWiseDesignationsItem;

/**
 * A key person joined with the designation for one tag (see PersonDao). The two tables share no
 * column name, so both embed without a prefix.
 */
public class PersonMapModel extends BaseRowModel {

    @Embedded
    private KeyPersonListItem keyPersonListItem;

    /**
     * Room leaves this null when every one of its columns is null. That is why the detail view
     * model falls back to the person's own designation.
     */
    @Embedded
    private TagWiseDesignationsItem tagWiseDesignationsItem;

    public KeyPersonListItem getKeyPersonListItem() {
        return keyPersonListItem;
    }

    public void setKeyPersonListItem(KeyPersonListItem keyPersonListItem) {
        this.keyPersonListItem = keyPersonListItem;
    }

    public TagWiseDesignationsItem getTagWiseDesignationsItem() {
        return tagWiseDesignationsItem;
    }

    public void setTagWiseDesignationsItem(TagWiseDesignationsItem tagWiseDesignationsItem) {
        this.tagWiseDesignationsItem = tagWiseDesignationsItem;
    }
}
