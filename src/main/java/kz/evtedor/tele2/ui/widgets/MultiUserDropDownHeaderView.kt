/*
 * Builds a collapsible account-switcher header: a title row with user name, phone number, search
 * and notification icons, above a hidden list of accounts and actions. Tapping the phone number or
 * arrow calls hideOrShow, which rotates the arrow, expands or collapses the list with a dimmed
 * background, and then flips isDropDownShown. Both animation helpers read that flag before it
 * flips. The list is fed by setItems and rendered by MultiTypeAdapter, with one view binder for
 * MultiUserData rows and one for UIMultiUserAction rows. Callers react through the public listener
 * properties and recolor the header on scroll through updateHeaderColor.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model.UIMultiUserAction
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.viewBinders.MultiUserActionViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.viewBinders.MultiUserDefaultViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.viewBinders.headerScrollProgress
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.viewBinders.setMain
import kz.evtedor.tele2.utils.extensions.collapse
import kz.evtedor.tele2.utils.extensions.expand
import kz.lanvifen.deprecated.core_application.utils.extensions.animationVisibility
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.user.api.domain.model.MultiUserData

class MultiUserDropDownHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set in initializeView to the value LayoutInflater.inflate returns when attaching to this
     * layout, which is the root itself.
     */
    private lateinit var view: MultiUserDropDownHeaderView
    private var colorWhite = 0
    private var colorBlack = 0
    private var colorBlue = 0
    private var colorMidGray = 0
    private var mContext: Context? = null

    private var multiUserRecyclerView: RecyclerView? = null

    private var userNameTv: TextView? = null
    private var titleTv: TextView? = null
    private var dropDownIconIv: ImageView? = null
    private var phoneNumberView: View? = null
    private var downImageView: ImageView? = null
    private var phoneNumberTextView: TextView? = null

    /**
     * Looked up by id on each access rather than cached, so it yields null until the layout has
     * been inflated.
     */
    private val multiUserDropDownRecyclerView: RecyclerView?
        get() = findViewById(R.id.multiUserDropDownRecyclerView)

    private val dimBackgroundView: View?
        get() = findViewById(R.id.dimBackgroundView)

    private val multiTypeAdapter = MultiTypeAdapter()
    /**
     * True while the list is expanded; it changes only inside hideOrShow.
     */
    var isDropDownShown = false
        private set

    var searchImageView: ImageView? = null
        private set
    private var dimBackground: View? = null
    private var notificationIconImageView: ImageView? = null
    /**
     * Called with the tapped account before the dropdown closes itself.
     */
    var userItemClickListener: ((MultiUserData) -> Unit)? = null
    var actionClickListener: ((UIMultiUserAction) -> Unit)? = null
    var notificationClickListener: (() -> Unit)? = null
    /**
     * Invoked on every open and close, after the expand or collapse has been started.
     */
    var prepareForHandleBackListener: (() -> Unit)? = null
    /**
     * Fires only when a collapse finishes, not when the list opens.
     */
    var animationEndListener: (() -> Unit)? = null

    /**
     * Inflation must come first so the child views and adapter exist before any public setter is
     * called.
     */
    init {
        mContext = context
        initializeView()
        initHeaderColors()
    }

    private fun initializeView() {
        mContext?.let {
            val inflater = it
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.view_multi_user_drop_down_header, this) as MultiUserDropDownHeaderView

            userNameTv = view.findViewById(R.id.view_multi_user_drop_down_header_full_name)
            titleTv = view.findViewById(R.id.phoneNumberTv)
            dropDownIconIv = view.findViewById(R.id.downIv)
            multiUserRecyclerView = view.findViewById(R.id.multiUserDropDownRecyclerView)
            dimBackground = view.findViewById(R.id.dimBackgroundView)
            phoneNumberView = view.findViewById(R.id.phoneNumberV)
            phoneNumberTextView = view.findViewById(R.id.phoneNumberTv)
            downImageView = view.findViewById(R.id.downIv)
            searchImageView = view.findViewById(R.id.searchIconView)
            notificationIconImageView = view.findViewById(R.id.notificationIconView)

            setupAdapter()

            // Both the phone number text and the arrow toggle the dropdown the same way.
            view.phoneNumberTextView?.setOnClickListener {
                hideOrShow()
            }
            view.dropDownIconIv?.setOnClickListener {
                hideOrShow()
            }
            findViewById<android.widget.ImageView>(R.id.searchIconView).setOnClickListener {
            }

            view.findViewById<android.widget.ImageView>(R.id.notificationIconView)?.setOnClickListener {
                this.notificationClickListener?.invoke()
            }
        }
    }

    private fun initHeaderColors() {
        context?.let {
            colorBlack = ContextCompat.getColor(it, R.color.colorText)
        } ?: return
        context?.let {

            colorWhite = ContextCompat.getColor(it, R.color.colorWhite)
        } ?: return
        context?.let {
            colorBlue = ContextCompat.getColor(it, R.color.colorLightBlue)
        } ?: return
        context?.let {
            colorMidGray = ContextCompat.getColor(it, R.color.colorMidGrey)
        } ?: return
    }

    fun setUserName(userName: String) {
        userNameTv?.text = userName
    }

    fun setPhoneNumber(phoneNumber: String) {
        titleTv?.text = phoneNumber
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(items: List<Any>) {
        multiTypeAdapter.items = items
        multiTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Marks only rows whose msisdn equals the given one; for example, with accounts A, B and C and
     * item B, only B ends up selected, and each account row is redrawn at its own index.
     */
    fun setSelectedItem(item: MultiUserData) {
        multiTypeAdapter.items.forEach {
            if (it is MultiUserData) {
                it.isSelected = (it.msisdn == item.msisdn)
                multiTypeAdapter.notifyItemChanged(multiTypeAdapter.items.indexOf(it))
            }
        }
    }

    /**
     * No-op when already closed, so it is safe to call after any row tap.
     */
    fun hide() {
        if (isDropDownShown) {
            hideOrShow()
        }
    }

    /**
     * Progress runs from 0 to 1; with main true, searchColor goes from white at 0 through an even
     * mix at 0.5 to black at 1, while in the other mode the search icon stays black. Progress and
     * the main flag are stored through headerScrollProgress and setMain before all rows are
     * rebound.
     */
    fun updateHeaderColor(progress: Float, main: Boolean) {
        headerScrollProgress = progress
        setMain(main)
        ColorUtils.blendARGB(colorBlack, colorWhite, progress)
        val searchColor: Int
        if (main) {
            searchColor = ColorUtils.blendARGB(colorWhite, colorBlack, progress)
        } else {
            ColorUtils.blendARGB(colorBlue, colorWhite, progress)
            searchColor = colorBlack
        }
        searchImageView?.let {
            DrawableCompat.setTint(it.drawable, searchColor)
        }
        this.multiTypeAdapter.notifyDataSetChanged()
    }

    fun setNotificationIcon(icon: Int) {
        notificationIconImageView?.setImageResource(icon)
    }

    /**
     * Order matters: both animations decide direction from the old isDropDownShown, so the flag is
     * inverted only after they start.
     */
    private fun hideOrShow() {
        animateRotation()
        animateDropDown()
        isDropDownShown = !isDropDownShown
    }

    private fun setupAdapter() {

        // A tapped account row reports itself and then closes the list through hide.
        multiTypeAdapter.register(
            MultiUserData::class.java,
            MultiUserDefaultViewBinder(
                onItemClick = {
                    userItemClickListener?.invoke(it)
                    hide()
                }
            )
        )
        // Action rows only report the action; the list stays open.
        multiTypeAdapter.register(
            UIMultiUserAction::class.java,
            MultiUserActionViewBinder {
                actionClickListener?.invoke(it)
            }
        )

        multiUserDropDownRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
        }
    }

    /**
     * Applies the blue header background and dark search tint without touching scroll progress.
     */
    fun setPhoneNumberHeaderLightMode() {
        phoneNumberView?.setBackgroundColor(colorBlue)
        searchImageView?.let {
            DrawableCompat.setTint(it.drawable, colorBlack)
        }
    }

    private fun animateDropDown() {
        // The dim layer fades out when closing and in when opening.
        dimBackgroundView?.animationVisibility(if (isDropDownShown) GONE else VISIBLE)

        // Closing sets the phone row to mid grey and notifies animationEndListener through the
        // collapse callback; opening sets it to white.
        if (isDropDownShown) {
            multiUserDropDownRecyclerView?.collapse {
                animationEndListener?.invoke()
            }
            phoneNumberView?.setBackgroundColor(colorMidGray)
        } else {
            multiUserDropDownRecyclerView?.expand()
            phoneNumberView?.setBackgroundColor(colorWhite)
        }
        prepareForHandleBackListener?.invoke()
    }

    /**
     * Turns the arrow half a turn around its centre: 0 to 180 degrees when opening, 180 back to 0
     * when closing, linearly over 300 ms.
     */
    private fun animateRotation() {
        val startDegree: Float
        val endDegree: Float
        if (isDropDownShown) {
            startDegree = 180f
            endDegree = 0f
        } else {
            startDegree = 0f
            endDegree = 180f
        }

        val rotateAnimation = RotateAnimation(
            startDegree,
            endDegree,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 300
        rotateAnimation.interpolator = LinearInterpolator()
        // Keeps the arrow at its end angle once the animation stops, instead of snapping back.
        rotateAnimation.fillAfter = true

        dropDownIconIv?.startAnimation(rotateAnimation)
    }

    fun getDropDownImage(): ImageView? = dropDownIconIv

    fun getPhoneNumberHeaderView(): View? = phoneNumberView
}
