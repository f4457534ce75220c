/*
 * Room data-access interface for the key-person tables: it writes person rows and their per-tag
 * designation rows, reads them back joined on person id into PersonMapModel, and deletes either
 * kind.
 */
package com.rallelin.app.keypersons;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.api.TagWiseDesignationsItem;
import com.rallelin.app.keypersons.model.PersonMapModel;

import java.util.List;

@Dao
public interface PersonDao {

    /**
     * Because of REPLACE and the unique index on id, a person already stored under the same id is
     * swapped for the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersons(List<KeyPersonListItem> models);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonTags(List<TagWiseDesignationsItem> models);

    @Query("delete from tbl_tagwise_designation where personId=:personId")
    void removeTagWiseDesignationByPersonId(String personId);

    /**
     * The rank here comes from the designation table, which stores it as text, so ordering
     * compares strings and "10" sorts before "2".
     */
    @Query("select * from tbl_key_persons,tbl_tagwise_designation where tag=:tagId and tbl_key_persons.id=tbl_tagwise_designation.personId order by rank")
    List<PersonMapModel> getPerson(String tagId);

    @Query("select * from tbl_key_persons,tbl_tagwise_designation where tbl_key_persons.id=:personId and tag=:tagId and tbl_key_persons.id=tbl_tagwise_designation.personId")
    PersonMapModel getPersonById(String personId, String tagId);

    @Query("select * from tbl_key_persons,tbl_tagwise_designation where tbl_key_persons.id=:personId")
    PersonMapModel getPersonById(String personId);

    @RawQuery
    List<PersonMapModel> executeQuery(SupportSQLiteQuery query);

    /**
     * Removes only the person row; its designation rows stay until they are removed by personId.
     */
    @Query("DELETE FROM tbl_key_persons WHERE id = :recordId")
    void delete(String recordId);


}
