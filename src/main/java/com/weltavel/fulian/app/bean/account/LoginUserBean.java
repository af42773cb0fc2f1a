/*
 * Carries one user's account record as returned at login, with every value held as a String.
 * Counts, times and status codes included, so nothing here is parsed, checked or given a default.
 * Each getter returns exactly what its setter last stored, and a field that was never set reads as
 * null. Callers read it through LoginData.getUser and must handle missing or non-numeric text
 * themselves. Field declaration order differs from accessor order, which has no effect on
 * behaviour.
 */
package com.weltavel.fulian.app.bean.account;

public class LoginUserBean {
    private String ssoUserAddress;
    /**
     * No setter here validates its argument, so null, empty or malformed text is stored as given
     * and later returned unchanged.
     */
    private String orgId;
    private String customerType;
    private String opeinId;
    private String alipayId;
    private String appleId;
    private String verificationcode;
    private String areaId;
    private String areaName;
    /**
     * This count and the three below it are Strings, so arithmetic needs parsing first, and
     * Integer.parseInt throws NumberFormatException on null or on text such as "12a".
     */
    private String num;//关注数
    private String activityNum;//收藏活动数
    private String commentNum;//评论数
    private String integralNum;//积分

    /**
     * Kept as text rather than a number, so leading zeros or non-digit characters survive a round
     * trip through the setter and getter.
     */
    private String userPushCustomerNum;//推送客户编号

    private String ssoUserId;//用户Id
    private String ssoUserName;
    private String ssoUserCode;
    private String ssoUserPassword;
    private String ssoUserType;
    private String ssoUserPic;//头像
    private String ssoUserCardNo;
    private String ssoUserPhone;
    private String ssoUserPost;
    /**
     * Status-like values such as this one, rzStatus and delstatus are Strings, so compare them
     * with equals rather than ==, which checks identity and can fail for equal text.
     */
    private String status;
    /**
     * Both time values are raw Strings; this class neither parses them nor checks their format, so
     * any ordering or date math is left to the caller.
     */
    private String regesitTime;
    private String lastLoginTime;
    private String rzStatus;
    private String opSystemId;
    private String delstatus;
    private String deltime;
    private String ssoRole;
    private String orgName;
    private String rcjUserNo;

    /**
     * The accessors from here on are plain pass-throughs: no copying, trimming or defaulting takes
     * place, so an unset field is returned as null.
     */
    public String getSsoUserAddress() {
        return ssoUserAddress;
    }

    public void setSsoUserAddress(String ssoUserAddress) {
        this.ssoUserAddress = ssoUserAddress;
    }

    public String getSsoUserId() {
        return ssoUserId;
    }

    public void setSsoUserId(String ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    public String getSsoUserName() {
        return ssoUserName;
    }

    public void setSsoUserName(String ssoUserName) {
        this.ssoUserName = ssoUserName;
    }

    public String getSsoUserCode() {
        return ssoUserCode;
    }

    public void setSsoUserCode(String ssoUserCode) {
        this.ssoUserCode = ssoUserCode;
    }

    public String getSsoUserPassword() {
        return ssoUserPassword;
    }

    public void setSsoUserPassword(String ssoUserPassword) {
        this.ssoUserPassword = ssoUserPassword;
    }

    public String getOpeinId() {
        return opeinId;
    }

    public void setOpeinId(String opeinId) {
        this.opeinId = opeinId;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getVerificationcode() {
        return verificationcode;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }

    public String getSsoUserType() {
        return ssoUserType;
    }

    public void setSsoUserType(String ssoUserType) {
        this.ssoUserType = ssoUserType;
    }

    public String getSsoUserPic() {
        return ssoUserPic;
    }

    public void setSsoUserPic(String ssoUserPic) {
        this.ssoUserPic = ssoUserPic;
    }

    public String getSsoUserCardNo() {
        return ssoUserCardNo;
    }

    public void setSsoUserCardNo(String ssoUserCardNo) {
        this.ssoUserCardNo = ssoUserCardNo;
    }

    public String getSsoUserPhone() {
        return ssoUserPhone;
    }

    public void setSsoUserPhone(String ssoUserPhone) {
        this.ssoUserPhone = ssoUserPhone;
    }

    public String getSsoUserPost() {
        return ssoUserPost;
    }

    public void setSsoUserPost(String ssoUserPost) {
        this.ssoUserPost = ssoUserPost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegesitTime() {
        return regesitTime;
    }

    public void setRegesitTime(String regesitTime) {
        this.regesitTime = regesitTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getRzStatus() {
        return rzStatus;
    }

    public void setRzStatus(String rzStatus) {
        this.rzStatus = rzStatus;
    }

    public String getOpSystemId() {
        return opSystemId;
    }

    public void setOpSystemId(String opSystemId) {
        this.opSystemId = opSystemId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getDelstatus() {
        return delstatus;
    }

    public void setDelstatus(String delstatus) {
        this.delstatus = delstatus;
    }

    public String getDeltime() {
        return deltime;
    }

    public void setDeltime(String deltime) {
        this.deltime = deltime;
    }

    public String getSsoRole() {
        return ssoRole;
    }

    public void setSsoRole(String ssoRole) {
        this.ssoRole = ssoRole;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRcjUserNo() {
        return rcjUserNo;
    }

    public void setRcjUserNo(String rcjUserNo) {
        this.rcjUserNo = rcjUserNo;
    }

    public String getUserPushCustomerNum() {
        return userPushCustomerNum;
    }

    public void setUserPushCustomerNum(String userPushCustomerNum) {
        this.userPushCustomerNum = userPushCustomerNum;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the stored text unchanged; a caller wanting a number must check for null before
     * parsing, because parseInt(null) throws.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(String activityNum) {
        this.activityNum = activityNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }
}
