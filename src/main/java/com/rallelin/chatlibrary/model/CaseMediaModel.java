package com.rallelin.chatlibrary.model;

/**
 * One image of a case: a local path (when picked on this device) and/or the server url, with a
 * description and a date (millisecond time stamp as text).
 */
public class CaseMediaModel {

    private String path;
    private String url;
    private String strDesc;
    private String strDate;
    private String strCellNum;

    /**
     * The values are stored as given, with no check for null or empty. The adder's id is not part
     * of the constructor and stays null until setStrCellNum is called.
     */
    public CaseMediaModel(String imgPath, String imgUrl, String imgDesc, String imgDate) {
        this.path = imgPath;
        this.url = imgUrl;
        this.strDesc = imgDesc;
        this.strDate = imgDate;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getStrDesc() {
        return strDesc;
    }

    public String getStrDate() {
        return strDate;
    }

    /** Id of the user who added the image. */
    public void setStrCellNum(String strCellNum) {
        this.strCellNum = strCellNum;
    }
}
