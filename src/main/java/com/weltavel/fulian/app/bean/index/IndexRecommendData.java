/*
 * Wraps a list of IndexRecommendItem entries; the getter returns null when setList was never
 * called.
 */
package com.weltavel.fulian.app.bean.index;

import java.util.List;

public class IndexRecommendData {
    private List<IndexRecommendItem> list;

    public List<IndexRecommendItem> getList() {
        return list;
    }

    public void setList(List<IndexRecommendItem> list) {
        this.list = list;
    }
}
