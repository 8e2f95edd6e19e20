package com.selsatix.app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's screens.
 */
open class BaseActivity : AppCompatActivity()
