package com.renteto.vibely.ui.components.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Side index of a sectioned list: one label per title row; tapping a label scrolls the list to
 * that section.
 */
class FastScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null

    init {
        orientation = VERTICAL
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setSectionedData(data: List<FastScrollEntity<Any>>) {
        removeAllViews()
        data.forEachIndexed { position, entity ->
            if (entity.type == FastScrollType.TYPE_TITLE) {
                addView(TextView(context).apply {
                    text = entity.indexTitle?.take(1)
                    setOnClickListener { scrollTo(position) }
                })
            }
        }
    }

    private fun scrollTo(position: Int) {
        val manager = recyclerView?.layoutManager
        if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, 0)
        else recyclerView?.scrollToPosition(position)
    }
}
