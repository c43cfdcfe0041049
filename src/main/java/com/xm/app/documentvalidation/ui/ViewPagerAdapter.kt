/*
 * Pager adapter that builds each page's fragment and title from a list of ViewPagerPage items, one
 * page per element.
 */
package com.xm.app.documentvalidation.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal class ViewPagerAdapter<PAGE : ViewPagerPage>(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pages: List<PAGE>,
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].pageAction(position)

    override fun getPageTitle(position: Int): CharSequence = pages[position].title.resolve(context)
}
