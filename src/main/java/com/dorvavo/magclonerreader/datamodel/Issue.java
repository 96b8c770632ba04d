/*
 * Models one magazine issue: catalogue data, store pricing, and the URLs for its covers, pages,
 * preview pages and ePub. Instances come from the API models, a bookmark, a bare Amazon SKU, the
 * small constructors, or a Parcel. Pricing fields are filled by one of setGooglePrice,
 * setAmazonPrice or setCachedPrice and read through the price getters; getPriceAmountMicros falls
 * back to parsing humanPrice when no micros were stored. writeToParcel and the Parcel constructor
 * must handle the base-class fields and then these fields in exactly the same order, or every
 * later value is read into the wrong field.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.amazon.device.iap.model.Product;
import com.android.billingclient.api.SkuDetails;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchasingTools;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;
import com.dorvavo.models.DbBookmark;

import io.swagger.client.models.IssueAppData;
import io.swagger.client.models.IssueGuidUrlViewModel;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

@SuppressWarnings("WeakerAccess")
public class Issue extends BaseIssueTitle implements Parcelable {
    /**
     * Rebuilds an Issue through the Parcel constructor; if that constructor throws a
     * JSONException, the error is printed and null is returned in place of the issue.
     */
    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            try {
                return new Issue(in);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };
    /**
     * The pricing-tier sentinels compared in isOwned and isFree: tier 0 means the issue has been
     * paid for, tier -1 means it is free.
     */
    private static final int PRICE_BOUGHT = 0;
    private static final int PRICE_FREE = -1;
    private static final String TAG = "Issue";
    /**
     * Relative path appended to the issue URL to give the single cover used at both low and mid
     * size for custom-only issues.
     */
    private static final String URL_CUSTOM_COVER_BIN = "custom/00000.bin";
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel starts at 0.
     */
    public long lastReadTime;
    private int Id;
    private String Name;
    private String IssueSynopsis;
    int NumberOfPages;
    private String AndroidInAppPurchaseString;
    /**
     * Page numbers offered as a preview; getDevicePreviewPages and getPreviewPageUrl choose
     * between this list and CustomPreviewPages.
     */
    ArrayList<Integer> PreviewPages;
    ArrayList<Integer> CustomPreviewPages;
    /**
     * Besides the 0 and -1 sentinels above, -3 marks a plus issue (see isPlus).
     */
    int PricingTier;
    private int ContentSubCategoryOrder;
    private String ContentSubCategoryName;
    private boolean Free;
    private int MediaTypeId;
    private boolean AllowPrinting;
    private boolean AllowSearch;
    private boolean IsSpecial;
    private String AmazonSku;
    private int TitleId;
    /**
     * Despite its name, currencyLocale holds the currency code given by whichever price setter ran
     * last, and getCurrencyCode returns it.
     */
    private String humanPrice;
    private String currencyLocale;
    private long priceMicros;
    private String ClientGuid;
    private String ClientName;
    private String TitleSynopsis;
    private String TitleSlugURL;
    private String IssueSlugURL;
    private String FullSlugURL;
    private String ForceOrientation;
    private String TitleName;
    private boolean CustomRetina;
    boolean CustomOnly;
    boolean Custom;
    private int StoreCategoryId;
    private String MediaType;
    private SkuDetails skuDetails;
    private long OnSaleEpochDate;
    private boolean HasEPub;
    boolean IsArabic;
    boolean IsSinglePage;

    protected Issue() {
    }

    /**
     * Only Url is set; every other field keeps its Java default.
     */
    public static Issue getTestCoverIssue(String url) {
        Issue issue = new Issue();
        issue.Url = url;
        return issue;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends on Id alone. Constructors that never set Id (bookmark, SKU and flag
        // constructors) leave it at 0, so such issues compare equal to each other.
        return obj instanceof Issue && (((Issue) obj).getId() == getId());
    }

    public String getAmazonSku() {
        return AmazonSku;
    }

    public String getAndroidInAppPurchaseString() {
        // With no purchase string set, the Id is used as the product key; Id 1234 gives "1234".
        if (AndroidInAppPurchaseString != null)
            return AndroidInAppPurchaseString;

        return String.valueOf(Id);
    }

    public String getClientGuid() {
        return ClientGuid;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getContentSubCategoryName() {
        return ContentSubCategoryName;
    }

    public int getContentSubCategoryOrder() {
        return ContentSubCategoryOrder;
    }

    public String getCurrencyCode() {
        return currencyLocale;
    }

    public String getCustomBinFileLocation() { return ImagePathBuilder.getCustomBinFileUrl(Issue.this); }

    public String getCustomPageUrl(int pageNumber) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.CUSTOM, pageNumber);
    }

    public ArrayList<Integer> getDevicePreviewPages(boolean fullEnabledOnDevice) {
        // && binds tighter than ||, so the test reads (fullEnabledOnDevice && isCustom()) ||
        // isCustomOnly(). A custom-only issue gets CustomPreviewPages even when
        // fullEnabledOnDevice is false.
        if (fullEnabledOnDevice && isCustom() || isCustomOnly())
            return CustomPreviewPages;
        else
            return PreviewPages;
    }

    public String getEpubUrl() {
        // The whole string, Guid included, is lowercased with Locale.ROOT so the result does not
        // depend on the device language; a URL "x/" and Guid "AB12" give "x/epub/live/ab12.epub".
        return (getUrl() + "epub/live/" + Guid + ".epub").toLowerCase(Locale.ROOT);
    }

    public String getFullFormattedName() {
        // Joins title and issue name with " | ", for example "Title | Issue 5"; with no title name
        // only the issue name is returned.
        if (getTitleName() != null) {
            return getTitleName() + " | " + getName();
        } else {
            return getName();
        }
    }

    public String getGuid() {
        return Guid;
    }

    public boolean getHasEPub() {
        return HasEPub;
    }

    public String getHumanPrice() {
        return humanPrice;
    }

    public int getId() {
        return Id;
    }

    public boolean getIsRtl() {
        return IsArabic;
    }

    public String getIssueSynopsis() {
        return IssueSynopsis;
    }

    @Override
    public String getLowCoverUrl() {
        // Custom-only issues use the custom bin file as the cover instead of the base-class cover
        // URL; getMidCoverUrl does the same.
        if (CustomOnly) {
            return getUrl() + URL_CUSTOM_COVER_BIN.toLowerCase(Locale.ROOT);
        }
        return super.getLowCoverUrl();
    }

    public String getLowPageUrl(final int pageNumber) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.LOW, pageNumber);
    }

    @Override
    public String getMidCoverUrl() {
        if (CustomOnly) {
            return getUrl() + URL_CUSTOM_COVER_BIN.toLowerCase(Locale.ROOT);
        }
        return super.getMidCoverUrl();
    }

    public String getMidPageUrl(final int pageNumber) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.MID, pageNumber);
    }

    public String getName() {
        return (Name).trim();
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public long getOnSaleEpochDate() {
        return OnSaleEpochDate;
    }

    public int getPageNumber(int position) {
        int pageNumber;
        // Right-to-left issues map view positions in reverse: with 10 pages, position 0 shows page
        // 9 and position 9 shows page 0.
        if (!IsArabic) {
            pageNumber = position;
        } else {
            pageNumber = getNumberOfPages() - 1 - position;
        }
        return pageNumber;
    }

    public String getPreviewPageUrl(final int position, boolean fullEnabledOnDevice) {
        // Custom pages are used whenever the list is non-null, without checking isCustom. A list
        // rebuilt from a Parcel is never null, only possibly empty, so an out-of-range position
        // falls through to the catch and yields "".
        try {
            if (fullEnabledOnDevice && CustomPreviewPages != null)
                return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.CUSTOM, CustomPreviewPages.get(position));
            else
                return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.MID, PreviewPages.get(position));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
    }

    /***
     * Returns the price as micro amount (millions)
     * @return price as micros, 0 if the price is not known.
     */
    public long getPriceAmountMicros() {
        // Used when no micro price was stored but a display price exists. The text is parsed in
        // the device locale; "2.99" gives 2.99 × 1,000,000 = 2,990,000. The result is not saved,
        // so each call parses again, and a parse failure falls through to return the stored 0.
        if (priceMicros == 0 && humanPrice != null) {
            try {
                MCLog.v(TAG, "Price micros using human price: " + humanPrice);
                BigDecimal price = PurchasingTools.parse(humanPrice, Locale.getDefault());
                MCLog.v(TAG, "Big Decimal:" + price);
                double priceDouble = price.doubleValue();
                long micros = (long) (priceDouble * 1000000);
                return micros;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return priceMicros;
    }

    public int getPricingTier() {
        return PricingTier;
    }

    public boolean isPlus() { return PricingTier == -3; }

    @Nullable
    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @Override
    public String getTitleGuid() {
        return TitleGuid;
    }

    public int getTitleId() {
        return TitleId;
    }

    public String getTitleName() {
        return TitleName;
    }

    public String getTitleSynopsis() {
        return TitleSynopsis;
    }

    public String getUrl() {
        // Lowercases with Locale.ROOT; every page, cover and ePub URL built from getUrl inherits
        // this lowercasing.
        return Url.toLowerCase(Locale.ROOT);
    }

    public boolean isAllowSearch() {
        return AllowSearch;
    }

    public boolean isCustom() {
        return Custom || CustomOnly;
    }

    public boolean isCustomOnly() {
        return CustomOnly;
    }

    public boolean isCustomRetina() {
        return CustomRetina;
    }

    /***
     * Rotation of screen forced to Landscape
     */
    public boolean isForcedLandscape() {
        // Single-page issues count as forced landscape whatever ForceOrientation holds; otherwise
        // "l" or "L" forces landscape.
        return (ForceOrientation != null && (ForceOrientation.equalsIgnoreCase("l"))) || IsSinglePage;
    }

    /***
     * Rotation of screen forced to portrait
     */
    public boolean isForcedPortrait() {
        return (ForceOrientation != null && (ForceOrientation.equalsIgnoreCase("p")));
    }

    /***
     * Can the issue be read (without permission)
     */
    public boolean isFree() {
        // Either the -1 tier or the Free flag makes the issue free, so the two sources are
        // independent.
        return getPricingTier() == PRICE_FREE || Free;
    }

    /***
     * Has the issue been paid for
     */
    public boolean isOwned() {
        return getPricingTier() == PRICE_BOUGHT;
    }

    public boolean isSinglePage() {
        return IsSinglePage;
    }

    public boolean isSpecial() {
        return IsSpecial;
    }

    public void setAmazonPrice(Product product) {
        // humanPrice is assigned before parsing, so it keeps the Amazon text even when parsing
        // fails; priceMicros and currencyLocale then keep their previous values. The currency
        // format is that of the device's default locale, so "$1.99" under en-US gives 1,990,000
        // micros and "USD".
        humanPrice = product.getPrice();
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            double price = format.parse(humanPrice).doubleValue();
            priceMicros = (long) (price * 1000000);
            currencyLocale = format.getCurrency().getCurrencyCode();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the key that setCachedPrice looks up and that getAndroidInAppPurchaseString returns
     * ahead of the Id fallback.
     */
    void setAndroidInAppPurchaseString(String string) {
        AndroidInAppPurchaseString = string;
    }

    public void setCachedPrice(Pricing cachedPricing) {
        // Looks up the raw field, not the getter, so an issue without a purchase string passes
        // null as the key rather than its Id.
        humanPrice = cachedPricing.getIssueHumanPrice(AndroidInAppPurchaseString);
        priceMicros = cachedPricing.getIssuePriceMicros(AndroidInAppPurchaseString);
        currencyLocale = cachedPricing.getIssueCurrencyLocale(AndroidInAppPurchaseString);
    }

    public void setGooglePrice(SkuDetails inventorySkuDetails) {
        // The SkuDetails object is kept so writeToParcel can store its original JSON.
        skuDetails = inventorySkuDetails;
        humanPrice = skuDetails.getPrice();
        priceMicros = skuDetails.getPriceAmountMicros();
        currencyLocale = skuDetails.getPriceCurrencyCode();
    }

    public void setTitleGuid(String titleGuid) {
        TitleGuid = titleGuid;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public void setTitleSynopsis(String titleSynopsis) {
        TitleSynopsis = titleSynopsis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base-class fields go first, matching super(in) in the Parcel constructor; every write
        // below must stay in step with the reads there.
        super.writeToParcel(parcel, i);
        parcel.writeInt(Id);
        parcel.writeString(Name);
        parcel.writeString(IssueSynopsis);
        parcel.writeInt(NumberOfPages);
        parcel.writeString(AndroidInAppPurchaseString);
        // A null list is written as such, but the Parcel constructor reads into fresh ArrayLists,
        // so null comes back as an empty list.
        parcel.writeList(PreviewPages);
        parcel.writeList(CustomPreviewPages);
        parcel.writeInt(PricingTier);
        parcel.writeInt(ContentSubCategoryOrder);
        parcel.writeString(ContentSubCategoryName);
        // Booleans travel as one byte, 1 or 0, and are read back with != 0.
        parcel.writeByte((byte) (Free ? 1 : 0));
        parcel.writeInt(MediaTypeId);
        parcel.writeByte((byte) (AllowPrinting ? 1 : 0));
        parcel.writeByte((byte) (AllowSearch ? 1 : 0));
        parcel.writeByte((byte) (IsSpecial ? 1 : 0));
        parcel.writeByte((byte) (Custom ? 1 : 0));
        parcel.writeByte((byte) (CustomRetina ? 1 : 0));
        parcel.writeString(MediaType);
        parcel.writeByte((byte) (CustomOnly ? 1 : 0));
        parcel.writeString(AmazonSku);
        parcel.writeInt(TitleId);
        parcel.writeInt(StoreCategoryId);
        parcel.writeLong(OnSaleEpochDate);
        parcel.writeByte((byte) (IsArabic ? 1 : 0));
        parcel.writeByte((byte) (HasEPub ? 1 : 0));
        parcel.writeString(TitleName);
        parcel.writeString(humanPrice);
        parcel.writeString(currencyLocale);
        parcel.writeLong(priceMicros);
        parcel.writeString(ClientGuid);
        parcel.writeString(ClientName);
        parcel.writeString(TitleSynopsis);
        parcel.writeString(TitleSlugURL);
        parcel.writeString(IssueSlugURL);
        parcel.writeString(FullSlugURL);
        parcel.writeString(ForceOrientation);
        parcel.writeByte((byte) (IsSinglePage ? 1 : 0));
        // An empty string marks "no SkuDetails", which the Parcel constructor checks before
        // rebuilding it from JSON.
        if (skuDetails != null) {
            parcel.writeString(skuDetails.getOriginalJson());
        } else {
            parcel.writeString("");
        }
    }

    /**
     * Takes Url and Guid from the app data itself; the two-argument constructor takes them from
     * the GUID/URL model instead.
     */
    public Issue(IssueAppData data) {
        Id = Integer.valueOf(data.getId());
        Name = data.getName();
        Guid = data.getGuid();
        IssueSynopsis = data.getIssueSynopsis();
        NumberOfPages = Integer.valueOf(data.getNumberOfPages());
        PricingTier = Integer.valueOf(data.getPricingTier());
        Url = data.getUrl();
        HasEPub = data.getHasEPub();
        ContentSubCategoryName = data.getContentSubCategoryName();
        OnSaleEpochDate = data.getOnSaleEpochDate();
        ContentSubCategoryOrder = Integer.valueOf(data.getContentSubCategoryOrder());
    }

    /**
     * Only AmazonSku is set; name, URL, pages and prices stay unset until filled elsewhere.
     */
    public Issue(String amazonSku) {
        AmazonSku = amazonSku;
    }

    /**
     * Carries only the identity and URL fields a bookmark stores; Id, page count and pricing keep
     * their defaults.
     */
    public Issue(DbBookmark bookmark) {
        TitleGuid = bookmark.getTitleGuid();
        TitleName = bookmark.getTitleName();
        Guid = bookmark.getIssueGuid();
        Name = bookmark.getIssueName();
        Url = bookmark.getIssueUrl();
    }

    /**
     * Catalogue fields come from data, while Guid and Url come from model; TitleGuid is set here
     * but not in the single-argument constructor.
     */
    public Issue(
        @NotNull IssueAppData data,
        @NotNull IssueGuidUrlViewModel model
        ) {
        Id = Integer.valueOf(data.getId());
        Name = data.getName();
        IssueSynopsis = data.getIssueSynopsis();
        NumberOfPages = Integer.valueOf(data.getNumberOfPages());
        PricingTier = Integer.valueOf(data.getPricingTier());
        HasEPub = data.getHasEPub();
        ContentSubCategoryName = data.getContentSubCategoryName();
        OnSaleEpochDate = data.getOnSaleEpochDate();
        ContentSubCategoryOrder = Integer.valueOf(data.getContentSubCategoryOrder());
        TitleGuid = data.getTitleGuid();

        Guid = model.getIssueGuid();
        Url = model.getIssueUrl();
    }

    /**
     * Sets only the custom and ePub flags, enough for isCustom, isCustomOnly and getHasEPub.
     */
    public Issue(boolean isCustom, boolean isCustomOnly, boolean hasEPub) {
        Custom = isCustom;
        CustomOnly = isCustomOnly;
        HasEPub = hasEPub;
    }

    /**
     * Sets exactly the fields that getUrl, getPageNumber, isFree and isOwned read.
     */
    public Issue(String url, int pricingTier, boolean isArabic, int numberOfPages) {
        Url = url;
        PricingTier = pricingTier;
        IsArabic = isArabic;
        NumberOfPages = numberOfPages;
    }

    protected Issue(Parcel in) throws JSONException {
        // Reads the base-class fields first, mirroring super.writeToParcel; the reads below follow
        // writeToParcel's order one for one.
        super(in);
        Id = in.readInt();
        Name = in.readString();
        IssueSynopsis = in.readString();
        NumberOfPages = in.readInt();
        AndroidInAppPurchaseString = in.readString();
        PreviewPages = new ArrayList<>();
        in.readList(PreviewPages, Integer.class.getClassLoader());
        CustomPreviewPages = new ArrayList<>();
        in.readList(CustomPreviewPages, Integer.class.getClassLoader());
        PricingTier = in.readInt();
        ContentSubCategoryOrder = in.readInt();
        ContentSubCategoryName = in.readString();
        Free = in.readByte() != 0;
        MediaTypeId = in.readInt();
        AllowPrinting = in.readByte() != 0;
        AllowSearch = in.readByte() != 0;
        IsSpecial = in.readByte() != 0;
        Custom = in.readByte() != 0;
        CustomRetina = in.readByte() != 0;
        MediaType = in.readString();
        CustomOnly = in.readByte() != 0;
        AmazonSku = in.readString();
        TitleId = in.readInt();
        StoreCategoryId = in.readInt();
        OnSaleEpochDate = in.readLong();
        IsArabic = in.readByte() != 0;
        HasEPub = in.readByte() != 0;
        TitleName = in.readString();
        humanPrice = in.readString();
        currencyLocale = in.readString();
        priceMicros = in.readLong();
        ClientGuid = in.readString();
        ClientName = in.readString();
        TitleSynopsis = in.readString();
        TitleSlugURL = in.readString();
        IssueSlugURL = in.readString();
        FullSlugURL = in.readString();
        ForceOrientation = in.readString();
        IsSinglePage = in.readByte() != 0;
            // An empty string means no SkuDetails was written. Any exception here, such as
            // malformed JSON or a missing string, is swallowed and leaves skuDetails null.
            try {
                String skuDetailsSer = in.readString();
                if (!skuDetailsSer.equals(""))
                    skuDetails = new SkuDetails(skuDetailsSer);
            } catch (Exception e){
            }
    }
}
