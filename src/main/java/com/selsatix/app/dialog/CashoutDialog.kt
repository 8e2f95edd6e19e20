/*
 * Shows a dialog with the account text; a caller sets the copy action by chaining
 * setPositiveViewClickListener after constructing the dialog.
 */
package com.selsatix.app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.selsatix.app.R
import com.selsatix.app.databinding.DialogViewCashoutBinding

/**
 * Shows the cash-out account; its copy button runs the positive listener and closes the dialog.
 */
class CashoutDialog(activity: Activity, account: String) : Dialog(activity, R.style.dialog) {

    private val binding = DialogViewCashoutBinding.inflate(LayoutInflater.from(activity))
    /**
     * Null until it is set; a tap on copy then only closes the dialog.
     */
    private var positiveListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.content.text = account
        binding.copy.setOnClickListener {
            positiveListener?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the dialog itself so the call can be chained, for example straight into show().
     */
    fun setPositiveViewClickListener(listener: () -> Unit): CashoutDialog {
        positiveListener = listener
        return this
    }
}
