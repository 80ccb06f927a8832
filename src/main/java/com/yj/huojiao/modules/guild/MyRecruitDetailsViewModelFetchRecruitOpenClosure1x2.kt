package com.yj.huojiao.modules.guild

// Reloads the recruit details once the status change succeeded.
internal class MyRecruitDetailsViewModelFetchRecruitOpenClosure1x2(
    private val model: MyRecruitDetailsViewModel,
    private val id: String
) : suspend (Any?) -> Unit {

    /**
     * The result is ignored; the reload relies only on the id captured at construction.
     */
    override suspend fun invoke(result: Any?) {
        model.fetchRecruitMyDetail(id)
    }
}
