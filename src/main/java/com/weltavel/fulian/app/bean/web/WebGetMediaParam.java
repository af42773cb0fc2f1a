package com.weltavel.fulian.app.bean.web;

/**
 * H5 选择图片/视频/文件参数：type 1 图片，2 视频，3 文件；num 最大数量
 */
public class WebGetMediaParam {
    private int type;
    /**
     * 0 when the payload omits num.
     */
    private int num;

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
