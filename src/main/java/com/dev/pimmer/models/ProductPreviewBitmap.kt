/*
 * Wraps an optional product preview Bitmap that can be replaced later.
 */
package com.dev.pimmer.models

import android.graphics.Bitmap

data class ProductPreviewBitmap(var bitmap: Bitmap? = null)
