/*
 * Converts the bottom sheet's single required launcher argument between a typed value and either a
 * Bundle or a SavedStateHandle, always under the key "launcher". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back into new args. Each path
 * checks Parcelable before Serializable and throws UnsupportedOperationException if the type is
 * neither. Because BlocksBottomSheetLauncher is Parcelable, the Parcelable branch is the one
 * taken. Reading throws IllegalArgumentException when the key is absent or holds null.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BlocksBottomSheetFragmentArgs(
val launcher: BlocksBottomSheetLauncher
) : NavArgs {
fun toBundle(): Bundle {
val result = Bundle()
// Parcelable is tested first, so a type implementing both interfaces is stored as a Parcelable.
if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java))
{
result.putParcelable("launcher", this.launcher as Parcelable)
}
else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java))
{
result.putSerializable("launcher", this.launcher as Serializable)
}
else
{
throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
}
return result
}
fun toSavedStateHandle(): SavedStateHandle {
val result = SavedStateHandle()
if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java))
{
result.set("launcher", this.launcher as Parcelable)
}
else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java))
{
result.set("launcher", this.launcher as Serializable)
}
else
{
throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
}
return result
}
companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): BlocksBottomSheetFragmentArgs {
// The class loader must be set before get, because a Bundle that was restored from a parcel needs
// it to rebuild this module's launcher class.
bundle.setClassLoader(BlocksBottomSheetFragmentArgs::class.java.classLoader)
val __launcher : BlocksBottomSheetLauncher?
if (bundle.containsKey("launcher")) {
if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java) ||
Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
// The cast is unchecked against the Bundle's contents, so a value of another type under "launcher"
// fails here with ClassCastException.
__launcher = bundle.get("launcher") as BlocksBottomSheetLauncher?
} else {
throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
}
// A key that is present but holds null is rejected separately from a missing key, which is handled
// in the else branch below.
if (__launcher == null) {
throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
}
} else {
throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
}
return BlocksBottomSheetFragmentArgs(__launcher)
}
@JvmStatic
fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlocksBottomSheetFragmentArgs {
// This mirrors fromBundle, but SavedStateHandle needs no class loader setup.
val __launcher : BlocksBottomSheetLauncher?
if (savedStateHandle.contains("launcher")) {
if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java) ||
Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
__launcher = savedStateHandle["launcher"]
} else {
throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
}
if (__launcher == null) {
throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
}
} else {
throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
}
return BlocksBottomSheetFragmentArgs(__launcher)
}
}
}
