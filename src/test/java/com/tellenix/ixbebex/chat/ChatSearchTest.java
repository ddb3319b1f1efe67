package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.chat.activity.ChatHistoryActivity;
import com.hyphenate.chat.section.search.SearchGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** Searching the group's chat history, here and on the server. */
@RunWith(AppTestRunner.class)
public class ChatSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SearchGroupChatActivity search;

    @Before
    public void openSearch() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        chat.findViewById(R.id.menu).performClick();
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(1));
        Intent intent = shadowOf(app).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchGroupChatActivity.class, intent).setup().get();
    }

    @Test
    public void matchesFromHereAndTheServerAreMergedNewestFirstAndOpenTheHistory() {
        ((EditText) search.findViewById(R.id.query)).setText("第三章");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        Idle.until(() -> results.getAdapter().getItemCount() == 2);
        assertTrue(StandIn.requests().contains("myself/v5.23.0/searchMessages.do"));
        assertEquals("共2条相关的聊天记录", Ui.texts(search.findViewById(R.id.tips)).get(0));

        Idle.forMillis(100);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("the newer of the two", "1100000000000000003", history.getStringExtra("msgId"));
        ChatHistoryActivity shown = Robolectric.buildActivity(ChatHistoryActivity.class, history).setup().get();
        RecyclerView messages = shown.findViewById(com.hyphenate.easeui.R.id.message_list);
        Idle.until(() -> messages.getChildCount() > 0);
        assertTrue(Ui.texts(messages.getChildAt(0)).contains("周三晚上直播课讲第三章，记得预约。"));
    }

    @Test
    public void aKeywordWithNoMatchSaysSo() {
        ((EditText) search.findViewById(R.id.query)).setText("针灸");
        Idle.until(() -> Ui.texts(search.findViewById(R.id.page_state)).contains("没有找到相关结果"));
    }
}
