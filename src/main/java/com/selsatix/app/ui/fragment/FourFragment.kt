/*
 * Draws the profile tab from stored data. onCreateView wires the two buttons and sets the version
 * once. showInfo reads the person, the balance and the cache size afresh, and runs from onResume
 * and when the fragment is unhidden, because showing a hidden fragment does not resume it. The
 * binding lives in ViewBindingHolderImpl and is null outside the life of the view.
 */
package com.selsatix.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsatix.app.databinding.FragmentFourBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.ui.me.CashoutActivity
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.FormatHelper
import com.selsatix.app.utils.ViewBindingHolder
import com.selsatix.app.utils.ViewBindingHolderImpl
import com.tencent.mmkv.MMKV
import java.text.DecimalFormat

/**
 * The me tab: the stored person, the balance with its withdrawal button, the cache size with its
 * clear button and the app version. Shown values are read again each time the tab shows.
 */
class FourFragment : Fragment(), ViewBindingHolder<FragmentFourBinding> by ViewBindingHolderImpl() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(FragmentFourBinding.inflate(inflater, container, false), this) {
            Withdrawal.setOnClickListener {
                startActivity(Intent(requireContext(), CashoutActivity::class.java))
            }
            clearCache.setOnClickListener {
                // Deletes each entry inside the cache directory but keeps the directory itself,
                // then refreshes so the shown size drops.
                requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                showInfo()
            }
            val context = requireContext()
            versionNumber.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }

    override fun onResume() {
        super.onResume()
        showInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showInfo()
    }

    private fun showInfo() {
        // Null before onCreateView or after the view is destroyed, for example when
        // onHiddenChanged arrives then.
        val binding = binding ?: return
        // With no stored person, the profile fields keep whatever they showed before.
        DataHelper.personInfo?.let { info ->
            binding.avatar.imageLoader(DataHelper.fileUrlPrefix + info.avatar)
            binding.nickname.text = info.nickname
            binding.identity.text = "ID: ${info.uid}"
            binding.sign.text = info.sign
        }
        // The balance is an integer shown with two decimals: an absent key reads as 0 and shows
        // 0.00元, and 5 shows 5.00元.
        binding.WithdrawalNumber.text = DecimalFormat("0.00").format(MMKV.defaultMMKV().decodeInt("balance")) + "元"
        // Walks the whole cache tree and adds up file lengths only, so directories add nothing.
        val cacheBytes = requireContext().cacheDir.walk().filter { it.isFile }.sumOf { it.length() }
        binding.cacheSize.text = FormatHelper.formatSize(cacheBytes.toDouble(), 2)
    }
}
