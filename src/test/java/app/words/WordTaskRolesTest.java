/*
 * WordTask plays several roles, picked by its constructor, and each test builds one for a single
 * role. The roles are a protobuf writer over a CodedOutputStream, a port lookup from a scheme, a
 * header printer, a list sorter, a Flowable source that registers an analytics listener, and a
 * display-listener notifier. In the byte expectations each tag is the field number shifted left by
 * 3, plus the wire type.
 */
package app.words;

import static org.junit.Assert.*;

import callbacks.AnalyticsConnectorListener;
import callbacks.AnalyticsListenerRegistry;
import com.google.protobuf.*;
import config.ServerConfig;
import display.*;
import http.HeadersBuilder;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import messaging.DismissType;
import java.io.ByteArrayOutputStream;
import java.util.*;
import org.junit.Test;

public class WordTaskRolesTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final WordTask writer = new WordTask(new CodedOutputStream(out));

    /**
     * Takes ints so values above 127 can be listed without casts.
     */
    private static byte[] bytes(int... b) {
        byte[] r = new byte[b.length];
        for (int i = 0; i < b.length; i++) r[i] = (byte) b[i];
        return r;
    }

    @Test
    public void messageAndGroupAreWrittenByTheirSchema() throws Exception {
        // Field 1 holding 150 is tag 0x08 (1<<3|0) followed by the varint 0x96 0x01.
        Schema inner = (m, w) -> ((WordTask) w).writeInt32(1, 150);
        writer.writeMessage(2, inner, new AbstractMessageLite() {});
        writer.writeGroup(3, inner, new AbstractMessageLite() {});
        // Message: tag 0x12 (2<<3|2), length 3, then the inner bytes. Group: start tag 0x1B
        // (3<<3|3), the inner bytes, then end tag 0x1C (3<<3|4).
        assertArrayEquals(bytes(0x12, 3, 0x08, 0x96, 0x01, 0x1B, 0x08, 0x96, 0x01, 0x1C), out.toByteArray());
    }

    @Test
    public void uint32IsAVarintAndSfixed32FourBytes() throws Exception {
        writer.writeUInt32(1, -1); // wire type 0, five-byte varint 2^32-1
        writer.writeSFixed32(2, -2); // wire type 5, little-endian
        // The field 1 tag 0x08 is followed by FF FF FF FF 0F. The field 2 tag 0x15 (2<<3|5) is
        // followed by -2 as FE FF FF FF.
        assertArrayEquals(bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F, 0x15, 0xFE, 0xFF, 0xFF, 0xFF), out.toByteArray());
    }

    @Test
    public void portFollowsScheme() {
        assertEquals(443, new WordTask(new ServerConfig("https")).getPort());
        assertEquals(80, new WordTask(new ServerConfig("http")).getPort());
        // Any other scheme fails with an AssertionError that names the scheme.
        assertEquals("ftp not handled", assertThrows(AssertionError.class, () -> new WordTask(new ServerConfig("ftp")).getPort()).getMessage());
    }

    @Test
    public void headersPrintOneLineAPair() {
        HeadersBuilder h = new HeadersBuilder();
        // Five entries: the unpaired trailing "C" is left out of the output.
        h.namesAndValues.addAll(Arrays.asList("A", "1", "B", "2", "C"));
        assertEquals("A: 1\nB: 2\n", new WordTask(h).toString());
    }

    @Test
    public void applySortsWithHeldComparator() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 3, 2));
        // apply sorts the given list in place and returns the same instance.
        assertSame(list, new WordTask(Comparator.reverseOrder(), 1).apply(list));
        assertEquals(Arrays.asList(3, 2, 1), list);
    }

    @Test
    public void subscribeRegistersFiamListenerFeedingEmitter() {
        Map<String, AnalyticsConnectorListener> listeners = new HashMap<>();
        // The registry stores each listener by origin and returns "handle" only when no listener
        // was stored there before.
        AnalyticsListenerRegistry registry = new AnalyticsListenerRegistry((origin, l) -> listeners.put(origin, l) == null ? "handle" : null);
        TestSubscriber events = Flowable.create(new WordTask(registry, 2), BackpressureStrategy.BUFFER).test();
        // An event given to the "fiam" listener comes out as an item of the Flowable.
        listeners.get("fiam").onEvent("ev");
        assertEquals("handle", registry.listenerHandle);
        events.assertValues("ev");
    }

    @Test
    public void notifyDismissesAndTellsCallbacksWhenSet() {
        List<DismissType> told = new ArrayList<>();
        MessageDisplay display = new MessageDisplay();
        display.message = "m";
        display.callbacks = told::add;
        // Kind 6 clears the display's message and passes AUTO to its callbacks.
        new WordTask(new DisplayListener(display, null), 6).notifyListener();
        assertEquals(Arrays.asList(DismissType.AUTO), told);
        assertNull(display.message);
        display.message = "n"; // no callbacks set
        new WordTask(new DisplayListener(display, null), 6).notifyListener();
        assertNull(display.message);
    }
}
