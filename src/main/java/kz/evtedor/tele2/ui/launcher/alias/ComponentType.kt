/*
 * Maps each launcher variant to the class name of its activity or activity alias.
 */
package kz.evtedor.tele2.ui.launcher.alias

import kz.evtedor.tele2.ui.launcher.LauncherActivity

enum class ComponentType(val componentName: String) {

    WINTER(LauncherActivityAliasWinter::class.java.name),

    SPRING(LauncherActivityAliasSpring::class.java.name),

    DEFAULT(LauncherActivity::class.java.name);

    companion object {

        fun getTypeOrDefault(type: String, default: ComponentType = DEFAULT): ComponentType {
            // Both sides are lowercased, so "Winter" matches WINTER, and an unknown name falls
            // back to default.
            return entries.find { it.name.lowercase() == type.lowercase() } ?: default
        }
    }
}
