/*
 * Describes one recommended post with an id, push time and name, a cover image URL and size, a
 * theme, a poster's photo and name, a give count, content, a file URL, a like flag and a detail
 * URL. It implements MultiItemEntity for BaseRecyclerViewAdapterHelper adapters, and
 * IndexSearchData reuses it as the element type of its list. Every accessor stores or returns the
 * value unchanged.
 */
package com.weltavel.fulian.app.bean.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexRecommendItem implements MultiItemEntity {
    /**
     * Kept as a String, unlike the long id in IndexLatestMsgItem, so the two kinds of id cannot be
     * compared directly without converting one of them.
     */
    private String informationId;
    private String informationPushTime;
    private String informationPushName;
    private String informationFaceUrl;
    /**
     * Width and height are Strings, so any aspect-ratio math needs them parsed first; for example
     * "300" and "150" give 300 / 150 = 2.0 only after Integer.parseInt, which throws if either is
     * null.
     */
    private String informationFaceWidth;
    private String informationFaceHeight;
    private String informationTheme;
    private String hphoto;
    private String username;
    /**
     * The only numeric field here; it reads 0 when unset, so a missing count looks the same as a
     * real zero.
     */
    private int informationGiveNum;

    private String informationContent;
    private String fileUrl;

    /**
     * Stored as text rather than a boolean, so test it with equals against the expected value
     * instead of ==.
     */
    private String isLike;

    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getInformationFaceHeight() {
        return informationFaceHeight;
    }

    public void setInformationFaceHeight(String informationFaceHeight) {
        this.informationFaceHeight = informationFaceHeight;
    }

    public String getInformationFaceWidth() {
        return informationFaceWidth;
    }

    public void setInformationFaceWidth(String informationFaceWidth) {
        this.informationFaceWidth = informationFaceWidth;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getInformationTheme() {
        return informationTheme;
    }

    public void setInformationTheme(String informationTheme) {
        this.informationTheme = informationTheme;
    }

    public String getHphoto() {
        return hphoto;
    }

    public void setHphoto(String hphoto) {
        this.hphoto = hphoto;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getInformationGiveNum() {
        return informationGiveNum;
    }

    public void setInformationGiveNum(int informationGiveNum) {
        this.informationGiveNum = informationGiveNum;
    }

    public String getInformationContent() {
        return informationContent;
    }

    public void setInformationContent(String informationContent) {
        this.informationContent = informationContent;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getInformationPushName() {
        return informationPushName;
    }

    public void setInformationPushName(String informationPushName) {
        this.informationPushName = informationPushName;
    }

    public String getInformationFaceUrl() {
        return informationFaceUrl;
    }

    public void setInformationFaceUrl(String informationFaceUrl) {
        this.informationFaceUrl = informationFaceUrl;
    }

    public String getInformationPushTime() {
        return informationPushTime;
    }

    public void setInformationPushTime(String informationPushTime) {
        this.informationPushTime = informationPushTime;
    }

    /**
     * Returns 0 for each item, so every recommended post uses the same adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
