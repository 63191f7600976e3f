/*
 * On each event it destroys the ad the fragment holds and requests a new native ad for the
 * earnNativeads placement in the fragment's ad layout. On the first event there is no ad yet, so
 * nothing is destroyed.
 */
package lib.app.module.page.earn

import androidx.lifecycle.Observer
import com.beltanex.lib.TYFLib
import com.jallatix.happymagic.ui.earn.EarnFragment

/** The earn tab was entered: a fresh native ad replaces the old one in the ad slot. */
class NativeAdObserver(private val fragment: EarnFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.nativeAd?.destroy()
        fragment.nativeAd = TYFLib.getInstance().showNativeAd(
            fragment.requireContext(), "earnNativeads", fragment.mBinding.adLayout, NativeAdListener()
        )
    }

    /**
     * Its callbacks do nothing. The returned ad is kept only so the next event can destroy it.
     */
    private class NativeAdListener : com.beltanex.other.max.TYFNativeAdListener {
        override fun onShow() = Unit

        override fun onFialed() = Unit
    }
}
