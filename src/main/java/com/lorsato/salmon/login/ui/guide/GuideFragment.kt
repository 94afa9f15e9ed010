/*
 * Shows the first-run guide as a ViewPager of four images from GuidePageAdapter, linked to a page
 * indicator, with the binding's selected flag on only while the last page shows. A click handled
 * by the binding asks the host LoginActivity to switch to the login screen.
 */
package com.lorsato.salmon.login.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.PageIndicatorBinding
import com.lorsato.salmon.login.ui.LoginActivity
import com.lorsato.utils.device.StatusBarUtil

class GuideFragment : CBaseFragment() {

    companion object {

        fun newInstance() = GuideFragment()

    }

    private val binding by lazy {
        DataBindingUtil.inflate<PageIndicatorBinding>(
            layoutInflater,
            R.layout.login_fragment_guide,
            null,
            false
        )
    }

    private val adapter by lazy {
        GuidePageAdapter()
    }

    private fun initViewPager() {
        binding.vpImage.setAdapter(adapter)
        // Starts the pager on whatever page the indicator already reports, keeping the two in step
        // before they are linked.
        binding.vpImage.currentItem = binding.pageIndicator.currentItem
        // The indicator is given the adapter's list size as its page count, so it stays equal to
        // getCount.
        binding.pageIndicator.setIsSnap(true)
            .setViewPager(binding.vpImage, adapter.getImageIdList().size)
        binding.vpImage.addOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // With four images the last index is 3: selecting page 3 sets the flag true, and
            // paging back to 0, 1 or 2 clears it.
            if (position == adapter.getImageIdList().size - 1)
                binding.setSelected(true)
            else {
                binding.setSelected(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setStatusBarColorWhite(requireActivity())
        initViewPager()
        binding.setClickListener(clickListener)
    }


    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val activity = activity
            // Outside a LoginActivity the click does nothing.
            if (activity is LoginActivity) {
                activity.replaceToLogin()
            }
        }
    }
}
