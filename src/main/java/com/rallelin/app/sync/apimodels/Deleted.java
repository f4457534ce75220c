/*
 * Gson target listing, table by table, the records the server reports as removed, each as a list
 * of DeletedItem entries under its JSON key. A list whose key is missing from the JSON stays null,
 * so every getter's result needs a null check before it is iterated.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.announcements.apimodel.DeletedItem;

import java.util.List;

/**
 * Records removed on the server since the last master sync, per table.
 */
public class Deleted {

    /**
     * The other three lists follow the same pattern, each under its own key.
     */
    @SerializedName("nav_menus")
    private List<DeletedItem> navMenus;

    @SerializedName("master")
    private List<DeletedItem> master;

    @SerializedName("tags")
    private List<DeletedItem> tags;

    @SerializedName("beacons")
    private List<DeletedItem> beacons;

    public List<DeletedItem> getNavMenus() {
        return navMenus;
    }

    public void setNavMenus(List<DeletedItem> navMenus) {
        this.navMenus = navMenus;
    }

    public List<DeletedItem> getMaster() {
        return master;
    }

    public void setMaster(List<DeletedItem> master) {
        this.master = master;
    }

    public List<DeletedItem> getTags() {
        return tags;
    }

    public void setTags(List<DeletedItem> tags) {
        this.tags = tags;
    }

    public List<DeletedItem> getBeacons() {
        return beacons;
    }

    public void setBeacons(List<DeletedItem> beacons) {
        this.beacons = beacons;
    }

}
