/*
 * Declares Room reads and writes for the eko_account table and builds account lookup on top of
 * them. The active account is the row with isActive = 1, available as a live Flowable, as a
 * blocking call, or as a Single. activateAccount and deactivateAccount each return the stored
 * account for an id, first creating and inserting a new one when none exists, all within one
 * transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public abstract class EkoAccountDao {

  @Query("select * from eko_account where id = :id")
  @Nullable
  public abstract EkoAccount getByIdNow(String id);

  @Delete
  public abstract void delete(EkoAccount account);

  @Insert
  public abstract void insert(EkoAccount account);

  @Update
  public abstract void update(EkoAccount account);

  @Query("select * from eko_account where isActive = 1")
  public abstract Flowable<EkoAccount> getCurrentAccountFlowableImpl();

  @Query("select * from eko_account where isActive = 1")
  public abstract EkoAccount getCurrentAccountNow();

  public Single<EkoAccount> getCurrentAccountSingle() {
    // firstOrError takes the first emission and then stops, and the Single fails if the Flowable
    // completes without emitting.
    return getCurrentAccountFlowableImpl().firstOrError();
  }

  private EkoAccount createAccountIfNeed(String accountId) {
    EkoAccount account = getByIdNow(accountId);
    if (account == null) {
      account = EkoAccount.create(accountId);
      insert(account);
    }
    return account;
  }

  @Transaction
  public EkoAccount activateAccount(String accountId) {
    return createAccountIfNeed(accountId);
  }

  @Transaction
  public EkoAccount deactivateAccount(String accountId) {
    return createAccountIfNeed(accountId);
  }

  @Transaction
  public void logoutAccount(String accountId) {
    // Every table in the user database is cleared, and then the eko_account rows are deleted
    // within the same transaction.
    UserDatabase.get().clearAllTables();
    deleteAll();
  }

  @Query("select * from eko_account")
  public abstract Flowable<List<EkoAccount>> getAll();

  @Query("delete from eko_account")
  public abstract void deleteAll();
}
