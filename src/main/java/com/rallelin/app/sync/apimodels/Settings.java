/*
 * Holds the display and behaviour flags for one module, filled by Gson from the settings object
 * and stored by Room as columns embedded in the module settings table. Fields without
 * @SerializedName are matched to JSON keys by their own snake_case names under Gson's default
 * naming. The two @Ignore fields get no column, so their values exist only on objects built from
 * JSON or set in code, not on ones read back from the database.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings {
    /**
     * Booleans missing from the JSON parse as false, and Room stores each one as an integer
     * column.
     */
    private boolean show_tag_color;
    private boolean show_tag_filter;
    private boolean auth_required;
    private boolean fast_scroll;
    private boolean show_all_in_device;
    private boolean chat_enable;
    /**
     * list_view_type has a column while its companion list_view_type_code does not, so only the
     * former survives a database round trip.
     */
    private String list_view_type;
    private String list_layout_type;
    /**
     * Colour values are kept as the strings received; nothing here checks or parses their format.
     */
    private String action_bar_font_color;
    private String action_bar_bg_color;
    private String status_bar_bg_color;
    @SerializedName("allow_search")
    private boolean allow_search;
    @SerializedName("allow_note")
    private boolean allow_note;
    @SerializedName("showContactDetails")
    private boolean showContactDetails;
    /**
     * Sorting name and type arrive as free strings; nothing here checks them against a fixed set.
     */
    @SerializedName("sorting_param_name")
    private String sorting_param_name;
    @SerializedName("sorting_param_type")
    private String sorting_param_type;
    /**
     * Not a column, so it is null on any Settings loaded through Room until code sets it.
     */
    @Ignore
    private String list_view_type_code;
    /**
     * Also not a column; rows read back from Room give false here until it is set.
     */
    @Ignore
    private boolean enableTagsFilter;
    /**
     * Not annotated, so the JSON key is login_required, and a missing key means false.
     */
    private boolean login_required;
    /**
     * A missing comment_type key parses as 0.
     */
    private int comment_type;
    /**
     * The links of a link type module; stored as JSON (LinkTypeListConverter).
     */
    @SerializedName("links")
    private List<LinksItem> links;

    public boolean isShow_all_in_device() {
        return show_all_in_device;
    }

    public void setShow_all_in_device(boolean show_all_in_device) {
        this.show_all_in_device = show_all_in_device;
    }

    public boolean isShow_tag_color() {
        return show_tag_color;
    }

    public void setShow_tag_color(boolean show_tag_color) {
        this.show_tag_color = show_tag_color;
    }

    public boolean isShow_tag_filter() {
        return show_tag_filter;
    }

    public void setShow_tag_filter(boolean show_tag_filter) {
        this.show_tag_filter = show_tag_filter;
    }

    public boolean isLogin_required() {
        return login_required;
    }

    public void setLogin_required(boolean login_required) {
        this.login_required = login_required;
    }

    public boolean isAuth_required() {
        return auth_required;
    }

    public void setAuth_required(boolean auth_required) {
        this.auth_required = auth_required;
    }

    public boolean isFast_scroll() {
        return fast_scroll;
    }

    public void setFast_scroll(boolean fast_scroll) {
        this.fast_scroll = fast_scroll;
    }


    public boolean isChat_enable() {
        return chat_enable;
    }

    public void setChat_enable(boolean chat_enable) {
        this.chat_enable = chat_enable;
    }

    public String getList_view_type() {
        return list_view_type;
    }

    public void setList_view_type(String list_view_type) {
        this.list_view_type = list_view_type;
    }

    public String getList_layout_type() {
        return list_layout_type;
    }

    public void setList_layout_type(String list_layout_type) {
        this.list_layout_type = list_layout_type;
    }


    public String getAction_bar_font_color() {
        return action_bar_font_color;
    }

    public void setAction_bar_font_color(String action_bar_font_color) {
        this.action_bar_font_color = action_bar_font_color;
    }

    public String getAction_bar_bg_color() {
        return action_bar_bg_color;
    }

    public void setAction_bar_bg_color(String action_bar_bg_color) {
        this.action_bar_bg_color = action_bar_bg_color;
    }

    public String getStatus_bar_bg_color() {
        return status_bar_bg_color;
    }

    public void setStatus_bar_bg_color(String status_bar_bg_color) {
        this.status_bar_bg_color = status_bar_bg_color;
    }

    // Search is always allowed, whatever the stored flag says.
    public boolean isAllow_search() {
        return true;
    }

    public void setAllow_search(boolean allow_search) {
        this.allow_search = allow_search;
    }

    public String getSorting_param_name() {
        return sorting_param_name;
    }

    public void setSorting_param_name(String sorting_param_name) {
        this.sorting_param_name = sorting_param_name;
    }

    public String getSorting_param_type() {
        return sorting_param_type;
    }

    public void setSorting_param_type(String sorting_param_type) {
        this.sorting_param_type = sorting_param_type;
    }

    public boolean isAllow_note() {
        return allow_note;
    }

    public void setAllow_note(boolean allow_note) {
        this.allow_note = allow_note;
    }

    /**
     * Distinct from show_tag_filter, which has its own column and accessor; nothing here links the
     * two values.
     */
    public boolean isEnableTagsFilter() {
        return enableTagsFilter;
    }

    public void setEnableTagsFilter(boolean enableTagsFilter) {
        this.enableTagsFilter = enableTagsFilter;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public boolean isShowContactDetails() {
        return showContactDetails;
    }

    public void setShowContactDetails(boolean showContactDetails) {
        this.showContactDetails = showContactDetails;
    }

    public String getList_view_type_code() {
        return list_view_type_code;
    }

    public void setList_view_type_code(String list_view_type_code) {
        this.list_view_type_code = list_view_type_code;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it alter this Settings object.
     */
    public List<LinksItem> getLinks() {
        return links;
    }

    public void setLinks(List<LinksItem> links) {
        this.links = links;
    }
}
