/*
 * Runs five different two-argument suspend lambdas from one class, choosing the body by kind, each
 * as a coroutine state machine. invoke makes a fresh copy through create and starts it with a Unit
 * result. create carries over the captured first and second values and, for kinds 0 and 2, stores
 * the receiver in slot. invokeSuspend switches on kind and then on label. Before each suspending
 * call it sets the label for the next state and returns COROUTINE_SUSPENDED if the call suspends,
 * so the next resume enters that later state. The kinds forward a channel flow into a collector,
 * fetch a value into a holder, bridge a layout callback into a producer channel, collect
 * constraint state for a work spec, and run a background worker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NAME_SHADOWING", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Activity
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Short aliases for the coroutine, flow and work-executor types the state machine works with; the
 * file-level suppressions let the code reach their internal members.
 */
private typealias SuspendBlock = kotlin.coroutines.jvm.internal.SuspendLambda
private typealias TwoArgCallable = Function2<Any?, Any?, Any?>
private typealias Resumable = Continuation<Any?>
private typealias ProducerChannelScope = kotlinx.coroutines.channels.ProducerScope<Any?>
private typealias EmitTarget = kotlinx.coroutines.flow.FlowCollector<Any?>
private typealias ChannelProducer = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
private typealias SerialTaskExecutor = androidx.work.impl.utils.taskexecutor.SerialExecutor

/**
 * kind is fixed at construction and copied into every instance that create makes, so a copy always
 * runs the same body as its original.
 */
class SwitchedSuspendLambda : SuspendBlock, TwoArgCallable {
    val kind: Int
    /**
     * Resume point of the state machine: 0 means not started. Any label the chosen kind does not
     * handle makes invokeSuspend throw IllegalStateException.
     */
    var label = 0
    /**
     * Per-run data: the receiver for kinds 0 and 2, the result holder for kind 1 once it has
     * started, and a value captured at construction for kinds 3 and 4.
     */
    var slot: Any? = null
    val first: Any?
    val second: Any?

    constructor(
        first: Any?,
        second: Any?,
        continuation: Resumable,
        i: Int
    ) : super(2, continuation) {
        kind = i
        this.first = first
        this.second = second
    }

    /**
     * Used for kinds 3 and 4, which fill slot up front instead of taking the receiver into it.
     */
    constructor(
        slot: Any?,
        first: Any?,
        second: Any?,
        continuation: Resumable,
        i: Int
    ) : super(2, continuation) {
        kind = i
        this.slot = slot
        this.first = first
        this.second = second
    }

    /**
     * Returns a new instance for each run so that label starts at 0. Kinds 0 and 2 keep the
     * receiver in slot, kind 1 ignores it, and kinds 3 and 4 copy this instance's slot, so their
     * receiver is not kept.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Resumable {
        val continuation = continuation as Resumable
        return when (kind) {
            0 -> {
                SwitchedSuspendLambda(first, second, continuation, 0).apply {
                    this.slot = value
                }
            }
            1 -> {
                SwitchedSuspendLambda(first, second, continuation, 1)
            }
            2 -> {
                SwitchedSuspendLambda(first, second, continuation, 2).apply {
                    this.slot = value
                }
            }
            3 -> {
                SwitchedSuspendLambda(this.slot, first, second, continuation, 3)
            }
            else -> {
                SwitchedSuspendLambda(this.slot, first, second, continuation, 4)
            }
        }.let {
            it as Resumable
        }
    }

    /**
     * The casts only check the receiver type for each kind. Every branch then runs the new copy
     * from label 0, so the caller gets either the final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> (this.create(scope as TaskScope, continuation as Resumable) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (this.create(scope as TaskScope, continuation as Resumable) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (this.create(scope as ProducerChannelScope, continuation as Resumable) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (this.create(scope as TaskScope, continuation as Resumable) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (this.create(scope as TaskScope, continuation as Resumable) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value the coroutine was resumed with: the success value or the failure.
        val result: Any? = result.value
        val kind = kind
        val secondArg = second
        val firstArg = first
        return when (kind) {
            0 -> {
                val res = Unit
                when (label) {
                    0 -> {
                        ResultChecks.checkSuccess(result)
                        val scope = slot as TaskScope
                        val sink = firstArg as EmitTarget
                        // The source flow starts producing in the receiver's scope, and the
                        // channel it returns is what emitAll drains into the sink.
                        val source = (secondArg as ChannelProducer).produceImpl(scope)
                        // label is set before the call so that, if emitAll suspends, the resume
                        // lands in state 1, which only finishes.
                        label = 1
                        val emitted: Any? = EmitHelpers.emitAll(sink, source, true, this@SwitchedSuspendLambda)
                        if (emitted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        res
                    }

                    1 -> {
                        ResultChecks.checkSuccess(result)
                        res
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.checkSuccess(result)
                        val holder = firstArg as Ref.ObjectRef<Any?>
                        val source = secondArg as SuspendingSource
                        // The holder is kept in slot because state 1 needs it to store the value
                        // that arrives on resume.
                        slot = holder
                        label = 1
                        val fetched = source.fetch(this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // If fetch finished without suspending, its value is stored here directly.
                        // Otherwise state 1 stores the resume value.
                        holder.element = fetched
                        Unit
                    }

                    1 -> {
                        val holder = slot as Ref.ObjectRef<Any?>
                        ResultChecks.checkSuccess(result)
                        holder.element = result
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            2 -> {
                val layoutSource = firstArg as WindowLayoutSource
                when (label) {
                    0 -> {
                        ResultChecks.checkSuccess(result)
                        val channelScope = slot as ProducerChannelScope
                        val sender = ChannelSender(channelScope, 2)
                        val executor = InlineExecutor(1)
                        val activity = secondArg as Activity
                        val backend = layoutSource.backend as LayoutBackend
                        // The same sender is registered with the backend and later handed to
                        // UnregisterCallback, so registration and its undo refer to one listener.
                        backend.register(activity, executor, sender)
                        val unregister = UnregisterCallback(
                            1,
                            layoutSource,
                            sender
                        )
                        label = 1
                        // The block stays suspended here while the producer is open, with
                        // unregister passed along. State 1 runs only after this call completes.
                        if (ChannelAwait.awaitClose(channelScope, unregister, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }

                    1 -> {
                        ResultChecks.checkSuccess(result)
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            3 -> {
                val spec = firstArg as WorkSpecRecord
                when (label) {
                    0 -> {
                        ResultChecks.checkSuccess(result)
                        val trackers = slot as ConstraintTrackers
                        // Gets the tracked flow for this spec and collects it. Each state reaches
                        // the listener through a collector that also carries the spec.
                        val queryTargets = trackers.track(spec)
                        val collector = ConstraintStateCollector(secondArg as ConstraintListener, spec)
                        label = 1
                        if (queryTargets.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }

                    1 -> {
                        ResultChecks.checkSuccess(result)
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                // For kind 4, first is the worker and slot holds the run context captured at
                // construction.
                val worker = firstArg as BackgroundWorker
                val runContext = slot as WorkerRunContext
                when (label) {
                    0 -> {
                        ResultChecks.checkSuccess(result)
                        val context = runContext.context
                        val workSpec = runContext.spec
                        val updater = secondArg as ForegroundUpdater
                        val executorHolder = runContext.executorHolder
                        // label is set to 1 before the optional context switch, so a suspension
                        // there resumes in state 1, which then goes on to startWork.
                        label = 1
                        var res: Any? = Unit
                        // Only expedited work on API levels below 31 first runs ForegroundStep on
                        // the serial task executor's dispatcher. For example, expedited work on
                        // API 30 takes this path and on API 31 does not. In every other case res
                        // stays Unit and control falls through to starting the work.
                        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                            val executor = executorHolder.executor as SerialTaskExecutor
                            val switched = ContextSwitch.run(
                                executor.asCoroutineDispatcher(),
                                ForegroundStep(worker, workSpec, updater, context, null),
                                this
                            )
                            if (switched === COROUTINE_SUSPENDED) {
                                res = switched
                            }
                        }
                        if (res === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resumed after the foreground step; this falls through to start the work.
                    1 -> {
                        ResultChecks.checkSuccess(result)
                    }

                    // Resumed after the startWork future completed, so the resume value is
                    // returned as the block's result.
                    2 -> {
                        ResultChecks.checkSuccess(result)
                        return result
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val startWork: ListenableFuture<*> = worker.startWork()
                // With label 2, a suspended await hands its eventual value straight back through
                // state 2.
                label = 2
                val awaited = WorkAwaiter.await(startWork, worker, this)
                if (awaited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // If await did not suspend, its value is returned at once, the same value state 2
                // would return.
                awaited
            }
        }
    }
}
