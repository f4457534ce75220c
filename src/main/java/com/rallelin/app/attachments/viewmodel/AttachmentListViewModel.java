/*
 * Runs a Room query for the current conference's module 4 attachments and refills one observable
 * list that bound views follow. The query is narrowed by tag and search text when they are set,
 * and ordered by the module's sort rule. Each row with a url is flagged with whether its file is
 * already in the download directory. The setters must run before loadData. Nothing here reads
 * lastDownloaded.
 */
package com.rallelin.app.attachments.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.StorageUtil;
import com.rallelin.app.util.Validation;

import java.util.List;

/**
 * Documents of the attachments module (module 4) for the tab's tag and the search text.
 */
public class AttachmentListViewModel extends ViewModel {
    /**
     * The same list instance is kept and only its contents are replaced, so observers added once
     * stay attached across reloads.
     */
    private ObservableList<Attachment> dataList = new ObservableArrayList<>();
    /**
     * A null tag or an empty search means no filter of that kind; moduleId only affects the
     * ordering.
     */
    private String tag, moduleId, searchItem;
    private int lastDownloaded;

    /**
     * Runs the query and refills the observable list. Must run off the main thread.
     */
    public void loadData() {
        List<Attachment> list = RoomDb.getAppDataBase().attachmentsDao().getAttachmentsByTag(createQuery());
        for (Attachment attachment : list) {
            // Rows with an empty url keep their exists value as loaded. The path checked is the
            // same one AttachmentHelper opens.
            if (!Validation.isStringEmpty(attachment.getUrl()))
                attachment.setExists(StorageUtil.fileExist(StorageUtil.downloadDir.getAbsolutePath() + "/" + StorageUtil.getFileName(attachment.getUrl())));
        }
        // The list is refilled only after every flag is set, so observers never see rows with a
        // stale exists value.
        dataList.clear();
        dataList.addAll(list);
    }

    private SupportSQLiteQuery createQuery() {
        // Only the two placeholders are bound. The tag and search clauses are appended as literal
        // SQL, so the argument array always has exactly two entries.
        String sql = "select * from tbl_attachment where conference_id=? and module=?";
        if (getTag() != null)
            sql += " AND " + AppConstant.getTagsSql(getTag());
        if (searchItem != null && searchItem.length() > 0) {
            String like = AppConstant.getLikeQuery(4, searchItem);
            if (like != null)
                sql += " AND " + like;
        }
        // The order text is appended with no separator, unlike the filters joined by " AND ".
        String order = AppConstant.getOrderSql(4, null, moduleId);
        if (order != null)
            sql += order;
        // With conference "c1", tag "x" and search "ab", this gives "...module=? AND <tag sql> AND
        // <like sql><order>" bound to ["c1", 4].
        return new SimpleSQLiteQuery(sql, new Object[]{BaseAppClass.getPreferences().getConferenceId(), 4});
    }

    public ObservableList<Attachment> getDataList() {
        return dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    public int getLastDownloaded() {
        return lastDownloaded;
    }

    public void setLastDownloaded(int lastDownloaded) {
        this.lastDownloaded = lastDownloaded;
    }
}
