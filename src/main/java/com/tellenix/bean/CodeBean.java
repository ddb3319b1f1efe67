/*
 * The status arrives as a String, so compare it with equals, not ==.
 */
package com.tellenix.bean;

/**
 * Answer that only carries a status code; "200" means done.
 */
public class CodeBean extends God {
    private String code;

    public String getCode() {
        return code;
    }
}
