package kz.zalvafen.finance.di

import kz.zalvafen.finance.presentation.payment.regular.pick_item.PickItemViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val viewModelModule = module {
    viewModel { PickItemViewModel() }
}

object FinanceModuleManager {
    val modules: List<Module> = listOf(viewModelModule)
}
