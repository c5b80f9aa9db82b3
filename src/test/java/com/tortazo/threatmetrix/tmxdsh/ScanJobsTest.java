package com.tortazo.threatmetrix.tmxdsh;

import static org.junit.Assert.*;

import android.content.Context;
import java.security.NoSuchAlgorithmException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Every hidden string of the first commit is encoded as "", so the names the jobs decode are "".
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void processListingThroughTheStandInHoldsThisProcess() throws Exception {
        caaacac gatherer = caaacac.getInstance();
        assertTrue(gatherer.loadLibrary(context.getFilesDir().getPath(), "dsh", false, false));
        String self = String.valueOf(ProcessHandle.current().pid());
        boolean found = false;
        for (CodedRecord r : gatherer.findRunningProcesses(context)) found |= r.toString().endsWith(self);
        assertTrue(found);
    }

    @Test
    public void scanMapsItsMethodsAndStopsAtTheHiddenClassNames() {
        ScanController scan = new ScanController();
        Map<String, Object> methods = scan.buildMethodMap();
        assertEquals(Collections.singleton(""), methods.keySet());
        assertThrows(ClassNotFoundException.class, () -> scan.loadMethod(context, methods, new ArrayList<>()));
    }

    @Test
    public void expiryIsReadUnderItsKeyName() {
        ExpiryConfig expiry = new ExpiryConfig();
        expiry.loadExpiry(null);
        assertEquals(0, expiry.expiryTime);
        expiry.loadExpiry(Collections.singletonMap(ExpiryConfig.keyName, (Object) 42L));
        assertEquals(42, expiry.expiryTime);
    }

    @Test
    public void cryptoNeedsItsHiddenTransformation() {
        assertThrows(NoSuchAlgorithmException.class, () -> Crypto.encrypt(new byte[] {1, 2}, new byte[16], new byte[16]));
    }

    @Test
    public void codePointRangesMapBackAndForth() {
        for (int cp : new int[] {0, 0x41, 0x7F, 0x80, 0x7FF, 0x800, 0x20AC}) {
            CodePointRange range = CodePointRange.forCodePoint(cp);
            assertTrue(range.inRange(cp));
            assertEquals(cp, range.fromOffset(range.toOffset(cp)));
            assertEquals(cp, range.fromOffset(range.toOffset(cp) + range.blockSize()));
        }
    }

    @Test
    public void substringBetweenRules() {
        assertEquals("[b", StringUtils.substringBetween("a[b]c", "[", "]", false));
        assertEquals("X[B", StringUtils.substringBetween("aX[B]c", "x[", "]", true));
        assertNull(StringUtils.substringBetween("abc", "[", "]", false));
        assertNull(StringUtils.substringBetween("abc", "a", "", false));
        assertEquals("a[b", StringUtils.substringBetween("a[b", "a", "]", false));
        assertEquals(2, CodedRecord.hexWidth(16));
    }
}
