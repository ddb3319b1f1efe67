/*
 * Launches the app inside Robolectric and prints what ends up on screen. run reads the arguments
 * file and builds the first intent, either the manifest's launcher or a named activity. It applies
 * the ':' state lines and the typed extras, then follows at most six activity hops. Each hop is
 * set up, idled with Idle.forMillis, and paused and stopped once the app has started another
 * activity. next takes the started intents off the application's shadow and resolves implicit ones
 * within the app's own package. Screen then turns the windows that are still showing into text
 * and, in native graphics mode only, into a PNG.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's runner (tools/start), not a test of a job; surefire's default names leave it
 * out of a plain "mvn test". The runner (AppTestRunner) has started the HTTP stand-in, and
 * Robolectric has created the application from the manifest. This launches the launcher activity,
 * or the activity named in the arguments file (-Dstart.args: first line the activity, full or
 * simple class name or empty, then one key=value string extra a line; key:long=/key:int= for numbers;
 * :product=TYPE[,name,id] and :user=PHONE,PASSWORD set the chosen subject and the logged-in account first), idles the main looper, goes
 * on to the activities the app starts, and prints the screen as a tree of views, written also to
 * target/start/screen.txt, with a PNG in target/start/screen.png in native graphics mode.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Relative to the working directory of the Maven run; the directory is created only just
     * before the files are written.
     */
    private static final File OUT = new File("target/start");
    /** How long the main looper runs after each launch, in ms of real and simulated time. */
    private static final long IDLE_MS = Long.getLong("start.idle", 4000);

    /**
     * Both tests run the same launch; only the graphics mode differs, and Screen.canDraw reads
     * that mode to decide whether a PNG is written.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        run();
    }

    /** The same where native graphics cannot run: the tree, no PNG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void startWithoutNativeGraphics() throws Exception {
        run();
    }

    /** The chosen subject (:product=) or the logged-in account (:user=), set as the app keeps them. */
    private static void setAppState(Application app, String what, String value) {
        if (what.equals("product")) {
            // The product line is split on every comma: ":product=A,B,7" gives AppProduct("A",
            // "B", 7), and ":product=A" uses A as the name too and 0 as the id; a non-numeric
            // third field throws NumberFormatException.
            String[] p = value.split(",");
            com.tellenix.global.AppProductManager.getInstance(app).setCurrentProduct(new com.tellenix.global.AppProduct(
                    p[0], p.length > 1 ? p[1] : p[0], p.length > 2 ? Integer.parseInt(p[2]) : 0));
        } else if (what.equals("user")) { // :user=PHONE,PASSWORD logs in through the stand-in
            // The limit of 2 keeps later commas in the password, so ":user=123,a,b" signs in 123
            // with password "a,b"; with no comma the password is empty.
            String[] u = value.split(",", 2);
            SignIn.as(app, u[0], u.length > 1 ? u[1] : "");
        } else {
            // An unknown key stops the whole run rather than being skipped.
            throw new IllegalArgumentException("unknown :" + what + " (:product= or :user=)");
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Runs before any activity is created, so the package already carries signing info when
        // the app first asks for it.
        Host.signPackage(app);
        List<String> args = new ArrayList<>();
        String file = System.getProperty("start.args");
        // A missing property or a path that is not a file leaves args empty, and an empty args
        // list selects the launcher activity.
        if (file != null && new File(file).isFile()) {
            args.addAll(Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8));
        }
        // Only the first line is trimmed; it names the activity, and every line after it is taken
        // as an extra or a state line.
        String name = args.isEmpty() ? "" : args.remove(0).trim();
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
            }
        } else {
            // An explicit component; activityClass works out the full class name from a full,
            // relative or simple name.
            intent = new Intent().setComponent(new ComponentName(app, activityClass(app, name)));
        }
        for (String extra : args) {
            // State lines are applied as the loop reaches them, but all of them run before the
            // launch, wherever they sit among the extras.
            int eq = extra.indexOf('=');
            if (extra.startsWith(":")) { // :product=TYPE[,name,id] and :user=PHONE,PASSWORD set the app's state first
                // Math.max(eq, 1) keeps the substring valid on a line with no '='. For
                // ":user=1,p", eq is 5, so the key is "user" and the value "1,p". For ":product",
                // eq is -1, so the key is "" and the run fails in setAppState.
                setAppState(app, extra.substring(1, Math.max(eq, 1)), extra.substring(eq + 1));
            } else if (eq > 0) {
                putExtra(intent, extra.substring(0, eq), extra.substring(eq + 1));
            }
        }

        List<Activity> activities = new ArrayList<>();
        List<Activity> hidden = new ArrayList<>();
        // The hop limit of 6 bounds an app that keeps starting activities; the loop otherwise ends
        // when next finds no activity of the app's own.
        for (int hop = 0; intent != null && hop < 6; hop++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("launch: " + cls.getName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
            // setup() drives the activity through create, start, resume and visible, so its window
            // exists before the looper idles.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity top = controller.get();
            activities.add(top);
            // Idling is what lets network callbacks and posted work run, including any
            // startActivity that next then picks up.
            Idle.forMillis(IDLE_MS);
            intent = next(app);
            if (intent != null) {
                // An activity that finished itself is destroyed; a covered one is only stopped, as
                // on a device. Both go into hidden so that Screen leaves out their windows.
                if (top.isFinishing()) {
                    controller.pause().stop().destroy();
                } else {
                    controller.pause().stop();
                }
                hidden.add(top);
            } else if (top.isFinishing()) {
                System.out.println("(the activity has finished)");
            }
        }

        // Every launched activity is passed so its window can be named, and hidden keeps the
        // covered ones out of the tree.
        String tree = Screen.tree(activities, hidden);
        System.out.println("=== screen ===");
        System.out.print(tree);
        System.out.println("==============");
        OUT.mkdirs();
        Files.write(new File(OUT, "screen.txt").toPath(), tree.getBytes(StandardCharsets.UTF_8));
        // canDraw reads the current test's graphics mode, so only the start() test reaches
        // writePng.
        if (Screen.canDraw()) {
            File png = new File(OUT, "screen.png");
            Screen.writePng(png, hidden);
            System.out.println("png: " + png.getAbsolutePath());
        } else {
            System.out.println("png: none (native graphics mode not in use)");
        }
    }

    /**
     * A string extra, or a typed one where the key names its type: "id:int=3", "time:long=5",
     * "on:boolean=true", "type:enum=com.example.Kind.NAME" (a Serializable enum constant).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putExtra(Intent intent, String key, String value) throws Exception {
        // For "id:int=3", run passes key "id:int" and value "3". colon is 2, so the name is "id",
        // the type is "int" and the extra is the int 3.
        int colon = key.indexOf(':');
        if (colon < 0) {
            intent.putExtra(key, value);
            return;
        }
        String name = key.substring(0, colon);
        switch (key.substring(colon + 1)) {
            case "int":
                intent.putExtra(name, Integer.parseInt(value));
                break;
            case "long":
                intent.putExtra(name, Long.parseLong(value));
                break;
            case "boolean":
                // Boolean.parseBoolean gives false for anything other than "true" in any case, so
                // a typo silently becomes false.
                intent.putExtra(name, Boolean.parseBoolean(value));
                break;
            case "enum":
                // The last dot splits class and constant: "com.example.Kind.NAME" gives class
                // com.example.Kind and constant NAME. A nested enum needs its binary name with
                // '$', and a value with no dot throws StringIndexOutOfBoundsException.
                int dot = value.lastIndexOf('.');
                Class<? extends Enum> type = (Class<? extends Enum>) Class.forName(value.substring(0, dot));
                // The cast picks the Serializable overload of putExtra; a name that is not a
                // constant throws IllegalArgumentException from Enum.valueOf.
                intent.putExtra(name, (java.io.Serializable) Enum.valueOf(type, value.substring(dot + 1)));
                break;
            default:
                throw new IllegalArgumentException("unknown extra type in " + key);
        }
    }

    /** The next activity the app started, if it is one of its own; other intents are named and left. */
    private static Intent next(Application app) {
        Intent intent;
        // Each call takes the oldest started intent off the queue; intents left after a match stay
        // queued for the next hop.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName c = intent.getComponent();
            if (c == null) {
                // Setting the package limits resolution to this app's activities; it also changes
                // the queued intent itself, as printed below.
                intent.setPackage(app.getPackageName());
                android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null) {
                    c = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                    intent.setComponent(c);
                }
            }
            if (c != null) {
                try {
                    // Only components whose class is on the test classpath are followed.
                    Class.forName(c.getClassName());
                    return intent;
                } catch (ClassNotFoundException e) {
                    // not in the build
                }
            }
            // Other intents, whether unresolved, from other packages or from missing classes, are
            // printed and dropped.
            System.out.println("started, not followed: " + intent);
        }
        return null;
    }

    /** A class name in full, relative to the package (".x.Y"), or the simple name of a manifest activity. */
    private static String activityClass(Application app, String name) throws Exception {
        // ".ui.Main" becomes the application's package name followed by ".ui.Main".
        if (name.startsWith(".")) {
            return app.getPackageName() + name;
        }
        // A name with a dot is taken as full and not checked here; Class.forName fails later if it
        // is wrong.
        if (name.contains(".")) {
            return name;
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        if (info.activities != null) {
            for (ActivityInfo a : info.activities) {
                // Matching on "." + name stops "Main" from matching "XMain"; when two packages
                // declare the same simple name, the first in manifest order wins.
                if (a.name.endsWith("." + name)) {
                    return a.name;
                }
            }
        }
        throw new AssertionError("no activity named " + name + " in the manifest; give the full class name");
    }
}
