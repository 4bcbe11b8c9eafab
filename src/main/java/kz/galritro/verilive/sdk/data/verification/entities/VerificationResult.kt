package kz.galritro.verilive.sdk.data.verification.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "bestframe" key maps to bestFrame; a missing key decodes as null.
 */
@Serializable
internal class VerificationResult(
    @SerialName("bestframe")
    val bestFrame: String? = null,
)
