package app.base

/** What a shop view model asks its screen to do once (BaseViewModel.eventFlow), e.g. [PopUpAgeCheck]. */
abstract class Event
