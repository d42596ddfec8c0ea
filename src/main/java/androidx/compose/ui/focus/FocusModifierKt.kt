/*
 * Builds a focus target modifier: focusTarget uses composed so that each call site remembers its
 * own FocusModifier, which starts Inactive, runs s_2.h with a block that passes it to k, and
 * chains it through b. The b function appends that FocusModifier followed by the shared private
 * value b. That value chains three i_2 objects onto r0.d_2.A, each with a null value and a key
 * from c(), a() or b().
 */
package androidx.compose.ui.focus

import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import g0.s_2
import l1.e_2
import l1.i_2
import u0.d_2
import u0.k_2

fun r0.d_2.focusTarget(): r0.d_2 =
    composed(inspectorInfo = debugInspectorInfo { name = "focusTarget" }) {
        // remember keeps one FocusModifier across recompositions, so its state is not reset to
        // Inactive on each pass.
        val focusModifier = remember { FocusModifier(FocusStateImpl.Inactive) }
        s_2.h { k(focusModifier) }

        this.b(focusModifier)
    }

fun r0.d_2.b(focusModifier: FocusModifier) = this
    .e0(focusModifier)
    .e0(b)


private val b = r0.d_2.A
    .e0(object : i_2<u0.i_2?> {
        override val value: u0.i_2? = null
        override val key: l1.k_2<u0.i_2?> get() = c()
    })
    .e0(object : i_2<d_2?> {
        override val value: d_2? = null
        override val key get() = a()
    })
    .e0(object : i_2<k_2?> {
        override val value: k_2? = null
        override val key get() = b()
    })

internal val ModifierLocalParentFocusModifier: l1.k_2<FocusModifier?> = e_2.a { null }
