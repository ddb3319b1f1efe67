/*
 * Renders the windows for output. windows reads every view root the window manager holds, drops
 * those of hidden activities and orders them bottom first. tree names each root by its activity,
 * dialog or window title and writes an indented line per view, then the latest toast. writePng
 * draws the same roots into one bitmap, placed by their gravity. Both depend on windows, so they
 * report the same set in the same order.
 */
package testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screen as the windows show it: an indented tree of views (class, id, text) for every window
 * (activities, dialogs, popups) and, in Robolectric's native graphics mode, a PNG of them.
 */
public final class Screen {
    private Screen() {
    }

    /** The windows in the order they lie, bottom first; those of the hidden activities left out. */
    public static List<View> windows(Collection<Activity> hidden) {
        // Copies the window manager's list of root views, in the order they were added, so the
        // removals below leave the global list untouched.
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        for (Activity a : hidden) {
            if (a.getWindow() != null) {
                // Removal goes by View identity; a window with no decor yet gives null, and
                // removing null removes nothing.
                views.remove(a.getWindow().peekDecorView());
            }
        }
        // Bottom to top as the window manager stacks them: by window type (activity below its
        // dialogs), then in the order they were added.
        views.sort(java.util.Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
        // List.sort is stable, so windows of one type keep the order in which they were added.
        return views;
    }

    /** The tree of every window, with the latest toast. */
    public static String tree(Collection<Activity> activities, Collection<Activity> hidden) {
        // Keyed by identity, so each decor view maps to exactly its own window.
        Map<View, String> names = new IdentityHashMap<>();
        for (Activity a : activities) {
            if (a.getWindow() != null && a.getWindow().peekDecorView() != null) {
                names.put(a.getWindow().peekDecorView(), "activity " + a.getClass().getName());
            }
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() != null) {
                names.put(d.getWindow().peekDecorView(), "dialog " + d.getClass().getName());
            }
        }
        StringBuilder out = new StringBuilder();
        int n = 0;
        // Roots not named here, such as popups, fall back to the title in their layout params.
        for (View root : windows(hidden)) {
            String name = names.get(root);
            if (name == null) {
                name = "window " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle();
            }
            // Windows are numbered from 1, bottom first; the size is the laid-out size, which
            // reads 0x0 for a window that was never laid out.
            out.append("window ").append(++n).append(": ").append(name)
                    .append(" (").append(root.getWidth()).append('x').append(root.getHeight()).append(")\n");
            append(out, root, 1);
        }
        // The toast is reported whether or not its window appears in the list above.
        String toast = toast();
        if (toast != null) {
            out.append("toast: \"").append(toast).append("\"\n");
        }
        return out.toString();
    }

    /**
     * The text of the latest toast, also where the app shows it in a view of its own
     * (ToastUtil's layout); null when none was shown.
     */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // With a custom toast view, the first TextView found depth first is taken as the message.
        if (toast.getView() != null) {
            List<TextView> texts = new ArrayList<>();
            collectTexts(toast.getView(), texts);
            if (!texts.isEmpty()) {
                return texts.get(0).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collectTexts(View v, List<TextView> out) {
        // TextView subclasses such as Button and EditText count here, and a TextView's own
        // children are never searched.
        if (v instanceof TextView) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void append(StringBuilder out, View v, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        String name = v.getClass().getSimpleName();
        // An anonymous class has an empty simple name, so the full binary name such as Outer$1 is
        // printed instead.
        out.append(name.isEmpty() ? v.getClass().getName() : name);
        String id = idName(v);
        if (id != null) {
            out.append(' ').append(id);
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                // Newlines are escaped so that each view stays on a single line of the tree.
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                out.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            }
        }
        if (v.getVisibility() == View.GONE) {
            out.append(" [gone]");
        } else if (v.getVisibility() == View.INVISIBLE) {
            out.append(" [invisible]");
        }
        if (!v.isEnabled()) {
            out.append(" [disabled]");
        }
        if (v instanceof Checkable && ((Checkable) v).isChecked()) {
            out.append(" [checked]");
        }
        out.append('\n');
        // Children of a GONE group are left out; INVISIBLE groups still list their children.
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                append(out, g.getChildAt(i), depth + 1);
            }
        }
    }

    private static String idName(View v) {
        // NO_ID (-1) and 0 both mean that there is no id to name.
        if (v.getId() == View.NO_ID || v.getId() == 0 || v.getResources() == null) {
            return null;
        }
        try {
            Resources r = v.getResources();
            String pkg = r.getResourcePackageName(v.getId());
            // Framework ids come out as "android:id/content" and the app's own as "id/title".
            return ("android".equals(pkg) ? "android:" : "") + "id/" + r.getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            // Ids with no resource entry, such as generated ones, come out in hex, for example
            // "id/0x1".
            return "id/0x" + Integer.toHexString(v.getId());
        }
    }

    /** Whether the views can be drawn into a PNG: only in native graphics mode. */
    public static boolean canDraw() {
        // This reads the configuration of the running test, so the answer follows the test
        // method's @GraphicsMode.
        return ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
    }

    /** Draws the windows, bottom first, each placed by its gravity, dimming what lies behind a dialog. */
    public static void writePng(File file, Collection<Activity> hidden) throws IOException {
        List<View> windows = windows(hidden);
        // Starting at 1 keeps createBitmap from getting a zero size. With the w360dp-h640dp-xhdpi
        // qualifiers, the activity window makes the bitmap 720x1280.
        int w = 1, h = 1;
        for (View v : windows) {
            w = Math.max(w, v.getWidth());
            h = Math.max(h, v.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect screen = new Rect(0, 0, w, h);
        for (View v : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // A dimAmount of 0.6 paints black with alpha 153 over everything drawn so far,
                // that is, over the windows beneath this one.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Gravity 0 is treated as top-start. A centred 600x400 dialog on a 720x1280 screen
            // lands at left 60, top 440, with lp.x and lp.y as offsets.
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity,
                    v.getWidth(), v.getHeight(), screen, lp.x, lp.y, at);
            // save and restore keep one window's translation from carrying into the next.
            canvas.save();
            canvas.translate(at.left, at.top);
            v.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
