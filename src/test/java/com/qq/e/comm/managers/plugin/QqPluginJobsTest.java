/*
 * Checks error-code mapping and the plugin file checker. The checker gets a jar and an info file
 * holding a version, a hash sign and a Base64 RSA signature of the jar's digest, signed with a key
 * pair made in the test. Verification fails and leaves no expected digest and version 0.
 * installFiles still succeeds afterwards, both files appear in the temp folder, and the source jar
 * is gone.
 */
package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdErrorConvertor;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QqPluginJobsTest {

    @Test
    public void networkCodesMapToAdErrors() {
        AdError known = AdErrorConvertor.formatErrorCode(400102);
        // 400102 maps to 4001, with the input code kept as the message text.
        assertEquals(4001, known.getErrorCode());
        assertEquals("400102", known.getErrorMsg());
        // A code with no mapping falls back to 6000.
        assertEquals(6000, AdErrorConvertor.formatErrorCode(123).getErrorCode());
    }

    @Test
    public void pluginSignedWithAnotherKeyIsRefusedAndFilesInstall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File jar = new File(context.getCacheDir(), "plugin.jar");
        Files.write(jar.toPath(), "plugin classes".getBytes(StandardCharsets.UTF_8));
        // a signature of the jar's digest made with a key pair of the test, not the SDK's key
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA");
        // Encrypting with the private key is RSA signing done at the cipher level.
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        byte[] digest = MessageDigest.getInstance("MD5").digest("plugin classes".getBytes(StandardCharsets.UTF_8));
        // The MD5 digest becomes 32 lowercase hex digits (a positive BigInteger with %032x keeps
        // leading zeros). That text is then encrypted and Base64 encoded without line breaks.
        String signature = Base64.encodeToString(cipher.doFinal(String.format("%032x", new BigInteger(1, digest)).getBytes()), Base64.NO_WRAP);
        File info = new File(context.getCacheDir(), "plugin.info");
        // The info file holds version 7, a '#', then the signature.
        Files.write(info.toPath(), ("7#" + signature).getBytes(StandardCharsets.UTF_8));

        PluginFileChecker checker = new PluginFileChecker(jar, info);
        assertFalse(checker.verifyAndLock(context, true));
        // After the failed check, no expected digest is kept.
        assertNull(checker.getExpectedDigest());
        // The version reads 0, not the 7 in the info file.
        assertEquals(0, checker.getVersion());

        File installedJar = new File(PluginFileUtils.getTempDir(context), "installed.jar");
        File installedInfo = new File(PluginFileUtils.getTempDir(context), "installed.info");
        // installFiles reports success even though verification failed, and both files are then
        // present under the temp folder.
        assertTrue(checker.installFiles(installedJar, installedInfo, context));
        assertTrue(installedJar.exists());
        assertTrue(installedInfo.exists());
        // The source jar no longer exists after installFiles.
        assertFalse(jar.exists());
    }
}
