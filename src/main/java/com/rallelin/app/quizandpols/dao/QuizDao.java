/*
 * Room data access for the question and category tables. Most inserts use REPLACE, which, with the
 * unique id indexes, swaps out any row that has the same server id. Answers flow through it in
 * order: updateQuestion(ans, id) stores the user's answer, updateAttempted or updateQuestionnaire
 * marks the category, getUserAnswers and getUnsyncCategories read rows still at isSync=0, and
 * updateServerSync or updateCategoryServerSync set them to 1. getAllCategories returns LiveData
 * that re-runs whenever either table changes.
 */
package com.rallelin.app.quizandpols.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;
import android.arch.persistence.room.Update;

import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.apimodels.upload.AnswersItem;
import com.rallelin.app.tag.TagId;

import java.util.List;

@Dao
public interface QuizDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertAllQuestions(List<QuestionAnswersItem> items);

	/**
	 * Returns the SQLite rowid of the inserted row.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insertQueCategoryFromEvent(QuestionCategories categories);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long updateCategory(QuestionCategories category);

	/**
	 * createdAt is a String column, so rows sort by text comparison.
	 */
	@Query("select * from tbl_que_ans where categoryId=:category order by createdAt")
	List<QuestionAnswersItem> getQuestions(String category);

	@Query("select * from tbl_quiz_category where id=:id ")
	QuestionCategories getCategoryById(String id);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertQueCategory(List<QuestionCategories> categories);

    @Query("DELETE FROM tbl_quiz_category WHERE id = :id")
    void deleteCategory(String id);

	@Query("DELETE FROM tbl_que_ans WHERE id = :id")
	void deleteQuestion(String id);

	/**
	 * Returns how many rows changed. Ids with no matching row add nothing.
	 */
	@Query("update tbl_quiz_category set isAttempted=1 where id in (:ids)")
	int updateAttempted(List<String> ids);

	@Query("select isAttempted from tbl_quiz_category where id=:categoryId")
	boolean isAttempted(String categoryId);

	/**
	 * Writes only userAns on the row whose server id matches, and leaves isSync as it is.
	 */
	@Query("update tbl_que_ans set userAns= :ans where id=:id")
	void updateQuestion(String ans, String id);

	@Query("select * from tbl_que_ans where id=:id")
	QuestionAnswersItem getUserAnsById(String id);

	@Query("update tbl_quiz_category set isAttempted=1 where id=:id")
	void updateQuestionnaire(String id);

	@Query("update tbl_quiz_category set lastQuestionPos=:pos where id=:id")
	void updateQuestionPos(int pos, String id);

	/**
	 * Returns every question in the category, with no filter on userAns or attempted state.
	 */
	@Query("select * from tbl_que_ans where categoryId=:categoryId ")
	List<QuestionAnswersItem> getAttemptedQuestions(String categoryId);

	/**
	 * Only questions whose category is both attempted and a quiz are returned.
	 */
	@Query("select * from tbl_que_ans where categoryId in(select id from tbl_quiz_category where isAttempted=1 and is_quiz=1)")
	List<QuestionAnswersItem> getAllQuestions();

	/**
	 * Room maps the three selected columns onto AnswersItem fields of the same names, for unsynced
	 * rows only.
	 */
	@Query("select userAns,id,isSync from tbl_que_ans where categoryId=:cid and isSync=0")
	List<AnswersItem> getUserAnswers(String cid);

	@Query("Update tbl_que_ans set isSync=1 WHERE id in (:ids)")
	void updateServerSync(List<String> ids);

	/**
	 * Correlated subquery against each question's own category. There is no DISTINCT, so a
	 * category id appears once per unsynced question.
	 */
	@Query("select categoryId from tbl_que_ans where isSync=0 and (select isAttempted from tbl_quiz_category where id=categoryId)=1")
	List<String> getUnsyncCategories();

	@Query("select * from tbl_que_ans where id in (:ids)")
	List<QuestionAnswersItem> getQuestionsByIds(List<String> ids);

	/**
	 * Marks every question in the given categories as synced, whatever their state, and returns
	 * the row count.
	 */
	@Query("update tbl_que_ans set isSync=1  where categoryId in (:catIds)")
	int updateCategoryServerSync(List<String> catIds);

	@Query("select count(*) from tbl_quiz_category where isAttempted=1")
	int getAttemptedCount();

	@Query("select count(*) from tbl_quiz_category")
	int getCategoryCount();

	@Query("select count(*) from tbl_quiz_category")
	int getQuestionCount();

	@Query("select lastQuestionPos from tbl_quiz_category where id=:id")
	int getLastQuestionPos(String id);

	@Update(onConflict = OnConflictStrategy.REPLACE)
	int updateQuestion(QuestionAnswersItem item);

	/**
	 * Touches only these four columns, so local progress on the row stays intact, unlike the
	 * REPLACE insert.
	 */
	@Query("update tbl_quiz_category set event_id=:event_id,name = :name,conference_id = :confId, module= :moduleType where id=:id")
	int updateQueCategoryFromEvent(String event_id, String name, String confId, int moduleType, String id);

	/**
	 * Overwrites the server-side fields in place and leaves key, date, module, isAttempted and
	 * lastQuestionPos unchanged.
	 */
	@Query("update tbl_quiz_category set is_custom_active=:is_custom_active,is_custom_deactive=:is_custom_deactive,end_time=:end_time,activation_time=:activation_time,duration=:duration,createdAt=:createdAt,start_time=:start_time,is_quiz=:is_quiz,tags_with_color=:tags_with_color,conference_id=:conference_id,event_id=:event_id,allow_date_time=:allow_date_time,deactivation_time=:deactivation_time,name=:name,enable_pass_option=:enable_pass_option,time_duration=:time_duration,updatedAt=:updatedAt where id=:id")
	int updateCategory(boolean is_custom_active, boolean is_custom_deactive, long end_time, long activation_time, long duration, String createdAt, long start_time, boolean is_quiz, List<TagId> tags_with_color, String conference_id, String event_id, boolean allow_date_time, long deactivation_time, String name, boolean enable_pass_option, long time_duration, String updatedAt, String id);


	@Query("select is_quiz from tbl_quiz_category where id=:id")
	boolean isQuizActive(String id);

	/**
	 * Listing both entities makes Room re-run the caller's SQL when either table changes, even if
	 * the query reads only one of them.
	 */
	@RawQuery(observedEntities = {QuestionCategories.class, QuestionAnswersItem.class})
	LiveData<List<QuestionCategories>> getAllCategories(SupportSQLiteQuery query);

	/**
	 * The caller supplies the full SQL. Its columns must map onto the return type, and Room
	 * returns null when no row matches.
	 */
	@RawQuery
	QuestionCategories getQuizCategory(SupportSQLiteQuery query);

	@RawQuery
	QuestionAnswersItem getEventQuizCategory(SupportSQLiteQuery query);

	@Query("select count(*) from tbl_quiz_category where event_id=:eventId")
	int getQuizCountByEventId(String eventId);

	@Query("select is_quiz from tbl_quiz_category where id=:id")
	boolean isQuiz(String id);
}
