/*
 * Supplies a GetBitmap to Dagger by handing a BinToBitmap, FilePathBuilder and OrientationUtil to
 * ReaderModule.provideGetBitmap. The OrientationUtil input is the type that
 * ReaderModule_ProvideOrientationUtilFactory produces, so a component can feed that factory's
 * output into this one through a provider. Nothing is resolved when the factory is built; each get
 * pulls all three inputs and then calls the module.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideGetBitmapFactory implements Factory<GetBitmap> {
  private final ReaderModule module;

  private final Provider<BinToBitmap> binToBitmapProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  private final Provider<OrientationUtil> orientationUtilProvider;

  public ReaderModule_ProvideGetBitmapFactory(ReaderModule module,
      Provider<BinToBitmap> binToBitmapProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<OrientationUtil> orientationUtilProvider) {
    this.module = module;
    this.binToBitmapProvider = binToBitmapProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
    this.orientationUtilProvider = orientationUtilProvider;
  }

  @Override
  public GetBitmap get() {
    // Every get requests all three providers before calling the module. An exception from any
    // provider therefore stops construction before the module is reached.
    return provideGetBitmap(module, binToBitmapProvider.get(), filePathBuilderProvider.get(), orientationUtilProvider.get());
  }

  public static ReaderModule_ProvideGetBitmapFactory create(ReaderModule module,
      Provider<BinToBitmap> binToBitmapProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<OrientationUtil> orientationUtilProvider) {
    return new ReaderModule_ProvideGetBitmapFactory(module, binToBitmapProvider, filePathBuilderProvider, orientationUtilProvider);
  }

  public static GetBitmap provideGetBitmap(ReaderModule instance, BinToBitmap binToBitmap,
      FilePathBuilder filePathBuilder, OrientationUtil orientationUtil) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    // Callers that already hold the inputs can call this static method directly.
    return Preconditions.checkNotNull(instance.provideGetBitmap(binToBitmap, filePathBuilder, orientationUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
