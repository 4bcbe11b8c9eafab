/*
 * Pairs a type label with optional package resources, which may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.main

import kz.evtedor.tele2.ui.authorized.main.domain.models.PackageResourcesData

data class LimitedResourceData(val type: String, val data: PackageResourcesData?)
