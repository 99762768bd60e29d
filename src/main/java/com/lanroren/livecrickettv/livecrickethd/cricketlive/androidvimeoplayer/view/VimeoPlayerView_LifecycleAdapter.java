package com.lanroren.livecrickettv.livecrickethd.cricketlive.androidvimeoplayer.view;

import d.p.d_2;
import d.p.e_2;
import d.p.i_2;
import d.p.n;

public class VimeoPlayerView_LifecycleAdapter implements d_2 {
  public final VimeoPlayerView playerView;

  public VimeoPlayerView_LifecycleAdapter(VimeoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void a(i_2 owner, e_2.b event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.b.ON_DESTROY) {
      if (!hasLogger || logger.a("onDestroy", 1)) {
        playerView.onDestroy();
      }
      return;
    }
    if (event == e_2.b.ON_STOP) {
      if (!hasLogger || logger.a("onStop", 1)) {
        playerView.onStop();
      }
      return;
    }
  }
}
