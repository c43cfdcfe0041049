/*
 * Declares the Room DAO for PinEntity, whose synchronous id lookup is routed to an abstract query
 * method.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

/** Room DAO of PinEntity; its queries are run by PinDao_Impl. */
@Dao
public abstract class PinDao extends EkoObjectDao<PinEntity> {

  public abstract PinEntity getByIdNowImpl(String id);

  /**
   * Serves the inherited lookup by delegating directly to getByIdNowImpl, with no added handling.
   */
  @Override
  public PinEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }
}
