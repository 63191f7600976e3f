/*
 * Click handler tied to one VideoAddress that passes only its video URL, not the item, to the
 * owning VideoAdapter's itemClickCallback; the null checks throw if either field is null.
 */
package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.VideoAddress;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final VideoAddress video;

    public VideoClickListener(VideoAdapter owner, VideoAddress video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(video, "$item");
        owner.itemClickCallback.invoke(video.getVideoUrl());
    }
}
