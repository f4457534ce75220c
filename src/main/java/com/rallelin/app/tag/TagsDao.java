/*
 * Queries the stored tags for lists, id lists, counts and single values, filtered by module and
 * conference. isSpecial=0 keeps ordinary tags, isNotShowInDevice=0 drops hidden ones,
 * isIncludeInFilter separates filter-only tags from display tags, and isFiltered=1 picks rows
 * whose filter flag is set. Every list result is ordered by sequence. The LiveData variants emit
 * again whenever Room sees the table change.
 */
package com.rallelin.app.tag;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.sync.apimodels.TagsWithColorItem;

import java.util.List;

@Dao
public interface TagsDao {

    /**
     * REPLACE on the unique id index overwrites an existing tag with the incoming object,
     * including its isFiltered value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTagWithClr(List<TagsWithColorItem> tagsWithColorItem);

    @Query("delete from table_tag_with_clr where id=:id")
    void delete(String id);

    @Query("delete from table_tag_with_clr where id in (:ids)")
    void deleteTagsById(List<String> ids);

    /**
     * Returns only visible, non-special tags that are not filter-only. The LiveData variant below
     * omits the isIncludeInFilter test, so it also emits filter-only tags.
     */
    @Query("select * from table_tag_with_clr where module=:module and isSpecial=0  and conference_id=:confId and isNotShowInDevice=0 and isIncludeInFilter=0 order by sequence")
    List<TagsWithColorItem> getAllTagsList(int module, String confId);

    @Query("select * from table_tag_with_clr where module=:module and isSpecial=0  and conference_id=:confId and isNotShowInDevice=0 order by sequence")
    LiveData<List<TagsWithColorItem>> getAllTagsListLiveData(int module, String confId);

    /**
     * Counts across every conference, since no conference_id condition is applied.
     */
    @Query("select count(*) from table_tag_with_clr where module=:module and isSpecial=0 and isNotShowInDevice=0")
    int getCount(int module);

    @Query("select id from table_tag_with_clr where module=:module and isSpecial=0 and conference_id=:confId and isNotShowInDevice=0 order by sequence")
    List<String> getAllTagsIdList(int module, String confId);

    @Query("select id from table_tag_with_clr where module=:module and isSpecial=0 and conference_id=:confId order by sequence")
    List<String> getAllTagIds(int module, String confId);

    @Query("select id from table_tag_with_clr where module=:module and isSpecial=0  and conference_id=:confId and isFiltered=1 order by sequence")
    List<String> getAllFilteredTagIds(int module, String confId);

    @Query("select id from table_tag_with_clr where module=:module and isSpecial=0  and conference_id=:confId and isIncludeInFilter=1 order by sequence")
    List<String> getAllIncludedInFilterTags(int module, String confId);

    @Query("select id from table_tag_with_clr where module=:module and isSpecial=0 and conference_id=:confId order by sequence")
    List<String> getNormalTagsList(int module, String confId);


    /**
     * Ids that are not in the table or that fail the flags are left out, so the result can be
     * shorter than tagIds.
     */
    @Query("select * from table_tag_with_clr where id in(:tagIds) and isNotShowInDevice=0 and isIncludeInFilter=0 order by sequence")
    List<TagsWithColorItem> getTagsByIDs(List<String> tagIds);

    @Query("select * from table_tag_with_clr where id in(:tagIds) and isIncludeInFilter=1 order by sequence")
    List<TagsWithColorItem> getFilterTagsByIDs(List<String> tagIds);

    @Query("select * from table_tag_with_clr where id in(:tagIds) and isNotShowInDevice=1 order by sequence")
    List<TagsWithColorItem> getNotShowTagsByIDs(List<String> tagIds);

    @Query("select * from table_tag_with_clr where id in(:tagIds) and isNotShowInDevice=0 order by sequence")
    LiveData<List<TagsWithColorItem>> getTagsByIDsLiveData(List<String> tagIds);

    @Query("select * from table_tag_with_clr where id=:tagId order by sequence")
    TagsWithColorItem getTagByID(String tagId);

    @Query("select color_hax from table_tag_with_clr where id=:tagId order by sequence")
    String getTagColorByID(String tagId);

    /**
     * Because id is unique, the count is 0 or 1 and can be read as a flag.
     */
    @Query("select count(*) from table_tag_with_clr where id=:tagId and isFiltered=1")
    int isFilterApplied(String tagId);

    /**
     * Any result above 0 means at least one of tagIds is a filter-only tag.
     */
    @Query("select count(*) from table_tag_with_clr where id in(:tagIds) and isIncludeInFilter=1")
    int hasFilterTags(List<String> tagIds);

    /**
     * Room binds isSpecial as 1 or 0. Either way, only rows with isNotShowInDevice=1 are returned.
     */
    @Query("select id from table_tag_with_clr where module =:moduleType and isSpecial =:isSpecial and isNotShowInDevice=1 order by sequence")
    List<String> getSpecialTags(int moduleType, boolean isSpecial);

    @Query("select id from table_tag_with_clr where code=:code")
    String getTagIdByCode(String code);

    /**
     * The caller supplies the whole SQL. Room returns the first column of the first row as a
     * String, or null when there is no row.
     */
    @RawQuery
    String isContainsSpecialTag(SupportSQLiteQuery tagsWithColorItem);


}
