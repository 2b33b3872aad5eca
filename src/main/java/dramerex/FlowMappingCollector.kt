/*
 * Forwards each ad result to the wrapped collector, replacing a success's value with the mapper's
 * transform of it; failures pass through unchanged and any other result type throws.
 */
package dramerex

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdResult

internal class FlowMappingCollector(
    private val upstream: FlowCollector<AdResult>,
    private val mapper: ResultMapper<Any?>,
) : FlowCollector<AdResult> {
    override suspend fun emit(value: AdResult) {
        upstream.emit(
            when (value) {
                is AdSuccess -> AdSuccess(mapper.transform(value.value))
                is AdFailure -> value
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
