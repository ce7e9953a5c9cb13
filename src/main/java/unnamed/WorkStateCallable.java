/*
 * Callable that runs one of two checks on a WorkerRunner, chosen by caseIndex. Case 0 returns true
 * when the work definition is not enqueued or is not yet due; any other value tries to move the
 * stored work from ENQUEUED to RUNNING and reports whether it did.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {
    public final int caseIndex;
    public final WorkerRunner worker;

    public WorkStateCallable(WorkerRunner workerRunner, int i) {
        this.caseIndex = i;
        this.worker = workerRunner;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        WorkState enqueued = WorkState.ENQUEUED;
        WorkerRunner worker = this.worker;
        switch (i) {
            case 0:
                WorkDefinition workSpec = worker.workDefinition;
                if (workSpec.state != enqueued) {
                    String str = WorkerRunnerLog.TAG;
                    AppLog.getInstance().getClass();
                    return Boolean.valueOf(true);
                } else if ((workSpec.isPeriodic()) || (workSpec.state == enqueued && workSpec.runAttemptCount > 0)) {
                    if (System.currentTimeMillis() < workSpec.nextRunTime()) {
                        AppLog appLog = AppLog.getInstance();
                        String str2 = WorkerRunnerLog.TAG;
                        appLog.getClass();
                        return Boolean.valueOf(true);
                    }
                }
                return Boolean.FALSE;
            default:
                WorkDefinitionDao workSpecDao = worker.dao;
                String str3 = worker.workId;
                WorkState d = workSpecDao.getState(str3);
                WorkState workState = WorkState.ENQUEUED;
                // Only ENQUEUED work is claimed: the state becomes RUNNING, the query result is
                // discarded, the stop reason is set to -256 and true is returned; any other state
                // returns false untouched.
                if (d == workState) {
                    workSpecDao.setState(WorkState.RUNNING, str3);
                    ((Number) DbHelper.execute(workSpecDao.db, false, true, new WorkDefinitionQuery(str3, 1))).intValue();
                    workSpecDao.setStopReason(-256, str3);
                    return Boolean.valueOf(true);
                }
                return Boolean.FALSE;
        }
    }
}
