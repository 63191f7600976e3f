/*
 * Starts playback for one page of the fragment's ViewPager2. It reaches the RecyclerView that the
 * pager holds as its first child and looks up the view holder for the given position.
 */
package app.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.jallatix.happymagic.databinding.FragmentVideoBinding

class ScrollToPlayRunnable(
    private val fragment: VideoFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        val recyclerView = (fragment.binding as FragmentVideoBinding).viewPager2.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        // The holder is null when that position is not bound yet, and then nothing starts.
        if (holder != null) {
            val viewHolder = holder as VideoViewHolder
            viewHolder.player.startPlayLogic()
        }
    }
}
