/*
 * Looks up user profiles through the user provider registered on EaseIM and binds them into views.
 * When no profile is found, the default avatar and the raw username are shown instead.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * 显示用户头像和昵称
 */
public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        // Returns null when no provider is registered; otherwise returns whatever the provider
        // gives for this name.
        return EaseIM.getInstance().getUserProvider() == null ? null : EaseIM.getInstance().getUserProvider().getUser(username);
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            // The no-profile and empty-avatar branch still sets the default image, so a reused
            // ImageView never keeps the avatar of a previous user.
            Glide.with(context).load(user.getAvatar()).placeholder(R.drawable.ease_default_avatar).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ease_default_avatar);
        }
    }

    public static void setUserNick(String username, TextView textView) {
        if (textView == null) {
            return;
        }
        EaseUser user = getUserInfo(username);
        // Whenever a profile exists its nickname is used, even if the nickname is empty; the
        // username appears only when there is no profile.
        textView.setText(user != null ? user.getNickname() : username);
    }
}
