/*
 * Shows server-supplied videos in a vertical ViewPager2, with one player per page. initView builds
 * the adapter on the fragment's videos list and wires up page changes. initData requests the list
 * and fills that same list in place when a non-empty result arrives. Playback state lives in the
 * global GSYVideoManager, so the lifecycle callbacks pause, resume and release it through that
 * manager, and a back press first tries to leave fullscreen.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.FragmentVideoBinding;
import com.jallatix.happymagic.logic.model.video.Base;
import com.jallatix.happymagic.logic.model.video.VideoData;
import com.beltanex.lib.TYFLib;
import com.beltanex.net.bean.BaseRes;
import com.beltanex.net.util.RequestCompleted;

import app.common.CommonUtils;
import app.core.common.ui.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class VideoFragment extends BaseBindingFragment {
    public static final int initialPosition;
    public VideoAdapter adapter;
    public ArrayList<VideoData> videos = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // A GET request description for the video query, sent through the library's post call with
        // the same path.
        BaseRes baseRes = new BaseRes();
        baseRes.method = "get";
        baseRes.path = "/game/ve/queryVideo";
        TYFLib.getInstance().post(baseRes, "/game/ve/queryVideo", new RequestCompleted<Base<VideoData>>() {
            @Override
            public void OnCompleted(boolean z, Base<VideoData> obj) {
                VideoFragment videoFragment;
                Base base = (Base) obj;
                if (base != null) {
                    Collection data = base.getData();
                    if (data != null) {
                        if (!data.isEmpty()) {
                            videoFragment = VideoFragment.this;
                            videoFragment.videos.clear();
                            videoFragment.videos.addAll(data);
                            RecyclerView.Adapter adapter = videoFragment.adapter;
                            // When no adapter exists yet, the items still sit in videos.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        });
    }

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Builds the view binding for fragment_video through the shared helper; later code casts
        // binding to this generated type on every access.
        return (FragmentVideoBinding) CommonUtils.inflateBinding(layoutInflater, layoutInflater, R.layout.fragment_video, viewGroup, false,
                "inflate(\n            inf\u2026          false\n        )");
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets the videos list itself, so later in-place changes reach it.
        this.adapter = new VideoAdapter(requireContext(), this.videos);
        ((FragmentVideoBinding) this.binding).viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        ((FragmentVideoBinding) this.binding).viewPager2.setAdapter(this.adapter);
        ((FragmentVideoBinding) this.binding).viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Releases the playing video when another page is selected, then plays the new one.
                int i2 = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayPosition();
                // Playback is released only when a player has a non-negative position, carries
                // this list's tag, and sits on a different page. Example: while page 2 plays,
                // selecting page 3 releases it and schedules page 3; reselecting page 2 does
                // nothing.
                if (i2 >= 0 && Objects.equals(com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag(), "RecyclerView2List") && i != i2) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                    ((FragmentVideoBinding) VideoFragment.this.binding).viewPager2.postDelayed(new ScrollToPlayRunnable(VideoFragment.this, i), 50);
                }
            }
        });
        ((FragmentVideoBinding) this.binding).viewPager2.post(new VideoPagerScrollRunnable(this));
    }

    @Override
    public boolean onBackPressed() {
        // When a fullscreen player was closed, the press ends here with false rather than going to
        // the base handling.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(requireContext())) {
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is global and outlives this fragment, so every player is released when the
        // fragment is destroyed.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing goes through the manager's current listener and is skipped when none is set.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().listener() != null) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().listener().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().listener() != null) {
            // Resuming mirrors onPause and is likewise skipped when the manager has no listener.
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().listener().onVideoResume(false);
        }
    }

    static {
        initialPosition = 0;
    }
}
