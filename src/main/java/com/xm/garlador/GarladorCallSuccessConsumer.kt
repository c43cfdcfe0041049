/*
 * Logs each success emission of the invokeGarladorCall subscription to BugTracker under the
 * GarladorManager tag.
 */
package com.xm.garlador

import com.xm.logger.BugTracker
import io.reactivex.rxjava3.functions.Consumer

internal object GarladorCallSuccessConsumer : Consumer<Unit> {

  override fun accept(u: Unit) {
    BugTracker.getInstance().logWithTag(0, "GarladorManager", "invokeGarladorCall subscribe success = $u")
  }
}
