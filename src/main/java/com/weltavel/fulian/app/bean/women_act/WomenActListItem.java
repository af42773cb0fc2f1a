/*
 * Holds one activity row: a detail page URL, a numeric ID, start and end times as text, a title, a
 * cover image URL and an application status code. The accessors only copy values in and out, and
 * getItemType reports the same type for every row.
 */
package com.weltavel.fulian.app.bean.women_act;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 女性活动列表item
 */

public class WomenActListItem implements MultiItemEntity {

    private String detailUrl;       //活动详情页面url
    /**
     * A primitive long, so an item without an ID reads 0 rather than null.
     */
    private long informationId;     //活动ID
    /**
     * Start and end times are Strings, so the caller must parse them before comparing or
     * formatting.
     */
    private String informationStartTime;    //开始时间
    private String informationEndTime;      //结束时间
    private String informationTheme;        //标题
    private String informationFaceUrl;      //图
    /**
     * Defaults to 0, which is outside the listed codes 1 to 5, so callers should handle that case.
     */
    private int applyStatus;                //申请状态（1-立即报名 2-已满员 3-报名结束 4-立即参与 5-人脸识别）

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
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

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    @Override
    public int getItemType() {
        // Always 0; applyStatus does not affect the view type.
        return 0;
    }
}
