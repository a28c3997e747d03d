/*
 * Carries app configuration values as strings with bean-style accessors. It is Serializable so it
 * can travel in a Bundle, which is how ADFragment receives it under its "mj" argument.
 */
package com.aldevia.hanyujiaocheng.web;

import java.io.Serializable;

/**
 * 应用配置(闪屏页从服务器获取)
 */
public class MJDetail implements Serializable {
    /**
     * Every field is a String, the status flags included, and stays null until its setter is
     * called.
     */
    private String force_update_url;
    private String status;
    private String web_url;
    private String ad_status;
    /**
     * ADFragment loads this URL as the splash image.
     */
    private String start_ad_img_url;
    private String start_ad_url;
    private String start_ad_status;
    private String ad_img_url;

    public String getForce_update_url() {
        return force_update_url;
    }

    public void setForce_update_url(String force_update_url) {
        this.force_update_url = force_update_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setAd_status(String ad_status) {
        this.ad_status = ad_status;
    }

    public String getStart_ad_img_url() {
        return start_ad_img_url;
    }

    public void setStart_ad_img_url(String start_ad_img_url) {
        this.start_ad_img_url = start_ad_img_url;
    }

    public String getStart_ad_url() {
        return start_ad_url;
    }

    public void setStart_ad_url(String start_ad_url) {
        this.start_ad_url = start_ad_url;
    }

    public String getStart_ad_status() {
        return start_ad_status;
    }

    public void setStart_ad_status(String start_ad_status) {
        this.start_ad_status = start_ad_status;
    }

    public void setAd_img_url(String ad_img_url) {
        this.ad_img_url = ad_img_url;
    }
}
