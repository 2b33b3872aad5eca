package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.jallevia.launcher.util.MainThreadInitializedObject;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The type decides what call() does and how target and argument are cast. A cast that doesn't
 * match throws ClassCastException.
 */
public final class WorkerCallable implements Callable {

    public final int type;
    public final Object target;
    public final Object argument;

    public WorkerCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        int i = type;
        Object arg = argument;
        Object receiver = target;
        switch (i) {
            case 0:
                return Callables.c((Supplier) receiver, (Callable) arg);
            case 1:
                return ((MainThreadInitializedObject) receiver).get((Context) arg);
            case 2:
                // The result is true only on paths that reset the task or set it to ENQUEUED.
                // Otherwise it is false.
                boolean result;
                RunOutcome outcome = (RunOutcome) receiver;
                WorkTaskRunner runner = (WorkTaskRunner) arg;
                TaskSpec spec = runner.spec;
                String workId = runner.workId;
                TaskSpecDao specDao = runner.specDao;
                if (outcome instanceof FinishedOutcome) {
                    FinishedOutcome finishedOutcome = (FinishedOutcome) outcome;
                    TaskResult taskResult = finishedOutcome.result;
                    TaskState state = specDao.getState(workId);
                    TaskProgressDao progressDao = runner.database.progressDao();
                    progressDao.getClass();
                    // This statement runs before the state is read, so it runs whatever the state
                    // turns out to be.
                    TypefaceFactory.runOnDatabase(progressDao.database, false, true, new IdStatement(workId, 3));
                    // A null state means there is no stored state for workId, so nothing is
                    // changed.
                    if (state == null) {
                        result = false;
                    } else if (state == TaskState.RUNNING) {
                        TaskState taskState;
                        if (taskResult instanceof SuccessResult) {
                            String tag = TaskLog.TAG;
                            LogSink.get().getClass();
                            // A periodic task is reset rather than marked SUCCEEDED.
                            if (spec.isPeriodic()) {
                                runner.resetPeriodic();
                            } else {
                                specDao.setState(TaskState.SUCCEEDED, workId);
                                TaskData outputData = ((SuccessResult) taskResult).outputData;
                                outputData.getClass();
                                TypefaceFactory.runOnDatabase(specDao.database, false, true, new DataStatement(3, outputData, workId));
                                runner.clock.getClass();
                                // All dependents unblocked in this pass get the same enqueue time.
                                long currentTimeMillis = System.currentTimeMillis();
                                for (String dependentId : (List<String>) runner.dependencyDao.getDependents(workId)) {
                                    // Only BLOCKED dependents are checked. Each moves to ENQUEUED
                                    // only when the database check returns true.
                                    if (specDao.getState(dependentId) == TaskState.BLOCKED) {
                                        TaskDependencyDao dependencyDao = runner.dependencyDao;
                                        if (((Boolean) TypefaceFactory.runOnDatabase(dependencyDao.database, true, false, new IdStatement(dependentId, 0))).booleanValue()) {
                                            tag = TaskLog.TAG;
                                            LogSink.get().getClass();
                                            taskState = TaskState.ENQUEUED;
                                            specDao.setState(taskState, dependentId);
                                            specDao.setLastEnqueueTime(currentTimeMillis, dependentId);
                                        }
                                    }
                                }
                            }
                            result = false;
                        } else if (taskResult instanceof RetryResult) {
                            String tag = TaskLog.TAG;
                            LogSink.get().getClass();
                            runner.resetState(-256);
                            result = true;
                        } else {
                            String tag = TaskLog.TAG;
                            LogSink.get().getClass();
                            if (spec.isPeriodic()) {
                                runner.resetPeriodic();
                            } else {
                                runner.markFailed(taskResult);
                            }
                            result = false;
                        }
                    } else if (state.isFinished()) {
                        result = false;
                    } else {
                        // Covers any state that is neither RUNNING nor finished.
                        runner.resetState(-512);
                        result = true;
                    }
                } else if (outcome instanceof FailedOutcome) {
                    runner.markFailed(((FailedOutcome) outcome).result);
                    result = false;
                } else if (outcome instanceof StoppedOutcome) {
                    int reason = ((StoppedOutcome) outcome).reason;
                    // areEqual treats a null stopRequested as not requested.
                    if (Intrinsics.areEqual(spec.stopRequested, Boolean.TRUE)) {
                        String tag = TaskLog.TAG;
                        LogSink.get().getClass();
                        runner.resetState(reason);
                        result = true;
                    } else {
                        TaskState currentState = specDao.getState(workId);
                        if (currentState != null) {
                            if (currentState.isFinished()) {
                                String tag = TaskLog.TAG;
                                LogSink.get().getClass();
                                result = false;
                            } else {
                                String tag = TaskLog.TAG;
                                LogSink.get().getClass();
                                TaskState enqueued = TaskState.ENQUEUED;
                                specDao.setState(enqueued, workId);
                                specDao.setStopReason(reason, workId);
                                // The task goes back to ENQUEUED with the stop reason recorded and
                                // its schedule time reset to -1.
                                specDao.setScheduleTime(-1L, workId);
                                result = true;
                            }
                        } else {
                            Objects.toString(currentState);
                            LogSink.get().getClass();
                            result = false;
                        }
                    }
                } else {
                    // An unknown outcome type returns null, not a Boolean.
                    Branches.unmatched();
                    return null;
                }
                return Boolean.valueOf(result);
            case 3:
                return ((dramerex.cw2) receiver).b((dramerex.y5) arg);
            // Every type other than 0 to 3 falls through to here.
            default:
                return ((dramerex.ii1) receiver).a((dramerex.rt2) arg);
        }
    }
}
