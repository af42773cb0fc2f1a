/*
 * Read-only share request with an int type, title, content, picture and link; share_link keeps its
 * snake-case name in both field and getter.
 */
package com.weltavel.fulian.app.bean.web;

/**
 * H5 分享参数
 */
public class WebShareContentParam {
    private int type;
    private String title;
    private String content;
    private String pic;
    private String share_link;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getShare_link() {
        return share_link;
    }
}
