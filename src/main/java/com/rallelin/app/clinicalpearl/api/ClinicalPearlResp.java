/*
 * Models the clinical pearl payload. Gson fills ListItem objects from the JSON, Room stores them
 * in tbl_clinical_pearl, and the same objects pass between screens as Parcelables and feed the row
 * and detail bindings. The display helpers turn the date, the first image and the user's vote into
 * what the layouts show. equals decides whether a row counts as changed.
 */
package com.rallelin.app.clinicalpearl.api;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.roomdb.typeconverters.MyVoteConverter;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.GetResources;

import java.util.List;

/**
 * Clinical pearls of the sync payload (module 18); the sync reads its "list" as ListItem rows.
 */
public class ClinicalPearlResp {

    /**
     * One clinical pearl. The row layout is row_clinical_pearl; the unique index on id lets a
     * re-sync replace the old row.
     */
    @Entity(tableName = "tbl_clinical_pearl", indices = {@Index(value = {"id"}, unique = true)})
    public static class ListItem extends BaseRowModel implements Parcelable {

        // Room generates this local key when it is 0 on insert; rows are matched by the unique id
        // below, not by this key.
        @PrimaryKey(autoGenerate = true)
        private int key;

        // This is the server identifier: the unique index makes it the match key for REPLACE
        // inserts, and hashCode depends only on it.
        @SerializedName("id")
        private String id;

        @SerializedName("conferenceId")
        private String conferenceId;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("date")
        private String date;

        // Image URLs, possibly null or empty; listImage and the detail pager read them.
        @SerializedName("images")
        private List<String> images;

        @SerializedName("upVote")
        private int upVote;

        @SerializedName("downVote")
        private int downVote;

        @SerializedName("submittedBy")
        private String submittedBy;

        // The user's own vote, stored through MyVoteConverter; null means no vote, as the parcel
        // code and the icon helpers treat it.
        @SerializedName("myVote")
        @TypeConverters(MyVoteConverter.class)
        private MyVote myVote;

        // This is not written to the Parcel, so an item read back from a Parcel has it null.
        @SerializedName("tags_with_color")
        private List<TagId> tags_with_color;

        public ListItem() {
        }

        // Read back in the order writeToParcel writes.
        protected ListItem(Parcel in) {
            // Each read must sit at the same position as its write in writeToParcel; otherwise
            // every later field shifts.
            key = in.readInt();
            id = in.readString();
            conferenceId = in.readString();
            title = in.readString();
            description = in.readString();
            date = in.readString();
            images = in.createStringArrayList();
            upVote = in.readInt();
            downVote = in.readInt();
            submittedBy = in.readString();
            // The vote travels as its type only. A 0 leaves myVote null, and any other value
            // rebuilds a MyVote with just that type, so the vote's id is not carried across.
            int voteType = in.readInt();
            if (voteType != 0) {
                myVote = new MyVote();
                myVote.setType(voteType);
            }
        }

        // Rebuilds items from Intent extras, such as the detail screen's announcement_details.
        public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
            @Override
            public ListItem createFromParcel(Parcel in) {
                return new ListItem(in);
            }

            @Override
            public ListItem[] newArray(int size) {
                return new ListItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(key);
            dest.writeString(id);
            dest.writeString(conferenceId);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(date);
            // writeStringList accepts null and createStringArrayList then returns null, so a
            // missing image list survives the round trip.
            dest.writeStringList(images);
            dest.writeInt(upVote);
            dest.writeInt(downVote);
            dest.writeString(submittedBy);
            // For example, an up vote of type 1 is written as 1 and read back as a MyVote of type
            // 1; no vote is written as 0.
            dest.writeInt(myVote != null ? myVote.getType() : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConferenceId() {
            return conferenceId;
        }

        public void setConferenceId(String conferenceId) {
            this.conferenceId = conferenceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public int getUpVote() {
            return upVote;
        }

        public void setUpVote(int upVote) {
            this.upVote = upVote;
        }

        public int getDownVote() {
            return downVote;
        }

        public void setDownVote(int downVote) {
            this.downVote = downVote;
        }

        public String getSubmittedBy() {
            return submittedBy;
        }

        public void setSubmittedBy(String submittedBy) {
            this.submittedBy = submittedBy;
        }

        public MyVote getMyVote() {
            return myVote;
        }

        public void setMyVote(MyVote myVote) {
            this.myVote = myVote;
        }

        public List<TagId> getTags_with_color() {
            return tags_with_color;
        }

        public void setTags_with_color(List<TagId> tags_with_color) {
            this.tags_with_color = tags_with_color;
        }

        // Formats the date with the dd_MMM pattern for display.
        public String formattedDate() {
            return DateUtils.getFormatedDate(getDate(), DateUtils.dd_MMM);
        }

        // The first image is the list thumbnail; null shows the placeholder.
        public String listImage() {
            // For example, images [a, b] gives a, while a null or empty list gives null.
            return AppConstant.isListNotEmpty(images) ? images.get(0) : null;
        }

        // The vote icons are highlighted for the user's own vote.
        public Drawable upImage() {
            // Loads through the application instance, so no view context is needed. The selected
            // icon shows only when myVote is non-null and its type equals CLINICAL_TYPE_UP_VOTE;
            // any other vote, or none, gives the plain icon.
            return GetResources.getDrawable(BaseAppClass.getInstance(), myVote != null && myVote.getType() == Constants.VoteTypes.CLINICAL_TYPE_UP_VOTE
                    ? R.drawable.ag_up_vote_selected : R.drawable.ag_up_vote);
        }

        // Mirrors upImage for the down vote; a vote has a single type, so at most one of the two
        // icons is selected.
        public Drawable downImage() {
            return GetResources.getDrawable(BaseAppClass.getInstance(), myVote != null && myVote.getType() == Constants.VoteTypes.CLINICAL_TYPE_DOWN_VOTE
                    ? R.drawable.ag_down_vote_selected : R.drawable.ag_down_vote);
        }

        /**
         * Two rows are the same content when the shown values and the user's vote match; the
         * list adapter uses this to skip unchanged rows.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ListItem)) return false;
            ListItem other = (ListItem) o;
            // Compares id, title, date, thumbnail, both counts and vote type. Description,
            // conferenceId, submittedBy, tags and the images after the first are ignored, so a
            // change only there is not seen as a change.
            return upVote == other.upVote && downVote == other.downVote
                    && equal(id, other.id) && equal(title, other.title) && equal(date, other.date)
                    && equal(listImage(), other.listImage())
                    && (myVote != null ? myVote.getType() : 0) == (other.myVote != null ? other.myVote.getType() : 0);
        }

        @Override
        public int hashCode() {
            // Hashes only id, which keeps equal items' hashes equal because equals also compares
            // id; items that differ only in counts share a hash.
            return id != null ? id.hashCode() : 0;
        }

        private static boolean equal(Object a, Object b) {
            // Null-tolerant comparison: two nulls are equal, and null against non-null is not.
            return a == null ? b == null : a.equals(b);
        }
    }
}
