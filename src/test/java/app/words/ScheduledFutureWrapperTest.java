package app.words;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

/**
 * Tests ScheduledFutureWrapper, which is built from a function that receives a WordTask and
 * returns the inner ScheduledFuture. The tests check that only the first exception set on that
 * task reaches get, that cancel reaches the inner future and interrupts only when asked, and that
 * delay and ordering come from the inner future.
 */
public class ScheduledFutureWrapperTest {
    private final ScheduledExecutorService ses = Executors.newScheduledThreadPool(2);

    @Test
    public void failsOnceWithFirstException() throws Exception {
        // The one-element array lets the lambda hand out the WordTask it receives.
        WordTask[] task = new WordTask[1];
        ScheduledFutureWrapper w = new ScheduledFutureWrapper(t -> {
            task[0] = t;
            // The one-hour delay keeps the inner task from finishing during the test.
            return ses.schedule(() -> { }, 1, TimeUnit.HOURS);
        });
        Exception first = new Exception("first");
        task[0].setException(first);
        task[0].setException(new Exception("second"));
        assertSame(first, assertThrows(ExecutionException.class, w::get).getCause());
    }

    private String cancelRunning(boolean interrupt) throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        BlockingQueue<String> outcome = new ArrayBlockingQueue<>(1);
        // The task sleeps 300 ms. A cancel without interrupting lets the sleep end and records
        // "slept"; an interrupting cancel records "interrupted".
        ScheduledFutureWrapper w = new ScheduledFutureWrapper(t -> ses.schedule(() -> {
            started.countDown();
            try {
                Thread.sleep(300);
                outcome.add("slept");
            } catch (InterruptedException e) {
                outcome.add("interrupted");
            }
        }, 0, TimeUnit.SECONDS));
        // Waiting on the latch makes cancel hit a running task, not a queued one.
        started.await();
        assertTrue(w.cancel(interrupt));
        assertTrue(w.future.isCancelled());
        // Returns null if no outcome arrives within 5 seconds.
        return outcome.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void cancelReachesInnerFutureInterruptingOnlyWhenAsked() throws Exception {
        assertEquals("slept", cancelRunning(false));
        assertEquals("interrupted", cancelRunning(true));
    }

    @Test
    public void delayAndOrderFollowInnerFuture() {
        ScheduledFutureWrapper soon = new ScheduledFutureWrapper(t -> ses.schedule(() -> { }, 1, TimeUnit.MINUTES));
        ScheduledFutureWrapper late = new ScheduledFutureWrapper(t -> ses.schedule(() -> { }, 1, TimeUnit.HOURS));
        // One hour minus the time spent on setup stays above 55 minutes.
        assertTrue(late.getDelay(TimeUnit.MINUTES) > 55);
        assertTrue(soon.compareTo(late) < 0);
    }
}
