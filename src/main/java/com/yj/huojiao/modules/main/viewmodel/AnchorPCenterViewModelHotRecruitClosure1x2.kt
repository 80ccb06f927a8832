/*
 * Suspend callback that copies each FindGuildVo into a HotJobsBeanItem field by field, keeps at
 * most the first four items, and publishes them to the view model's hot jobs LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class AnchorPCenterViewModelHotRecruitClosure1x2(
    private val model: AnchorPCenterViewModel
) : suspend (ArrayList<FindGuildVo>?) -> Unit {

    override suspend fun invoke(list: ArrayList<FindGuildVo>?) {
        // A null list leaves the LiveData unchanged, while an empty list publishes an empty list.
        list?.let {
            val jobsList = arrayListOf<HotJobsBeanItem>()
            it.forEach { guild ->
                jobsList.add(
                    HotJobsBeanItem(
                        guild.city,
                        guild.id,
                        guild.maxSalary,
                        guild.maxWorkingMonth,
                        guild.minSalary,
                        guild.minWorkingMonth,
                        guild.positionName,
                        guild.workYearsDesc,
                        guild.commissionRatioMax,
                        guild.commissionRatioMin,
                        guild.treatmentType)
                )
            }
            // Only the first four jobs are shown
            val tempList = arrayListOf<HotJobsBeanItem>()
            if (jobsList.size <= 4) {
                tempList.addAll(jobsList)
            } else {
                // subList returns a view, so its items are copied into tempList; with six jobs,
                // only indices 0 to 3 are kept.
                tempList.addAll(jobsList.subList(0,4))
            }
            model.hotJobsLiveData.value = tempList
        }
    }
}
