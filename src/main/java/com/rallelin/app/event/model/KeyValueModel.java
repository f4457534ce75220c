/*
 * Describes one title and value row drawn with row_key_value. Each constructor sets key and value.
 * The three-argument one also sets the arrow, and the four-argument one sets a text colour and a
 * card colour that the getters resolve to defaults when not set.
 */
package com.rallelin.app.event.model;

import android.support.v4.content.ContextCompat;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.util.GetResources;

/**
 * A title / value row. A link row shows an arrow and is opened on click.
 */
public class KeyValueModel extends BaseRowModel {
    private String key;
    private String value;
    private boolean showArrow;
    // null gives the default text colour
    private String textColor;
    // colour resource of the card; 0 gives white
    private int bgColorRes;

    {
        // The instance initializer runs before the body of every constructor, so each row gets the
        // row_key_value layout.
        setLayoutId(R.layout.row_key_value);
    }

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * EventDetailActivity opens the value as a URL only when isLink was true. With the other
     * constructors showArrow stays false and a click does nothing.
     */
    public KeyValueModel(String key, String value, boolean isLink) {
        this(key, value);
        this.showArrow = isLink;
    }

    /**
     * textColor is a colour string, while bgColorRes is a colour resource id that bg() resolves.
     */
    public KeyValueModel(String key, String value, String textColor, int bgColorRes) {
        this(key, value);
        this.textColor = textColor;
        this.bgColorRes = bgColorRes;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public String getTextColor() {
        return textColor == null ? GetResources.getColorById(R.color.txtColor) : textColor;
    }

    /**
     * Resolves the resource to a colour int through the application context. A row built without
     * bgColorRes has 0 here and so gets white.
     */
    public int bg() {
        return ContextCompat.getColor(BaseAppClass.getInstance(), bgColorRes == 0 ? R.color.white : bgColorRes);
    }
}
