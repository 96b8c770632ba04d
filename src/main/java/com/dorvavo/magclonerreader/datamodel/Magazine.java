/*
 * Models a magazine title that can be built from an API model, from an Issue, or from explicit
 * fields, and passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must handle fields in the same order, with the superclass writing and reading its
 * own fields first. Sorting uses the trimmed display name, while equality uses only the title id,
 * so the two can disagree.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.swagger.client.models.TitleAppData;

import java.util.ArrayList;

@SuppressWarnings( {"unused", "ConstantConditions"})
public class Magazine extends BaseIssueTitle implements Parcelable, Comparable {
    // Lets Android rebuild Magazine objects and arrays from a Parcel by delegating to the
    // protected Parcel constructor.
    public static final Creator<Magazine> CREATOR = new Creator<Magazine>() {
        @Override
        public Magazine createFromParcel(Parcel in) {
            return new Magazine(in);
        }

        @Override
        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };
    String Name;
    private String TitleSynopsis;
    private String ClientGuid;
    private String ClientName;
    String AmazonLink;
    String AndroidLink;
    private String BasicSubInAppString;
    private ArrayList<GetSubscriptions.GetSubscriptionsValue> listActiveSubscriptionInfoAppData;
    public String plusLogoUrl;
    private int SubsRemaining;
    private String issueGuid;
    String TitleName;
    int TitleId;
    public int categoryId;

    public Magazine(
        TitleAppData data
    ) {
        Name = data.getName();
        // Copying Name into TitleName makes getName return the API name, since getName prefers
        // TitleName.
        TitleName = Name;
        TitleSynopsis = data.getTitleSynopsis();
        // A null title id makes this conversion throw, so the object is never built with a missing
        // id.
        TitleId = Integer.valueOf(data.getTitleId());
        ClientGuid = data.getClientGuid();
        ClientName = data.getClientName();
        SubsRemaining = data.getSubsRemaining();
        Guid = data.getGuid();
        ThumbnailUrl = data.getThumbnailUrl();
        // Url mirrors the thumbnail address, so both fields hold the same value.
        Url = ThumbnailUrl;
        CountryCode = data.getCountryCode();
        LanguageCode = data.getLanguageCode();
        categoryId = data.getCategoryId();
        plusLogoUrl = data.getLogoUrl();
    }

    @Override
    public int compareTo(@NonNull final Object another) {
        // Any non-Magazine argument counts as equal in ordering, so no exception is thrown for
        // mixed input.
        if (!(another instanceof Magazine)) return 0;
        // Ordering is case-sensitive by character code, so "Zoo" sorts before "apple".
        return getName().compareTo(((Magazine) another).getName());
    }

    @Override
    public boolean equals(Object obj) {
        // Only the title id matters here, so a title named "A" with id 7 equals one named "B" with
        // id 7.
        return obj instanceof Magazine && (((Magazine) obj).getTitleId() == getTitleId());
    }

    public String getAppLink(boolean isAmazon) {
        return isAmazon ? AmazonLink : AndroidLink;
    }

    public String getBasicSubInAppString() {
        return BasicSubInAppString;
    }

    public ArrayList<GetSubscriptions.GetSubscriptionsValue> getListActiveSubscriptionInfoAppData() {
        return listActiveSubscriptionInfoAppData;
    }

    public String getName() {
        String name = Name == null ? "" : Name;
        // Never returns null: TitleName " Vogue " gives "Vogue", and if both fields are null the
        // result is "".
        return (TitleName != null ? TitleName : name).trim();
    }

    public int getTitleId() {
        return TitleId;
    }

    public String getTitleSynopsis() {
        return TitleSynopsis;
    }

    public boolean AvailableOnPlus() {
        // This class always reports false.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass fields come first; Magazine(Parcel) calls super(in) first to stay in
        // step.
        super.writeToParcel(parcel, i);
        parcel.writeString(TitleName);
        parcel.writeString(Name);
        parcel.writeString(TitleSynopsis);
        parcel.writeInt(TitleId);
        parcel.writeString(ClientGuid);
        parcel.writeString(ClientName);
        parcel.writeString(AmazonLink);
        parcel.writeString(AndroidLink);
        parcel.writeInt(SubsRemaining);
        parcel.writeString(issueGuid);
        parcel.writeString(BasicSubInAppString);
        // Every write below must keep its place, because the Parcel constructor reads values back
        // by position.
        parcel.writeTypedList(listActiveSubscriptionInfoAppData);
        parcel.writeInt(categoryId);
        parcel.writeString(plusLogoUrl);
    }

    protected Magazine() {
    }

    public Magazine(String titleGuid, String name, String titleSynopsis, String thumbnailUrl,
                    int titleID, String issueGuid, String clientGuid, String clientName,
                    String countryCode, String languageCode
                    )
    {
        super();
        Guid = titleGuid;
        Name = name;
        TitleName = name;
        TitleSynopsis = titleSynopsis;
        ThumbnailUrl = thumbnailUrl;
        TitleId = titleID;
        this.issueGuid = issueGuid;
        ClientGuid = clientGuid;
        ClientName = clientName;
        CountryCode = countryCode;
        LanguageCode = languageCode;
        // The title guid is stored both as Guid and as TitleGuid.
        TitleGuid = titleGuid;
    }

    public Magazine(int titleId, String guid, String name) {
        // TitleName stays null here, so getName falls back to Name.
        TitleId = titleId;
        Guid = guid;
        Name = name;
    }

    public Magazine(Issue parentIssue) {
        // Guid takes the parent title's guid, while issueGuid below keeps the issue's own guid.
        Guid = parentIssue.getTitleGuid();
        Name = parentIssue.getTitleName();
        TitleName = parentIssue.getTitleName();
        TitleSynopsis = parentIssue.getTitleSynopsis();
        ThumbnailUrl = parentIssue.Url;
        TitleId = parentIssue.getTitleId();
        issueGuid = parentIssue.getGuid();
        ClientGuid = parentIssue.getClientGuid();
        ClientName = parentIssue.getClientName();
        CountryCode =  parentIssue.CountryCode;
        LanguageCode = parentIssue.LanguageCode;
        TitleGuid = parentIssue.getTitleGuid();
    }

    protected Magazine(Parcel in) {
        super(in);
        // Reads in the same order that writeToParcel writes; changing either side alone would mix
        // up the fields.
        TitleName = in.readString();
        Name = in.readString();
        TitleSynopsis = in.readString();
        TitleId = in.readInt();
        ClientGuid = in.readString();
        ClientName = in.readString();
        AmazonLink = in.readString();
        AndroidLink = in.readString();
        SubsRemaining = in.readInt();
        issueGuid = in.readString();
        BasicSubInAppString = in.readString();
        listActiveSubscriptionInfoAppData = in.createTypedArrayList(GetSubscriptions.GetSubscriptionsValue.CREATOR);
        categoryId = in.readInt();
        plusLogoUrl = in.readString();
    }
}
