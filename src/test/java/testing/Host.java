/*
 * Gives the app's installed package a signing record. A SigningInfo holding one fixed signature is
 * built through Robolectric's shadow API and stored into the package manager's own PackageInfo for
 * the app, so later package lookups report that signature.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadow.api.Shadow;

/**
 * What the host gives the app that Robolectric leaves out: Android always installs a package with
 * the certificate that signed it. The host's certificate is its own, not the one the app expects.
 */
public final class Host {
    private Host() {
    }

    public static void signPackage(Application app) {
        // Shadow.newInstanceOf creates the object without real signing data, and the shadow then
        // takes the signatures to report.
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ShadowSigningInfo shadow = Shadow.extract(signingInfo);
        shadow.setSignatures(new Signature[]{
                new Signature("robolectric host certificate".getBytes(StandardCharsets.UTF_8))});
        // This is the package manager's stored record, not a copy, so the assignment changes what
        // later lookups return; it must run before the app reads its signatures.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signingInfo = signingInfo;
    }
}
