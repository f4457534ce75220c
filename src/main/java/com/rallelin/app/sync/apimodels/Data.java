/*
 * Holds the body of a sync response as Gson maps it: each field is bound to its JSON key by
 * @SerializedName, so keys can differ from field names, as with "version" going into VersionList.
 * Gson fills the private fields by reflection after the implicit no-arg constructor runs, so a key
 * absent from the JSON leaves its field at the Java default: null for objects and lists, and 0 for
 * lastSync. The nested DeviceNavMenuSettings carries the device menu setup, including its list of
 * DashboardItemModel entries. The accessors only read and write fields, with no checks and no
 * copying.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sos.api.SosResp;

import java.util.List;

public class Data {
    @SerializedName("user")
    private UserDetail user;
    /**
     * The JSON key is "version" and the annotation alone decides it, so the capitalised field name
     * can be renamed without changing parsing; its setter assigns without this because the
     * parameter name differs only in case.
     */
    @SerializedName("version")
    private List<AppVersionData> VersionList;
    @SerializedName("conference")
    private Conference conference;
    @SerializedName("deleted")
    private Deleted deleted;
    @SerializedName("master")
    private List<MasterItem> master;
    @SerializedName("settings")
    private List<ConferenceSettings> conferenceSettings;
    @SerializedName("deviceNavMenuSetting")
    private DeviceNavMenuSettings deviceNavMenuSettings;
    /**
     * Value of last_sync; as a primitive long it reads 0 rather than null when the key is missing,
     * so callers cannot tell an absent value from a real zero.
     */
    @SerializedName("last_sync")
    private long lastSync;
    @SerializedName("tags_with_color")
    private List<TagsWithColorItem> tagsWithColor;
    @SerializedName("moduleSetting")
    private List<ModuleSettingItem> moduleSetting;
    @SerializedName("beacons")
    private List<BeaconsItem> beacons;
    private SosResp.Data sos;

    public void setBeacons(List<BeaconsItem> beacons) {
        this.beacons = beacons;
    }

    public List<BeaconsItem> getBeacons() {
        return beacons;
    }

    public List<ModuleSettingItem> getModuleSetting() {
        return moduleSetting;
    }

    public void setModuleSetting(List<ModuleSettingItem> moduleSetting) {
        this.moduleSetting = moduleSetting;
    }

    public List<TagsWithColorItem> getTagsWithColor() {
        return tagsWithColor;
    }

    public void setTagsWithColor(List<TagsWithColorItem> tagsWithColor) {
        this.tagsWithColor = tagsWithColor;
    }

    public Conference getConference() {
        return conference;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public Deleted getDeleted() {
        return deleted;
    }

    public void setDeleted(Deleted deleted) {
        this.deleted = deleted;
    }

    public List<MasterItem> getMaster() {
        return master;
    }

    public void setMaster(List<MasterItem> master) {
        this.master = master;
    }

    public List<ConferenceSettings> getConferenceSettings() {
        return conferenceSettings;
    }

    public void setConferenceSettings(List<ConferenceSettings> conferenceSettings) {
        this.conferenceSettings = conferenceSettings;
    }

    public DeviceNavMenuSettings getDeviceNavMenuSettings() {
        return deviceNavMenuSettings;
    }

    public void setDeviceNavMenuSettings(DeviceNavMenuSettings deviceNavMenuSettings) {
        this.deviceNavMenuSettings = deviceNavMenuSettings;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public UserDetail getUser() {
        return user;
    }

    public void setUser(UserDetail user) {
        this.user = user;
    }

    public List<AppVersionData> getVersionList() {
        return VersionList;
    }

    public void setVersionList(List<AppVersionData> versionList) {
        VersionList = versionList;
    }

        public SosResp.Data getSos() {
                return sos;
            }

        public void setSos(SosResp.Data sos) {
                this.sos = sos;
            }

    /**
     * Static, so an instance needs no enclosing Data object and Gson can build it directly from
     * the deviceNavMenuSetting object.
     */
    public static class DeviceNavMenuSettings {

        @SerializedName("dashboard_layout_type")
        private String dashboardLayoutType;

        /**
         * A missing android_version parses as 0, since the field is a primitive int.
         */
        @SerializedName("android_version")
        private int androidVersion;

        @SerializedName("title")
        private String title;

        /**
         * Both timestamps stay as raw strings; nothing here parses or compares them.
         */
        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("updatedAt")
        private String updatedAt;

        /**
         * Read through isIsActive; a missing is_active key parses as false.
         */
        @SerializedName("is_active")
        private boolean isActive;

        /**
         * Null rather than empty when nav_menus is absent, so callers that iterate it must check
         * for null first.
         */
        @SerializedName("nav_menus")
        private List<DashboardItemModel> navMenus;

        @SerializedName("id")
        private String id;

        @SerializedName("conference_id")
        private String conferenceId;

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setConferenceId(String conferenceId) {
            this.conferenceId = conferenceId;
        }

        public String getConferenceId() {
            return conferenceId;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setDashboardLayoutType(String dashboardLayoutType) {
            this.dashboardLayoutType = dashboardLayoutType;
        }

        public String getDashboardLayoutType() {
            return dashboardLayoutType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setAndroidVersion(int androidVersion) {
            this.androidVersion = androidVersion;
        }

        public int getAndroidVersion() {
            return androidVersion;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public List<DashboardItemModel> getNavMenus() {
            return navMenus;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getNavMenus.
         */
        public void setNavMenus(List<DashboardItemModel> navMenus) {
            this.navMenus = navMenus;
        }
    }
}
