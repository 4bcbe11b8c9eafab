package app.utils.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.util.livedata.LiveDataObserver

/** Observes [liveData] for as long as this page's view lives. */
fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = LiveDataObserver.observe(this, liveData, onChanged)
