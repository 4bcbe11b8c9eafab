/*
 * Implements a four-digit PIN keypad view. Touches on the inflated buttons append a digit, delete
 * one or request biometrics, and the four dots redraw to show how many digits are entered. When
 * the fourth digit arrives, the code is passed with the current PinState to pinStateCallback, and
 * the entry is cleared after a delay. setTypePin should be called before input, since the state
 * starts as null. setDeviceHardwarePossibility must come before controlBiometricValues, which
 * reads the flags it stores.
 */
package kz.lanvifen.pinview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kz.lanvifen.pinview.extension.startVibrator
import kz.zalvafen.core.domain.util.ext.empty

class PinCustomView : LinearLayout, View.OnTouchListener {

    companion object {

        /**
         * isCodeSuccess submits only at exactly this length, and drawDotNumbers has one case for
         * each count from 0 to 4, matching the four dots.
         */
        private const val CODE_MAX_LENGTH = 4

        /**
         * Delay in milliseconds before clearNumberText empties the entry, so all four dots stay
         * visible for half a second after submission.
         */
        const val TIMER = 500L
        const val TIME_VIBRATOR = 300L

        const val ATTEMPT_PIN_CODE = 5
    }

    var pinDotsView: LinearLayout? = null

    var numTouchIdBv: PinButtonView? = null

    var dotFirst: ImageView? = null
    var dotSecond: ImageView? = null
    var dotThird: ImageView? = null
    var dotForth: ImageView? = null

    private var mContext: Context? = null
    private var typePinCode: PinState? = null
    private var isFaceLockSensorAvailable: Boolean = false
    private var isFingerPrintSensorAvailable: Boolean = false
    /**
     * Digits typed so far. Presses during the 500 ms before the delayed clear still append, so the
     * length can pass four; drawDotNumbers then matches no case, and isCodeSuccess does not fire
     * again.
     */
    private var numbersText = String.empty

    /**
     * Called with (typePinCode, code) when four digits are entered, or with (FINGER_PRINT,
     * whatever partial text is present) when the biometric button is pressed.
     */
    var pinStateCallback: ((pinState: PinState?, code: String) -> Unit)? = null

    /**
     * Parcelled by its name: writeToParcel writes name and Creator restores it with valueOf. That
     * call throws if the string is null or names no constant.
     */
    enum class PinState : Parcelable {

        CREATE,
        CONFIRM,
        AUTH,
        FINGER_PRINT,
        CHANGE_PIN_CURRENT_PIN,
        CHANGE_PIN_NEW_PIN,
        CHANGE_PIN_CONFIRM_PIN,
        ACCESS_ACTION;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<PinState> {
            override fun createFromParcel(parcel: Parcel): PinState {
                return PinState.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PinState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PinState> = Creator()
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        mContext = context
        initializeView(attrs)
    }

    private fun initializeView(attrs: AttributeSet?) {
        if (mContext == null) return
        // Children exist only when the view comes from XML and not in the layout editor preview.
        // Otherwise every view field stays null and the ?. calls below do nothing.
        if (attrs != null && !isInEditMode) {
            val inflater = (mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            // Passing this as root attaches the layout's children directly into this LinearLayout,
            // so view is this and the lookups search its new children.
            val view = inflater.inflate(R.layout.view_pin_custom, this)

            dotFirst = view.findViewById(R.id.pinDotOneIv)
            dotSecond = view.findViewById(R.id.pinDotTwoIv)
            dotThird = view.findViewById(R.id.pinDotThreeIv)
            dotForth = view.findViewById(R.id.pinDotFourIv)

            pinDotsView = view.findViewById(R.id.pinDotsView)

            val numOneBv = view.findViewById<PinButtonView>(R.id.numOneBv)
            val numTwoBv = view.findViewById<PinButtonView>(R.id.numTwoBv)
            val numThreeBv = view.findViewById<PinButtonView>(R.id.numThreeBv)
            val numFourBv = view.findViewById<PinButtonView>(R.id.numFourBv)
            val numFiveBv = view.findViewById<PinButtonView>(R.id.numFiveBv)
            val numSixBv = view.findViewById<PinButtonView>(R.id.numSixBv)
            val numSevenBv = view.findViewById<PinButtonView>(R.id.numSevenBv)
            val numEightBv = view.findViewById<PinButtonView>(R.id.numEightBv)
            val numNineBv = view.findViewById<PinButtonView>(R.id.numNineBv)
            val numZeroBv = view.findViewById<PinButtonView>(R.id.numZeroBv)
            val clearNumBv = view.findViewById<PinButtonView>(R.id.clearNumBv)
            numTouchIdBv = view.findViewById(R.id.touchIdBv)

            // Every button shares this listener, and onTouch tells them apart by their text or
            // image.
            numOneBv.setOnTouchListener(this)
            numTwoBv.setOnTouchListener(this)
            numThreeBv.setOnTouchListener(this)
            numFourBv.setOnTouchListener(this)
            numFiveBv.setOnTouchListener(this)
            numSixBv.setOnTouchListener(this)
            numSevenBv.setOnTouchListener(this)
            numEightBv.setOnTouchListener(this)
            numNineBv.setOnTouchListener(this)
            numZeroBv.setOnTouchListener(this)
            clearNumBv.setOnTouchListener(this)
            numTouchIdBv?.setOnTouchListener(this)
        }
    }

    /**
     * Acts only in AUTH. Fingerprint wins when the sensor exists and the caller enables it;
     * otherwise face unlock is used if available. With neither, the button keeps its layout
     * visibility.
     */
    fun controlBiometricValues(isUseFingerPrint: Boolean) {
        if (typePinCode != PinState.AUTH) return
        when {
            isFingerPrintSensorAvailable && isUseFingerPrint -> setTouchIdDrawableResource()
            isFaceLockSensorAvailable -> setFaceIdDrawableResource()
        }
    }

    private fun clearClicked() {
        deleteLastElement()
        drawDotNumbers()
    }

    private fun numberClicked(number: String) {
        numbersText += number
        drawDotNumbers()
        isCodeSuccess()
    }

    private fun touchIdClicked() {
        pinStateCallback?.invoke(PinState.FINGER_PRINT, numbersText)
    }

    /**
     * Strings of length 0 or 1 both become empty; for example, "123" becomes "12".
     */
    private fun deleteLastElement() {
        numbersText = if (numbersText.length > 1) {
            numbersText.substring(0, numbersText.length - 1)
        } else {
            String.empty
        }
    }

    /**
     * A dot is full when its position is below the current length, so length 2 fills the first two
     * dots.
     */
    private fun drawDotNumbers() {
        when (numbersText.length) {
            0 -> {
                dotFirst?.setImageResource(R.drawable.pin_dot_empty)
                dotSecond?.setImageResource(R.drawable.pin_dot_empty)
                dotThird?.setImageResource(R.drawable.pin_dot_empty)
                dotForth?.setImageResource(R.drawable.pin_dot_empty)
            }
            1 -> {
                dotFirst?.setImageResource(R.drawable.pin_dot_full)
                dotSecond?.setImageResource(R.drawable.pin_dot_empty)
                dotThird?.setImageResource(R.drawable.pin_dot_empty)
                dotForth?.setImageResource(R.drawable.pin_dot_empty)
            }
            2 -> {
                dotFirst?.setImageResource(R.drawable.pin_dot_full)
                dotSecond?.setImageResource(R.drawable.pin_dot_full)
                dotThird?.setImageResource(R.drawable.pin_dot_empty)
                dotForth?.setImageResource(R.drawable.pin_dot_empty)
            }
            3 -> {
                dotFirst?.setImageResource(R.drawable.pin_dot_full)
                dotSecond?.setImageResource(R.drawable.pin_dot_full)
                dotThird?.setImageResource(R.drawable.pin_dot_full)
                dotForth?.setImageResource(R.drawable.pin_dot_empty)
            }
            4 -> {
                dotFirst?.setImageResource(R.drawable.pin_dot_full)
                dotSecond?.setImageResource(R.drawable.pin_dot_full)
                dotThird?.setImageResource(R.drawable.pin_dot_full)
                dotForth?.setImageResource(R.drawable.pin_dot_full)
            }
        }
    }

    private fun setTouchIdDrawableResource() {
        numTouchIdBv?.setButtonImage(R.drawable.ic_touch_id_normal)
        numTouchIdBv?.visibility = View.VISIBLE
    }

    private fun setFaceIdDrawableResource() {
        numTouchIdBv?.setButtonImage(R.drawable.ic_face_id_normal)
        numTouchIdBv?.visibility = View.VISIBLE
    }

    /**
     * Shows error dots, shakes the dot row and vibrates for 300 ms. If the host calls this inside
     * pinStateCallback, the clear already scheduled by isCodeSuccess redraws empty dots 500 ms
     * later.
     */
    fun makeAnimateDotes() {
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        drawErrorDotes()
        pinDotsView?.startAnimation(anim)
        context.startVibrator(TIME_VIBRATOR)
    }

    private fun drawErrorDotes() {
        dotFirst?.setImageResource(R.drawable.pin_dot_error)
        dotSecond?.setImageResource(R.drawable.pin_dot_error)
        dotThird?.setImageResource(R.drawable.pin_dot_error)
        dotForth?.setImageResource(R.drawable.pin_dot_error)
    }

    /**
     * The order matters. The callback sees the full code and the current state first, then the
     * clear is scheduled, and only then does CREATE turn into CONFIRM. A first entry is therefore
     * reported as CREATE and the next four digits as CONFIRM.
     */
    private fun isCodeSuccess() {
        if (numbersText.length != CODE_MAX_LENGTH) return
        pinStateCallback?.invoke(typePinCode, numbersText)

        clearNumberText()

        if (typePinCode == PinState.CREATE) {
            typePinCode = PinState.CONFIRM
        }
    }

    /**
     * Handler() posts to the Looper of the calling thread, here the UI thread from onTouch. The
     * text is emptied and the dots redrawn TIMER ms later.
     */
    fun clearNumberText() {
        Handler().postDelayed({
            numbersText = String.empty
            drawDotNumbers()
        }, TIMER)
    }

    @SuppressLint("ResourceAsColor")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Views other than PinButtonView are ignored, and returning false leaves their events
        // unconsumed.
        val button = v as? PinButtonView ?: return false
        val buttonText = button.textView
        val buttonImageView = button.imageView
        val buttonImage = (v as PinButtonView).buttonImage
        val buttonBackground = button.contentView

        // UP restores the normal text colour, background and icon. DOWN applies the pressed look
        // and also performs the button's action, so input fires on press, not release. Other
        // actions still return true without changing the look.
        if (event?.action == MotionEvent.ACTION_UP) {
            buttonText?.setTextColor(ContextCompat.getColor(context, R.color.colorPinText))
            buttonBackground?.setBackgroundResource(R.drawable.pin_dot_empty)
            if (buttonImage != null) {
                // Known icons swap back from the white pressed variant to the normal one; any
                // other image is simply set again.
                when (buttonImage) {
                    R.drawable.ic_clear_normal -> buttonImageView?.setImageResource(R.drawable.ic_clear_normal)
                    R.drawable.ic_face_id_normal -> buttonImageView?.setImageResource(R.drawable.ic_face_id_normal)
                    R.drawable.ic_touch_id_normal -> buttonImageView?.setImageResource(R.drawable.ic_touch_id_normal)
                    else -> buttonImageView?.setImageResource(buttonImage)
                }
            }
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            buttonText?.setTextColor(ContextCompat.getColor(context, R.color.colorPinWhite))
            buttonBackground?.setBackgroundResource(R.drawable.pin_dot_full)
            if (buttonImage != null) {
                when (buttonImage) {
                    // The stored buttonImage stays the normal resource, which is why both the swap
                    // back on UP and the action match below compare against the normal ids.
                    R.drawable.ic_clear_normal -> buttonImageView?.setImageResource(R.drawable.ic_clear_white)
                    R.drawable.ic_face_id_normal -> buttonImageView?.setImageResource(R.drawable.ic_face_id_white)
                    R.drawable.ic_touch_id_normal -> buttonImageView?.setImageResource(R.drawable.ic_touch_id_white)
                    else -> buttonImageView?.setImageResource(buttonImage)
                }
            }
            // Buttons without text are action buttons identified by their image. Face and touch
            // icons both go to touchIdClicked, while digit buttons pass their text, such as "7".
            if (button.buttonText.isNullOrEmpty()) {
                when {
                    buttonImage == R.drawable.ic_clear_normal -> {
                        clearClicked()
                    }
                    buttonImage == R.drawable.ic_face_id_normal -> {
                        touchIdClicked()
                    }
                    buttonImage == R.drawable.ic_touch_id_normal -> {
                        touchIdClicked()
                    }
                }
            } else {
                button.buttonText?.let { numberClicked(it) }
            }
        }
        // Returning true consumes every event from a PinButtonView, so its own onTouchEvent
        // handling does not run.
        return true
    }

    /**
     * Accepts null, which is then passed unchanged to pinStateCallback on submission.
     */
    fun setTypePin(type: PinState?) {
        typePinCode = type
    }

    /**
     * Stores the sensor flags that controlBiometricValues reads, so call this before it.
     */
    fun setDeviceHardwarePossibility(isFingerPrintSensorAvailable: Boolean, isFaceLockSensorAvailable: Boolean) {
        this.isFaceLockSensorAvailable = isFaceLockSensorAvailable
        this.isFingerPrintSensorAvailable = isFingerPrintSensorAvailable
    }

}
