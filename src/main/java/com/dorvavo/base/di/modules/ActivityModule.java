/*
 * Dagger module tied to one Context that supplies screen-level helpers: an inflater, an
 * issue-start chooser, library and start-reading utilities, and a sectioned list adapter. None of
 * its bindings is scoped, so each injection calls the method again and gets a new object. The
 * IssueStartChoice built here from the stored Context is handed by Dagger into LibraryUtils and
 * StartReadMagazineUtil. Their remaining dependencies come from bindings elsewhere in the graph.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;

import dagger.Module;
import dagger.Provides;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

@Module
public class ActivityModule {
    /**
     * This Context is kept for the module's lifetime and passed into the helpers built here, so
     * those helpers hold a reference to it as well.
     */
    private final Context mContext;

    public ActivityModule(Context context) {
        this.mContext = context;
    }

    @Provides
    LayoutInflater provideLayoutInflater() {
        // The inflater is taken from the stored Context, so views it inflates use that Context's
        // theme.
        return LayoutInflater.from(mContext);
    }

    @Provides
    IssueStartChoice provideIssueStartChoice(DeviceInfo deviceInfo) {
        // DeviceInfo arrives from the graph, while the Context is supplied by this module.
        return new IssueStartChoice(mContext, deviceInfo);
    }

    @Provides
    LibraryUtils provideLibraryUtils(IssueStartChoice issueStartChoice, FileTools fileTools,
                                     ServerDataCustomBuild serverDataCustomBuild, AppInfo appInfo,
                                     HiddenItems hiddenItems, EpubDownloader epubDownloader,
                                     FilePathBuilder filePathBuilder, StorageLocation storageLocation) {
        // Arguments are positional and follow the LibraryUtils constructor order, with the
        // module's Context first.
        return new LibraryUtils(mContext, issueStartChoice, fileTools, serverDataCustomBuild, appInfo,
                hiddenItems, epubDownloader, filePathBuilder, storageLocation);
    }

    @Provides
    StartReadMagazineUtil provideStartReadMagazineUtil(IssueStartChoice issueStartChoice, DeviceInfo deviceInfo,
                                                       FileTools fileTools, ServerDataCustomBuild serverDataCustomBuild,
                                                       AnalyticsSuite analyticsSuite, DynamicShortcuts dynamicShortcuts,
                                                       PlusLibrary plusLibrary) {
        return new StartReadMagazineUtil(mContext, issueStartChoice, deviceInfo, fileTools, serverDataCustomBuild,
                analyticsSuite, dynamicShortcuts, new DownloadServiceTool(), plusLibrary);
    }

    @Provides
    SectionedRecyclerViewAdapter provideAdapter() {
        // Unscoped, so every injection receives a fresh, empty adapter.
        return new SectionedRecyclerViewAdapter();
    }
}
