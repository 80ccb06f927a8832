/*
 * Result handler for the user bit update request.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class FindAnchorViewModelFetchUpdateUserBitClosure1x2 : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // The response is ignored
    }
}
