/*
 * Sets the three injected fields of a PmCardView from providers supplied when the injector is
 * created. injectMembers asks each provider for a value once per call, in a fixed order: card
 * items helper, pricing, image loader. The static inject methods each assign one field directly,
 * so callers can set a single dependency without providers. The fields are package-visible, which
 * is why this class shares PmCardView's package.
 */
package com.dorvavo.magclonerbase.views.cards;

import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmCardView_MembersInjector implements MembersInjector<PmCardView> {
  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PmCardView_MembersInjector(
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PmCardView> create(
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    // create only wraps the constructor; the providers are stored as given.
    return new PmCardView_MembersInjector(
        mSetCardItemsProvider,
        mPricingProvider,
        mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PmCardView instance) {
    // Each call fetches fresh values from the providers, so whether instances are shared depends
    // on how those providers are scoped.
    injectMSetCardItems(instance, mSetCardItemsProvider.get());
    injectMPricing(instance, mPricingProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  /**
   * Plain field assignment; the value is stored as given, without any check.
   */
  public static void injectMSetCardItems(PmCardView instance, SetCardItems mSetCardItems) {
    instance.mSetCardItems = mSetCardItems;
  }

  public static void injectMPricing(PmCardView instance, Pricing mPricing) {
    instance.mPricing = mPricing;
  }

  public static void injectMImageLoaderStatic(
      PmCardView instance, ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
