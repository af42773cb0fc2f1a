/*
 * Describes one organization entry in a list: its IDs, its own and its parent's names, status
 * codes, contact details, social links, addresses and coordinates, timestamps, distance and bound
 * account details. Every field except sort and showType is a String, including coordinates,
 * distance, statuses and times, so any numeric use needs parsing by the caller. The class
 * implements MultiItemEntity for the list adapter library. It also implements Serializable, and
 * because all its fields are Strings or ints, an instance can go through Java serialization whole.
 */
package com.weltavel.fulian.app.bean.nearby_women;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 女性组织列表每一项的数据
 */

public class NearbyOrgnizationItem implements MultiItemEntity, Serializable {

    /**
     * A primitive int, so an item whose setSort was never called reports 0, the same as an item
     * given order 0.
     */
    private int sort;                   //排序

    /**
     * Also defaults to 0, which matches neither listed value 1 nor 2. It has no link to
     * getItemType below, which ignores it.
     */
    private int showType;               //显示类型  1-组织名称  2-管辖区域

    private String orgid;               //组织ID
    private String areaId;              //区域ID
    private String orgname;             //组织名称
    private String porgid;              //上级组织ID
    private String porgName;            //上级组织名称
    private String orgcode;             //区域参考编码
    /**
     * Status and type codes are kept as text such as "1", so callers must compare them with equals
     * rather than ==. An unexpected code passes through unchecked.
     */
    private String orgstatus;           //区域状态（1：正常；2：冻结；3：删除）
    private String orgtype;             //区域类型（1-机构 2-社区）
    private String orgInfo;             //组织简介
    private String orgContactName;      //联系人姓名
    private String orgContactPhone;     //联系人电话
    private String orgWxUrl;            //微信公众号
    private String orgWbUrl;            //微博公众号
    /**
     * orgAddr and orgAddress are separate fields with separate accessors; setting one leaves the
     * other untouched.
     */
    private String orgAddr;             //详细地址
    private String orgAddress;          //地址
    /**
     * Longitude and latitude are Strings. Before computing positions, a caller must parse them and
     * handle null or non-numeric text.
     */
    private String orgLong;             //组织所在经度
    private String orgLat;              //组织所在经纬度
    private String orgFunction;         //组织职能
    private String orgGfUrl;
    private String orgDyUrl;
    /**
     * A second status flag, kept apart from orgstatus. Its codes 1 (normal) and 2 (deleted) differ
     * from orgstatus, where 2 means frozen and 3 means deleted.
     */
    private String deleteStatus;        //数据状态（1：正常；2：删除）
    private String createTime;          //创建时间
    private String updateTime;          //更新时间
    /**
     * Held as a String, so ordering items by distance needs parsing first. The int sort field
     * above is a separate ordering value.
     */
    private String distance;            //距离
    private String ssoUserName;         //绑定账号用户名
    private String ssoUserPhone;        //绑定账号手机号
    private String dicname;             //类型
    private String key;                 //名称

    /**
     * userName and areaName below are separate fields; neither is filled from the other.
     */
    private String userName;            //区域名称
    /**
     * A String here, unlike the field of the same name in NearbyOrgnizationData, which holds a
     * List of items. The two are not connected.
     */
    private String orgList;
    /**
     * Kept as text, so a count stored here gets no numeric range check.
     */
    private String num;

    private String areaName;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getPorgid() {
        return porgid;
    }

    public void setPorgid(String porgid) {
        this.porgid = porgid;
    }

    public String getPorgName() {
        return porgName;
    }

    public void setPorgName(String porgName) {
        this.porgName = porgName;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getOrgstatus() {
        return orgstatus;
    }

    public void setOrgstatus(String orgstatus) {
        this.orgstatus = orgstatus;
    }

    public String getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(String orgtype) {
        this.orgtype = orgtype;
    }

    public String getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(String orgInfo) {
        this.orgInfo = orgInfo;
    }

    public String getOrgContactName() {
        return orgContactName;
    }

    public void setOrgContactName(String orgContactName) {
        this.orgContactName = orgContactName;
    }

    public String getOrgContactPhone() {
        return orgContactPhone;
    }

    public void setOrgContactPhone(String orgContactPhone) {
        this.orgContactPhone = orgContactPhone;
    }

    public String getOrgWxUrl() {
        return orgWxUrl;
    }

    public void setOrgWxUrl(String orgWxUrl) {
        this.orgWxUrl = orgWxUrl;
    }

    public String getOrgWbUrl() {
        return orgWbUrl;
    }

    public void setOrgWbUrl(String orgWbUrl) {
        this.orgWbUrl = orgWbUrl;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgAddr() {
        return orgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        this.orgAddr = orgAddr;
    }

    public String getOrgLong() {
        return orgLong;
    }

    public void setOrgLong(String orgLong) {
        this.orgLong = orgLong;
    }

    public String getOrgLat() {
        return orgLat;
    }

    public void setOrgLat(String orgLat) {
        this.orgLat = orgLat;
    }

    public String getOrgFunction() {
        return orgFunction;
    }

    public void setOrgFunction(String orgFunction) {
        this.orgFunction = orgFunction;
    }

    public String getOrgGfUrl() {
        return orgGfUrl;
    }

    public void setOrgGfUrl(String orgGfUrl) {
        this.orgGfUrl = orgGfUrl;
    }

    public String getOrgDyUrl() {
        return orgDyUrl;
    }

    public void setOrgDyUrl(String orgDyUrl) {
        this.orgDyUrl = orgDyUrl;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSsoUserName() {
        return ssoUserName;
    }

    public void setSsoUserName(String ssoUserName) {
        this.ssoUserName = ssoUserName;
    }

    public String getSsoUserPhone() {
        return ssoUserPhone;
    }

    public void setSsoUserPhone(String ssoUserPhone) {
        this.ssoUserPhone = ssoUserPhone;
    }

    public String getDicname() {
        return dicname;
    }

    public void setDicname(String dicname) {
        this.dicname = dicname;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrgList() {
        return orgList;
    }

    public void setOrgList(String orgList) {
        this.orgList = orgList;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the constant 0 for every instance, so a multi-type adapter sees one view type for
     * all organizations whatever showType holds.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
