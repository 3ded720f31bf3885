/*
 * Forwards process lifecycle events from the androidx lifecycle library to AppOpenManager. Only
 * ON_START is passed on, to onStart; every other event and any ON_ANY pass are ignored.
 */
package block.puzzle.tetris.blockpuzzle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenManager mReceiver;

  AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Event.ON_START) {
      // When a logger is passed, onStart runs only if the logger approves the call, which keeps it
      // from running twice for one event.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
  }
}
