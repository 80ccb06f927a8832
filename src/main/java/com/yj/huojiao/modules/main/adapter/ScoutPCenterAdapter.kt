/*
 * Drives a RecyclerView of scout personal-centre sections, where each row carries a type code (one
 * of the five companion constants) and an optional payload in `any`. getItemViewType maps that
 * code to a view type, onCreateViewHolder inflates the matching layout into one of five holders,
 * and onBindViewHolder routes each holder to its bindData. The user-info header does not read its
 * row payload; it reads profile, earnings, label and auth-listener state kept in adapter fields,
 * and the setters refresh position 0. Most buttons check the stored user's status from SpUtil when
 * tapped. They then either call the auth listener or log a JAnalyticsUtils event and open a page
 * through WebViewActivity.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutPCAnchorBinding
import com.yj.huojiao.databinding.ItemScoutPCHostInvitedParentBinding
import com.yj.huojiao.databinding.ItemScoutPCMoreFeaturesBinding
import com.yj.huojiao.databinding.ItemScoutPCTaskBinding
import com.yj.huojiao.databinding.ItemScoutPCUserInfoBinding
import com.yj.huojiao.http.bean.ResumeStatisticsBean
import com.yj.huojiao.http.bean.SessionLabelBean
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.modules.main.fragment.ScoutPCenterFragment
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutMyEarningsBean
import com.yj.huojiao.modules.main.viewmodel.ScoutPCInfoBean
import com.yj.huojiao.modules.main.viewmodel.ScoutPlanBean
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.CertificationStatusUtils
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.getDpF

/**
 * Rows are read as list[position] by both getItemViewType and onBindViewHolder, so the list order
 * decides the section order on screen.
 */
class ScoutPCenterAdapter(
    context: Context,
    list: ArrayList<ScoutPCenterFragment.ScoutPcTypeBean>
) : BaseRecyclerAdapter<ScoutPCenterFragment.ScoutPcTypeBean, RecyclerView.ViewHolder>(
    context,
    list
) {

    /**
     * Each value here serves as both a row's `type` and the RecyclerView view type;
     * getItemViewType passes a known code through unchanged, so the two must stay identical.
     */
    companion object {
        const val scout_pc_user_info = 1
        const val scout_pc_anchor = 2
        const val scout_pc_host_invited = 3
        const val scout_pc_task = 4//任务
        const val scout_pc_more_features = 5 //更多功能
    }

    /**
     * Assigning this field directly does not redraw anything; setUserInfoData stores it and also
     * refreshes position 0.
     */
    var scoutInfoData: ScoutPCInfoBean? = null

    /**
     * As with scoutInfoData, use setUserIncome so the header row is rebound after the value
     * changes.
     */
    var earningsData: ScoutMyEarningsBean? = null

    /**
     * Stays null until setAuthListener is called; every use goes through ?., so auth prompts are
     * silently skipped before then.
     */
    private var onAuthListener: IonAuthListener? = null


    /**
     * Binds the header row: profile, verification block, counter grid, earnings and cooperation
     * sheet. The modifyName callback hands the avatar-button click back to the adapter instead of
     * handling it here.
     */
    class ScoutPCUserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutPCUserInfoBinding.bind(itemView)
        fun bindData(
            context: Context,
            sessionLabelBeanList: MutableList<SessionLabelBean>?,
            data: ScoutPCInfoBean?,
            earnings: ScoutMyEarningsBean?,
            authClick: IonAuthListener?,
            modifyName: (View) -> Unit
        ) {
            // The status is read from SpUtil when the user taps, not when the row is bound, so a
            // status change takes effect without rebinding. Status 0 sends auth code 1 to the
            // listener; any other value logs the wallet event and opens the income page.
            bind.tvScoutIncomeInfo.setOnClickListener {
                if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                    authClick?.authClick(1)
                } else {
                    JAnalyticsUtils.onCountEvent("xtmy_wallet")
                    WebViewActivity.startActivity(context, URLConstant.MY_INCOME)
                }
            }
            bind.tvModifyScoutAvatar.setOnClickListener {
                modifyName.invoke(it)
            }

            bind.ivEditScoutName.setOnClickListener {
                // The user id is read from SpUtil at tap time and appended together with
                // isScout=true.
                WebViewActivity.startActivity(context, URLConstant.SCOUT_HOME + "?id=${SpUtil.instance.userInfo?.id}&isScout=true")
            }

            // 状态
            val statusPair =  if (SpUtil.instance.userInfo?.status == 1) {
                // Status 1 picks certification pair 4 and hides the conditions block; any other
                // status, including a null user, picks pair 2 and shows it. The pair's first value
                // goes into tvContent and its second value becomes the button label below.
                bind.authenticationIv.setBackgroundResource(R.drawable.ic_authenticated)
                bind.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#DC901F"))
                bind.identityAuthenticationConditions.rootView.visibility = View.GONE
                // 已经升级主播
                CertificationStatusUtils.getCertificationStatusPair(4)
            } else {
                bind.authenticationIv.setBackgroundResource(R.drawable.ic_not_real_name)
                // 未升级主播
                bind.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#1BBAC5"))
                bind.identityAuthenticationConditions.rootView.visibility = View.VISIBLE
                CertificationStatusUtils.getCertificationStatusPair(2)
            }

            // With a null pair, both texts are set to null, so the content line and the button
            // show nothing.
            bind.identityAuthenticationConditions.tvContent.text = statusPair?.first
            bind.identityAuthenticationConditions.btnStatus.text = statusPair?.second
            // The click compares against the button's current label, so auth code 2 is sent only
            // when the pair text set above matches that exact string.
            bind.identityAuthenticationConditions.btnStatus.setOnClickListener {
                if (bind.identityAuthenticationConditions.btnStatus.text == "立即认证") {
                    authClick?.authClick(2)
                }
            }

            // When profile data is null, the avatar, name and counter grid are not touched, so
            // they keep whatever the recycled view last showed.
            data?.let {
                val outline = GradientDrawable()
                outline.cornerRadius = getDpF(20)
                outline.setStroke(getDp(1), Color.parseColor("#999999"))
                bind.ivScoutAvatar.load(data.avatar)
                bind.tvScoutName.text = data.nickname
                // Each Triple holds (count, label, 0). The label string is also the click key used
                // below, and the grid gets one column per entry (three entries give three
                // columns).
                val arrayList = arrayListOf<Triple<Int, String, Int>>(
                    Triple(data.communicateNum, "沟通过", 0),
                    Triple(data.watchedNum, "看过我", 0),
                    Triple(data.collectionNum, "收藏", 0)
                )

                val pcenterMessagesAdapter = PCenterMessagesAdapter(arrayList)
                bind.recyclerPcCenterMessage.apply {
                    layoutManager = GridLayoutManager(context, arrayList.size)
                    adapter = pcenterMessagesAdapter
                }
                // The tapped cell is matched by its label text, so changing a label in the list
                // above without changing the matching branch here leaves that cell with no action.
                pcenterMessagesAdapter.setOnItemClickListener { _, _, position ->
                    val pcenterItem = pcenterMessagesAdapter.getItem(position)
                    when (pcenterItem.second) {
                        "签约过" -> {
                            JAnalyticsUtils.onCountEvent("xtmy_sign")
                            WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_ERJI + "?type=1")
                        }

                        "沟通过" -> {
                            JAnalyticsUtils.onCountEvent("xtmy_com")
                            WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_ERJI + "?type=${0}")
                        }

                        "看过我" -> {
                            JAnalyticsUtils.onCountEvent("xtmy_visit")
                            WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_ERJI + "?type=${2}")
                        }

                        "收藏" -> {
                            JAnalyticsUtils.onCountEvent("xtmy_like")
                            WebViewActivity.startActivity(context, URLConstant.ANCHOR_LOOK_RECORD + "?type=collect")
                        }

                        "我看过" -> {
                            WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_ERJI + "?type=${3}")
                        }
                    }
                }

            }

            // The earnings strip is made visible only when earnings exist. Example: totalAmount
            // "12.5" is shown as ¥12.5 and yesterdayAmount "3" as +3, while balance is shown
            // unchanged.
            earnings?.let {
                bind.lineScoutEarnings.visibility = View.VISIBLE
                bind.tvBalance.text = it.balance
                bind.tvAccumulative.text = "¥${it.totalAmount}"
                bind.tvYesterday.text = "+${it.yesterdayAmount}"
            }

            bind.myCooperationSheet.myCooperationSheetTitleLy.setOnClickListener {
                WebViewActivity.startActivity(context, URLConstant.MINE_COOPERATION)
            }

            // A null label list is passed straight to the inner adapter. Example: four labels give
            // a four-column single row.
            val pCenterMyCooperationSheetAdapter = PCenterMyCooperationSheetAdapter(sessionLabelBeanList)
            bind.myCooperationSheet.recyclerMyCooperationSheet.apply {
                // span count must be at least 1, also for an empty list
                layoutManager = GridLayoutManager(context, (sessionLabelBeanList?.size ?: 1).coerceAtLeast(1))
                adapter = pCenterMyCooperationSheetAdapter
            }
            // The tapped label's status value is sent as navActiveId, so the cooperation page
            // opens on the matching tab.
            pCenterMyCooperationSheetAdapter.setOnItemClickListener { _, _, position ->
                val labelBeanItem = pCenterMyCooperationSheetAdapter.getItem(position)
                WebViewActivity.startActivity(
                    context,
                    URLConstant.MINE_COOPERATION + "?navActiveId=${labelBeanItem.status}"
                )
            }
        }

    }

    /**
     * Binds the scout CV section. The two action buttons gate on status 0 exactly as in the
     * header, and the nested list shows the ScoutAnchorCvListBean payload.
     */
    class ScoutPCAnchorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutPCAnchorBinding.bind(itemView)
        fun bindData(
            context: Context,
            data: ScoutAnchorCvListBean?,
            scoutInfoData: ScoutPCInfoBean?,
            resumeStatistics: ResumeStatisticsBean?,
            authClick: IonAuthListener?
        ) {
            bind.includedScoutCv.tvAddNewCv.setOnClickListener {
                if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                    authClick?.authClick(1)
                } else {
                    WebViewActivity.startActivity(
                        context,
                        URLConstant.ANCHOR_CV_HOME + "?from=scout&scoutId=${SpUtil.instance.userInfo?.id}"
                    )
                }
            }

            bind.includedScoutCv.tvInviteAnchor.setOnClickListener {
                if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                    authClick?.authClick(1)
                } else {
                    WebViewActivity.startActivityAuthorImmediatelyInvite(context)
                }
            }

            bind.ivToAnchorManager.setOnClickListener {
                WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_SCOUT)
            }

            // A new LinearLayoutManager is set on every bind; the nested adapter, by contrast, is
            // reused.
            bind.rcyScoutPCAnchor.layoutManager = LinearLayoutManager(context)
            data?.let {
                // The total is updated only when resumeStatistics is non-null; otherwise the
                // previous number stays.
                resumeStatistics?.let {
                    bind.tvScoutAnchorNum.text = resumeStatistics.totalNum.toString()
                }
                // On later binds, the existing ScoutPCAnchorAdapter gets setData rather than being
                // replaced. If the RecyclerView already holds an adapter of another type, run
                // still returns Unit, so the elvis branch does not run and nothing changes.
                bind.rcyScoutPCAnchor.adapter?.run {
                    if (this is ScoutPCAnchorAdapter) {
                        this.setData(it)
                    }
                } ?: run {
                    bind.rcyScoutPCAnchor.adapter = ScoutPCAnchorAdapter(context, it)
                }
            }
        }
    }

    /**
     * Same structure as the CV section, for the invited-host list, plus the invite-record title.
     */
    class ScoutPCHostInvitedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutPCHostInvitedParentBinding.bind(itemView)
        fun bindData(
            context: Context,
            data: ScoutAnchorListBean?,
            scoutInfoData: ScoutPCInfoBean? = null,
            authClick: IonAuthListener?
        ) {
            bind.includeScoutPCAnchorManager.tvAddNewCv.setOnClickListener {
                if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                    authClick?.authClick(1)
                } else {
                    WebViewActivity.startActivity(
                        context,
                        URLConstant.ANCHOR_CV_HOME + "?from=scout&scoutId=${SpUtil.instance.userInfo?.id}"
                    )
                }
            }

            bind.includeScoutPCAnchorManager.tvInviteAnchor.setOnClickListener {
                if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                    authClick?.authClick(1)
                } else {
                    WebViewActivity.startActivityAuthorImmediatelyInvite(context)
                }
            }

            bind.ivToAnchorManager.setOnClickListener {
                WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_SCOUT)
            }

            // Example: anchorNum 2 renders 邀请战绩（2/3）. With no profile data, the title keeps its
            // previous text.
            scoutInfoData?.let {
                bind.tvScoutInvited.text = "邀请战绩（${it.anchorNum}/3）"
            }
            bind.rcyScoutPCHostInvited.layoutManager = LinearLayoutManager(context)
            data?.let {
                // Uses the same reuse-or-create pattern as the CV section: setData on an existing
                // ScoutPCHostInvitedAdapter, or a new adapter when none is attached.
                bind.rcyScoutPCHostInvited.adapter?.run {
                    if (this is ScoutPCHostInvitedAdapter) {
                        this.setData(it)
                    }
                } ?: run {
                    bind.rcyScoutPCHostInvited.adapter = ScoutPCHostInvitedAdapter(context, it)
                }
            }
        }
    }


    /**
     * Fills the two progress lines of the plan task and highlights the numbers only; the buttons
     * of this row are wired in onBindViewHolder.
     */
    class ScoutPCTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutPCTaskBinding.bind(itemView)
        fun bindData(data: ScoutPlanBean?) {
            data?.let {
                // The span runs from the first occurrence of the number to the slash. Example:
                // applyNum 7 gives "7/50", which colours range 0 to 1, just the 7.
                val inviteText: CharSequence = "${data.applyNum}/50"
                val inviteSpan = SpannableString(inviteText)
                inviteSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EF4F4F")),
                    inviteText.indexOf(data.applyNum.toString()),
                    inviteText.indexOf("/50"),
                    0
                )
                bind.tvTaskInvite.text = inviteSpan

                // Example: signNum 3 gives 成功签约3次. indexOf finds the 3 at index 4 and 次 at index
                // 5, so only the digit is coloured.
                val signingText: CharSequence = "成功签约${data.signNum}次"
                val signingSpan = SpannableString(signingText)
                signingSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EF4F4F")),
                    signingText.indexOf(data.signNum.toString()),
                    signingText.indexOf("次"),
                    0
                )
                bind.tvTaskSigning.text = signingSpan
            }

        }
    }

    /**
     * Binds static footer links and a fixed grid of six feature entries. No row payload is used.
     */
    class ScoutPCMoreFeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutPCMoreFeaturesBinding.bind(itemView)
        fun bindData(context: Context, authClick: IonAuthListener?) {
            bind.tvXyRl.setOnClickListener {
                WebViewActivity.startActivityTalentServiceLicense(context)
            }

            bind.tvXyYyzz.setOnClickListener {
                WebViewActivity.startActivityBusinessLicense(context)
            }

            bind.tvXyReport.setOnClickListener {
                WebViewActivity.startActivityComplaints(context)
            }

            // Each Triple holds (icon, label, 0). Six entries in a four-column grid lay out as a
            // row of four and a row of two.
            val otherFun = arrayListOf(
                Triple(R.drawable.ic_identity_authentication, context.getString(R.string.identity_authentication), 0),
                Triple(R.drawable.ic_appointment_calendar, context.getString(R.string.appointment_calendar), 0),
                Triple(R.drawable.ic_customer_service, context.getString(R.string.txt_customer_service), 0),
                Triple(R.drawable.ic_appeal_handling, context.getString(R.string.txt_appeal_handling), 0),
                Triple(R.drawable.ic_help_feedback, context.getString(R.string.txt_help_feedback), 0),
                Triple(R.drawable.ic_system_settings, context.getString(R.string.txt_system_settings), 0)
            )
            val anchorPCOtherFunAdapter = AnchorPCOtherFunAdapter(context, otherFun)
            // The tap handling for the grid lives in
            // ScoutPCenterAdapterScoutPCMoreFeaturesViewHolderBindDataClosure1x4, which gets the
            // same list, context and auth listener. Reordering otherFun must be kept in step with
            // it.
            anchorPCOtherFunAdapter.setItemClickListener(
                ScoutPCenterAdapterScoutPCMoreFeaturesViewHolderBindDataClosure1x4(
                    otherFun,
                    context,
                    authClick
                )
            )
            bind.rcyPcOtherFun.layoutManager = GridLayoutManager(context, 4)
            bind.rcyPcOtherFun.adapter = anchorPCOtherFunAdapter
        }
    }

    /**
     * Any assignment refreshes position 0 only, whatever row is placed there.
     */
    var resumeStatistics: ResumeStatisticsBean? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * The header passes this list to the cooperation sheet; assigning it rebinds position 0.
     */
    var sessionLabelBeanList: MutableList<SessionLabelBean>? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Stores the profile and rebinds position 0. The header uses this field, and the host-invited
     * section passes it to its holder too, but only position 0 is redrawn here.
     */
    fun setUserInfoData(data: ScoutPCInfoBean) {
        scoutInfoData = data
        notifyItemChanged(0)
    }

    /**
     * Stores earnings and rebinds position 0 so the earnings strip is filled in.
     */
    fun setUserIncome(data: ScoutMyEarningsBean) {
        earningsData = data
        notifyItemChanged(0)
    }

    /**
     * Must be called before rows bind, because holders get the listener at bind time and their
     * click lambdas capture that value.
     */
    fun setAuthListener(authClick: IonAuthListener) {
        onAuthListener = authClick
    }


    /**
     * Each view type gets its own layout and holder; the holder class is what onBindViewHolder
     * later uses to route.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            scout_pc_user_info -> {
                val userInfoView =
                    inflater.inflate(R.layout.item_scout_p_c_user_info, parent, false)
                return ScoutPCUserInfoViewHolder(userInfoView)
            }

            scout_pc_anchor -> {
                val anchorView = inflater.inflate(R.layout.item_scout_p_c_anchor, parent, false)
                return ScoutPCAnchorViewHolder(anchorView)
            }

            scout_pc_host_invited -> {
                val hostInvitedView =
                    inflater.inflate(R.layout.item_scout_p_c_host_invited_parent, parent, false)
                return ScoutPCHostInvitedViewHolder(hostInvitedView)
            }

            scout_pc_task -> {
                val taskView = inflater.inflate(R.layout.item_scout_p_c_task, parent, false)
                return ScoutPCTaskViewHolder(taskView)
            }

            scout_pc_more_features -> {
                val moreFeaturesView =
                    inflater.inflate(R.layout.item_scout_p_c_more_features, parent, false)
                return ScoutPCMoreFeaturesViewHolder(moreFeaturesView)
            }
        }

        // Reached for any view type without a branch above, including the 0 that getItemViewType
        // returns for unknown row types, so such a row fails here.
        throw Exception("没有对应适配器")
    }

    /**
     * Known codes map to themselves; any other type maps to 0, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type) {
            scout_pc_user_info -> {
                scout_pc_user_info
            }

            scout_pc_anchor -> {
                scout_pc_anchor
            }

            scout_pc_host_invited -> {
                scout_pc_host_invited
            }

            scout_pc_task -> {
                scout_pc_task
            }

            scout_pc_more_features -> {
                scout_pc_more_features
            }

            else -> 0
        }
    }


    /**
     * Dispatches on the holder class. Except for the header and the footer, a row whose payload is
     * null is hidden with GONE, and bindData runs only when the payload has the expected class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScoutPCUserInfoViewHolder) {
            holder.bindData(
                context,
                sessionLabelBeanList,
                scoutInfoData,
                earningsData,
                onAuthListener,
            ) {
                // The avatar button's view and this row's position are forwarded to the base
                // adapter's onItemClickListener, if one is set.
                this@ScoutPCenterAdapter.onItemClickListener?.invoke(it, position)
            }
        } else if (holder is ScoutPCAnchorViewHolder) {
            val data = list[position].any
            // A payload of an unexpected non-null class leaves the row visible but skips bindData,
            // so it keeps the views from an earlier bind.
            holder.bind.root.visibility = if (data == null) View.GONE else View.VISIBLE
            if (data is ScoutAnchorCvListBean) {
                holder.bindData(
                    context,
                    data,
                    scoutInfoData,
                    this.resumeStatistics,
                    onAuthListener
                )
            }
        } else if (holder is ScoutPCHostInvitedViewHolder) {
            val data = list[position].any
            holder.bind.root.visibility = if (data == null) View.GONE else View.VISIBLE
            if (data is ScoutAnchorListBean) {
                holder.bindData(context, data, scoutInfoData, onAuthListener)
            }
        }else if (holder is ScoutPCTaskViewHolder) {
            val data = list[position].any
            holder.bind.root.visibility = if (data == null) View.GONE else View.VISIBLE
            if (data is ScoutPlanBean) {
                holder.bindData(data)

                //立即邀约
                holder.bind.tvToInvite.setOnClickListener{
                    // The plan buttons are wired here rather than in the holder because they need
                    // onAuthListener, which the holder's bindData does not take. Each one gates on
                    // status 0 before logging its event.
                    if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                        onAuthListener?.authClick(1)
                    } else {
                        // The type values 1 and 2 on scout_plan_click tell the invite and deliver
                        // buttons apart in analytics.
                        JAnalyticsUtils.onCountEvent("scout_plan_click", mapOf("type" to "1"))
                        WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_SCOUT)
                    }
                }

                //立即交付
                holder.bind.tvToDeliver.setOnClickListener{
                    if (SpUtil.instance.userInfo?.status == 0) {//未升级主播
                        onAuthListener?.authClick(1)
                    } else {
                        JAnalyticsUtils.onCountEvent("scout_plan_click", mapOf("type" to "2"))
                        // Delivery does not open a web page; it opens HomeActivity on the HOME
                        // navigation index.
                        HomeActivity.startActivity(context, NavigationIndex.HOME.value)
                    }
                }

                //去看看
                holder.bind.lineScoutPlan.setOnClickListener {
                    // The whole plan block is also tappable; the same status-0 check applies
                    // before the plan page opens.
                    if (SpUtil.instance.userInfo?.status == 0){
                        onAuthListener?.authClick(1)
                    }else{
                        JAnalyticsUtils.onCountEvent("scout_plan_visit")
                        WebViewActivity.startActivityPlan(context)
                    }
                }
            }
        } else if (holder is ScoutPCMoreFeaturesViewHolder) {
            // The footer has no payload check and is always bound with the current auth listener.
            holder.bindData(context, onAuthListener)
        }
    }


}
