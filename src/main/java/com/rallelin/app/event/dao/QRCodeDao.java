/*
 * Room access to the scanned-QR-code table: it writes scan records with REPLACE, so a record with
 * an existing primary key overwrites the stored one, and reads one record by refId.
 */
package com.rallelin.app.event.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.apimodels.resp.QRCodeScanItem;

import java.util.List;

@Dao
public interface QRCodeDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<QRCodeScanItem> qrCodeScanItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QRCodeScanItem item);

    /**
     * Returns null when no record has this refId. If several match, Room returns the first row the
     * query yields.
     */
    @Query("select * from tbl_scanned_qr_codes where refId=:id")
    QRCodeScanItem getQrCodeScanStateById(String id);

}
