/*
 * Three contact strings with getters only, so only deserialization fills them, and any of them may
 * be null.
 */
package com.tellenix.bean;

/**
 * Customer service contacts for the user's region.
 */
public class UserLocationBean extends God {
    private String agentQq;
    private String agentTel;
    private String serverPhone;

    public String getAgentQq() {
        return agentQq;
    }

    public String getAgentTel() {
        return agentTel;
    }

    public String getServerPhone() {
        return serverPhone;
    }
}
