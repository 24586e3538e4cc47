package com.soldeto.spartan.util;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A fragment that plays one looping asset video in mPlayerView (set by the subclass in
 * onCreateView). The player lives from onStart to onStop.
 */
public class PlayerFragment extends Fragment {

    protected PlayerView mPlayerView;
    protected SimpleExoPlayer mPlayer;
    private String mVideo;

    /** The video's path under the app's assets. */
    public void setVideo(String assetPath) {
        mVideo = assetPath;
        if (mPlayer != null) prepare();
    }

    /** Creates the player once the view exists and a video is set; true when it created one. */
    protected boolean initializePlayer() {
        if (mPlayer != null || mPlayerView == null || mVideo == null) return false;
        mPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        mPlayerView.setPlayer(mPlayer);
        prepare();
        return true;
    }

    private void prepare() {
        mPlayer.setMediaItem(MediaItem.fromUri("asset:///" + mVideo));
        mPlayer.prepare();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A page already shown (or shown again on return to the app) plays at once
        if (initializePlayer() && isMenuVisible()) mPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPlayer == null) return;
        mPlayerView.setPlayer(null);
        mPlayer.release();
        mPlayer = null;
    }
}
