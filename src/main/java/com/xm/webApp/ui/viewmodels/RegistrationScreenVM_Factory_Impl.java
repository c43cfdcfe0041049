package com.xm.webapp.ui.viewmodels;

import com.xm.webTrader.managers.RegistrationType;
import com.xm.webTrader.models.external.remoteform.Form;

import dagger.internal.DaggerGenerated;

/**
 * Implements RegistrationScreenVM.Factory, whose create takes a Form and the registration type.
 */
@DaggerGenerated
public final class RegistrationScreenVM_Factory_Impl implements RegistrationScreenVM.Factory {
  @Override
  public final RegistrationScreenVM create(Form form, RegistrationType registrationType) {
    throw new NullPointerException();
  }
}
