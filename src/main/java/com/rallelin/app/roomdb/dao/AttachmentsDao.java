/*
 * Stores and reads attachment rows in tbl_attachment, grouped by parentId. insertAll saves a
 * batch: it stamps each Attachment in place with the parent id, module and current conference id,
 * derives a file name from its URL, and then passes the whole list to _insertAll in one call.
 * Reads go through getAttachments by parent, or through getAttachmentsByTag with caller-built SQL.
 * Deletes remove rows by row id, by parent, or all at once.
 */
package com.rallelin.app.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.util.StorageUtil;
import com.rallelin.app.util.Validation;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

@Dao
public abstract  class AttachmentsDao {
    /**
     * Rows whose primary key already exists are replaced rather than rejected, so saving a batch
     * again overwrites the earlier copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertAll(List<Attachment> attachments);
    @Query("select * from tbl_attachment where parentId=:id")
    public abstract List<Attachment> getAttachments(String id);

    /**
     * Changes the caller's Attachment objects before inserting them; an empty list still reaches
     * _insertAll.
     */
    public void insertAll(List<Attachment> attachments, String id, int module){
        for(int i=0;i<attachments.size();i++){
            attachments.get(i).setParentId(id);
            attachments.get(i).setModule(module);
            attachments.get(i).setConference_id(BaseAppClass.getPreferences().getConferenceId());
            // When the URL is empty no file name is set. A URL such as "/docs/a.pdf" starts with
            // "/", so it gets the host prefix before parsing, and url.getFile() then yields
            // "/docs/a.pdf" (path plus any query) for StorageUtil.getFileName.
            if(!Validation.isStringEmpty(attachments.get(i).getUrl())){
                try {
                    String link =attachments.get(i).getUrl();
                    // relative paths are resolved against the API host
                    if(link.startsWith("/")){
                        link="http://api.backend.example:1371"+attachments.get(i).getUrl();
                    }
                    URL url = new URL(link);
attachments.get(i).setFileName(StorageUtil.getFileName(url.getFile()));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }

        }
        _insertAll(attachments);
    }



    /**
     * Uses REPLACE, so an attachment that is not yet stored is inserted instead of updated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAttachment(Attachment attachment);

    /**
     * The caller supplies the whole SQL statement, and its result columns must map onto
     * Attachment.
     */
    @RawQuery
    public abstract List<Attachment> getAttachmentsByTag(SupportSQLiteQuery query);

    @Query("DELETE FROM tbl_attachment WHERE id = :id")
    public abstract void delete(String id);
    /**
     * Matches the parentId written by insertAll, so it clears every row saved for one parent.
     */
    @Query("DELETE FROM tbl_attachment WHERE parentId= :id")
    public abstract void deleteByParentId(String id);
    @Query("DELETE FROM tbl_attachment")
    public abstract void deleteAll();


}
