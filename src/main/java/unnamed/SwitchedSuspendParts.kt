package unnamed

import android.app.Activity
import android.content.Context
import androidx.work.impl.constraints.ConstraintsState
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The parts that SwitchedSuspendLambda's bodies run through. Each call that suspends takes the
// continuation to resume explicitly and returns its result or COROUTINE_SUSPENDED.

/** A source whose fetch may suspend. */
interface SuspendingSource {
    fun fetch(continuation: Continuation<Any?>): Any?
}

/** Emits a channel's elements into a collector (and cancels the channel afterwards when consume). */
object EmitHelpers {
    fun emitAll(sink: FlowCollector<Any?>, source: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend { if (consume) sink.emitAll(source) else sink.emitAll(source.receiveAsFlow()) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Reports window layout changes of an activity to registered listeners. */
interface LayoutBackend {
    fun register(activity: Activity, executor: Executor, listener: Consumer<Any?>)

    fun unregister(listener: Consumer<Any?>)
}

/** The window layouts of activities, as its backend reports them. */
class WindowLayoutSource(val backend: LayoutBackend)

/** Sends every reported value into a producer's channel. */
class ChannelSender(val scope: ProducerScope<Any?>, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        scope.trySend(value)
    }
}

/** Runs each task at once on the calling thread. */
class InlineExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** Unregisters a sender from a layout source's backend. */
class UnregisterCallback(val kind: Int, val source: WindowLayoutSource, val sender: ChannelSender) : () -> Unit {
    override fun invoke() = source.backend.unregister(sender)
}

/** Suspends a producer until its channel closes, then runs block. */
object ChannelAwait {
    fun awaitClose(scope: ProducerScope<Any?>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitClose(block) }).startCoroutineUninterceptedOrReturn(continuation)
}

// The WorkManager types SwitchedSuspendLambda's work kinds (3 and 4) name.
typealias WorkSpecRecord = androidx.work.impl.model.WorkSpec
typealias ConstraintListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener
typealias ConstraintTrackers = androidx.work.impl.constraints.WorkConstraintsTracker
typealias BackgroundWorker = androidx.work.ListenableWorker
typealias ForegroundUpdater = androidx.work.ForegroundUpdater

/** Collects a work's constraint states (WorkConstraintsTracker.track) into the collector. */
fun Flow<ConstraintsState>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** Hands each constraint state of a work to the listener. */
class ConstraintStateCollector(val listener: ConstraintListener, val spec: WorkSpecRecord) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = listener.onConstraintsStateChanged(spec, value as ConstraintsState)
}

/** The executor background work runs its steps on. */
class ExecutorHolder(val executor: Executor)

/** What one run of a worker needs. */
class WorkerRunContext(val context: Context, val spec: WorkSpecRecord, val executorHolder: ExecutorHolder)

/** Puts the worker in the foreground before its work starts. */
class ForegroundStep(
    val worker: BackgroundWorker,
    val spec: WorkSpecRecord,
    val updater: ForegroundUpdater,
    val context: Context,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val info = worker.foregroundInfoAsync.get()
            ?: throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
        return updater.setForegroundAsync(context, worker.id, info).get()
    }
}

/** Runs a block in another coroutine context. */
object ContextSwitch {
    fun run(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context) { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Waits for a worker's future; cancelling the wait cancels the future. */
object WorkAwaiter {
    fun await(future: ListenableFuture<*>, worker: BackgroundWorker, continuation: Continuation<Any?>): Any? =
        (suspend {
            suspendCancellableCoroutine<Any?> { waiter ->
                future.addListener({ waiter.resumeWith(runCatching { future.get() }) }, Runnable::run)
                waiter.invokeOnCancellation { future.cancel(false) }
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
