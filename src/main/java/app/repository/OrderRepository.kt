package app.repository

/** The order calls under the name the view-model factory gives them. */
typealias OrderRepository = OrdersRepository
