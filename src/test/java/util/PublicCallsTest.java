/*
 * Checks util helpers and the package-info factory under Robolectric against fixed expected
 * values. It covers map and set builders, array membership, the 32-bit Murmur3 hash, the drop-box
 * crash helper, the world-readable preferences guard and the factory's per-call behaviour.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.splitinstall.AppPackageInfo;
import app.splitinstall.AppPackageInfoFactory;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs 16 to 21: the public calls that the app itself does not make.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /**
     * Two bytes are put in front and hashing starts at offset 2, so the offset and length
     * arguments are exercised; for "test" the array is 6 bytes and bytes 2 to 5 are hashed.
     */
    private static int murmur(String text, int seed) {
        byte[] data = ("xx" + text).getBytes(StandardCharsets.UTF_8);
        return Murmur3Hash.hash32(data, 2, data.length - 2, seed);
    }

    @Test
    public void job16_collections() {
        // The repeated key "a" shows that a later pair replaces an earlier one, so 1 becomes 3.
        assertEquals(Map.of("a", 3, "b", 2), CollectionUtils.mapOf("a", 1, "b", 2, "a", 3));
        assertEquals(Collections.emptyMap(), CollectionUtils.mapFromArrays(new String[0], new Integer[0]));
        assertEquals(Map.of("a", 1), CollectionUtils.mapFromArrays(new String[] {"a"}, new Integer[] {1}));
        assertEquals(Map.of("a", 1, "b", 2, "c", 3),
            CollectionUtils.mapFromArrays(new String[] {"a", "b", "c"}, new Integer[] {1, 2, 3}));
        assertThrows(IllegalArgumentException.class,
            () -> CollectionUtils.mapFromArrays(new String[] {"a"}, new Integer[0]));

        assertEquals(Collections.emptySet(), CollectionUtils.setOf());
        // Duplicates collapse, so three arguments give two members.
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), CollectionUtils.setOf(1, 2, 2));
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4)), CollectionUtils.setOf(1, 2, 3, 4));
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5)), CollectionUtils.setOf(1, 2, 3, 4, 5));
    }

    @Test
    public void job17_arrayContains() {
        assertTrue(ArrayUtils.contains(new int[] {1, 2}, 2));
        assertFalse(ArrayUtils.contains(new int[] {1, 2}, 3));
        // A null array gives false rather than an exception.
        assertFalse(ArrayUtils.contains((int[]) null, 1));
        assertTrue(ArrayUtils.contains(new String[] {"a", null}, null));
        assertFalse(ArrayUtils.contains(new String[] {"a"}, "b"));
        assertFalse(ArrayUtils.contains((String[]) null, "a"));
    }

    @Test
    public void job18_murmur3PublishedVectors() {
        // Inputs of 0 to 3 bytes reach only the tail step, "test" is one full 4-byte block, and
        // the 43-byte sentence is ten blocks plus a 3-byte tail.
        assertEquals(0, murmur("", 0));
        assertEquals(0x514E28B7, murmur("", 1));
        assertEquals(0xBA6BD213, murmur("test", 0));
        // The hex seed exceeds Integer.MAX_VALUE, so as an int it is negative, with its top bit
        // set.
        assertEquals(0x7FA09EA6, murmur("a", 0x9747B28C));
        assertEquals(0x5D211726, murmur("aa", 0x9747B28C));
        assertEquals(0x283E0130, murmur("aaa", 0x9747B28C));
        assertEquals(0x2FA826CD, murmur("The quick brown fox jumps over the lazy dog", 0x9747B28C));
    }

    @Test
    public void job19_dropBoxAlwaysFalseAndLogsNull() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(CrashUtils.addExceptionToDropBox(context, new RuntimeException()));
        // A real exception logs nothing, while the null case below adds one entry under the
        // CrashUtils tag; both return false.
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").isEmpty());
        assertFalse(CrashUtils.addExceptionToDropBox(context, null));
        assertEquals(1, ShadowLog.getLogsForTag("CrashUtils").size());
    }

    @Test
    public void job20_worldReadablePrefsThrow() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalStateException.class, () -> PrefsUtils.throwWorldReadable(
            context, context.getSharedPreferences("p", 0).edit(), "p"));
    }

    @Test
    public void job21_factoryMakesANewPackageInfoEachCall() {
        // A one-element array acts as a counter the lambda can change, since captured locals must
        // be effectively final.
        int[] asked = {0};
        AppPackageInfoFactory factory = new AppPackageInfoFactory(() -> {
            asked[0]++;
            return RuntimeEnvironment.getApplication();
        });
        Object first = factory.get();
        assertTrue(first instanceof AppPackageInfo);
        // Two get calls must give distinct objects and ask the context supplier once each, hence
        // the count of 2.
        assertNotSame(first, factory.get());
        assertEquals(2, asked[0]);
    }
}
