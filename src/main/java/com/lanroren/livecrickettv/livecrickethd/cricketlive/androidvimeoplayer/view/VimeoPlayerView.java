/*
 * Plays one Vimeo video by loading an HTML page that builds the player from a video id and an
 * autoplay flag. Once the player is ready, the page sends the title, the duration and the text
 * tracks as JSON through JsBridge; an error sends only a name. Bridge methods run on a WebView
 * background thread, so each one posts to the main thread before it notifies the listeners. If the
 * context is a LifecycleOwner, a stop pauses playback and a destroy drops the listeners and
 * destroys the view. Call initialize once before play, and register listeners before the page
 * reports.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.androidvimeoplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;

import app.cricket.live.stream.main.player.listener.PlayerReadyListener;
import app.cricket.live.stream.main.player.model.PlayerTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Vimeo's player page in a WebView; the page reports back through the JsBridge interface.
public class VimeoPlayerView extends WebView implements LifecycleObserver {
    /**
     * Format template: %d takes the video id and %b the autoplay flag, so id 12345 with true
     * yields {id: 12345, autoplay: true, ...}. Any literal percent sign added here must be
     * doubled.
     */
    public static final String PLAYER_PAGE = "<html><body style=\"margin:0;background:#000\"><div id=\"player\"></div>"
            + "<script src=\"https://player.vimeo.com/api/player.js\"></script><script>"
            + "var player = new Vimeo.Player('player', {id: %d, autoplay: %b, responsive: true});"
            + "player.ready().then(function() {"
            + " Promise.all([player.getVideoTitle(), player.getDuration(), player.getTextTracks()]).then(function(v) {"
            + " JsBridge.sendReady(v[0], v[1], JSON.stringify(v[2])); });"
            + "}).catch(function(e) { JsBridge.sendError(e.name); });"
            + "player.on('error', function(e) { JsBridge.sendError(e.name); });"
            + "</script></body></html>";
    /**
     * The bridge reads this list on the main thread through mainHandler, so adding listeners on
     * the main thread keeps reads and writes on one thread.
     */
    public final List<PlayerReadyListener> readyListeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a LifecycleOwner context, onStop and onDestroy are never called automatically,
        // and the view must be paused and destroyed by hand.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initialize(boolean autoPlay, int videoId) {
        getSettings().setJavaScriptEnabled(true);
        // JavaScript and the bridge must be set up before the page loads, because its script calls
        // JsBridge, by this exact name, as soon as the player settles.
        addJavascriptInterface(new JsBridge(), "JsBridge");
        // The base URL gives the page the player.vimeo.com origin, and Locale.ROOT keeps the
        // formatted id in plain ASCII digits whatever the device locale.
        loadDataWithBaseURL("https://player.vimeo.com", String.format(Locale.ROOT, PLAYER_PAGE, videoId, autoPlay), "text/html", "utf-8", null);
    }

    public void addReadyListener(PlayerReadyListener listener) {
        readyListeners.add(listener);
    }

    public void play() {
        // This relies on the page having already defined player; before that, the script throws in
        // the page and nothing plays.
        evaluateJavascript("player.play();", null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        evaluateJavascript("player.pause();", null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Listeners are cleared before destroy, so bridge posts still queued find no one to
        // notify.
        readyListeners.clear();
        destroy();
    }

    public class JsBridge {
        @JavascriptInterface
        public void sendReady(String title, float duration, String tracksJson) {
            // The JSON is parsed on the bridge thread and mapped field by field onto PlayerTrack.
            PlayerTrack[] tracks = new Gson().fromJson(tracksJson, PlayerTrack[].class);
            mainHandler.post(() -> {
                for (PlayerReadyListener listener : readyListeners) {
                    listener.onPlayerReady(title, duration, tracks);
                }
            });
        }

        @JavascriptInterface
        public void sendError(String error) {
            // The error name is dropped, so listeners learn only that an error happened.
            mainHandler.post(() -> {
                for (PlayerReadyListener listener : readyListeners) {
                    listener.onPlayerError();
                }
            });
        }
    }
}
