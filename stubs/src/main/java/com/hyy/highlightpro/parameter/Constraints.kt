// Stands in for HighlightPro's tip placement (com.hyy.highlightpro.parameter.Constraints): which edge
// of the tip view lines up with which edge of the highlighted view; two are joined with `+`.
package com.hyy.highlightpro.parameter

sealed class Constraints {
    /** The tip's bottom on the highlight's top: the tip sits above. */
    object BottomToTopOfHighlight : Constraints()

    /** The tip's top on the highlight's bottom: the tip sits below. */
    object TopToBottomOfHighlight : Constraints()

    /** The tip's start on the highlight's start. */
    object StartToStartOfHighlight : Constraints()

    /** The tip's end on the highlight's end. */
    object EndToEndOfHighlight : Constraints()

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
