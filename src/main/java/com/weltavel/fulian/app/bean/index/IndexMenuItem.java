/*
 * Models one node of a menu tree. Each node has an int id, a name, a URL, an int sort value and a
 * picture string, and childList holds nodes of the same type, so menus can nest to any depth.
 * LoginData carries the top level of this tree.
 */
package com.weltavel.fulian.app.bean.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IndexMenuItem implements MultiItemEntity {
    private int ssoMenuId;
    private String ssoMenuName;
    private String ssoMenuUrl;
    private int ssoMenuSort;
    private String ssoMenuPic;

    /**
     * Null or empty at a leaf; code that walks the tree must test for null before iterating, or it
     * will throw NullPointerException.
     */
    private List<IndexMenuItem> childList;

    public List<IndexMenuItem> getChildList() {
        return childList;
    }

    public void setChildList(List<IndexMenuItem> childList) {
        this.childList = childList;
    }

    public int getSsoMenuId() {
        return ssoMenuId;
    }

    public void setSsoMenuId(int ssoMenuId) {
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

    public int getSsoMenuSort() {
        return ssoMenuSort;
    }

    public void setSsoMenuSort(int ssoMenuSort) {
        this.ssoMenuSort = ssoMenuSort;
    }

    public String getSsoMenuPic() {
        return ssoMenuPic;
    }

    public void setSsoMenuPic(String ssoMenuPic) {
        this.ssoMenuPic = ssoMenuPic;
    }

    /**
     * Returns 0 for every node, so parents and children all map to the same adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
