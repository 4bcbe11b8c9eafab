package app.shared.core.utils.lifecycle

/** The page observer under the name the info page gives it. */
typealias LiveDataObserver = app.util.livedata.LiveDataObserver
