package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the result screen, in the given order.
 */
class ResultPagerAdapter(private val pages: Array<Fragment>, fragmentManager: FragmentManager) :
	FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	override fun getCount(): Int = pages.size

	override fun getItem(position: Int): Fragment = pages[position]
}
