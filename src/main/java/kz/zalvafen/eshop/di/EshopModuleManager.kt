package kz.zalvafen.eshop.di

import org.koin.core.module.Module

object EshopModuleManager {
    val modules: List<Module> = listOf()
}
