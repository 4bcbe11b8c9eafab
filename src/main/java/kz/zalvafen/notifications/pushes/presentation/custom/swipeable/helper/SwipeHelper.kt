/*
 * onChildDraw builds each row's buttons lazily into buttonsBuffer and draws them under the moving
 * row. onSwiped then moves the swiped row's buttons into buttons, records swipedPosition and
 * clears the buffer. The list's touch listener sends touches at the open row's height to a gesture
 * detector that checks the buttons for a hit; a press elsewhere closes the row. Building a
 * subclass attaches both the listener and an ItemTouchHelper.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row of [recyclerView] to the left uncovers the buttons [instantiateUnderlayButton] gives
 * for it, each [buttonWidth] wide. A tap on a button runs its listener; a touch on another row
 * closes the open one.
 */
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private val buttonWidth: Int,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Buttons of the open row; only these answer taps.
     */
    private var buttons: MutableList<UnderlayButton> = mutableListOf()
    /**
     * Buttons made while drawing, keyed by adapter position, so instantiateUnderlayButton runs
     * once per row during a drag.
     */
    private val buttonsBuffer = mutableMapOf<Int, MutableList<UnderlayButton>>()
    /**
     * Adapter position of the open row, or negative when no row is open.
     */
    private var swipedPosition = -1

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Only the first button whose region contains the tap runs its listener, and the tap
            // always counts as handled.
            buttons.firstOrNull { it.onClick(e.x, e.y) }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, event ->
        if (swipedPosition < 0) return@OnTouchListener false
        // A row scrolled out of view has no view holder, and then the touch passes on untouched.
        val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPosition)?.itemView
            ?: return@OnTouchListener false
        val rect = Rect()
        swipedItem.getGlobalVisibleRect(rect)
        // Compares screen y against the open row's visible bounds; a touch at that height goes to
        // the detector whatever its x.
        if (event.rawY.toInt() in rect.top..rect.bottom) {
            gestureDetector.onTouchEvent(event)
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            recoverSwipedItem()
        }
        // Returning false lets the list and the ItemTouchHelper still handle every touch.
        false
    }

    init {
        recyclerView.setOnTouchListener(onTouchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /** Adds to [underlayButtons] the buttons under the row of [viewHolder]. */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val previous = swipedPosition
        swipedPosition = position
        // Without buffered buttons for this row, the open row has nothing tappable.
        buttons = buttonsBuffer[position] ?: mutableListOf()
        buttonsBuffer.clear()
        // Redraws the row that was open before so it slides back; swiping the same row again
        // leaves it open.
        if (previous >= 0 && previous != position) recyclerView.adapter?.notifyItemChanged(previous)
    }

    /**
     * A tenth of the default escape velocity lets a slow fling still complete a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    /**
     * Raises the cap on the pointer velocity ItemTouchHelper computes to five times its default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        // An unbound holder has a negative position, so nothing is drawn and the open-row mark
        // takes that negative value.
        if (position < 0) {
            swipedPosition = position
            return
        }
        val itemView = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttonsBuffer.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // The row moves no further than the width of its buttons.
            translationX = dX * rowButtons.size * buttonWidth / itemView.width
            var right = itemView.right.toFloat()
            // Divides the travel evenly among the buttons, at least one to avoid dividing by zero.
            // For example, two buttons 200 wide on a 1000 px row dragged by -1000 give
            // translationX -400, so each button gets 200 px, drawn leftwards from the row's right
            // edge.
            val width = -translationX / rowButtons.size.coerceAtLeast(1)
            rowButtons.forEach { button ->
                val left = right - width
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), position)
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    /** Closes the open row. */
    private fun recoverSwipedItem() {
        val position = swipedPosition
        swipedPosition = -1
        buttons = mutableListOf()
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    /** A button under a row: [text] below [icon] on [backgroundColor]. */
    class UnderlayButton(
        private val text: String,
        private val icon: Drawable?,
        private val backgroundColor: Int,
        private val textColor: Int,
        private val clickListener: UnderlayButtonClickListener,
    ) {
        private var position = -1
        private var clickRegion: RectF? = null

        fun draw(canvas: Canvas, rect: RectF, position: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = backgroundColor
            canvas.drawRect(rect, paint)
            paint.color = textColor
            // Text is a sixth of the button height and the icon a quarter: a 120 px row gives 20
            // px text and a 30 px icon.
            paint.textSize = rect.height() / 6
            paint.textAlign = Paint.Align.CENTER
            val iconSize = (rect.height() / 4).toInt()
            icon?.let {
                val left = (rect.centerX() - iconSize / 2).toInt()
                val top = (rect.centerY() - iconSize).toInt()
                it.setBounds(left, top, left + iconSize, top + iconSize)
                it.draw(canvas)
            }
            canvas.drawText(text, rect.centerX(), rect.centerY() + paint.textSize, paint)
            clickRegion = rect
            this.position = position
        }

        /** Runs the listener when ([x], [y]) falls on this button; says whether it did. */
        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion?.contains(x, y) != true) return false
            clickListener.onClick(position)
            return true
        }
    }

    /**
     * Receives the adapter position that the tapped button was last drawn for.
     */
    fun interface UnderlayButtonClickListener {
        fun onClick(position: Int)
    }
}
