package com.dev.pimmer.models

/** A reason the shop takes a complaint about a product for (ProductApi.getReportModels). */
data class ReportModel(
    val complainId: String = "",
    val name: String = "",
)
