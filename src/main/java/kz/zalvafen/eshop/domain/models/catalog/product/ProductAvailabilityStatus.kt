/*
 * Two-state availability of a catalog product: available or not available.
 */
package kz.zalvafen.eshop.domain.models.catalog.product

enum class ProductAvailabilityStatus {
    AVAILABLE,
    NOT_AVAILABLE,
}
