/*
 * Renders the square screen as a list of sections, each a TaskSquareBean whose type string picks
 * one of three layouts. The three layouts are a horizontal talent-zone list, a task block with
 * either scrolling text or an image banner plus text switcher, and a vertical information list.
 * The multi-type delegate set up in init turns the type into a view type, and convert then binds
 * the matching layout through view binding. Most taps first check for user info in SpUtil and open
 * LoginActivity when there is none; otherwise they open the section's jumpLink, prefixed by
 * appendH5Host, in WebViewActivity. Information rows open their own detailJumpLink instead.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyy.highlightpro.util.getDp
import com.yj.huojiao.R
import com.yj.huojiao.databinding.LayoutSquareTalentZoneBinding
import com.yj.huojiao.databinding.LayoutSquareTaskSquareBinding
import com.yj.huojiao.databinding.LayoutSquareTheChargingInformationBinding
import com.yj.huojiao.http.bean.BannerBean
import com.yj.huojiao.http.bean.SwitcherItem
import com.yj.huojiao.http.bean.TaskSquareBean
import com.yj.huojiao.http.bean.TaskSquareBeanItem
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.StringUtils.appendH5Host
import com.yj.huojiao.utils.getDpF
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.userIsLogin
import com.yj.huojiao.utils.visible
import com.yj.huojiao.view.itemDecoration.HorizontalDividerItemDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class TaskSquareAdapter : BaseDelegateMultiAdapter<TaskSquareBean, BaseViewHolder>() {

    /**
     * Read fresh on each access, so a click handler sees the login state at tap time, not at bind
     * time.
     */
    private val isLogin: Boolean
        get() = SpUtil.getInstance().userInfo != null

    init {
        // Maps the type string to a view type: ZONE gives 0, DEMAND gives 1, INFO_lIST gives 2,
        // and any other string gives -1.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<TaskSquareBean>() {
            override fun getItemType(data: List<TaskSquareBean>, position: Int): Int {
                return when (data[position].type) {
                    TaskSquareType.TALENT_ZONE.type -> 0
                    TaskSquareType.TASK_SQUARE.type -> 1
                    TaskSquareType.THE_CHARGING_INFORMATION.type -> 2
                    else -> -1
                }
            }
        })
        // These view-type numbers must match the values getItemType returns, each tied to the
        // layout whose binding convert uses for that type.
        getMultiTypeDelegate()?.addItemType(0, R.layout.layout_square_talent_zone)
        getMultiTypeDelegate()?.addItemType(1, R.layout.layout_square_task_square)
        getMultiTypeDelegate()?.addItemType(2, R.layout.layout_square_the_charging_information)
    }

    /**
     * Branches again on the same type string, so the binding class chosen here agrees with the
     * layout the delegate picked; a type outside the three enum values binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: TaskSquareBean) {
        when (item.type) {
            TaskSquareType.TALENT_ZONE.type -> {
                // bind() wraps the existing itemView, so rebinding a recycled holder inflates
                // nothing new.
                val binding = LayoutSquareTalentZoneBinding.bind(holder.itemView)
                binding.layoutTitle.apply {
                    tvTitle.text = item.title
                    tvSubTitle.text = item.subTitle
                }
                binding.btnZone.text = item.buttonStr

                // A fresh TalentZoneAdapter and layout manager are set on every bind, replacing
                // whatever the recycled holder held before.
                val adapter = TalentZoneAdapter()
                binding.rcyTalentZone.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.rcyTalentZone.adapter = adapter
                adapter.setList(item.list)

                // The title, each list row and the button all lead to the same page: with no user
                // info they open LoginActivity and stop, otherwise they open the section's
                // jumpLink on the H5 host.
                binding.layoutTitle.llTitle.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                adapter.setOnItemClickListener { _, _, _ ->
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnItemClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                binding.btnZone.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }
            }

            TaskSquareType.TASK_SQUARE.type -> {
                val binding = LayoutSquareTaskSquareBinding.bind(holder.itemView)
                binding.layoutTitle.apply {
                    tvTitle.text = item.title
                    tvSubTitle.text = item.subTitle
                }
                binding.btnSquare.text = item.buttonStr
                // With no banners, scrollText1 shows item.list as smooth-scrolling text; otherwise
                // scrollText2 is shown with the image banner and the text switcher.
                if (item.bannerList.isNullOrEmpty()) {
                    visible(binding.scrollText1)
                    gone(binding.scrollText2)

                    binding.smoothScrollLayout.setData(item.list)
                } else {
                    gone(binding.scrollText1)
                    visible(binding.scrollText2)
                    val bannerAdapter =
                        object : BannerImageAdapter<BannerBean>(item.bannerList) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: BannerBean?,
                                position: Int,
                                size: Int,
                            ) {
                                // Each banner image loads its url with 8 dp rounded corners; a
                                // null holder or image view skips the load.
                                holder?.imageView?.also {
                                    it.load(data?.url) {
                                        transformations(
                                            RoundedCornersTransformation(8.getDpF())
                                        )
                                    }
                                }
                            }
                        }
                    // Posted so it runs after layout, when measuredWidth is known. The height
                    // keeps a 327:120 ratio, so a width of 654 px gives 120 * 654 / 327 = 240 px,
                    // with integer division rounding down. The cast needs the banner's parent to
                    // be a LinearLayout.
                    binding.banner.post {
                        val bannerWith = binding.banner.measuredWidth
                        with(binding.banner) {
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).also { lp ->
                                lp.width = bannerWith
                                lp.height = 120 * bannerWith / 327
                            }
                        }
                    }
                    binding.banner.setAdapter(bannerAdapter)
                        .setIndicator(CircleIndicator(context))
                        .setOnBannerListener { _, position ->
                            val bean = item.bannerList?.get(position)
                            // Banners with accessLogin == 1 go through userIsLogin with their
                            // role, or an empty string when the role is null. Other banners route
                            // by link: 2 when it starts with "http", else 1, so an "https" link
                            // also gets 2.
                            if (bean != null && bean.accessLogin == 1) {
                                userIsLogin(context,bean.accessRole ?: "")
                            } else {
                                RouteNavigation.navActivity(
                                    context,
                                    if (bean?.link?.startsWith("http") == true) 2 else 1,
                                    bean?.link
                                )
                            }
                        }
                    // The switcher only gets data when item.list has entries, each turned into a
                    // SwitcherItem built from avatar and desc.
                    if (!item.list.isNullOrEmpty()) {
                        binding.textSwitcherView.setSwitcherLayout(R.layout.item_switcher_view)
                        val data = ArrayList<SwitcherItem>()
                        item.list?.forEach {
                            data.add(SwitcherItem(it.avatar, it.desc))
                        }
                        binding.textSwitcherView.setData(data)
                    }
                }
                // These listeners are set after both branches, so the title, button and scrolling
                // area act the same with or without banners.
                binding.layoutTitle.llTitle.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                binding.btnSquare.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                binding.viewSmoothScrollLayout.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }
            }

            TaskSquareType.THE_CHARGING_INFORMATION.type -> {
                val binding = LayoutSquareTheChargingInformationBinding.bind(holder.itemView)
                binding.layoutTitle.apply {
                    tvTitle.text = item.title
                    tvSubTitle.text = item.subTitle
                }
                binding.btnInformation.text = item.buttonStr

                // A new child adapter with a vertical layout manager is attached on every bind.
                val adapter = TheChargingInformationAdapter()
                binding.rcyTheChargingInformation.layoutManager =
                    LinearLayoutManager(context)
                // Decorations stay on the RecyclerView across recycling, so the 20 dp white
                // divider is added only once; without this check, each rebind would stack another
                // divider.
                if (binding.rcyTheChargingInformation.itemDecorationCount == 0) {
                    binding.rcyTheChargingInformation.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .color(Color.WHITE)
                            .size(20.getDp())
                            .build()
                    )
                }
                binding.rcyTheChargingInformation.adapter = adapter
                //加载数据
                adapter.setNewInstance(item.list as MutableList<TaskSquareBeanItem>?)

                binding.layoutTitle.llTitle.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                binding.btnInformation.setOnClickListener {
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    WebViewActivity.startActivity(context, appendH5Host(item.jumpLink))
                }

                // Unlike the title and button, a row opens its own detailJumpLink. The lambda's
                // adapter parameter hides the local adapter but refers to the one whose row was
                // tapped.
                adapter.setOnItemClickListener { adapter, view, position ->
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnItemClickListener
                    }
                    val beanItem = adapter.getItem(position) as TaskSquareBeanItem
                    WebViewActivity.startActivity(context, appendH5Host(beanItem.detailJumpLink))
                }
            }
        }
    }
}
