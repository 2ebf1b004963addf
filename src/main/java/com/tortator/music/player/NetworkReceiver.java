/*
 * Passes each received broadcast to a NetworkStateListener, calling onNetworkConnected when
 * AppUtils reports the network available and onNetworkDisconnected otherwise; the intent itself is
 * never read.
 */
package com.tortator.music.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils;

public class NetworkReceiver extends BroadcastReceiver {

  public interface NetworkStateListener {
    void onNetworkConnected();
    void onNetworkDisconnected();
  }

  private NetworkStateListener listener;

  public NetworkReceiver(NetworkStateListener listener) {
    this.listener = listener;
  }

  @Override public void onReceive(Context context, Intent intent) {
    boolean isConnected = AppUtils.isNetworkAvailable(context);
    if (isConnected)
      listener.onNetworkConnected();
    else
      listener.onNetworkDisconnected();
  }
}
