/*
 * Adds a settable image base URL to God, stored in a private field.
 */
package com.tellenix.bean;

public class HasImgPrefixUrlBean extends God {
    private String imgBaseUrl;

    public void setImgBaseUrl(String baseUrl){
        this.imgBaseUrl =baseUrl;
    }

    public String getBasepath() {
        return null;
    }
}
