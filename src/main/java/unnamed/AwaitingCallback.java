/*
 * One object serves two callback roles, and its three untyped fields mean different things in
 * each. As a completion listener, onComplete reads them as a task runnable, a completion and a
 * result: an exception fails the completion, and otherwise the completion succeeds with the
 * result. When useTimeout is set, it first starts a thread with the runnable and waits up to two
 * seconds. As a track factory, buildTasks reads the fields as a playback source, selector
 * parameters and an int array, and builds one TrackTask per track of the group.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AwaitingCallback
    implements TrackInfoFactory, CompletionListener {
        public final Object first;
        public final Object second;
        public final boolean useTimeout;
        public final Object third;
    public AwaitingCallback(final Object first, final Object second, final Object third, final boolean useTimeout) {
        this.first = first;
        this.second = second;
        this.useTimeout = useTimeout;
        this.third = third;
    }
    
    @Override
    public void onComplete(final Exception ex) {
        final TaskRunnable taskRunnable = (TaskRunnable)this.first;
        final TaskCompletion taskCompletion = (TaskCompletion)this.second;
        final TaskResult taskResult = (TaskResult)this.third;
        if (ex != null) {
            taskCompletion.fail(ex);
            return;
        }
        if (!this.useTimeout) {
            taskCompletion.succeed(taskResult);
            return;
        }
        // The latch of count 1 is handed to the new thread's DispatchRunnable, and the wait below
        // ends when it reaches zero or time runs out.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new DispatchRunnable(18, taskRunnable, countDownLatch)).start();
        final ExecutorService executor = SharedExecutors.executor;
        // Wait up to two seconds for the latch, restoring the interrupt flag afterwards.
        boolean interrupted = false;
        try {
            long remainingNanos = 2000000000L;
            final long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                }
                catch (InterruptedException ex2) {
                    interrupted = true;
                    // After an interrupt the wait resumes with only the time left before the fixed
                    // deadline, so interrupts never stretch the total past two seconds.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // The completion succeeds whether the latch opened or the two seconds ran out, because
        // await's return value is not checked.
        taskCompletion.succeed(taskResult);
    }
    
    @Override
    public TrackInfoList buildTasks(final int n, final TrackGroupData trackGroup, final int[] array) {
        final AudioPlaybackSource audioPlaybackSource = (AudioPlaybackSource)this.first;
        final SelectorParameters selectorParameters = (SelectorParameters)this.second;
        final int[] array2 = (int[])this.third;
        audioPlaybackSource.getClass();
        final TrackSinkAdapter trackSinkAdapter = new TrackSinkAdapter(audioPlaybackSource, selectorParameters);
        // n2 is the third array's entry for group index n, and every task of this group gets the
        // same value.
        final int n2 = array2[n];
        final ImmutableListBuilder builder = ImmutableLists.builder();
        // Track i gets array[i], so array needs at least trackGroup.length entries.
        for (int i = 0; i < trackGroup.length; ++i) {
            builder.add(new TrackTask(n, trackGroup, i, selectorParameters, array[i], this.useTimeout, trackSinkAdapter, n2));
        }
        return builder.build();
    }
}
