/*
 * Describes one entry in a latest-messages list. It records an id, three time strings, a theme, a
 * cover URL, an apply status and a detail URL. By implementing MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, it can be handed straight to that library's multi-type adapters,
 * which pick a layout from getItemType. The getters return stored values unchanged, and unset
 * String fields read as null.
 */
package com.weltavel.fulian.app.bean.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexLatestMsgItem implements MultiItemEntity {
    private String informationPushTime;
    /**
     * A long here, so an unset id reads 0 rather than null, unlike IndexRecommendItem, which
     * stores its id as a String.
     */
    private long informationId;
    /**
     * The start, end and push times are kept as raw Strings and are never parsed here, so
     * comparing them or formatting them is left to the caller.
     */
    private String informationStartTime;
    private String informationEndTime;
    private String informationTheme;
    private String informationFaceUrl;
    /**
     * Stored as free text with no fixed set of values enforced in this class, so compare it with
     * equals.
     */
    private String applyStatus;
    private String detailUrl;

    public String getInformationPushTime() {
        return informationPushTime;
    }

    public void setInformationPushTime(String informationPushTime) {
        this.informationPushTime = informationPushTime;
    }

    public long getInformationId() {
        return informationId;
    }

    public void setInformationId(long informationId) {
        this.informationId = informationId;
    }

    public String getInformationStartTime() {
        return informationStartTime;
    }

    public void setInformationStartTime(String informationStartTime) {
        this.informationStartTime = informationStartTime;
    }

    public String getInformationEndTime() {
        return informationEndTime;
    }

    public void setInformationEndTime(String informationEndTime) {
        this.informationEndTime = informationEndTime;
    }

    public String getInformationTheme() {
        return informationTheme;
    }

    public void setInformationTheme(String informationTheme) {
        this.informationTheme = informationTheme;
    }

    public String getInformationFaceUrl() {
        return informationFaceUrl;
    }

    public void setInformationFaceUrl(String informationFaceUrl) {
        this.informationFaceUrl = informationFaceUrl;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Always returns 0, so a multi-type adapter treats every instance of this class as a single
     * view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
