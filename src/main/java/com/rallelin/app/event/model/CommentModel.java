package com.rallelin.app.event.model;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * One comment row of the event detail screen.
 */
public class CommentModel extends BaseRowModel {
    /**
     * Display copies of the comment's data for this row.
     */
    private String comment;
    private String userName;
    private String userImage;
    // approve status of the comment, see Constants comment statuses
    private int status;
    // true for the user's own comment that is still waiting for moderation
    private boolean notApprroved;
    /**
     * Created together with the model, so each row keeps its own read-more state and the getter
     * never returns null.
     */
    private ExpandableTextModel expandableTextModel = new ExpandableTextModel();

    /**
     * Every comment row uses the comment layout.
     */
    public CommentModel() {
        setLayoutId(R.layout.row_comment);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isNotApprroved() {
        return notApprroved;
    }

    public void setNotApprroved(boolean notApprroved) {
        this.notApprroved = notApprroved;
    }

    public ExpandableTextModel getExpandableTextModel() {
        return expandableTextModel;
    }
}
