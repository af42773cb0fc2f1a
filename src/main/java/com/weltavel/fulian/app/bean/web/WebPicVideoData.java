/*
 * Holds photo and video string lists, set separately; either may stay null.
 */
package com.weltavel.fulian.app.bean.web;

import java.util.List;

/**
 * 回传 H5 的图片/视频
 */
public class WebPicVideoData {
    private List<String> photo;
    private List<String> video;

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }
}
