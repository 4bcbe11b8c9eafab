package kz.zalvafen.eshop.domain.repository

/** The number the buyer moves to the operator, kept for the rest of the porting order. */
interface MnpLocalStorageRepository {
    fun getPortingPhoneNumber(): String
    fun savePortingPhoneNumber(phoneNumber: String)
}

/** The number chosen for sale: its price and the SIM type ("ESIM" or a physical SIM). */
interface MobileNumbersLocalStorageRepository {
    fun getPhoneNumberPrice(): Int
    fun getSimType(): String
}
