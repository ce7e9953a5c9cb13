/*
 * CoroutineCaseLambda's app kinds that are not in the build, moved out of
 * CoroutineCaseLambdaFragments.java; the kind numbers stay those of CoroutineCaseLambda.java: 9,
 * launching three tasks (kinds 0 to 2) of a ReminderCleaner. Nothing constructs CoroutineCaseLambda
 * with this kind, and ReminderCleanerTask, whose bodies the kind runs, is in no file. It goes back
 * into CoroutineCaseLambda.java when a caller comes in.
 */
package unnamed;

final class CoroutineCaseLambdaPending {
    // The switch arms as CoroutineCaseLambda's create, invoke and invokeSuspend have them.
    Object arms(Object obj, Continuation continuation, Object obj3, Object result, boolean z) {
        switch (this.kind) {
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
