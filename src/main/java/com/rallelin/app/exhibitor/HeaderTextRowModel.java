package com.rallelin.app.exhibitor;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A header with a sub title (row_header_text), e.g. an exhibitor's name and booth.
 */
public class HeaderTextRowModel extends BaseRowModel {

    private String headerText;

    private String subTitle;

    public HeaderTextRowModel(String headerText, String subTitle) {
        this.headerText = headerText;
        this.subTitle = subTitle;
        // Every instance uses row_header_text as its layout, which is how the adapter picks this
        // row view.
        setLayoutId(R.layout.row_header_text);
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
