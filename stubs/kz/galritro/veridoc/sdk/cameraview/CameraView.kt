// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
// The device camera's preview has no counterpart here: the view stays empty, and the picture the
// camera "sees" is the one put in front of it through DeviceCamera.
package kz.galritro.veridoc.sdk.cameraview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
