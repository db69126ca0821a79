/*
 * Checks that MainThreadExecutor.INSTANCE queues work on the main looper instead of running it
 * inside execute. The list stays empty until Robolectric idles the looper, and then holds one
 * entry.
 */
package app.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void runsLaterOnMainLooperNeverInline() {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor.INSTANCE.execute(() -> ran.add("ran"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ran"), ran);
    }
}
