package com.rallelin.app.quizandpols.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.DateUtils;

import java.util.List;

/**
 * Because id is unique and QuizDao inserts with REPLACE, inserting a category with a known id
 * rewrites the whole row. Local isAttempted and lastQuestionPos then take whatever the incoming
 * object holds.
 */
@Entity(tableName = "tbl_quiz_category", indices = {@Index(value = {"id"},unique = true)})
public class QuestionCategories extends BaseRowModel {

	// Fields without @SerializedName are matched by Gson on their exact field name, so these
	// snake_case names must equal the JSON keys.
	private String conference_id;

	private String event_id;

	private boolean allow_date_time;

	private long deactivation_time;

	@SerializedName("name")
	private String name;

	private long time_duration;

	private boolean enable_pass_option;

	@SerializedName("updatedAt")
	private String updatedAt;

	@SerializedName("id")
	private String id;

	private String createdAt;

	@SerializedName("date")
	private long date;

	private long end_time;

	private long start_time;

	private int duration;

	private boolean is_custom_active;

	private boolean is_custom_deactive;

	private long activation_time;

	private boolean is_quiz;

	private int module;

	private List<TagId> tags_with_color;

	// Local progress flag, set to 1 by QuizDao.updateAttempted or updateQuestionnaire. showScore
	// reads it.
	private boolean isAttempted;

	// Resume position, written by QuizDao.updateQuestionPos and read back by getLastQuestionPos.
	private int lastQuestionPos;

	// Marked transient, so Gson neither reads nor writes it.
	private transient int score;

	@PrimaryKey(autoGenerate = true)
	private int key;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	// When either custom flag is set, the activation date is used. If the deactivate flag is also
	// set and the two formatted dates differ, both are returned joined by " - ". Otherwise the
	// plain date is used when it is non-zero, else null. With only is_custom_active set, a
	// deactivation time is ignored.
	public String getDisplayDate(){
		if (isIs_custom_active() || isIs_custom_deactive()){
			if (isIs_custom_deactive()){
				// Comparing the formatted strings rather than the raw longs means two times on the
				// same formatted day still give a single date.
				if (!(DateUtils.getDate(getActivation_time(), DateUtils.DF_DDMMMYYYY).equals(
						DateUtils.getDate(getDeactivation_time(), DateUtils.DF_DDMMMYYYY)))) return DateUtils.getDate(getActivation_time(), DateUtils.DF_DDMMMYYYY)+" - "+DateUtils.getDate(getDeactivation_time(), DateUtils.DF_DDMMMYYYY);
			}
			return DateUtils.getDate(getActivation_time(), DateUtils.DF_DDMMMYYYY);
		}

		if (getDate()!=0){
			return DateUtils.getDate(getDate(), DateUtils.DF_DDMMMYYYY);
		}

		return null;
	}

	public boolean isIs_custom_active() {
		return is_custom_active;
	}

	public void setIs_custom_active(boolean is_custom_active) {
		this.is_custom_active = is_custom_active;
	}

	public boolean isIs_custom_deactive() {
		return is_custom_deactive;
	}

	public void setIs_custom_deactive(boolean is_custom_deactive) {
		this.is_custom_deactive = is_custom_deactive;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}

	public long getActivation_time() {
		return activation_time;
	}

	public void setActivation_time(long activation_time) {
		this.activation_time = activation_time;
	}


	// Custom windows give "Time : " plus the activation time, and the deactivation time after " -
	// " when the deactivate flag is set. Otherwise both start and end must be above 0 and are
	// joined by "-" with no spaces. Every other case, including a NumberFormatException, returns
	// an empty string.
	public String getDisplayTime() {
		try {
			if (isIs_custom_active() || isIs_custom_deactive()){
				if (isIs_custom_deactive())
					return "Time : "+DateUtils.getTimeInHours(getActivation_time()) +" - "+ DateUtils.getTimeInHours(getDeactivation_time());
				else
					return "Time : "+DateUtils.getTimeInHours(getActivation_time());
			}
			if(getStart_time() >0 && getEnd_time()>0){
				return "Time : "+(DateUtils.getTimeInHours(getStart_time()) +"-"+DateUtils.getTimeInHours(getEnd_time()));
			}
		}catch(NumberFormatException e){
			e.printStackTrace();
		}

		return "";
	}

	public String getDisplayDuration(){
		try {
			if (getDuration()>0){
				return "";
			}
		}catch(NumberFormatException e){
			e.printStackTrace();
		}

		return "";
	}

	// A score above 0 picks labelGreen, below 0 picks red, and exactly 0 keeps txtColorBold. For
	// example, a score of -2 gives red. The resource is resolved against the application instance.
	public int scoreTextColor(){
		int colorId = R.color.txtColorBold;

		if (getScore()>0){
			colorId = R.color.labelGreen;
		} else if (getScore()<0){
			colorId = R.color.red;
		}

		return ContextCompat.getColor(BaseAppClass.getInstance(), colorId);
	}

	// All three must hold: the category is attempted, the app config allows individual scores, and
	// it is a quiz rather than a poll.
	public boolean showScore(){
		if (isAttempted() && AppConfigWrapper.getInstance().isShowIndividualScore() && this.isIs_quiz()){
			return true;
		}

		return false;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public boolean isIs_quiz() {
		return is_quiz;
	}

	public void setIs_quiz(boolean is_quiz) {
		this.is_quiz = is_quiz;
	}

	public int getModule() {
		return module;
	}

	public void setModule(int module) {
		this.module = module;
	}

	public List<TagId> getTags_with_color() {
		return tags_with_color;
	}

	public void setTags_with_color(List<TagId> tags_with_color) {
		this.tags_with_color = tags_with_color;
	}

	public String getConference_id() {
		return conference_id;
	}

	public void setConference_id(String conference_id) {
		this.conference_id = conference_id;
	}

	public String getEvent_id() {
		return event_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public boolean isAllow_date_time() {
		return allow_date_time;
	}

	public void setAllow_date_time(boolean allow_date_time) {
		this.allow_date_time = allow_date_time;
	}

	public long getDeactivation_time() {
		return deactivation_time;
	}

	public void setDeactivation_time(long deactivation_time) {
		this.deactivation_time = deactivation_time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isEnable_pass_option() {
		return enable_pass_option;
	}

	public void setEnable_pass_option(boolean enable_pass_option) {
		this.enable_pass_option = enable_pass_option;
	}

	public long getTime_duration() {
		return time_duration;
	}

	public void setTime_duration(long time_duration) {
		this.time_duration = time_duration;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public boolean isAttempted() {
		return isAttempted;
	}

	public void setAttempted(boolean attempted) {
		isAttempted = attempted;
	}

	public int getLastQuestionPos() {
		return lastQuestionPos;
	}

	public void setLastQuestionPos(int lastQuestionPos) {
		this.lastQuestionPos = lastQuestionPos;
	}

	@Bindable
	public int getScore() {
		return score;
	}

	// notifyChange runs after every set, even when the value is unchanged, so views bound to
	// getScore refresh.
	public void setScore(int score) {
		this.score = score;
		notifyChange();
	}
}
