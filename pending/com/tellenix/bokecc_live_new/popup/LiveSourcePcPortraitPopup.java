/*
 * Presents line names as a tappable list inside a popup and marks one row as the current choice.
 * The ListView is bound in initViews to an inner SourceListAdapter. setData supplies the names and
 * setSelectedIndex stores the highlighted position; each call redraws the list and returns the
 * popup for chaining. Taps are passed to the ListView's own listener and do not move the
 * highlight; the caller does that through setSelectedIndex.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.base.BasePopupWindow;
import com.tellenix.bokecc_live_new.base.PopupAnimations;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择混流线路弹窗
 */
public class LiveSourcePcPortraitPopup extends BasePopupWindow {

    ListView listView;
    SourceListAdapter adapter;
    /**
     * Position that the adapter styles as selected; its default of 0 marks the first row until
     * setSelectedIndex runs, and an out-of-range value leaves every row unmarked.
     */
    int selectedIndex;

    public LiveSourcePcPortraitPopup(Context context) {
        super(context);
    }

    public LiveSourcePcPortraitPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.live_source_landscape_layout;
    }

    @Override
    protected Animation getShowAnimation() {
        return PopupAnimations.showAnimation();
    }

    @Override
    protected Animation getDismissAnimation() {
        return PopupAnimations.dismissAnimation();
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.id_lv_source_view);
        adapter = new SourceListAdapter();
        listView.setAdapter(adapter);
    }

    public LiveSourcePcPortraitPopup setData( List<String> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        return  this;
    }

    /**
     * Callbacks get the row position from the ListView; selectedIndex stays as it was after a tap.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public LiveSourcePcPortraitPopup setSelectedIndex( int index) {
        selectedIndex = index;
        adapter.notifyDataSetChanged();
        return  this;
    }

    private class SourceListAdapter extends BaseAdapter {
        List<String> items = new ArrayList<>();

        /**
         * Pixel padding is applied first. When pos equals selectedIndex the text takes its own
         * opaque colour and line_btn_select sits at the right, with bounds taken from its minimum
         * size since setCompoundDrawables does not size the drawable. Other rows show opaque white
         * text with the drawable cleared.
         */
        private void applyItemStyle(int pos, TextView view) {
            view.setPadding(30, 15, 10, 15);
            if (pos == selectedIndex) {// 选中项样式不同
                view.setTextColor(Color.argb(0xff, 0xff, 0x66, 0x33));
                Drawable drawable = context.getResources().getDrawable(R.drawable.line_btn_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
                view.setCompoundDrawablePadding(10);
            } else {
                view.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
                view.setCompoundDrawables(null, null, null, null);
            }
            // Rows in a ListView need AbsListView.LayoutParams; filling the row height and
            // centring vertically keeps the label in the middle.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setGravity(Gravity.CENTER_VERTICAL);
        }

        /**
         * Keeps a reference to the caller's list rather than copying it, so later changes to that
         * list show on the next refresh.
         */
        public void setItems(List items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Every call creates a fresh TextView instead of reusing the recycled one, so no
            // styling carries over between rows; text size is 13 sp.
            TextView textView = new TextView(context);
            textView.setText(items.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            applyItemStyle(i, textView);
            return textView;
        }
    }
}
