package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

<<<<<<< HEAD
/**
 * The services of a category. No code in the tree reads its fields yet; the area that does adds them.
 */
class CustomServiceListApiModel
=======
import com.google.gson.annotations.SerializedName

data class CustomServiceListApiModel(
    @SerializedName("services")
    val services: List<CustomServiceItemApiModel>?
)
>>>>>>> main
