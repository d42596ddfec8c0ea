package param

import com.cysanix.bridge.core.domain.models.LinkedId
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

/** Groups a block's linked ids by source system, e.g. [opta:1, opta:2] gives {opta=[1, 2]}. */
fun List<LinkedId>.toLinkedIdsParam(): LinkedIdsParam =
    LinkedIdsParam(groupBy({ it.sourceSystem }, { it.sourceSystemId }))
