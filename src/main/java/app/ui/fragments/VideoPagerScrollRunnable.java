/*
 * Posted from VideoFragment.initView, it schedules ScrollToPlayRunnable for page 0 on the same
 * pager after a further 50 ms.
 */
package app.ui.fragments;

import com.jallatix.happymagic.databinding.FragmentVideoBinding;

public final class VideoPagerScrollRunnable implements Runnable {
    public final VideoFragment fragment;
    public VideoPagerScrollRunnable(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoFragment fragment = this.fragment;
        ((FragmentVideoBinding) fragment.binding).viewPager2.postDelayed(new ScrollToPlayRunnable(fragment, 0), 50);
    }
}
