/*
 * Sets the single mPresenter field of a CardRegisterView from a stored provider, through a static
 * setter that can also be called on its own.
 */
package com.dorvavo.magclonerbase.pm.views;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRegisterView_MembersInjector implements MembersInjector<CardRegisterView> {
  private final Provider<CardRegisterPresenter> mPresenterProvider;

  public CardRegisterView_MembersInjector(Provider<CardRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardRegisterView> create(
      Provider<CardRegisterPresenter> mPresenterProvider) {
    return new CardRegisterView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardRegisterView instance) {
    // The provider is asked for a value once per injection, so each view gets whatever presenter
    // it returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CardRegisterView instance, CardRegisterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
