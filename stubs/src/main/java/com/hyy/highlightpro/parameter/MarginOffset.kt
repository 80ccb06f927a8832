// Stands in for HighlightPro's tip offset (com.hyy.highlightpro.parameter.MarginOffset), in pixels:
// start and top move the tip towards the end and the bottom, end and bottom the other way.
package com.hyy.highlightpro.parameter

data class MarginOffset(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
