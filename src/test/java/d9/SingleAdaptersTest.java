package d9;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import q8.r_2;
import q8.s;

public class SingleAdaptersTest {
    private final List<Object> got = new ArrayList<>();
    private final s observer = new s() {
        public void b(s8.b_2 d) { got.add("subscribed"); }
        public void onSuccess(Object v) { got.add(v); }
        public void onError(Throwable e) { got.add(e); }
    };
    private final Exception boom = new Exception("boom");
    private final r_2 failing = o -> { o.b(() -> { }); o.onError(boom); };

    @Test
    public void successPassesAndErrorSubscribesFallback() {
        ((r_2) o -> { o.b(() -> { }); o.onSuccess(1); }).b(new c_2(observer, e -> null));
        failing.b(new c_2(observer, e -> (r_2) o -> { o.b(() -> { }); o.onSuccess(e == boom ? "fallback" : e); }));
        assertEquals(Arrays.asList("subscribed", 1, "subscribed", "fallback"), got);
    }

    @Test
    public void throwingResumeReportsBothErrors() {
        Exception second = new IllegalStateException("resume");
        failing.b(new c_2(observer, e -> { throw second; }));
        assertEquals(Arrays.asList(boom, second), ((t8.b_2) got.get(1)).exceptions);
    }

    @Test
    public void singleValueWaitsForRequestAndCancelDisposesUpstream() {
        fa.Subscription[] sub = new fa.Subscription[1];
        d_2 d = new d_2(new fa.b_2() {
            public void d(fa.Subscription s) { sub[0] = s; }
            public void onNext(Object v) { got.add(v); }
            public void onError(Throwable e) { got.add(e); }
            public void onComplete() { got.add("done"); }
        });
        d.b(() -> got.add("disposed"));
        d.onSuccess(7);
        assertTrue(got.isEmpty());
        sub[0].request(1);
        assertEquals(Arrays.asList(7, "done"), got);
        sub[0].cancel();
        assertEquals("disposed", got.get(2));
    }
}
