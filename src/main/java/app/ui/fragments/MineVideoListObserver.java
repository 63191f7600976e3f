/*
 * On every change it reloads the saved video list from preferences and refreshes the mine
 * fragment. A missing or empty list shows the no-work text. Otherwise the text is hidden, the
 * fragment's videoList is replaced with the loaded items, and its adapter, if any, is told to
 * redraw.
 */
package app.ui.fragments;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jallatix.happymagic.databinding.MineFragmentBinding;
import com.jallatix.happymagic.ui.official.MineFragment;
import com.jallatix.happymagic.ui.official.MineFragment.VideoListTypeTokenAlt;

import app.main.core.logic.helper.prefs.PrefStore;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MineVideoListObserver implements Observer {
    public final MineFragment fragment;
    public MineVideoListObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MineFragment fragment = this.fragment;
        // The list is stored as a JSON array under video_key. An empty default string parses to
        // null with Gson, which the check below treats like an empty list.
        String json = PrefStore.INSTANCE.getString("video_key", "");
        Type type = new VideoListTypeTokenAlt().getType();
        ArrayList list = (ArrayList) new Gson().fromJson(json, type);
        if (list == null || list.isEmpty()) {
            ((MineFragmentBinding) fragment.binding).noWorkTv.setVisibility(View.VISIBLE);
            // Returning here leaves the fragment's previous videoList contents and its adapter
            // untouched.
            return;
        }
        ((MineFragmentBinding) fragment.binding).noWorkTv.setVisibility(View.GONE);
        // The list is cleared and refilled in place rather than reassigned, so the same list
        // object keeps backing the fragment.
        fragment.videoList.clear();
        fragment.videoList.addAll(list);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
