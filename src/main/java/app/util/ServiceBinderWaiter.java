/*
 * ServiceConnection that passes the connected binder to another thread through a one-slot blocking
 * queue. A waiting thread can take it from binderQueue; a second put blocks until the first binder
 * has been taken.
 */
package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderWaiter implements ServiceConnection {
  public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
  public boolean connected = false;

  @Override // android.content.ServiceConnection
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    try {
      this.binderQueue.put(binder);
    } catch (InterruptedException e) {
    }
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName name) {
  }
}
