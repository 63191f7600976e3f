/*
 * Long-press listener that starts an ItemTouchHelper drag for a RecyclerView item, but only when
 * the DragState allows dragging.
 */
package app.ui.drag

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.base.common.R

/**
 * 长按事件监听器
 */
class DragLongClickListener(
    /**
     * 项目的回调实例
     */
    private val callback: DragState
) :
    View.OnLongClickListener {
    /**
     * The view must hold its ViewHolder under tag_three, or the cast fails. Returning true
     * consumes every long press, even when dragging is disabled.
     */
    override fun onLongClick(v: View): Boolean {
        if (callback.dragEnabled) {//如果项目中允许长按响应,则使用helper控制此项能否拖拽
            val helper: ItemTouchHelper = callback.itemTouchHelper
            helper.startDrag(v.getTag(R.id.tag_three) as RecyclerView.ViewHolder)
        }
        return true
    }

}
