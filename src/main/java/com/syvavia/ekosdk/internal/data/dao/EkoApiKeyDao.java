/*
 * Declares how an EkoApiKey is saved and how the current key is read back in four forms: an RxJava
 * 3 Maybe, a Flowable, a Single, or a plain blocking call that returns the entity.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import java.util.Collections;
import java.util.List;

/** Room DAO; its queries are run by EkoApiKeyDao_Impl. */
@Dao
public abstract class EkoApiKeyDao {

  public abstract void insert(EkoApiKey userApiKey);

  public abstract Maybe<EkoApiKey> getCurrentApiKey();

  public abstract Flowable<EkoApiKey> getCurrentApiKeyFlowable();

  public abstract EkoApiKey getCurrentApiKeyNow();

  public abstract Single<EkoApiKey> getCurrentApiKeySingle();
}
