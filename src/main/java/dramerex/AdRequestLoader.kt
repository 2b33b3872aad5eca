/*
 * Runs one ad load through a subclass's execute inside a trace span, with a render time limit.
 * loadAd first copies ad unit ids, request type and render settings into the config metadata, then
 * awaits execute(false); a timeout becomes a TimeoutError result, not a throw. Thrown errors are
 * recorded on the span and, except passthrough ones, rethrown wrapped.
 */
package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.AdLoader
import unnamed.AdResult
import unnamed.AttributeBuilder
import unnamed.PassthroughException
import unnamed.TraceDefaults

internal abstract class AdRequestLoader(
    val adConfig: AdConfig,
    val request: BaseRequest,
    val session: PathUtils,
    val startTime: Long,
    val requestType: Int,
    val renderConfig: RenderConfig,
    val adUnit: UriUtils,
    val listener: AdListener,
    val adUnitId: String,
    val options: AdRequestOptions,
) : AdLoader {
    abstract suspend fun execute(skipRendering: Boolean): AdResult

    override suspend fun loadAd(adUnitId: String, requestType: Int): AdResult {
        // Delegates to the three-argument loadAd with this loader as the target.
        return loadAd(this, adUnitId, requestType)
    }

    // Appends every field of this loader, plus the given flag, to the builder.
    fun addTo(builder: AttributeBuilder, flag: Boolean): AttributeBuilder =
        builder
            .add(renderConfig)
            .add(adUnit)
            .add(listener)
            .add(adConfig.identity)
            .add(adConfig.environment)
            .add(adConfig.metadata)
            .add(adConfig.settings)
            .add(session)
            .add(request)
            .add(startTime)
            .add(flag)
            .add(requestType)
            .add(options)

    suspend fun loadAd(loader: AdRequestLoader, adUnitId: String, requestType: Int): AdResult =
        TraceRegistry.start(
            TraceName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER,
            TraceDefaults.DEFAULT,
            true,
        ).use { span ->
            try {
                // The config is attached to the current trace before its metadata is filled in.
                TraceRegistry.current().attach(loader.adConfig)
                with(loader.adConfig.metadata) {
                    // Two ids are kept: the loader's own adUnitId and the one passed into this
                    // call.
                    this.adUnitId = loader.adUnitId
                    requestAdUnitId = adUnitId
                    this.requestType = requestType
                    with(loader.renderConfig) {
                        renderMode = mode
                        renderDetails = details()
                    }
                }

                val renderTimeout = loader.renderConfig.renderTimeout()
                val result: AdResult =
                    try {
                        // False means rendering is not skipped; only this call is bounded by the
                        // render timeout.
                        withTimeout(renderTimeout) { loader.execute(false) }
                    } catch (e: TimeoutCancellationException) {
                        TimeoutError(
                            "Timed out while waiting ${loader.renderConfig.renderTimeout()} for rendering.",
                            e,
                        )
                    }

                // Failures are logged here but are still returned as the result, not thrown.
                if (result is AdFailure) {
                    result.logThrowable()
                }

                result
            } catch (throwable: Throwable) {
                // The exception is recorded on the span before the passthrough check, so even
                // passthrough errors appear in the trace.
                span.recordException(throwable)
                // Passthrough errors leave without being marked or wrapped.
                if (throwable is PassthroughException) {
                    throw throwable
                }
                span.setError(throwable)

                // TimeoutCancellationException is a subclass of CancellationException, so its
                // branch must come first or timeouts would be wrapped as cancellations.
                // UnhandledError is rethrown as is.
                val exception =
                    when (throwable) {
                        is TimeoutCancellationException -> AdTimeoutException(throwable)
                        is CancellationException -> AdCancellationException(throwable)
                        is UnhandledError -> throwable
                        else -> AdUnknownException(throwable)
                    }
                throw exception
            }
        }
}
