package app.repository

import app.common.network.Resource
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ListOfSortItems

/** The shop user's delivery addresses, over the shop's user calls. */
class AddressesRepository(private val userRepository: UserRepository) {

    /** Every address, in the user's order. */
    suspend fun loadAll(): Resource<List<DeliveryAddress>> =
        userRepository.getAddresses().let { it.copy(data = it.data?.sortedBy(DeliveryAddress::sort)) }

    /** The addresses whose name, street, house or city hold [query] (case aside). */
    suspend fun query(query: String): Resource<List<DeliveryAddress>> = loadAll().let { result ->
        result.copy(data = result.data?.filter { address ->
            listOf(address.addressName, address.street, address.house, address.cityName).any { it.contains(query, ignoreCase = true) }
        })
    }

    /** Adds the address (no id yet) or changes it; the shop answers with the address as kept. */
    suspend fun save(address: DeliveryAddress) = userRepository.addAddress(address)

    /** Puts the addresses in the order [items] give; the shop answers with the list in that order. */
    suspend fun sort(items: ListOfSortItems) = userRepository.setAddressSort(items)

    suspend fun delete(address: DeliveryAddress) = userRepository.deleteAddress(address.addressId)
}
