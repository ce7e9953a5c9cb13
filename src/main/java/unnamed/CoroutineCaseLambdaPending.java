/*
 * CoroutineCaseLambda's app kinds that are not in the build, moved out of
 * CoroutineCaseLambdaFragments.java; the kind numbers stay those of CoroutineCaseLambda.java: 8 and
 * 9, each launching three tasks (kinds 0 to 2) of a ReminderScheduler or a ReminderCleaner.
 * Nothing constructs CoroutineCaseLambda with these kinds, and ReminderSchedulerTask and
 * ReminderCleanerTask, whose bodies the kinds run, are in no file. Each goes back into
 * CoroutineCaseLambda.java when a caller comes in.
 */
package unnamed;

final class CoroutineCaseLambdaPending {
    // The switch arms as CoroutineCaseLambda's create, invoke and invokeSuspend have them.
    Object arms(Object obj, Continuation continuation, Object obj3, Object result, boolean z) {
        switch (this.kind) {
        // kind 8, create
            case 8:
                CoroutineCaseLambda coroutineCaseLambda7 = new CoroutineCaseLambda((ReminderScheduler) this.second, continuation, 8);
                coroutineCaseLambda7.first = obj;
                return coroutineCaseLambda7;
        // kind 8, invoke
            case 8:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
        // kind 8, invokeSuspend
            case 8:
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                ReminderScheduler reminderScheduler = (ReminderScheduler) this.second;
                // Starts three reminder tasks, kinds 0 to 2, as separate coroutines in the
                // receiver scope. They run concurrently, and this body returns without waiting for
                // them.
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 0), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 1), 3);
                CoroutineBuilders.launch$default(coroutineScope23, null, null, new ReminderSchedulerTask(reminderScheduler, null, 2), 3);
                return Unit.INSTANCE;
        // kind 9, create
            case 9:
                CoroutineCaseLambda coroutineCaseLambda8 = new CoroutineCaseLambda((ReminderCleaner) this.second, continuation, 9);
                coroutineCaseLambda8.first = obj;
                return coroutineCaseLambda8;
        // kind 9, invoke
            case 9:
                ((CoroutineCaseLambda) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return obj3;
        // kind 9, invokeSuspend
            case 9:
                CoroutineScope2 coroutineScope24 = (CoroutineScope2) this.first;
                ResultKt.throwOnFailure(result);
                ReminderCleaner reminderCleaner = (ReminderCleaner) this.second;
                // Same pattern as kind 8: three cleaner tasks, kinds 0 to 2, launched concurrently
                // without waiting.
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 0), 3);
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 1), 3);
                CoroutineBuilders.launch$default(coroutineScope24, null, null, new ReminderCleanerTask(reminderCleaner, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
