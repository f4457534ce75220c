package com.rallelin.app.quizandpols.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.roomdb.typeconverters.GSONObjectConverter;

/**
 * The unique index on id makes the REPLACE inserts in QuizDao delete an existing row with the same
 * server id and write the new one, so no duplicates are kept.
 */
@Entity(tableName = "tbl_que_ans", indices = {@Index(value = {"id"},unique = true)})
public class QuestionAnswersItem{

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("conference_id")
	private String conferenceId;

	@SerializedName("updatedAt")
	private String updatedAt;

	@SerializedName("added_by")
	private String addedBy;

	@SerializedName("createdAt")
	private String createdAt;

	// The option payload has no fixed type, so GSONObjectConverter stores it as JSON in a single
	// column for Room.
	@TypeConverters(GSONObjectConverter.class)
	@SerializedName("option")
	private Object option;

	@SerializedName("que")
	private String que;

	@SerializedName("id")
	private String id;

	@SerializedName("ans")
	private String ans;

	// Room stores this as 0 or 1. QuizDao.getUserAnswers selects rows where it is 0, and
	// updateServerSync sets it to 1.
	@SerializedName("issync")
	private boolean isSync;

	@Ignore
	private boolean showAns;

	@Ignore
	private boolean showQuiz;

	// Local row key only. A value of 0 lets Room generate a new key on insert.
	@PrimaryKey(autoGenerate = true)
	private int key;

	// The user's chosen answer. It has no @SerializedName, so Gson uses the key "userAns".
	// QuizDao.updateQuestion(ans, id) writes this column.
	private String userAns;

	@Ignore
	private int pos;

	@Ignore
	private int passOptionPos;


	public void setQue(String que){
		this.que = que;
	}

	public String getQue(){
		return que;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setConferenceId(String conferenceId){
		this.conferenceId = conferenceId;
	}

	public String getConferenceId(){
		return conferenceId;
	}

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setAddedBy(String addedBy){
		this.addedBy = addedBy;
	}

	public String getAddedBy(){
		return addedBy;
	}

	public void setAns(String ans){
		this.ans = ans;
	}

	public String getAns(){
		return ans;
	}

    // Parses ans as an int. Null, empty or non-numeric text gives 0, and a parse failure is
    // printed and swallowed, so "0" and "b" both return 0, while "2" returns 2.
    public int getIntAns() {
	    int ans = 0;
	    if ( this.ans != null && this.ans.length()>0 ) {
            try {
                ans = Integer.parseInt(this.ans);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
	    return  ans;
    }

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setIsSync(boolean isSync){
		this.isSync = isSync;
	}

	public boolean isIsSync(){
		return isSync;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setOption(Object option){
		this.option = option;
	}

	public Object getOption(){
		return option;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

    public String getUserAns() {
        return userAns;
    }

    public void setUserAns(String userAns) {
        this.userAns = userAns;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

	public boolean isShowAns() {
		return showAns;
	}

	public void setShowAns(boolean showAns) {
		this.showAns = showAns;
	}

	public boolean isShowQuiz() {
		return showQuiz;
	}

	public void setShowQuiz(boolean showQuiz) {
		this.showQuiz = showQuiz;
	}

	public int getPassOptionPos() {
		return passOptionPos;
	}

	public void setPassOptionPos(int passOptionPos) {
		this.passOptionPos = passOptionPos;
	}
}
