/*
 * Dagger subcomponent that adds ReaderModule's bindings to those of the component it is created
 * from. It fills the @Inject fields of the reader activities, views and bookmarks controller named
 * by its inject methods.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import dagger.Subcomponent;

@SuppressWarnings("unused")
@Subcomponent(modules = {
        ReaderModule.class
})
public interface ReaderSubComponent {

    /* Activities */
    void inject(ReaderBaseActivity activity);

    // Java picks the overload by the argument's declared type, and Dagger then fills only the
    // fields of that type and its superclasses, so a subclass of a listed class needs its own
    // method here to get its own fields injected.
    void inject(ReaderShareActivity activity);

    void inject(ReaderCustomActivity activity);

    void inject(ReaderPrintActivity activity);

    void inject(ActivityReaderShortcut activityReaderShortcut);

    /* Views */
    void inject(CustomView customView);

    void inject(MagazineView magazineView);

    void inject(ViewPickerGalleryItem viewPickerGalleryItem);

    void inject(StandardPicker standardPicker);

    void inject(CustomScrollViewPage customScrollViewPage);

    /* Controllers */
    void inject(BookmarksController bookmarksController);
}
