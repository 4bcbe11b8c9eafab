// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
package kz.galritro.verilive.sdk.domain

class ServerResponseException(message: String) : Exception(message)
