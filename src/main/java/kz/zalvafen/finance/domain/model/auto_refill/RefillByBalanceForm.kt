/*
 * Validates the by-threshold refill form: isFormValid is true only when amount, threshold, card
 * choice, phone length and the externally set isOperatorValid flag all pass.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class RefillByBalanceForm(
    override var type: RefillType = RefillType.BY_THRESHOLD,
    var threshold: Int? = null,
    var isOperatorValid: Boolean = true,
) : RefillForm(type) {

    /**
     * Short-circuits on the first failing check; for example, amount 50 is outside 100..20000, so
     * the threshold is never read.
     */
    fun isFormValid(): Boolean {
        return isAmountValid() &&
                isThresholdValid() &&
                isCardValid() &&
                isPhoneLengthValid() &&
                isOperatorValid
    }

    fun isAmountValid(): Boolean {
        return amount != null && amount!! in MIN_AMOUNT..MAX_AMOUNT
    }

    fun isThresholdValid(): Boolean {
        return threshold != null && threshold!! >= MIN_THRESHOLD
    }

    /**
     * A null phone compares null with 10 and is therefore invalid.
     */
    fun isPhoneLengthValid(): Boolean {
        return phone?.length == PHONE_LENGTH
    }

    private fun isCardValid(): Boolean {
        return cardId != null || isNewCard
    }

    companion object {
        const val MIN_AMOUNT = 100
        const val MAX_AMOUNT = 20000
        const val MIN_THRESHOLD = 100
        private const val PHONE_LENGTH = 10
    }
}
