package testing;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.ResourcesMode;
import org.robolectric.annotation.SQLiteMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.SandboxManager;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.plugins.SdkCollection;

/**
 * Robolectric's runner with the HTTP stand-in: before each test, before Robolectric creates the
 * application from the manifest, the stand-in runs and holds only its data files' state.
 * Use {@code @RunWith(AppTestRunner.class)}.
 * <p>
 * Each test runs in a sandbox (class loader) of its own, as each start of the app on a device is a
 * process of its own: the app keeps state in static fields (AppComponent may be built only once,
 * ARouter's init flag, UserInfoManager, AppProductManager, PrivacyPreferences, ...), which
 * Robolectric's shared sandbox would carry from one test's application into the next.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /** The sandbox of each test, so that grouping and running the test find the same one. */
    private final Map<FrameworkMethod, AndroidSandbox> sandboxes = new HashMap<>();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        // Binding NewSandboxes in the injector makes the superclass use it wherever it would have
        // used its own SandboxManager.
        super(testClass, defaultInjector().bind(SandboxManager.class, NewSandboxes.class).build());
        StandIn.start(); // before any sandbox: its https proxy sets up TLS before Robolectric adds Conscrypt
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        // NewSandboxes never reuses a sandbox, so without this map two lookups for the same method
        // would get two different class loaders.
        return sandboxes.computeIfAbsent(method, super::getSandbox);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        StandIn.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** A new sandbox for every request, where Robolectric's own manager hands out one per configuration. */
    public static final class NewSandboxes extends SandboxManager {
        /**
         * Kept here because the override below builds sandboxes directly with them.
         */
        private final SandboxBuilder builder;
        private final SdkCollection sdks;

        @Inject
        public NewSandboxes(SandboxBuilder builder, SdkCollection sdks) {
            super(builder, sdks);
            this.builder = builder;
            this.sdks = sdks;
        }

        @Override
        public synchronized AndroidSandbox getAndroidSandbox(InstrumentationConfiguration config, Sdk sdk,
                ResourcesMode.Mode resourcesMode, LooperMode.Mode looperMode, SQLiteMode.Mode sqliteMode,
                GraphicsMode.Mode graphicsMode) {
            // Builds a new sandbox with the highest SDK the collection supports as its compile
            // SDK; the looper and graphics modes are not passed on here.
            return builder.build(config, sdk, sdks.getMaxSupportedSdk(), resourcesMode, sqliteMode);
        }
    }
}
