/*
 * Shows a RecyclerView list where each entry is either a getting-started tip with a start button
 * or a date-headed card of reminder rows. The view type is the ordinal of the entry's item type,
 * and onCreateViewHolder and onBindViewHolder both use that value to pick matching holders.
 * Tapping a row opens a dropdown with call and cancel options. The adapter tracks the expanded row
 * in expandedCardPosition and expandedItemIndex, flips the row's isSelected flag and asks for a
 * rebind. setActionListener must run before any tap, because every click handler reads the
 * lateinit actionListener.
 */
package com.renteto.vibely.ui.dashboard.reminders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.ui.models.reminders.ReminderCardInfo
import com.renteto.vibely.ui.models.reminders.ReminderItemType
import com.renteto.vibely.ui.models.reminders.RemindersViewEntity
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import org.joda.time.format.DateTimeFormat

/**
 * The list is kept by reference and read on every bind, and rows' isSelected flags are changed in
 * place. The owner of the list sees those changes, and its own edits appear after a notify call.
 */
class RemindersAdapter(private val reminderCardInfoList: List<RemindersViewEntity<ReminderCardInfo>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The tip's start button calls onSelectionCleared, and the dropdown's call and cancel buttons
     * send the tapped row's Reminder.
     */
    interface OnReminderActionListener {
        fun onSelectionCleared()
        fun onCallReminder(reminder: Reminder)
        fun onCancelReminder(reminder: Reminder)
    }

    inner class GettingStartedViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindStartButton() {
            rootView.findViewById<AppCompatButton>(ViewIds.getting_started_start_now_button).setOnClickListener {
                actionListener.onSelectionCleared()
            }
        }
    }

    inner class ReminderCardViewHolder(private val cardView: CardView) : RecyclerView.ViewHolder(cardView) {
        /**
         * Every bind rebuilds the card's row views from reminderRows, so a row's expanded state
         * comes only from its isSelected flag.
         */
        fun bind(reminderCard: ReminderCardInfo) {
            val context = cardView.context
            val resources = context.resources

            cardView.findViewById<MaterialTextView>(ViewIds.reminder_card_title_time_from_current_time).apply {
                text = reminderCard.dateTitle
            }
            cardView.findViewById<MaterialTextView>(ViewIds.reminder_card_title_date).apply {
                text = reminderCard.formattedDate
            }

            // The spacing view is hidden only when there is no date title, so the two title views
            // don't leave an empty gap.
            if (reminderCard.dateTitle.isNullOrEmpty()) {
                cardView.findViewById<MaterialTextView>(ViewIds.reminder_card_title_spacing).apply {
                    visibility = View.GONE
                }
            }

            cardView.findViewById<LinearLayout>(ViewIds.reminder_card_linear_layout).apply {
                // Holders are recycled and rebound by notifyItemChanged, so old rows must be
                // removed or they would pile up.
                removeAllViews()
                reminderCard.reminderRows.forEachIndexed { index, reminderRow ->
                    var isCollapsing = false
                    val rowView = LayoutInflater.from(cardView.context)
                        .inflate(R.layout.reminder_card_row, null, false) as ConstraintLayout
                    val clickAbleContainer = rowView.findViewById<ConstraintLayout>(ViewIds.reminder_row_layout)

                    // For example, a time of 15:05 prints as "3:05 PM".
                    val formatter = DateTimeFormat.forPattern("h:mm a")
                    val contactName = resources.getString(R.string.callUser, reminderRow.contact.name)
                    val reminderTime = formatter.print(reminderRow.reminder.time)

                    rowView.findViewById<AppCompatTextView>(ViewIds.reminder_reason_description).apply {
                        text = contactName
                    }

                    rowView.findViewById<AppCompatTextView>(ViewIds.reminder_start_time).apply {
                        text = reminderTime
                    }

                    rowView.findViewById<ConstraintLayout>(ViewIds.reminder_contact_option_dropdown).apply {
                        // Expanding works by flipping isSelected and rebinding, not by changing
                        // visibility directly.
                        visibility = if (reminderRow.isSelected) View.VISIBLE else View.GONE
                    }.also { optionsDropDown ->
                        val callButton = optionsDropDown.findViewById<LinearLayout>(ViewIds.option_dropdown_call_button)
                        val cancelButton =
                            optionsDropDown.findViewById<LinearLayout>(ViewIds.option_dropdown_cancel_button)

                        callButton.setOnClickListener {
                            actionListener.onCallReminder(reminderRow.reminder)
                            // This forgets the tracked row, so the next tap won't try to collapse
                            // it first.
                            clearExpandedState()
                        }

                        cancelButton.setOnClickListener {
                            actionListener.onCancelReminder(reminderRow.reminder)
                            clearExpandedState()
                        }
                    }

                    // Trace: row 1 of card 2 is open and row 0 of card 3 is tapped. Card 2 row 1
                    // is deselected and card 2 is rebound. Then (3, 0) becomes tracked, row 0 is
                    // flipped to selected and card 3 is rebound. If row 1 of card 2 is tapped
                    // instead, it is deselected, isCollapsing is set and tracking is cleared, so
                    // it stays closed.
                    clickAbleContainer.setOnClickListener {
                        // Collapse the currently expanded row; tapping that same row again only collapses it
                        expandedCardPosition?.let { position ->
                            expandedItemIndex?.let { itemIndex ->
                                with(reminderCardInfoList[position].data!!) {
                                    reminderRows[itemIndex].isSelected = false
                                    notifyItemChanged(position)
                                    // layoutPosition is this holder's current position, and index
                                    // is this row's place within the card.
                                    if (position == layoutPosition && itemIndex == index) {
                                        isCollapsing = true
                                        clearExpandedState()
                                    }
                                }
                            }

                        }
                        if (!isCollapsing) {
                            expandedCardPosition = layoutPosition
                            expandedItemIndex = index
                            // The previous expansion was cleared above, so this normally turns the
                            // flag on.
                            reminderRow.isSelected = !reminderRow.isSelected
                            notifyItemChanged(layoutPosition)
                        } else {
                            // This resets the captured flag so a later tap on this row works
                            // normally if no rebind has replaced the lambda.
                            isCollapsing = false
                        }
                    }
                    addView(rowView)
                }
            }
        }
    }

    /**
     * This must be set through setActionListener before any button or row is clicked, or the
     * access throws.
     */
    private lateinit var actionListener: OnReminderActionListener
    /**
     * Adapter position of the card holding the expanded row, or null when no row is tracked.
     */
    private var expandedCardPosition: Int? = null
    /**
     * Index of the expanded row within that card's reminderRows, or null when no row is tracked.
     */
    private var expandedItemIndex: Int? = null

    override fun getItemCount(): Int {
        return reminderCardInfoList.size
    }

    /**
     * onCreateViewHolder matches on these same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        val reminderViewEntity = reminderCardInfoList[position]
        return reminderViewEntity.itemType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same item type.
        when (reminderCardInfoList[position].itemType) {
            ReminderItemType.TYPE_REMINDER -> {
                (holder as ReminderCardViewHolder).bind(reminderCardInfoList[position].data!!)
            }
            ReminderItemType.TYPE_GETTING_STARTED_TIP -> {
                (holder as GettingStartedViewHolder).bindStartButton()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ReminderItemType.TYPE_GETTING_STARTED_TIP.ordinal -> {
                val gettingStartedLandingView = layoutInflater.inflate(R.layout.reminders_getting_started_row, parent, false)
                GettingStartedViewHolder(gettingStartedLandingView)
            }
            ReminderItemType.TYPE_REMINDER.ordinal -> {
                val reminderCardView =
                    layoutInflater.inflate(R.layout.reminder_card, parent, false) as CardView
                ReminderCardViewHolder(reminderCardView)
            }
            else -> {
                val reminderCardView =
                    layoutInflater.inflate(R.layout.reminder_card, parent, false) as CardView
                ReminderCardViewHolder(reminderCardView)
            }
        }

    }

    /**
     * Only the tracking pair is cleared. No isSelected flag is reset and no rebind is requested.
     */
    fun clearExpandedState() {
        expandedCardPosition = null
        expandedItemIndex = null
    }

    fun setActionListener(onReminderActionListener: OnReminderActionListener) {
        this.actionListener = onReminderActionListener
    }

}
