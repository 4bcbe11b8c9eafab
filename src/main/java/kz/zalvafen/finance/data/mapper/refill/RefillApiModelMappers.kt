package kz.zalvafen.finance.data.mapper.refill

// The refill generation's mapper names stand in the mappers beside them.
typealias AvailableToAddRefillApiModelMapper = AvailableToAddRefillApiMapper
typealias RefillApiModelMapper = RefillResponseMapper
typealias RefillFormApiModelMapper = RefillFormApiMapper
typealias RefillFormResponseApiModelMapper = RefillFormResponseApiMapper
