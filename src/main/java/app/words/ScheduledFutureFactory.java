/*
 * Declares how a ScheduledFuture is created to run a given WordTask.
 */
package app.words;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledFutureFactory {
    ScheduledFuture createFuture(WordTask wordTask);
}
