// Stand-in for the futures library's AbstractFuture: a working Future completed by a CAS on value.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class BaseFuture implements Future {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    /** null while pending, then the result, a Failure or a Cancellation. */
    protected volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the waiters, then runs the completion hook. */
    public static void complete(BaseFuture future) {
        // This stub only wakes waiters and calls the hook, while the library's complete also runs
        // registered listeners, which this stub has no way to hold.
        synchronized (future) {
            future.notifyAll();
        }
        future.cancelFuture();
    }

    /** Runs once the future is done. */
    public void cancelFuture() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A true mayInterruptIfRunning is only recorded in the Cancellation here, while the
        // library's AbstractFuture also calls interruptTask.
        if (!atomicHelper.casValue(this, null, new Cancellation(mayInterruptIfRunning))) {
            return false;
        }
        complete(this);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof Cancellation) {
            throw new CancellationException();
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v;
    }
}
