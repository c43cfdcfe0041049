/*
 * Logs failures of the invokeGarladorCall subscription to BugTracker asynchronously, with the
 * throwable attached.
 */
package com.xm.garlador

import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal object GarladorCallErrorConsumer : Consumer<Throwable> {

  override fun accept(t: Throwable) {
    // Only t.cause goes into the message text, which shows null when the throwable has no cause.
    BugTracker.getInstance().logAsync(0, "GarladorManager", "invokeGarladorCall subscribe error = ${t.cause}", t, null)
  }
}
