/*
 * Pairs the row's text with an ExpandableTextModel that is created together with the row, so each
 * row has its own instance and the getter never returns null.
 */
package com.rallelin.app.announcements;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.model.ExpandableTextModel;

/**
 * A long text row that opens and closes on "read more" (row_detail_text_read_more).
 */
public class DetailRowReadMoreModel extends BaseRowModel {

    private String text;

    private ExpandableTextModel expandableTextModel = new ExpandableTextModel();

    public DetailRowReadMoreModel(String text, int layoutId) {
        this.text = text;
        setLayoutId(layoutId);
    }

    public String getText() {
        return text;
    }

    public ExpandableTextModel getExpandableTextModel() {
        return expandableTextModel;
    }
}
