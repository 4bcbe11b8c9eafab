// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
// The vendor's server keeps which liveness sessions passed; the operator's backend asks it when a
// registration names a session token. Both servers are in-memory stand-ins here.
package kz.galritro.verilive.sdk.ui

object LivenessSessions {
    private val passed = mutableSetOf<String>()

    fun pass(token: String) = synchronized(passed) { passed += token }

    fun isPassed(token: String): Boolean = synchronized(passed) { token in passed }
}
