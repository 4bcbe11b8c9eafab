/*
 * Converts a phone validation API response into domain data, replacing every nullable field with a
 * non-null default.
 */
package kz.zalvafen.eshop.data.mapper.authorization

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.authorization.PhoneValidationApiModel
import kz.zalvafen.eshop.domain.models.auth.PhoneValidationData
import kz.zalvafen.eshop.domain.models.auth.PhoneValidationRequirementsData

class PhoneValidationApiModelMapper : Mapper<PhoneValidationApiModel, PhoneValidationData>() {

    override fun map(from: PhoneValidationApiModel): PhoneValidationData {
        // isValid negates error, so error=true gives false while error=false or absent gives true;
        // a null message becomes an empty string.
        return PhoneValidationData(
            isValid = from.error?.not() ?: true,
            message = from.message.orEmpty(),
            requirements = with(from.data) {
                // A null data block sets all five requirement flags to false.
                PhoneValidationRequirementsData(
                    isAbonent = this?.isAbonent ?: false,
                    isB2cClient = this?.isB2cClient ?: false,
                    isActive = this?.isActive ?: false,
                    notZeroBalance = this?.notZeroBalance ?: false,
                    noCredits = this?.noCredits ?: false,
                )
            }
        )
    }
}
