package com.elvivik.socialcloud.uikit.common.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a kit's tabbed screen: one fragment per tab, with the tab's title. */
class AmityFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** A tab: its title and its page. */
    data class AmityPagerModel(val title: String, val fragment: Fragment)

    private val pages = mutableListOf<AmityPagerModel>()

    fun setFragmentList(list: List<AmityPagerModel>) {
        pages.clear()
        pages.addAll(list)
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): String = pages[position].title

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].fragment
}
