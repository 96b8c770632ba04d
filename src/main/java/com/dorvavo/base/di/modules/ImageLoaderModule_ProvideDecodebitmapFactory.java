/*
 * Supplies a BinToBitmap to the dependency graph by asking the ImageLoaderModule it was built
 * with; each get() makes one call to the module's provideDecodebitmap and returns that result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvideDecodebitmapFactory implements Factory<BinToBitmap> {
  private final ImageLoaderModule module;

  public ImageLoaderModule_ProvideDecodebitmapFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public BinToBitmap get() {
    return provideDecodebitmap(module);
  }

  public static ImageLoaderModule_ProvideDecodebitmapFactory create(ImageLoaderModule module) {
    return new ImageLoaderModule_ProvideDecodebitmapFactory(module);
  }

  public static BinToBitmap provideDecodebitmap(ImageLoaderModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideDecodebitmap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
