/*
 * Declares the Dagger subcomponent that fills the @Inject members of custom views, reader pickers
 * and adapters, using ViewModule together with every AppComponent binding.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert;

import dagger.Subcomponent;

/**
 * Created through AppComponent.plusViewComponent as a sibling of ActivityComponent, so
 * ActivityModule bindings are not visible here; a view that needs them has to be injected through
 * ActivityComponent instead.
 */
@SuppressWarnings("unused")
@Subcomponent(modules = {
        ViewModule.class
})
public interface ViewComponent {

    /* WebViewSearch */
    void inject(WebViewSearch webViewSearch);

    /* Adapters */
    void inject(PmHomePageCollectionsAdapter object);

    /* PM */
    void inject(CardRegisterView object);
    void inject(PMFeaturedBanner object);
    void inject(PMPoints object);

    /* Views */
    void inject(EndOfPreviewView object);
    void inject(IssuePinProgress object);

    /* Reader */
    void inject(BaseReaderAdapter object);
    // Adapters listed here get ViewModule bindings, while the adapters listed in ActivityComponent
    // get ActivityModule ones; the two sets do not overlap.
    void inject(CustomThumbnailAdapterRecycler object);
    void inject(ThumbnailAdapterRecycler object);
    void inject(Picker360Gallery picker360Gallery);
    // If a picker class extends PickerBase, calling inject with a PickerBase-typed reference runs
    // this overload and leaves that subclass's own @Inject fields unset.
    void inject(PickerBase object);
    void inject(PickerButton object);
    void inject(PickerPanImage object);
    void inject(PickerWebView object);
    void inject(PickerAudioView object);
    void inject(PickerVideoView object);
    // As in the other components, each injected class needs its own overload here, and its
    // injected fields must not be private.
    void inject(MagazinePage object);

    /* Plus */
    void inject(PlusHomepageAdvert object);
}
