/*
 * Shows a five-page pager of anchor lists for one anchor type, with five text labels acting as its
 * tabs. newInstance stores the type in the arguments, and onCreate reads it back and builds one
 * MyAnchorRcyFragment per page, indexed 0 to 4. onViewCreated attaches a ViewPager2 adapter over
 * that list and opens page 0. Each label click then recolors the labels through tabSwitch and
 * jumps straight to the matching page. The view binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.yj.huojiao.modules.scout.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yj.huojiao.databinding.FragmentMyAnchorUploadBinding

/**
 * Bundle key shared by newInstance and onCreate, so the type survives when the framework recreates
 * the fragment.
 */
const val MY_ANCHOR = "my_anchor"

class MyAnchorUploadFragment : Fragment() {
    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    private var myAnchorType = 0
    private var _binding: FragmentMyAnchorUploadBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Position i holds the child built with second argument i, so the indices passed to
     * setCurrentItem below must match these positions.
     */
    lateinit var fragmentList: ArrayList<Fragment>

    companion object {
        // Passes the type through arguments instead of a constructor so the framework can rebuild
        // the fragment with it.
        @JvmStatic
        fun newInstance(myAnchor: Int) =
            MyAnchorUploadFragment().apply {
                arguments = Bundle().apply {
                    putInt(MY_ANCHOR,myAnchor)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myAnchorType = it.getInt(MY_ANCHOR, 0)
        }
        fragmentList = ArrayList()
        // The second argument runs 0 to 4 in label order: tvWaitRealName, tvArraignment,
        // tvUnderReview, tvDidNotPass, tvPassed.
        fragmentList.add(MyAnchorRcyFragment.newInstance(myAnchorType, 0))
        fragmentList.add(MyAnchorRcyFragment.newInstance(myAnchorType, 1))
        fragmentList.add(MyAnchorRcyFragment.newInstance(myAnchorType, 2))
        fragmentList.add(MyAnchorRcyFragment.newInstance(myAnchorType, 3))
        fragmentList.add(MyAnchorRcyFragment.newInstance(myAnchorType, 4))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAnchorUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vpMyAnchor.apply {
            // Disables swiping, so the page changes only through label clicks and the highlighted
            // label always matches the visible page.
            isUserInputEnabled = false
            // Serves pages straight from fragmentList, giving an item count of 5.
            adapter = object : FragmentStateAdapter(this@MyAnchorUploadFragment) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
        }
        defSelect(binding)
        binding.tvWaitRealName.setOnClickListener {
            defSelect(binding)
        }
        binding.tvArraignment.setOnClickListener {
            tabSwitch(binding.tvArraignment)
            // The false argument skips the scroll animation, so a jump from page 0 to page 4 does
            // not slide through the pages between them.
            binding.vpMyAnchor.setCurrentItem(1, false)
        }
        binding.tvUnderReview.setOnClickListener {
            tabSwitch(binding.tvUnderReview)
            binding.vpMyAnchor.setCurrentItem(2, false)
        }
        binding.tvDidNotPass.setOnClickListener {
            tabSwitch(binding.tvDidNotPass)
            binding.vpMyAnchor.setCurrentItem(3, false)
        }
        binding.tvPassed.setOnClickListener {
            tabSwitch(binding.tvPassed)
            binding.vpMyAnchor.setCurrentItem(4, false)
        }
    }

    /**
     * Selects the first label and page; used at startup and by tvWaitRealName's click.
     */
    private fun defSelect(binding: FragmentMyAnchorUploadBinding) {
        tabSwitch(binding.tvWaitRealName)
        binding.vpMyAnchor.setCurrentItem(0, false)

    }

    /**
     * Dims all five labels before highlighting tv, so exactly one label is highlighted after each
     * call, whatever was selected before.
     */
    private fun tabSwitch(tv: TextView) {
        binding.tvWaitRealName.setTextColor(Color.parseColor("#999999"))
        binding.tvArraignment.setTextColor(Color.parseColor("#999999"))
        binding.tvUnderReview.setTextColor(Color.parseColor("#999999"))
        binding.tvDidNotPass.setTextColor(Color.parseColor("#999999"))
        binding.tvPassed.setTextColor(Color.parseColor("#999999"))

        tv.setTextColor(Color.parseColor("#EF4F4F"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; binding must not be touched again until the next onCreateView.
        _binding = null
    }
}
