package com.xm.webapp.ui.viewmodels;

import com.xm.webTrader.managers.RegistrationType;
import com.xm.webTrader.models.external.remoteform.FormItem;

import dagger.internal.DaggerGenerated;

import java.util.HashMap;

/**
 * Implements RegistrationConfirmEmailScreenVM.Factory. Its create takes the fields data map, the
 * email text field, a language and the registration type.
 */
@DaggerGenerated
public final class RegistrationConfirmEmailScreenVM_Factory_Impl implements RegistrationConfirmEmailScreenVM.Factory {
  @Override
  public final RegistrationConfirmEmailScreenVM create(HashMap fieldsDataModel,
      FormItem.Field.Text emailField, String language, RegistrationType registrationType) {
    throw new NullPointerException();
  }
}
