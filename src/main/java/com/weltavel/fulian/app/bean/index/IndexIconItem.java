/*
 * Describes one menu entry as a name, a URL, a numeric sort value and a numeric picture value,
 * with plain getters and setters and no validation.
 */
package com.weltavel.fulian.app.bean.index;

public class IndexIconItem {
    private String ssoMenuName;
    private String ssoMenuUrl;
    /**
     * Both int fields start at 0 when unset, so an unsorted entry ties with any entry whose sort
     * value really is 0.
     */
    private int ssoMenuSort;
    /**
     * Declared as an int here, whereas IndexMenuItem keeps a field of the same name as a String.
     */
    private int ssoMenuPic;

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

    public int getSsoMenuPic() {
        return ssoMenuPic;
    }

    public void setSsoMenuPic(int ssoMenuPic) {
        this.ssoMenuPic = ssoMenuPic;
    }
}
