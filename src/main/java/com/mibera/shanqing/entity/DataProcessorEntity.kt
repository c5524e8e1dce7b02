/*
 * Pairs a list of source items with a count.
 */
package com.mibera.shanqing.entity

import inject.InjectTarget

data class DataProcessorEntity(
    val data:List<InjectTarget.SourceItem>,
    val count: Int
)
