/*
 * Callback that the counter view calls with its parsed value after every text change.
 */
package id.co.selnevik.numbercountervie

interface NumberCounterDelegate {
    fun onChangeValue(value: Int)
}
