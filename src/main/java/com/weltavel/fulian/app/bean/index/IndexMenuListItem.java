/*
 * Describes one menu entry in flat form. It holds its id, parent id and parent name, status, sort
 * value, deletion fields, counts and a loosely typed child list. It implements MultiItemEntity for
 * BaseRecyclerViewAdapterHelper adapters and Serializable, so an instance can be written with Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding, removing or retyping a field makes older serialized forms unreadable.
 */
package com.weltavel.fulian.app.bean.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IndexMenuListItem implements MultiItemEntity, Serializable {
    private String systemname;
    /**
     * The Integer fields are boxed and start as null; unboxing one into an int, for example "int
     * id = getSsoMenuId()", throws NullPointerException when it was never set.
     */
    private Integer ssoMenuId;
    private String ssoMenuName;
    private String ssoMenuUrl;
    private String ssoMenuRemark;
    /**
     * Points to a parent by id rather than holding a parent object, so this class records nesting
     * without forming a tree itself.
     */
    private Integer ssoParentId;
    private String parentName;
    private Integer ssoMenuStatus;
    private String ssoMenuPic;
    /**
     * A String here, unlike the int sort field in IndexMenuItem, so text order puts "10" before
     * "9" unless the value is parsed first.
     */
    private String ssoMenuSort;
    private Integer delstatus;
    private String deltime;
    /**
     * The two counts and cnt are Strings and need parsing before any arithmetic; Integer.parseInt
     * throws on null or on non-digit text.
     */
    private String menuChildNum;
    private String menuParentNum;
    private String informationClassifyId;
    private String cnt;
    /**
     * Typed as Object, so callers must check and cast whatever was stored. Because the class is
     * Serializable, writing an instance fails with NotSerializableException if this holds an
     * object that is not serializable.
     */
    private Object childList;

    public Integer getSsoMenuId() {
        return ssoMenuId;
    }

    public void setSsoMenuId(Integer ssoMenuId) {
        this.ssoMenuId = ssoMenuId;
    }

    public String getSsoMenuName() {
        return ssoMenuName;
    }

    public void setSsoMenuName(String ssoMenuName) {
        this.ssoMenuName = ssoMenuName;
    }

    public String getSsoMenuUrl() {
        return ssoMenuUrl;
    }

    public void setSsoMenuUrl(String ssoMenuUrl) {
        this.ssoMenuUrl = ssoMenuUrl;
    }

    public String getSsoMenuRemark() {
        return ssoMenuRemark;
    }

    public void setSsoMenuRemark(String ssoMenuRemark) {
        this.ssoMenuRemark = ssoMenuRemark;
    }

    public Integer getSsoParentId() {
        return ssoParentId;
    }

    public void setSsoParentId(Integer ssoParentId) {
        this.ssoParentId = ssoParentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getSsoMenuStatus() {
        return ssoMenuStatus;
    }

    public void setSsoMenuStatus(Integer ssoMenuStatus) {
        this.ssoMenuStatus = ssoMenuStatus;
    }

    public String getSsoMenuPic() {
        return ssoMenuPic;
    }

    public void setSsoMenuPic(String ssoMenuPic) {
        this.ssoMenuPic = ssoMenuPic;
    }

    public String getSsoMenuSort() {
        return ssoMenuSort;
    }

    public void setSsoMenuSort(String ssoMenuSort) {
        this.ssoMenuSort = ssoMenuSort;
    }

    public Integer getDelstatus() {
        return delstatus;
    }

    public void setDelstatus(Integer delstatus) {
        this.delstatus = delstatus;
    }

    public String getDeltime() {
        return deltime;
    }

    public void setDeltime(String deltime) {
        this.deltime = deltime;
    }

    public String getSystemname() {
        return systemname;
    }

    public void setSystemname(String systemname) {
        this.systemname = systemname;
    }

    public String getMenuChildNum() {
        return menuChildNum;
    }

    public void setMenuChildNum(String menuChildNum) {
        this.menuChildNum = menuChildNum;
    }

    public String getInformationClassifyId() {
        return informationClassifyId;
    }

    public void setInformationClassifyId(String informationClassifyId) {
        this.informationClassifyId = informationClassifyId;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getMenuParentNum() {
        return menuParentNum;
    }

    public void setMenuParentNum(String menuParentNum) {
        this.menuParentNum = menuParentNum;
    }

    public Object getChildList() {
        return childList;
    }

    public void setChildList(Object childList) {
        this.childList = childList;
    }

    /**
     * Always 0, giving every entry one shared adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
