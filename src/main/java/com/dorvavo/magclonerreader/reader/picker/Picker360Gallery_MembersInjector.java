/*
 * Fills a Picker360Gallery's injected fields under Dagger's MembersInjector contract: first the
 * analytics suite and file tools declared on PickerBase, then its own GalleryImageUtils. The
 * inherited fields are written through PickerBase_MembersInjector's static methods, so a field
 * added to PickerBase needs a matching call here. Each injectMembers call takes one value from
 * each of the three providers.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Picker360Gallery_MembersInjector implements MembersInjector<Picker360Gallery> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;

  public Picker360Gallery_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
  }

  public static MembersInjector<Picker360Gallery> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<FileTools> mFileToolsProvider,
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    return new Picker360Gallery_MembersInjector(mAnalyticsSuiteProvider, mFileToolsProvider, mGalleryImageUtilsProvider);
  }

  @Override
  public void injectMembers(Picker360Gallery instance) {
    // The base-class fields are set before the subclass's own field.
    PickerBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    PickerBase_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    injectMGalleryImageUtils(instance, mGalleryImageUtilsProvider.get());
  }

  public static void injectMGalleryImageUtils(Picker360Gallery instance,
      GalleryImageUtils mGalleryImageUtils) {
    // The direct assignment needs mGalleryImageUtils to stay non-private and visible from this
    // package.
    instance.mGalleryImageUtils = mGalleryImageUtils;
  }
}
