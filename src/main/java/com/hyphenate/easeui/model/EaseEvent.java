/*
 * Carries an event name and a category between chat screens. It implements Serializable, both
 * fields are public and mutable, and create is shorthand for the two-argument constructor.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * 聊天界面之间传递的事件：事件名和类型。
 */
public class EaseEvent implements Serializable {
    public enum TYPE {GROUP, CONTACT, MESSAGE, NOTIFY, CHAT_ROOM, ACCOUNT}

    public String event;
    public TYPE type;

    public EaseEvent() {
    }

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }
}
