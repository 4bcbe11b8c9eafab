/*
 * A keypad button that inflates its own layout and shows text, an image, or both, taken from the
 * button_text and button_image XML attributes. All setup runs once in the constructor: the
 * attributes are read, the layout is attached as this view's children, and the text and image
 * views are filled and made visible. Without attributes, or in the layout editor, nothing is
 * inflated and the view accessors stay null.
 */
package kz.lanvifen.pinview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import kz.lanvifen.pinview.R

class PinButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = context
    private var contentPinButtonView: FrameLayout? = null
    var imageView: ImageView? = null
        private set
    var textView: TextView? = null
        private set

    val contentView: FrameLayout?
        get() = contentPinButtonView

    private var text: String? = null
    val buttonText: String?
        get() = text
    var buttonImage: Int? = null
        private set

    init {
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (mContext == null) return
        // Returning here leaves textView and imageView null, so later setButtonImage calls only
        // store the id.
        if (attrs == null || isInEditMode) return
        val styledAttributes = mContext!!.theme.obtainStyledAttributes(
            attrs, R.styleable.PinButtonView, defStyleAttr, 0
        )

        text = styledAttributes.getString(R.styleable.PinButtonView_button_text)
        // getResourceId returns 0 when the attribute is absent, so buttonImage is never null after
        // this line.
        buttonImage = styledAttributes.getResourceId(R.styleable.PinButtonView_button_image, 0)

        // The TypedArray is recycled once both values have been read.
        styledAttributes.recycle()

        val layoutInflater = mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout to this view, so the lookups below search
        // its children.
        val view = layoutInflater.inflate(R.layout.view_pin_keyboard_button, this)
        contentPinButtonView = view.findViewById(R.id.pin_button_view) as FrameLayout
        textView = view.findViewById(R.id.keyboardButtonTv) as TextView
        imageView = view.findViewById(R.id.keyboardButtonIv) as ImageView

        text?.let {
            if (!it.isNullOrEmpty()) setButtonText(it)
        }

        buttonImage?.let {
            setButtonImage(it)
        }

    }


    fun setButtonImage(source: Int) {
        buttonImage = source

        if (imageView != null) {
            imageView?.setImageResource(source)
            imageView?.visibility = View.VISIBLE
        }
    }

    private fun setButtonText(text: String) {
        this.text = text

        if (textView != null) {
            textView?.text = text
            textView?.visibility = View.VISIBLE
        }
    }
}
