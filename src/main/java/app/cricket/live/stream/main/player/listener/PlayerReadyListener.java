/*
 * Callbacks a video player uses to report that it is ready, with its title, duration and text
 * tracks, or that it failed.
 */
package app.cricket.live.stream.main.player.listener;

import app.cricket.live.stream.main.player.model.PlayerTrack;

public interface PlayerReadyListener {
    void onPlayerReady(String title, float duration, PlayerTrack[] tracks);

    void onPlayerError();
}
