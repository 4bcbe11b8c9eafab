/*
 * Resolves strings and colours through the given Context.
 */
package kz.zalvafen.core.domain.resource

import android.content.Context
import androidx.core.content.ContextCompat

class DefaultResourceManager(private val context: Context) : ResourceManager {

    /**
     * With no args the raw string comes back unformatted, so a literal '%' in it is kept as it is.
     */
    override fun getString(id: Int, vararg args: Any): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
