/*
 * Holds one page's SampleCoverVideo player and its own GSYVideoOptionBuilder. VideoAdapter
 * reconfigures that builder and applies it to this player on each bind.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.view.SampleCoverVideo;

public class VideoViewHolder extends EmptyViewHolder {
    public Context context;
    public SampleCoverVideo player;
    public com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder videoManager;
    public VideoViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        // Looked up once by the video_item_player id in the inflated item layout.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) view.findViewById(R.id.video_item_player);
        this.player = sampleCoverVideo;
        new ImageView(context);
        // One builder per holder, so settings applied for one position stay with that holder until
        // its next bind.
        this.videoManager = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
    }
}
