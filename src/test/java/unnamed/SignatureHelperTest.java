/*
 * Checks that SignatureHelper.getSignatureHash gives an empty string when the package has no
 * signature set. Once one certificate is set, it must give the Base64 of that certificate's MD5
 * digest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class SignatureHelperTest {

    @Test
    public void hashesTheSigningCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("", SignatureHelper.getSignatureHash(app));

        byte[] certificate = "a signing certificate".getBytes("UTF-8");
        // Editing Robolectric's mutable package info changes what the PackageManager returns to
        // the helper.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(certificate)};
        // MD5 gives 16 bytes, which the padded Base64 encoder turns into 24 characters.
        String expected = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(certificate));
        assertEquals(expected, SignatureHelper.getSignatureHash(app));
    }
}
