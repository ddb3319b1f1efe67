/*
 * Links a letter sidebar to a user list. This presenter is registered as the sidebar's touch
 * listener. Each down or move event shows the touched letter in a floating header and scrolls the
 * list to the first user whose letter matches. setupWithRecyclerView must run first; until then
 * touches are ignored. Lifting the finger hides the header again.
 */
package com.hyphenate.easeui.manager;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseSidebar;

import java.util.List;
import java.util.Locale;

/**
 * 字母索引条与用户列表的联动：按住字母时显示该字母，并滚动到第一个该字母开头的用户
 */
public class SidebarPresenter implements EaseSidebar.OnTouchEventListener {
    private RecyclerView recyclerView;
    private EaseBaseRecyclerViewAdapter<EaseUser> adapter;
    private TextView floatingHeader;

    /**
     * 用户的首字母：昵称以英文字母开头时为该字母（大写），否则为 "#"
     */
    public static String letterOf(EaseUser user) {
        // A stored initial letter wins. Only when it is empty is a letter derived from the display
        // name: nickname "bob" gives "B", while a name starting with "9" gives "#".
        String letter = user.getInitialLetter();
        if (TextUtils.isEmpty(letter)) {
            String name = user.getNickname();
            char c = TextUtils.isEmpty(name) ? '#' : Character.toUpperCase(name.charAt(0));
            letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, so a stored "i"
        // becomes "I" even under a Turkish locale.
        return letter.toUpperCase(Locale.ROOT);
    }

    public void setupWithRecyclerView(RecyclerView recyclerView, EaseBaseRecyclerViewAdapter<EaseUser> adapter, TextView floatingHeader) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.floatingHeader = floatingHeader;
        floatingHeader.setVisibility(View.GONE);
    }

    @Override
    public void onActionDown(MotionEvent event, String letter) {
        moveTo(letter);
    }

    @Override
    public void onActionMove(MotionEvent event, String letter) {
        moveTo(letter);
    }

    @Override
    public void onActionUp(MotionEvent event) {
        if (floatingHeader != null) {
            floatingHeader.setVisibility(View.GONE);
        }
    }

    private void moveTo(String letter) {
        // Only recyclerView is checked, but it is set together with adapter and floatingHeader, so
        // all three are present past this point.
        if (recyclerView == null) {
            return;
        }
        floatingHeader.setText(letter);
        floatingHeader.setVisibility(View.VISIBLE);
        // Linear scan in adapter order, and the first match wins. A letter that no user has leaves
        // the list where it is, while the header still shows that letter.
        List<EaseUser> users = adapter.getData();
        for (int i = 0; i < users.size(); i++) {
            if (letter.equals(letterOf(users.get(i)))) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
