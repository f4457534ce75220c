/*
 * Holds one designation a person has under one tag. It is parsed from the API and stored in
 * tbl_tagwise_designation, where personId ties it to tbl_key_persons.id in PersonDao's joins.
 */
package com.rallelin.app.keypersons.api;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tbl_tagwise_designation")
public class TagWiseDesignationsItem{

	@SerializedName("rank")
	private String rank;

	@SerializedName("tag")
	private String tag;

	@ColumnInfo(name = "personKey")
	@PrimaryKey(autoGenerate = true)
	private int key;

	@SerializedName("designation")
	private String designation;

	/**
	 * This must equal the person's id for PersonDao's joins and removeTagWiseDesignationByPersonId
	 * to find this row.
	 */
	private String personId;

	public void setRank(String rank){
		this.rank = rank;
	}

	public String getRank(){
		return rank;
	}

	public void setTag(String tag){
		this.tag = tag;
	}

	public String getTag(){
		return tag;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}
}
