/*
 * Extension functions that load a possibly null URL into this ImageView through the generated
 * Glide API, using the view's context.
 */
package com.selsatix.app.image

import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selsatix.app.utils.dp2px

fun ImageView.imageLoader(url: String?) {
    GlideApp
        .with(context)
        .load(url)
        .into(this)
}

/**
 * The radius is given in dp and converted to pixels; the image is center-cropped first, then its
 * corners are rounded.
 */
fun ImageView.imageLoader(url: String?, radius: Float) {
    GlideApp
        .with(context)
        .load(url)
        .apply(
            RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(context.dp2px(radius))
                )
            )
        )
        .into(this)
}
