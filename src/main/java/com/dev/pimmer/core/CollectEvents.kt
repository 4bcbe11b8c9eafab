package com.dev.pimmer.core

import app.base.BaseFragment
import app.base.PopUpAgeCheckCollector

/**
Collects events and places on a collector. **/
suspend fun collectEvents(fragment: BaseFragment) = fragment.viewModelBase.eventFlow.collect(
    PopUpAgeCheckCollector(fragment)
)
