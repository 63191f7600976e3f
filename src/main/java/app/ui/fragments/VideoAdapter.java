package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.logic.model.video.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shows every item of the caller's list, which is stored by reference and may change in place.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    public List<VideoData> videos = null;

    public VideoAdapter(Context context2, List<VideoData> list) {
        this.videos = list;
        this.context = context2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.videos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds only because onCreateViewHolder always returns a VideoViewHolder.
        VideoViewHolder viewHolder2 = (VideoViewHolder) viewHolder;
        Objects.requireNonNull(viewHolder2);
        VideoData videoData = this.videos.get(i);
        HashMap<String, String> hashMap = new HashMap<>();
        // Rebuilt on every bind. setPlayTag and setPlayPosition feed the page-change check in
        // VideoFragment, so keep the tag string in step.
        viewHolder2.videoManager.setIsTouchWiget(false).setUrl(videoData.getVideoUrl()).setVideoTitle("").setCacheWithPlay(false).setRotateViewAuto(true).setLockLand(true).setPlayTag("RecyclerView2List").setLooping(true).setMapHeadData(hashMap).setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(i).setVideoAllCallBack(new VideoPlayerCallback(viewHolder2)).build(viewHolder2.player);
        viewHolder2.player.getTitleTextView().setVisibility(View.GONE);
        viewHolder2.player.getBackButton().setVisibility(View.GONE);
        viewHolder2.player.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(2131558662, viewGroup, false);
        return new VideoViewHolder(this.context, inflate);
    }

    /**
     * A single view type keeps every holder a VideoViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return 1;
    }
}
