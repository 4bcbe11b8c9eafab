/*
 * Feeds an ExpandableListView from an insertion-ordered map. Each key is a Triple of name,
 * category type and icon type that becomes a group header, and the key's UIBaseDailyPacket list
 * becomes that group's children. Groups are found by position with elementAt on the key set, so
 * their order follows insertion order. Header views are reused when one is passed in. Child views
 * are inflated fresh on every call, and the child's runtime type picks the layout.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIBaseDailyPacket
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketIconsUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketMessageUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketSubtitleValueUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketValueUI
import kz.evtedor.tele2.ui.widgets.SocialNetworkView
import kz.evtedor.tele2.utils.extensions.loadImageWithUrlOrResource

class DailyPacketExpandableAdapter(
    val context: Context,
    private val dataHashMap: LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>>
) : BaseExpandableListAdapter() {

    /**
     * elementAt walks the key set, so each lookup takes time linear in groupPosition, and an index
     * at or past size throws.
     */
    override fun getGroup(groupPosition: Int): Any =
        dataHashMap.keys.elementAt(groupPosition)

    /**
     * A key with no list counts as zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        dataHashMap[dataHashMap.keys.elementAt(groupPosition)]?.size ?: 0

    /**
     * If the key has no list, the Int 0 is returned instead of a packet.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        dataHashMap[dataHashMap.keys.elementAt(groupPosition)]?.get(childPosition) ?: 0

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    /**
     * Ids are plain positions, which change whenever the data shifts, so they are reported as
     * unstable.
     */
    override fun hasStableIds(): Boolean = false


    override fun getGroupCount(): Int = dataHashMap.size

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The cast is unchecked. The values are unpacked in Triple order, so first is the header
        // text, second is the category type and third is the icon type.
        val (name, categoryType, iconType) = getGroup(groupPosition) as Triple<String, String, String>
        var view = convertView
        // A header view is inflated only when no recycled view is given. With a null root, the
        // layout's own root layout params are not applied.
        if (view == null) {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.adapter_expandable_header_daily, null)

        }
        // The arrow is set on every call because a recycled header may still show the other state.
        if (isExpanded) {
            view?.findViewById<ImageView>(R.id.indicatorIv)?.setImageResource(R.drawable.ic_arrow_up)
        } else {
            view?.findViewById<ImageView>(R.id.indicatorIv)
                ?.setImageResource(R.drawable.ic_arrow_down)
        }

        // view is non-null at this point because it was either recycled or just inflated.
        view!!.findViewById<TextView>(R.id.nameTv).text = name

        view.findViewById<ImageView>(R.id.iconIv).let {
            it.loadImageWithUrlOrResource(iconType, categoryType)
            // SRC_IN keeps the loaded image's shape and replaces its colors with colorAccent.
            view.findViewById<ImageView>(R.id.iconIv).setColorFilter(
                ContextCompat.getColor(
                    view.context, R.color.colorAccent
                ), PorterDuff.Mode.SRC_IN
            )
        }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // convertView is ignored, so each child row is a newly inflated view.
        var inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The type checks run in order. Anything that is not a message, icons or value child is
        // cast to UIDailyPacketSubtitleValueUI, and that cast throws ClassCastException for any
        // other type.
        return if (getChild(groupPosition, childPosition) is UIDailyPacketMessageUI) {
            with(getChild(groupPosition, childPosition) as UIDailyPacketMessageUI) {
                inflater.inflate(R.layout.adapter_expandable_daily_packet_message, null).apply {
                    findViewById<TextView>(R.id.messageTv).text = this@with.message
                }
            }
        } else if (getChild(groupPosition, childPosition) is UIDailyPacketIconsUI) {
            with(getChild(groupPosition, childPosition) as UIDailyPacketIconsUI) {
                inflater.inflate(R.layout.adapter_expandable_daily_packet_icons, null).apply {
                    findViewById<TextView>(R.id.socialNetworkTv).text = this@with.title
                    findViewById<SocialNetworkView>(R.id.socialNetworkView).setItems(this@with.socNetworks)
                }
            }
        } else if (getChild(groupPosition, childPosition) is UIDailyPacketValueUI) {
            with(getChild(groupPosition, childPosition) as UIDailyPacketValueUI) {
                inflater.inflate(R.layout.adapter_expandable_daily_packet_value, null).apply {
                    findViewById<TextView>(R.id.titleTv).text = this@with.title
                    findViewById<TextView>(R.id.statusTv).text = this@with.status
                    // Plain value rows share the value layout with subtitle rows but hide the
                    // description.
                    findViewById<TextView>(R.id.descTv).visibility = View.GONE

                }
            }
        } else with(getChild(groupPosition, childPosition) as UIDailyPacketSubtitleValueUI) {
            inflater.inflate(R.layout.adapter_expandable_daily_packet_value, null).apply {
                findViewById<TextView>(R.id.titleTv).text = this@with.title
                findViewById<TextView>(R.id.descTv).text = this@with.subtitle
                findViewById<TextView>(R.id.statusTv).text = this@with.status
                findViewById<TextView>(R.id.descTv).visibility = View.VISIBLE
                // The lineOne divider shows only under a group's last child. INVISIBLE keeps its
                // space, so the other rows keep the same height.
                if (isLastChild) {
                    findViewById<View>(R.id.lineOne).visibility = View.VISIBLE
                } else findViewById<View>(R.id.lineOne).visibility = View.INVISIBLE


            }
        }

    }


    /**
     * Every child reports itself as selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
