/*
 * Emits one item: the first array entry unequal to the default.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Empty or all-default arrays emit Defaults.defaultItem instead.
 */
suspend fun FlowCollector<Item>.emitFirstNonDefault(values: Array<Item>) =
    emit(values.firstOrNull { it != Defaults.defaultItem } ?: Defaults.defaultItem)
