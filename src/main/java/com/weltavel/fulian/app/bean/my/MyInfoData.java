/*
 * Holds the data for the personal ("my") screen: eight page URLs, a phone number string and the
 * logged-in user's LoginUserBean. Each field has its own getter and setter that only reads or
 * writes that field. There is no validation, no defaulting and no required order between calls. A
 * field whose setter was never called reads back as null, so callers must check before opening a
 * URL or using the user object.
 */
package com.weltavel.fulian.app.bean.my;

import com.weltavel.fulian.app.bean.account.LoginUserBean;

/**
 * 我的状态的总的实体类
 */

public class MyInfoData {

    private String myIntegrationUrl;    //我的积分
    private String myCollectionUrl;     //我的收藏
    private String myTaskUrl;           //我的任务
    private String myNoticeUrl;         //我的通知
    private String bindingUrl;          //绑定运营劵
    private String interactUrl;         //会员交互页面
    private String activityUrl;         //我的活动
    private String myCustomerUrl;       //我的客户
    /**
     * Unlike the URL fields above, this one has no comment of its own. It is still a String kept
     * exactly as given, with no check on its format.
     */
    private String onlinePhone;
    /**
     * The only non-String field. setSsoUser stores the given LoginUserBean reference itself and
     * does not copy it, so later changes to that object are visible through getSsoUser.
     */
    private LoginUserBean ssoUser;

    public String getMyIntegrationUrl() {
        return myIntegrationUrl;
    }

    public void setMyIntegrationUrl(String myIntegrationUrl) {
        this.myIntegrationUrl = myIntegrationUrl;
    }

    public String getMyCollectionUrl() {
        return myCollectionUrl;
    }

    public void setMyCollectionUrl(String myCollectionUrl) {
        this.myCollectionUrl = myCollectionUrl;
    }

    public String getMyTaskUrl() {
        return myTaskUrl;
    }

    public void setMyTaskUrl(String myTaskUrl) {
        this.myTaskUrl = myTaskUrl;
    }

    public String getMyNoticeUrl() {
        return myNoticeUrl;
    }

    public void setMyNoticeUrl(String myNoticeUrl) {
        this.myNoticeUrl = myNoticeUrl;
    }

    public String getBindingUrl() {
        return bindingUrl;
    }

    public void setBindingUrl(String bindingUrl) {
        this.bindingUrl = bindingUrl;
    }

    public String getInteractUrl() {
        return interactUrl;
    }

    public void setInteractUrl(String interactUrl) {
        this.interactUrl = interactUrl;
    }

    public LoginUserBean getSsoUser() {
        return ssoUser;
    }

    public void setSsoUser(LoginUserBean ssoUser) {
        this.ssoUser = ssoUser;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getMyCustomerUrl() {
        return myCustomerUrl;
    }

    public void setMyCustomerUrl(String myCustomerUrl) {
        this.myCustomerUrl = myCustomerUrl;
    }

    public String getOnlinePhone() {
        return onlinePhone;
    }

    public void setOnlinePhone(String onlinePhone) {
        this.onlinePhone = onlinePhone;
    }
}
