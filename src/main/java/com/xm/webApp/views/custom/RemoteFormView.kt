/*
 * Shows a multi-step form as a ViewPager whose pages are RemoteFormPage fragments created by
 * index. Swiping is off by default: both touch hooks return false unless swipePagingEnabled is
 * set, so pages change only from code. Every page selection notifies stepSelectedListener.
 * setPagesCount sets the page count, and it needs a FormPagerAdapter to be set as the adapter
 * first.
 */
package com.xm.webapp.views.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.xm.webapp.fragment.RemoteFormPage

class RemoteFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var swipePagingEnabled: Boolean = false

    var stepSelectedListener: StepSelectedListener? = null

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // This fires for each selected page, whether the change came from a swipe or from
                // code.
                stepSelectedListener?.onStepSelected()
            }
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Returns 0 when no adapter is set.
     */
    fun getNumOfSteps(): Int = adapter?.count ?: 0

    fun setPagesCount(pagesCount: Int) {
        (adapter as FormPagerAdapter).apply {
            this.pagesCount = pagesCount
            // ViewPager must be told when the count changes; otherwise it throws on its next
            // update.
            notifyDataSetChanged()
        }
    }

    class FormPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

        var pagesCount: Int = 0

        override fun getCount(): Int = pagesCount

        override fun getItem(position: Int): Fragment {
            // Each call creates a new page for the position, which the pager requests when it has
            // no fragment for that page.
            return RemoteFormPage.newInstance(position)
        }

        /**
         * Returning null means no page state is kept in the pager's saved state, so pages are
         * created again through getItem.
         */
        override fun saveState(): Parcelable? {
            /** Don't do anything */
            return null
        }
    }

    interface StepSelectedListener {
        fun onStepSelected()
    }
}
