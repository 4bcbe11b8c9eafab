package kz.lanvifen.pincode.impl.di

import org.koin.core.module.Module

val pinCodeModule: List<Module> = listOf()
