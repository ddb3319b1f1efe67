/*
 * Stand-in for the CC (BokeCC) live SDK: the room's template (which panels it has). Template types with a document board are 4 (视频+文档+聊天) and 5 (视频+文档+聊天+问答).
 */
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
    private final String type;

    public TemplateInfo(String type) {
        this.type = type;
    }

    public String getType() { return type; }

    public boolean hasDoc() {
        return "4".equals(type) || "5".equals(type);
    }

    @Override
    public String toString() {
        return "TemplateInfo{type=" + type + "}";
    }
}
