/*
 * Looks up the user profile for a username.
 */
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 用户信息提供者
 */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
