/*
 * Base fragment for tabbed pager screens. A subclass supplies the tab list, the tab mode and
 * screen tracking. In onViewCreated the inflated view is wired into a ViewPager with a TabLayout.
 * Each tab gets a custom layout whose label switches between the selected look set in
 * changeTabColor and the default look set in onTabUnselected.
 */
package com.cysanix.opta.footballstandings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cysanix.opta.footballstandings.R
import com.cysanix.opta.footballstandings.databinding.OptaFragmentPagerBinding
import com.belralin.icutils.utils.ui.viewBinding

abstract class PagerFragment : Fragment(), TabLayout.OnTabSelectedListener {

    var binding by viewBinding(OptaFragmentPagerBinding::bind)

    /**
     * Each entry yields one page in pager order: the second value is the tab title and the third
     * is the page fragment.
     */
    abstract val tabs: Array<Triple<String, String, Fragment>>

    abstract val screenName: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OptaFragmentPagerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        // This first call covers the page shown at start, because the page-change listener only
        // fires on later switches.
        trackScreen()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Do nothing
    }

    /**
     * Reverts the tab's custom view to the default background, font and text colour, undoing
     * changeTabColor.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ic_opta_standings_tab_default_background_color))

        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.ic_opta_tabs_default_font_path)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.ic_opta_tab_default_text_color))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        changeTabColor(tab)
    }

    /**
     * Must return a TabLayout mode constant; MODE_FIXED also stretches the tab bar to the full
     * parent width.
     */
    abstract fun tabMode(): Int

    abstract fun trackScreen()

    open internal fun setupPager() {
        binding.viewPager.adapter = PagerAdapter(childFragmentManager, tabs)
        binding.tabLayout.run {
            // Linking to the pager creates one tab per adapter page, so the custom-view loop below
            // must run after this call.
            setupWithViewPager(binding.viewPager)
            tabMode = tabMode()
            if (binding.tabLayout.tabMode == TabLayout.MODE_FIXED) {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // trackScreen runs again on every page switch.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackScreen()
            }
        })

        (binding.viewPager.adapter as PagerAdapter).let {
            (0 until it.count).forEach { fragmentIdx ->
                binding.tabLayout.getTabAt(fragmentIdx)?.let { tab ->
                    tab.setCustomView(R.layout.opta___standings_layout_tab_text)
                    // The title is set after the custom view so it lands in that view's text1
                    // label, the same label the colour methods restyle.
                    tab.text = it.getPageTitle(fragmentIdx)
                }
            }
        }
    }

    /**
     * Applies the selected background, the alternate font and the selected text colour; the safe
     * calls skip any part missing from the custom view.
     */
    fun changeTabColor(tab: TabLayout.Tab) {
        tab.customView?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.ic_opta_standings_tab_selected_background_color)
        )

        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.ic_opta_tabs_alternate_font_path)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.ic_opta_standings_tab_selected_text_color))
        }
    }

    inner class PagerAdapter(fm: FragmentManager, private val tabs: Array<Triple<String, String, Fragment>>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = tabs[position].third

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position].second
    }
}
