package app.viewmodel

/** Base type of the events sent by [MainViewModel]. */
abstract class ShopEvent
