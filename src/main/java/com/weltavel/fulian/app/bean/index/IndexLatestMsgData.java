/*
 * Wraps the list of IndexLatestMsgItem entries held under newestActivity; the getter returns null
 * when the list was never set.
 */
package com.weltavel.fulian.app.bean.index;

import java.util.List;

public class IndexLatestMsgData {
    private List<IndexLatestMsgItem> newestActivity;

    public List<IndexLatestMsgItem> getNewestActivity() {
        return newestActivity;
    }

    public void setNewestActivity(List<IndexLatestMsgItem> newestActivity) {
        this.newestActivity = newestActivity;
    }
}
