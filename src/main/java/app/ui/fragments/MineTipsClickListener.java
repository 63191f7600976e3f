/*
 * Shows the video tips popup on click, using the mine fragment's context.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.official.MineFragment;

public final class MineTipsClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineTipsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when the click arrives.
        Context requireContext = fragment.requireContext();
        VideoTipsXPopup.show(requireContext);
    }
}
