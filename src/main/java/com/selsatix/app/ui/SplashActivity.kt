/*
 * Shows the splash screen while the view model starts fetching the person info. Both the timer and
 * the skip button lead to goMain, which opens the main screen only once.
 */
package com.selsatix.app.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.selsatix.app.base.BaseActivity
import com.selsatix.app.databinding.ActivitySplashBinding

/**
 * The launcher: fetches the person info, counts down three seconds on the skip button (a tap
 * skips) and then opens MainNewActivity.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Ticks once a second for three seconds. Rounding up shows 3, 2, 1 instead of 2, 1, 0; for
     * example, 2990 ms left gives (2990 + 999) / 1000 = 3.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.skipView.text = "跳过 ${(millisUntilFinished + 999) / 1000}"
        }

        override fun onFinish() {
            goMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.getPersonInfo()
        binding.skipView.setOnClickListener { goMain() }
        countDownTimer.start()
    }

    private fun goMain() {
        // Cancelled first so that after a tap on skip the timer cannot call goMain again.
        countDownTimer.cancel()
        // A second call, such as a tap after the timer has finished, returns here instead of
        // opening the main screen twice.
        if (isFinishing) return
        startActivity(Intent(this, MainNewActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise write to the binding after the screen is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
