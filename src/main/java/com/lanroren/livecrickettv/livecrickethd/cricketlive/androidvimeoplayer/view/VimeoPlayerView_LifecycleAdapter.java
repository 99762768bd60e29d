/*
 * Relays lifecycle events to the player view: ON_STOP calls its onStop and ON_DESTROY calls its
 * onDestroy, while every other event, and the any-event pass, does nothing.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.androidvimeoplayer.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VimeoPlayerView_LifecycleAdapter implements GeneratedAdapter {
  public final VimeoPlayerView playerView;

  public VimeoPlayerView_LifecycleAdapter(VimeoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    // A null logger means no duplicate check, so each matching event calls the view directly.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // approveCall returns false when this method was already called for the current event, so
      // the view is not stopped or destroyed twice.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        playerView.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        playerView.onStop();
      }
      return;
    }
  }
}
