/*
 * Holds the identifiers, URLs and locale codes shared by issues and titles. It supplies fallbacks
 * for fields a record may leave null, builds cover URLs from itself, and reads and writes its
 * fields for subclasses that use parcels.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;

import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

/**
 * Fields shared by issues and titles. The field names match the API.
 */
public class BaseIssueTitle {

    String Guid;
    String TitleGuid;
    String Url;
    String ThumbnailUrl;
    String CountryCode;
    public String LanguageCode;

    public BaseIssueTitle() {
    }

    public String getTitleGuid() {
        // A null TitleGuid falls back to Guid, so a record without a separate title id uses its
        // own id.
        return TitleGuid != null ? TitleGuid : Guid;
    }

    public String getBaseUrl() {
        return Url != null ? Url : ThumbnailUrl;
    }

    public String getLowCoverUrl() {
        return ImagePathBuilder.getIssueCoverUrl(this, PathBuilderBase.FOLDER.LOW);
    }

    public String getMidCoverUrl() {
        return ImagePathBuilder.getIssueCoverUrl(this, PathBuilderBase.FOLDER.MID);
    }

    public String getCountryCode() {
        return CountryCode;
    }

    /**
     * Writes the six strings in a fixed order that the Parcel constructor reads back in the same
     * order, so adding a field means changing both.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(Guid);
        parcel.writeString(TitleGuid);
        parcel.writeString(Url);
        parcel.writeString(ThumbnailUrl);
        parcel.writeString(CountryCode);
        parcel.writeString(LanguageCode);
    }

    protected BaseIssueTitle(Parcel in) {
        Guid = in.readString();
        TitleGuid = in.readString();
        Url = in.readString();
        ThumbnailUrl = in.readString();
        CountryCode = in.readString();
        LanguageCode = in.readString();
    }
}
