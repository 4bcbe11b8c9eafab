package app.viewmodel.notifications

/** A tap on a notification's row: [orderId] is the order it tells of. */
fun interface NotificationListener {
    fun onItemClick(orderId: String)
}
