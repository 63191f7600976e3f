/*
 * Scrolls itself through a runnable that posts itself again, but only while both running and
 * canRun are true. stopPoll clears running and removes any queued run.
 */
package com.jallatix.happymagic.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner strip that scrolls itself: while running (and allowed to run), autoPollTask moves it a
 * few pixels and posts itself again 16 ms later; stopPoll() ends that.
 */
class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    var running = false
    var canRun = false

    val autoPollTask: Runnable = object : Runnable {
        override fun run() {
            if (running && canRun) {
                // 2 px on each axis per tick; at 16 ms a tick that is about 125 px a second.
                scrollBy(2, 2)
                postDelayed(this, 16L)
            }
        }
    }

    fun stopPoll() {
        running = false
        removeCallbacks(autoPollTask)
    }
}
