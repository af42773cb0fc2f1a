/*
 * Holds a search result list typed as IndexRecommendItem, reusing that class's fields; the getter
 * returns null when never set.
 */
package com.weltavel.fulian.app.bean.index;

import java.util.List;

public class IndexSearchData {
  private List<IndexRecommendItem> allAppList;

  public List<IndexRecommendItem> getAllAppList() {
    return allAppList;
  }

  public void setAllAppList(List<IndexRecommendItem> allAppList) {
    this.allAppList = allAppList;
  }
}
