/*
 * Declares three operations on the stored MQTT URL: an insert, a one-shot Maybe read of the
 * current entry, and a Flowable of that entry. The class body holds no queries or logic of its
 * own.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/** Room DAO; its queries are run by EkoMqttUrlDao_Impl. */
@Dao
public abstract class EkoMqttUrlDao {

  public abstract void insert(EkoMqttUrl mqtt);

  public abstract Maybe<EkoMqttUrl> getCurrentMqttUrl();

  public abstract Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable();
}
