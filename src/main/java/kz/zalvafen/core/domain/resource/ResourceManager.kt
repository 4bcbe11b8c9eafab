/*
 * Turns string and colour resource ids into values; args fill a format string.
 */
package kz.zalvafen.core.domain.resource

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

interface ResourceManager {
    fun getString(@StringRes id: Int, vararg args: Any): String
    fun getColor(@ColorRes id: Int): Int
}
