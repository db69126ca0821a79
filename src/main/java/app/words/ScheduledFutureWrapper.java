/*
 * Presents a scheduled task as a BaseFuture. The constructor asks the factory for a
 * ScheduledFuture that runs a WordTask pointing back at this wrapper. Delay queries, ordering and
 * cancellation are forwarded to that inner future.
 */
package app.words;

import futures.BaseFuture;
import futures.Cancellation;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends BaseFuture implements ScheduledFuture {
    public final ScheduledFuture future;

    // Cancels the scheduled task, interrupting it only if this future was cancelled with interruption.
    @Override
    public final void cancelFuture() {
        ScheduledFuture future = this.future;
        future.cancel(this.value instanceof Cancellation && ((Cancellation) this.value).wasInterrupted);
    }

    /**
     * The WordTask built here with kind 0 holds this wrapper, and its setException completes the
     * wrapper with a Failure.
     */
    public ScheduledFutureWrapper(ScheduledFutureFactory scheduledFutureFactory) {
        this.future = scheduledFutureFactory.createFuture(new WordTask(this, 0));
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return this.future.compareTo(delayed);
    }

}
