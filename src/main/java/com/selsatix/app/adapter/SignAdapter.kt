package com.selsatix.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.R
import com.selsatix.app.databinding.LayoutItemSignBinding
import com.selsatix.app.model.SignBean
import com.tencent.mmkv.MMKV

/**
 * The row of sign-in days: day n with its reward. A day before today ("Day", 0 counting as 1)
 * shows as signed when its flag (key "n") is set; today shows as signed once setIsComplete(true).
 */
class SignAdapter(private val context: Context, private val list: List<SignBean>) :
    RecyclerView.Adapter<SignAdapter.SignViewHolder>() {

    private val rewards = intArrayOf(1, 2, 2, 2, 3)
    private var isComplete = false

    fun setIsComplete(isComplete: Boolean) {
        this.isComplete = isComplete
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder =
        SignViewHolder(LayoutItemSignBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        val day = position + 1
        val today = MMKV.defaultMMKV().decodeInt("Day").coerceAtLeast(1)
        val signed = when {
            day < today -> MMKV.defaultMMKV().decodeBool(day.toString())
            day == today -> isComplete
            else -> false
        }
        with(holder.binding) {
            coin.text = "${rewards[position]}元"
            days.text = if (signed) "已签到" else "第${day}天"
            lvCoin.setBackgroundResource(if (signed) R.drawable.sigin_complete_bg else R.drawable.bg_sign_coin)
        }
    }

    class SignViewHolder(val binding: LayoutItemSignBinding) : RecyclerView.ViewHolder(binding.root)
}
