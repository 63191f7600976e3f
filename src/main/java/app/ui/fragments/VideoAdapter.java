/*
 * Binds a list of video entries to full-page player items. onCreateViewHolder inflates one layout
 * into a VideoViewHolder. onBindViewHolder configures that holder's GSYVideoOptionBuilder for the
 * entry at the position, builds it onto the holder's player, and hides the title, back and
 * fullscreen controls.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.video.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    /**
     * Read on each call, so the owner may change this list in place and then notify the adapter.
     */
    public List<VideoData> videos = null;

    public VideoAdapter(Context context, List<VideoData> list) {
        this.videos = list;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.videos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoHolder = (VideoViewHolder) viewHolder;
        Objects.requireNonNull(videoHolder);
        VideoData videoData = this.videos.get(i);
        HashMap<String, String> hashMap = new HashMap<>();
        // The play tag and position let the global GSYVideoManager report which list item is
        // playing. VideoFragment compares both values before releasing playback on a page change.
        // VideoPlayerCallback then mutes playback outside fullscreen.
        videoHolder.videoManager.setIsTouchWiget(false).setUrl(videoData.getVideoUrl()).setVideoTitle("").setCacheWithPlay(false).setRotateViewAuto(true).setLockLand(true).setPlayTag("RecyclerView2List").setLooping(true).setMapHeadData(hashMap).setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(i).setVideoAllCallBack(new VideoPlayerCallback(videoHolder)).build(videoHolder.player);
        videoHolder.player.getTitleTextView().setVisibility(View.GONE);
        videoHolder.player.getBackButton().setVisibility(View.GONE);
        videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_viewpager2_item, viewGroup, false);
        return new VideoViewHolder(this.context, inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // A single view type for every item, so any recycled holder can be rebound to any
        // position.
        return 1;
    }
}
