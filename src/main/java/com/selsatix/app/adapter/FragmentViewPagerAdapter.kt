/*
 * Backs a pager of exactly three pages, each a VideoFragment built from BusinessConstants.TYPE at
 * that position, so TYPE needs at least three entries. instantiateItem and destroyItem keep a
 * position-to-fragment map of the pages that are alive. setPrimaryItem records the page currently
 * in front, which getChildFragment returns.
 */
package com.selsatix.app.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selsatix.app.constant.BusinessConstants
import com.selsatix.app.ui.fragment.VideoFragment

class FragmentViewPagerAdapter(fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

    private var registeredFragments: SparseArray<Fragment> = SparseArray(2)
    var fragment:Fragment?=null

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet.
     */
    override fun getItem(position: Int): Fragment {

        return VideoFragment.newInstance(BusinessConstants.TYPE[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment that the FragmentManager already holds, so that instance is
        // registered rather than a new one from getItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)

        return fragment
    }

    /**
     * The entry is dropped before super detaches the fragment, so getRegisteredFragment returns
     * null for pages that are not alive.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position)
    }

    // 记录当前的主页面
    fun getChildFragment(): Fragment? {
        return fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        // Reassigned only when the page in front changes; super still runs on every call.
        if (getChildFragment() != any) {
            fragment = any as Fragment
        }
        super.setPrimaryItem(container, position, any)
    }

    override fun getCount(): Int {
        return 3
    }
}
