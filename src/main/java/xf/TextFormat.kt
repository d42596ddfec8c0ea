package xf

import java.util.Locale

/** A DICE category label ("MATCH_HIGHLIGHTS") as shown on a card ("Match Highlights"). */
fun String.toCategoryLabel(): String = lowercase(Locale.ROOT).split('_', ' ').filter { it.isNotEmpty() }
    .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
