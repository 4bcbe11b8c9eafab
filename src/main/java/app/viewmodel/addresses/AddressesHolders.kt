package app.viewmodel.addresses

/** What the address list's blocks (load, search, default, sort) work through: the list's view model. */
class LoadAddressesHolder(val viewModel: AddressesViewModel)

typealias SearchAddressesHolder = LoadAddressesHolder
typealias DefaultAddressHolder = LoadAddressesHolder
typealias SortAddressesHolder = LoadAddressesHolder
