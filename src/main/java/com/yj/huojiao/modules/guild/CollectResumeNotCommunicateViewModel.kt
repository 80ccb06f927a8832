/*
 * Pages fetched records for the given state: refresh restarts at page 1 with start index 0, and
 * loadMore requests the next page.
 */
package com.yj.huojiao.modules.guild

class CollectResumeNotCommunicateViewModel : CollectResumeViewModel(){

    override fun refresh(state: Int) {
        currentPage = 1
        fetchListCollectResume(currentPage,0,state){
            // A null result or null records posts null, not an empty list.
            refreshList.value = it?.records?.toMutableList()
        }
    }

    override fun loadMore(state: Int,startIndex: Int) {
        currentPage++
        fetchListCollectResume(currentPage,startIndex,state){
            loadMoreList.value = it?.records?.toMutableList()
        }
    }
}
