/*
 * Keeps the suspended state of `FocusReminderWorker.runReminder` between suspensions: the step
 * label, the last result and an error. On resumption it stores the incoming result and calls
 * `runReminder` again with itself.
 */
package unnamed;

import com.renravo.studyaide.core.reminder.FocusReminderWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Throwable error;
    public final FocusReminderWorker this$0;

    public ReminderWorkerContinuation(FocusReminderWorker focusReminderWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = focusReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing itself back lets `runReminder` continue from the step recorded in `label`.
        return this.this$0.runReminder(this);
    }
}
