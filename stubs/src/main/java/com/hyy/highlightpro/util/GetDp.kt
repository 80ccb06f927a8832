// Stands in for HighlightPro's dp helpers (com.hyy.highlightpro.util): the app also calls them in the
// forms getDp(8f), getDp(45) and 20.getDp(); they live apart from the `dp` properties, whose JVM
// getters have the same signatures.
package com.hyy.highlightpro.util

fun getDp(dp: Float): Float = dp.dp

fun getDp(dp: Int): Int = dp.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp
