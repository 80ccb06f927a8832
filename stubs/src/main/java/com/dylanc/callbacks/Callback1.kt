// Stands in for DylanCai's Callbacks (com.dylanc.callbacks.Callback1): a callback with one argument.
package com.dylanc.callbacks

fun interface Callback1<in P1> {
    operator fun invoke(p1: P1)
}
