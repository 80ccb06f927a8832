/*
 * Shows a full-width dialog that pages through a fixed set of course images in a ViewPager2, with
 * a slider indicator linked to the pager. On the final page the close icon is hidden and the item
 * layout shows a button instead, and either control dismisses the dialog. The page callback and
 * the adapter both treat imageList.size - 1 as the last page, so changing the image list moves the
 * last page in both places together. Callers open it through show() with a FragmentManager.
 */
package com.yj.huojiao.modules.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogFindAhchorCourseBinding
import com.yj.huojiao.databinding.ItemFindAnchorCourseBinding
import com.yj.huojiao.utils.dpF
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible
import com.zhpan.indicator.utils.IndicatorUtils

class FindAnchorCourseDialog : BaseDialogFragment() {

    /**
     * Drawable resource ids in page order; the adapter binds one per page, and the last index
     * decides where the button and hidden close icon appear.
     */
    private val imageList = mutableListOf(
        R.drawable.img_find_anchor_course_0,
        R.drawable.img_find_anchor_course_1,
        R.drawable.img_find_anchor_course_2,
        R.drawable.img_find_anchor_course_3,
        R.drawable.img_find_anchor_course_4
    )

    override fun onStart() {
        super.onStart()
        // Sets the window size on every start: full screen width, with height wrapping the
        // dialog's content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Assigned in onCreateView, so it must not be read before that.
     */
    private lateinit var binding: DialogFindAhchorCourseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFindAhchorCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the dialog does not close it, so the close icon and the last-page button
        // are the ways to dismiss it here.
        dialog?.setCanceledOnTouchOutside(false)
        binding.apply {
            closeImg.setOnClickListener {
                dismiss()
            }
            viewPager.apply {
                // The adapter gets the same list instance as the page callback, so page positions
                // match image indexes.
                adapter = ImageAdapter(imageList).apply {
                    // Fires only for views registered through addChildClickViewIds in the
                    // adapter's init block.
                    setOnItemChildClickListener { _, v, _ ->
                        if (v.id == R.id.find_anchor_button) {
                            // The qualified this is needed because inside apply, this refers to
                            // the adapter.
                            this@FindAnchorCourseDialog.dismiss()
                        }
                    }
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The last page has its own button, so the close icon is hidden there
                        if (position == imageList.size - 1) {
                            // INVISIBLE keeps the icon's layout space, so the surrounding views do
                            // not shift when the last page is reached.
                            closeImg.visibility = View.INVISIBLE
                        } else {
                            closeImg.visibility = View.VISIBLE
                        }
                    }
                })
            }
            val pageColor = ContextCompat.getColor(requireContext(), R.color.text_auxiliary)
            val sliderColor = ContextCompat.getColor(requireContext(), R.color.white)
            indicatorView.apply {
                setIndicatorStyle(4)
                setSliderGap(IndicatorUtils.dp2px(4f))
                setSlideMode(2)
                setSliderHeight(3.dpF)
                setSliderColor(pageColor, sliderColor)
                setSliderWidth(14.dpF, 14.dpF)
                setOrientation(0)
                // Attaches the indicator to the pager after the style calls above, so it tracks
                // page changes.
                setupWithViewPager(viewPager)
            }
        }
    }

    /**
     * Declared inner so it can read the dialog's imageList when binding pages.
     */
    private inner class ImageAdapter(data: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_find_anchor_course, data) {

        init {
            addChildClickViewIds(R.id.find_anchor_button)
        }

        /**
         * With five images, only the holder at layoutPosition 4 shows the button. The else branch
         * hides it again when a view that showed it is bound to another page.
         */
        override fun convert(holder: BaseViewHolder, item: Int) {
            ItemFindAnchorCourseBinding.bind(holder.itemView).apply {
                imageView.load(item)
                if (holder.layoutPosition == imageList.size - 1) {
                    findAnchorButton.visible()
                } else {
                    findAnchorButton.gone()
                }
            }

        }
    }

    companion object {

        fun show(manager: FragmentManager) {
            // Each call creates a new instance and shows it under this tag.
            FindAnchorCourseDialog().show(manager, "FindAnchorCourseDialog")
        }
    }
}
