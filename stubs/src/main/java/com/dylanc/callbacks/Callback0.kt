// Stands in for DylanCai's Callbacks (com.dylanc.callbacks.Callback0): a callback without arguments.
package com.dylanc.callbacks

fun interface Callback0 {
    operator fun invoke()
}
