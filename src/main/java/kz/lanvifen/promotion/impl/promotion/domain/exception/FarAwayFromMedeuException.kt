/*
 * An exception that carries a Banner for whoever catches it.
 */
package kz.lanvifen.promotion.impl.promotion.domain.exception

import kz.lanvifen.promotion.impl.promotion.domain.model.Banner

internal class FarAwayFromMedeuException(val banner: Banner) : Exception()
