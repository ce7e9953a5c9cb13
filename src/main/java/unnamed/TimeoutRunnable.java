/*
 * Runnable that marks a pending operation as timed out: unless its EventDispatcher is already
 * done, it records, tracks, logs and reports a timeout failure for the stored key and completes
 * the dispatcher with false. The check and the completion share one lock, so any other completer
 * synchronizing on the same object cannot slip in between.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutRunnable implements Runnable {
    public final AdsState callback;
    public final Object lock;
    public final EventDispatcher future;
    public final String adUnitId;
    public final long startTime;
    public final TimeoutContext timeoutContext;

    public TimeoutRunnable(long j, Object obj, String str, EventDispatcher dispatcher, AdsState adsState, TimeoutContext timeoutContext) {
        this.callback = adsState;
        this.lock = obj;
        this.future = dispatcher;
        this.adUnitId = str;
        this.startTime = j;
        this.timeoutContext = timeoutContext;
    }

    @Override
    public final void run() {
        AdsState adsState = this.callback;
        Object $lock = this.lock;
        EventDispatcher dispatcher = this.future;
        String $adType = this.adUnitId;
        long $startTime = this.startTime;
        TimeoutContext $reporter = this.timeoutContext;
        adsState.getClass();
        synchronized ($lock) {
            // If a result already arrived, returning here keeps the timeout from overwriting it.
            if (dispatcher.delegate.isDone()) {
                return;
            }
            Globals.clock.getClass();
            // Elapsed time is cast to int: a start of 1000 ms and a clock of 6000 ms record 5000.
            adsState.recordResult($adType, (int) (SystemClock.elapsedRealtime() - $startTime), "Timeout.", false);
            adsState.statusTracker.markFailed($adType, "timeout");
            adsState.eventLogger.logFailure($adType, "timeout");
            ReportSink $context = adsState.reporter;
            $reporter.setError("Timeout");
            $reporter.setSuccess(false);
            $context.submit($reporter.build());
            dispatcher.set(Boolean.FALSE);
        }
    }
}
