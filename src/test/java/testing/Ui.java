/*
 * Reads a view tree the way a user sees it. collect() walks it depth first and keeps the non-empty
 * texts of text views. A view that is not VISIBLE is dropped together with everything under it,
 * even children that are VISIBLE themselves. tapRow() uses those texts to find the list child
 * showing a text, waits for it through Idle, clicks it and then lets 100 ms pass.
 */
package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What a user sees and taps: the texts under a view, and the list row that shows a text. */
public final class Ui {
    private Ui() {
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Waits until a row of the list shows text, then taps that row. */
    public static void tapRow(RecyclerView list, String text) {
        // row() runs again after the wait because the wait only learns that a matching row exists,
        // not which view it is.
        Idle.until(() -> row(list, text) != null);
        row(list, text).performClick();
        Idle.forMillis(100);
    }

    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are its children, so a row scrolled out of view
        // is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
