/*
 * Binds hot-job rows and a header row in one list, choosing the layout for each item through the
 * view types registered in init. Job rows show the title, the city with work-years text, the
 * salary range, the commission range and a tip chosen by treatmentType. Header items are bound but
 * get no data.
 */
package com.yj.huojiao.modules.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemAnchorPcHotJobsBinding
import com.yj.huojiao.databinding.ItemAnchorPcHotJobsHeadBinding
import com.yj.huojiao.modules.main.viewmodel.HotJobsBeanItem
import java.util.ArrayList

class AnchorPCHotJobsAdapter(list: ArrayList<HotJobsBeanItem>):
    BaseMultiItemQuickAdapter<HotJobsBeanItem, BaseViewHolder>(list) {

    init{
        // Type 0 is the job row and type 1 is the header. The library maps each item's reported
        // type to these layouts, so the codes must match what the items report.
        addItemType(0,R.layout.item_anchor_pc_hot_jobs)
        addItemType(1,R.layout.item_anchor_pc_hot_jobs_head)
    }

    override fun convert(holder: BaseViewHolder, item: HotJobsBeanItem) {
        when(holder.itemViewType){
            0->{
                val bind=ItemAnchorPcHotJobsBinding.bind(holder.itemView)
                bind.tvJobsTitle.text=item.positionName
                val recruit_str="${item.city}/${item.workYearsDesc}"
                bind.tvJobsRequire.text=recruit_str
                // The salary shows as a range in K; for example, min 5 and max 8 give "5-8K".
                bind.tvJobsSalary.text="${item.minSalary}-${item.maxSalary}K"
                // A minimum of zero shows the negotiable label instead of a range; otherwise min
                // 10 and max 20 give "10%-20%".
                val commission_str = if (item.commissionRatioMin == 0){
                    "面议"
                }else{
                    "${item.commissionRatioMin}%-${item.commissionRatioMax}%"
                }
                bind.tvJobsCommission.text = commission_str

                // Reset to visible on every bind, because a recycled holder may still be hidden
                // from an earlier pass through the else branch.
                bind.tvGuaranteedTips.visibility=View.VISIBLE
                when(item.treatmentType){
                    1->{ //保底
                        bind.tvGuaranteedTips.text="保底"

                    }
                    2->{  //底薪
                        bind.tvGuaranteedTips.text="底薪"

                    }
                    3->{   //签约费
                        bind.tvGuaranteedTips.text="签约费"
                    }
                    // Type 4 reuses the type 1 tip but overwrites the salary range set above.
                    4->{
                        bind.tvGuaranteedTips.text="保底"
                        bind.tvJobsSalary.text = "无保底"

                    }
                    else->{
                        bind.tvGuaranteedTips.visibility=View.GONE
                    }
                }
            }
            1->{
                val bind= ItemAnchorPcHotJobsHeadBinding.bind(holder.itemView)
            }
        }

    }

}
