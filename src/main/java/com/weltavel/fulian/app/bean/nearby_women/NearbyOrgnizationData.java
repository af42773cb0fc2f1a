/*
 * Wraps the organization item list. getList and setList read and write the orgList field, storing
 * the list reference itself.
 */
package com.weltavel.fulian.app.bean.nearby_women;

import java.util.List;

/**
 * 女性组织列表的实体类
 */

public class NearbyOrgnizationData {

    private List<NearbyOrgnizationItem> orgList;

    public List<NearbyOrgnizationItem> getList() {
        return orgList;
    }

    public void setList(List<NearbyOrgnizationItem> list) {
        this.orgList = list;
    }
}
