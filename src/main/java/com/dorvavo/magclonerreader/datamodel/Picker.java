/*
 * Picker describes one interactive region on a page: its rectangle, a link type code, colour,
 * payload strings and two bit-mask fields that hold behaviour and shape options. The nested Type,
 * Setting, GalleryType, Anchor and Shape classes are inner (non-static) classes. The getters build
 * a fresh one on each call, and it reads the owning Picker's current LinkTypeId, Settings or
 * IssueHyperlinkShapeId values. Type tests LinkTypeId for exact equality. Setting and Anchor test
 * bits of Settings through getSetting, while Shape and GalleryType test bits of
 * IssueHyperlinkShapeId through isShape. As a Parcelable, writeToParcel and the Parcel constructor
 * must move the same fields in the same order.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;

import java.util.ArrayList;

public class Picker implements Parcelable {


    /**
     * The only field that equals compares, so two Pickers with the same Id are equal whatever
     * their other fields hold.
     */
    int Id;
    int IssueId;
    int PageNumber;
    String Name;
    String Hyperlink;
    boolean Enabled;
    float TopLeftX;
    float TopLeftY;
    float BottomRightX;
    float BottomRightY;
    /**
     * A single type code that Type compares with ==, not a bit mask, even though most codes are
     * powers of two. A value combining two codes matches no type, and -100 marks an EPUB anchor.
     */
    int LinkTypeId;
    int Red;
    int Green;
    int Blue;
    /**
     * Read as a bit mask by both Shape and GalleryType through isShape, so the same bit carries
     * two meanings. For example, 0x04 is SHAPE_OUTLINE to Shape and GALLERY_360 to GalleryType.
     */
    int IssueHyperlinkShapeId;
    boolean IPadCustomBuild;
    boolean IsHotSpot;
    int PickerElementId;
    boolean MediaOption;
    /**
     * Read as a bit mask through getSetting by both Setting and Anchor. The anchor bits 0x2000 to
     * 0x40000 lie between Setting's 0x1000 and its 0x80000 and 0x100000 flags, so the two sets do
     * not collide.
     */
    int Settings;
    String HTML;
    int OverlayParentId;
    int IssueGalleryId;
    ArrayList<Integer> ListOverlayItems;
    ArrayList<IssueGalleryImage> ListIssueGalleryImageAppData;
    String mEpubArticleFileName;
    String AlternativeData; // For text message buttons
    /**
     * Starts false for the two public constructors and is changed only through setHotSpotVisible.
     * It is still parcelled, so the state survives a round trip.
     */
    private boolean isHotSpotVisible = false;

    /**
     * Leaves every number at zero, booleans false and references null. LinkTypeId 0 matches no
     * Type constant, so every Type check is false and toString shows an empty type.
     */
    public Picker() {
    }

    //
    // Constructor for Epub Anchors
    //
    public Picker(int pPageNumber, String pEpubArticleFilename, String pTopLeftBottomRight) {
        // Precondition: pTopLeftBottomRight must hold at least four comma-separated numbers. Fewer
        // parts throw ArrayIndexOutOfBoundsException, a non-numeric part throws
        // NumberFormatException and a null string throws NullPointerException.
        PageNumber = pPageNumber;
        mEpubArticleFileName = pEpubArticleFilename;

        // Create the coordinates from the one string
        // given as x,y,width,height; we need it as left,top,right,bottom
        String[] split = pTopLeftBottomRight.split(",");
        TopLeftX = Float.valueOf(split[0]);
        TopLeftY = Float.valueOf(split[1]);
        // Worked example: "10,20,30,40" gives left 10, top 20, right 10+30=40 and bottom 20+40=60.
        // The right and bottom edges depend on the left and top being assigned first.
        BottomRightX = TopLeftX + Float.valueOf(split[2]);
        BottomRightY = TopLeftY + Float.valueOf(split[3]);

        // Set the Epub Type
        LinkTypeId = Type.TYPE_EPUB_LINK;
    }

    /**
     * Returns true when any bit of flag is also set in Settings, which for the single-bit
     * constants used here is a plain bit test. For example, Settings 0x1020 with flag 0x20 gives
     * 0x20 != 0, so it returns true.
     */
    private boolean getSetting(int flag) {
        return ((flag & Settings) != 0);
    }

    /**
     * The same bit test as getSetting, but against IssueHyperlinkShapeId. Both Shape and
     * GalleryType call it.
     */
    private boolean isShape(int flag) {
        return ((flag & IssueHyperlinkShapeId) != 0);
    }

    public int getId() {
        return Id;
    }

    public int getIssueId() {
        return IssueId;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public String getName() {
        return Name;
    }

    public boolean isMediaOption() {
        return MediaOption;
    }

    public String getHyperlink() {
        return Hyperlink;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public float getTopLeftX() {
        return TopLeftX;
    }

    public float getTopLeftY() {
        return TopLeftY;
    }

    public float getBottomRightX() {
        return BottomRightX;
    }

    public float getBottomRightY() {
        return BottomRightY;
    }

    //
    // The nested class to handle the Types
    //
    public class Type {
        /**
         * The values must stay distinct because getTypeToString uses them as switch case labels.
         * The products work out to TYPE_WEBVIEW 0x1000, TYPE_HOTSPOT 0x800, TYPE_TEXTBLOCK 0x2000,
         * TYPE_EMBEDDED_HTML 0x4000, TYPE_HEIGHT 0x20000 and TYPE_360_GALLERY 0x200. The outer
         * class can read these private constants, which lets the EPUB constructor assign
         * TYPE_EPUB_LINK.
         */
        private static final int TYPE_AUDIO = 0x100;
        private static final int TYPE_AUTOVIDEO = 0x10;
        private static final int TYPE_CROSSWORD = 0x400;
        private static final int TYPE_EMAIL = 0x20;
        private static final int TYPE_GALLERY = 0x8;
        private static final int TYPE_PAGE_JUMP = 0x2;
        private static final int TYPE_PHONE = 0x80;
        private static final int TYPE_URL = 0x1;
        private static final int TYPE_VIDEO = 0x4;
        private static final int TYPE_WEBVIEW = 0x100 * 0x10;
        private static final int TYPE_HOTSPOT = 0x100 * 8;
        private static final int TYPE_TEXTBLOCK = 0x100 * 16 * 2;
        private static final int TYPE_EMBEDDED_HTML = 0x100 * 16 * 4;
        private static final int TYPE_HEIGHT = 0x100 * 16 * 32;
        private static final int TYPE_MULTI_HOTSPOT = 0x8000;
        private static final int TYPE_TEXT_MESSAGE = 0x80000;
        private static final int TYPE_CLOSE_BUTTON = 0x10000;
        private static final int TYPE_360_GALLERY = 0x100 * 2;
        private static final int TYPE_EPUB_LINK = -100;

        public boolean isAudio() {
            return LinkTypeId == TYPE_AUDIO;
        }

        /**
         * Needs a video type plus either a circle shape or the full-screen setting. Shape.get
         * checks RECTANGLE before CIRCLE, so IssueHyperlinkShapeId 0x03 reports RECTANGLE and does
         * not count as a circle here.
         */
        public boolean isAutoStartVideo() {
            return isVideo() && (getShape().get() == ShapeType.CIRCLE || getSettings().isFullScreenHotSpot());
        }

        /**
         * Overlaps with isStandardButton only on URL, email and text message. Hotspot counts here,
         * while page jump, phone and audio count only there.
         */
        public boolean isButton() {
            return (LinkTypeId == TYPE_URL || LinkTypeId == TYPE_EMAIL || LinkTypeId == TYPE_HOTSPOT || LinkTypeId == TYPE_TEXT_MESSAGE);
        }

        public boolean isCloseButton() {
            return LinkTypeId == TYPE_CLOSE_BUTTON;
        }

        public boolean isEmail() {
            return LinkTypeId == TYPE_EMAIL;
        }

        public boolean isEmbeddedHtml() {
            return LinkTypeId == TYPE_EMBEDDED_HTML;
        }

        public boolean isEpub() {
            return LinkTypeId == TYPE_EPUB_LINK;
        }

        /**
         * Every full-screen video is also an auto-start video, because isAutoStartVideo accepts
         * the same full-screen setting as one of its two conditions.
         */
        public boolean isFullScreenVideo() {
            return isVideo() && getSettings().isFullScreenHotSpot();
        }

        /**
         * Covers both gallery codes, 0x8 and 0x200. How the gallery behaves comes separately from
         * the GalleryType bits in IssueHyperlinkShapeId.
         */
        public boolean isGallery() {
            return LinkTypeId == TYPE_GALLERY || LinkTypeId == TYPE_360_GALLERY;
        }

        public boolean isHeight() {
            return LinkTypeId == TYPE_HEIGHT;
        }

        public boolean isHotSpot() {
            return LinkTypeId == TYPE_HOTSPOT;
        }

        public boolean isMultiHotSpot() {
            return LinkTypeId == TYPE_MULTI_HOTSPOT;
        }

        public boolean isStandardButton() {
            return (LinkTypeId == TYPE_PAGE_JUMP
                    || LinkTypeId == TYPE_PHONE
                    || LinkTypeId == TYPE_EMAIL
                    || LinkTypeId == TYPE_URL
                    || LinkTypeId == TYPE_AUDIO
                        || LinkTypeId == TYPE_TEXT_MESSAGE
            );
        }

        public boolean isTextBlock() {
            return LinkTypeId == TYPE_TEXTBLOCK;
        }

        public boolean isTextMessage() {
            return LinkTypeId == TYPE_TEXT_MESSAGE;
        }

        public boolean isUrl() {
            return LinkTypeId == TYPE_URL;
        }

        /**
         * TYPE_AUTOVIDEO counts as plain video, and its code alone does not make isAutoStartVideo
         * true. That check still needs the circle shape or the full-screen setting.
         */
        public boolean isVideo() {
            return (LinkTypeId == TYPE_VIDEO || LinkTypeId == TYPE_AUTOVIDEO);
        }

        public boolean isPageJump() {

            return LinkTypeId == TYPE_PAGE_JUMP;
        }

        public boolean isPhone() {

            return LinkTypeId == TYPE_PHONE;
        }

        public boolean isWebView() {
            return LinkTypeId == TYPE_WEBVIEW;
        }

        /**
         * Groups the three types whose content appears in a web view. A new HTML-based type would
         * need adding here too.
         */
        public boolean isAllWebviewTypes() {

            return isWebView() || isTextBlock() || isEmbeddedHtml();
        }

        /**
         * True for the three types whose code controls hotspots: a single hotspot, a multi hotspot
         * and the close button.
         */
        public boolean IsHotSpotActivator() {

            return isHotSpot() || isMultiHotSpot() || isCloseButton();
        }

        /**
         * Private, but the outer toString can still call it. Any code without a case, including 0
         * from the no-arg constructor, yields an empty string, and crossword is named here while
         * no is-method tests for it.
         */
        private String getTypeToString() {
            String type;
            switch (LinkTypeId) {
                case TYPE_CLOSE_BUTTON:
                    type = "Close button";
                    break;
                case TYPE_AUDIO:
                    type = "Audio";
                    break;
                case TYPE_AUTOVIDEO:
                    type = "Auto Video";
                    break;
                case TYPE_EMAIL:
                    type = "Email";
                    break;
                case TYPE_PAGE_JUMP:
                    type = "Page Jump";
                    break;
                case TYPE_PHONE:
                    type = "Phone";
                    break;
                case TYPE_URL:
                    type = "Url";
                    break;
                case TYPE_VIDEO:
                    type = "Video";
                    break;
                case TYPE_WEBVIEW:
                    type = "Webview";
                    break;
                case TYPE_HOTSPOT:
                    type = "Hotspot";
                    break;
                case TYPE_TEXTBLOCK:
                    type = "Textblock";
                    break;
                case TYPE_EMBEDDED_HTML:
                    type = "Embedded Html";
                    break;
                case TYPE_HEIGHT:
                    type = "Height";
                    break;
                case TYPE_TEXT_MESSAGE:
                    type = "Text Message";
                    break;
                case TYPE_MULTI_HOTSPOT:
                    type = "Multi Hotspot";
                    break;
                case TYPE_GALLERY:
                    type = "Gallery";
                    break;
                case TYPE_360_GALLERY:
                    type = "360 Gallery";
                    break;
                case TYPE_CROSSWORD:
                    type = "Crossword";
                    break;
                case TYPE_EPUB_LINK:
                    type = "EPub";
                    break;
                default:
                    type = "";
                    break;
            }
            return type;
        }
    }

    //
    // The nested class to handle the Settings
    //
    public class Setting {
        /**
         * Each accessor below tests one bit of Settings, and none of the flags exclude one
         * another, so any mix can be set at once.
         */
        private static final int SETTING_NO_RESIZING_GALLERY = 0x01;
        private static final int SETTING_SIZE_TO_HORIZONTAL = 0x02;
        private static final int SETTING_SIZE_TO_VERTICAL = 0x04;
        private static final int SETTING_NON_EXPANDABLE_GALLERY = 0x08;
        private static final int SETTING_STOP_PLAYING_AUDIO_ON_PAGE_TURN = 0x10;
        private static final int SETTING_OPEN_IN_BROWSER = 0x20;
        private static final int SETTING_DISPLAY_PLAY_BUTTON = 0x40;
        private static final int SETTING_TRANSPARENT_BACKGROUND = 0x80;
        private static final int SETTING_NO_RESIZE_WEBVIEW = 0x100;
        private static final int SETTING_ANIMATION_PLAY_ONCE = 0x200;
        private static final int SETTING_RADIO_BUTTON = 0x400;
        private static final int SETTING_NO_CONTOLS = 0x800;
        private static final int SETTING_FULLSCREEN_HOTSPOT = 0x1000;
        private static final int SETTING_PULSE_FADE = 0x80000;
        private static final int SETTING_INCLUDE_PAGE = 0x100000;

        public boolean isNonExpandable() {
            return getSetting(SETTING_NON_EXPANDABLE_GALLERY);
        }

        public boolean isFullScreenHotSpot() {

            return getSetting(SETTING_FULLSCREEN_HOTSPOT);
        }

        /**
         * True means the controls should be hidden. The name reads as an action, but the method
         * only reports the flag.
         */
        public boolean hideControls() {
            return getSetting(SETTING_NO_CONTOLS);
        }

        public boolean isPlayButtonShown() {
            return getSetting(SETTING_DISPLAY_PLAY_BUTTON);
        }

        public boolean isTransparentBackground() {
            return getSetting(SETTING_TRANSPARENT_BACKGROUND);
        }

        public boolean openInExternalBrowser() {
            return getSetting(SETTING_OPEN_IN_BROWSER);
        }

        public boolean playAnimationOnce() {
            return getSetting(SETTING_ANIMATION_PLAY_ONCE);
        }

        public boolean sizeToHorizontal() {
            return getSetting(SETTING_SIZE_TO_HORIZONTAL);
        }

        public boolean sizeToVertical() {
            return getSetting(SETTING_SIZE_TO_VERTICAL);
        }

        /**
         * Reads bit 0x100000, the highest flag in Settings and above every anchor bit.
         */
        public boolean textMessageIncludePage() {
            return getSetting(SETTING_INCLUDE_PAGE);
        }
    }

    //
    // The nested class to handle the Gallery Types
    //
    public class GalleryType {
        /**
         * These bits are read from IssueHyperlinkShapeId rather than Settings. Each accessor is an
         * independent bit test, so 0x24 reports both is360 and isPan, and isStandard is false
         * unless 0x01 is set.
         */
        private static final int GALLERY_NORMAL = 0x01;
        private static final int GALLERY_VERTICAL = 0x02;
        private static final int GALLERY_360 = 0x04;
        private static final int GALLERY_ANIMATED = 0x08;
        private static final int GALLERY_ALLOW_SAVE = 0x10;
        private static final int GALLERY_PAN = 0x20;
        private static final int GALLERY_FLIP = 0x40;

        public boolean is360() {
            return isShape(GALLERY_360);
        }

        public boolean isAnimated() {
            return isShape(GALLERY_ANIMATED);
        }

        public boolean isFlip() {
            return isShape(GALLERY_FLIP);
        }

        public boolean isPan() {
            return isShape(GALLERY_PAN);
        }

        public boolean isStandard() {
            return isShape(GALLERY_NORMAL);
        }

        public boolean isVertical() {
            return isShape(GALLERY_VERTICAL);
        }
    }

    //
    // The nested class to handle Anchor settings
    //
    public class Anchor {
        /**
         * Anchor bits share the Settings mask with the Setting flags. Their values happen to equal
         * some Type codes, which is harmless because they are read from a different field.
         */
        private static final int SETTING_ANCHOR_LEFT = 0x2000;
        private static final int SETTING_ANCHOR_CENTER = 0x4000;
        private static final int SETTING_ANCHOR_RIGHT = 0x8000;
        private static final int SETTING_ANCHOR_TOP = 0x10000;
        private static final int SETTING_ANCHOR_MIDDLE = 0x20000;
        private static final int SETTING_ANCHOR_BOTTOM = 0x40000;

        /**
         * Returns the first match in the order left, center, right, top, middle, bottom, so at
         * most one anchor is reported. For example, Settings 0x12000 has LEFT and TOP set and
         * returns LEFT, hiding the vertical anchor.
         */
        public AnchorType get() {

            if (getSetting(SETTING_ANCHOR_LEFT)) {
                return AnchorType.LEFT;
            }
            if (getSetting(SETTING_ANCHOR_CENTER)) {
                return AnchorType.CENTER;
            }
            if (getSetting(SETTING_ANCHOR_RIGHT)) {
                return AnchorType.RIGHT;
            }
            if (getSetting(SETTING_ANCHOR_TOP)) {
                return AnchorType.TOP;
            }
            if (getSetting(SETTING_ANCHOR_MIDDLE)) {
                return AnchorType.MIDDLE;
            }
            if (getSetting(SETTING_ANCHOR_BOTTOM)) {
                return AnchorType.BOTTOM;
            }

            // Everything else!
            return AnchorType.OTHER;
        }
    }

    //
    // The nested class to handle Shape settings
    //
    public class Shape {
        /**
         * Shape bits share IssueHyperlinkShapeId with the GalleryType bits, so the same value can
         * mean both a shape and a gallery kind.
         */
        private static final int SHAPE_RECTANGLE = 0x01;
        private static final int SHAPE_CIRCLE = 0x02;
        private static final int SHAPE_OUTLINE = 0x04;
        private static final int SHAPE_UNDERLINE = 0x08;
        private static final int SHAPE_TRANSPARENT = 0x10;

        /**
         * Checks run in a fixed order and the first set bit wins. With 0x06 both CIRCLE and
         * OUTLINE bits are set, and the result is CIRCLE; with no listed bit set the result is
         * OTHER.
         */
        public ShapeType get() {
            if (isShape(SHAPE_RECTANGLE)) {
                return ShapeType.RECTANGLE;
            }
            if (isShape(SHAPE_CIRCLE)) {
                return ShapeType.CIRCLE;
            }
            if (isShape(SHAPE_OUTLINE)) {
                return ShapeType.OUTLINE;
            }
            if (isShape(SHAPE_UNDERLINE)) {
                return ShapeType.UNDERLINE;
            }
            if (isShape(SHAPE_TRANSPARENT)) {
                return ShapeType.TRANSPARENT;
            }

            // Everything else!
            return ShapeType.OTHER;
        }

    }

    //
    // All of the possible anchor types that can be returned
    //
    public enum AnchorType {
        /**
         * get returns exactly one of these, with OTHER when no anchor bit is set.
         */
        LEFT,
        CENTER,
        RIGHT,
        TOP,
        MIDDLE,
        BOTTOM,
        OTHER
    }

    //
    // All of the possible shape types that can be returned
    //
    public enum ShapeType {
        /**
         * The declared order does not decide anything; Shape.get's check order decides which type
         * a mixed mask reports.
         */
        CIRCLE,
        OUTLINE,
        UNDERLINE,
        TRANSPARENT,
        RECTANGLE,
        OTHER
    }

    public int getRed() {
        return Red;
    }

    public int getGreen() {
        return Green;
    }

    public int getBlue() {
        return Blue;
    }

    /**
     * Each call creates a new inner instance tied to this Picker. It holds no copy, so later
     * changes to LinkTypeId show up in its answers.
     */
    public Type getType() {
        return new Type();
    }

    public String getHTML() {
        return HTML;
    }

    public int getOverlayParentId() {
        return OverlayParentId;
    }

    @Override
    public boolean equals(Object o) {
        // Matches only other Picker instances, including subclasses, and ignores every field
        // except Id.
        if (o instanceof Picker) {
            Picker picker = (Picker) o;
            return picker.Id == this.Id;
        }
        return false;
    }


    /**
     * Like getType, each call returns a new view over the live Settings value.
     */
    public Setting getSettings() {
        return new Setting();
    }

    public Anchor getAnchor() {
        return new Anchor();
    }

    public Shape getShape() {
        return new Shape();
    }

    public GalleryType getGalleryType() {
        return new GalleryType();
    }

    public int getPickerElementId() {
        return PickerElementId;
    }

    public ArrayList<IssueGalleryImage> getListIssueGalleryImageAppData() {
        return ListIssueGalleryImageAppData;
    }

    public String getEpubArticleFileName() {
        return mEpubArticleFileName;
    }

    public int getIssueGalleryId() {
        return IssueGalleryId;
    }

    public boolean isHotSpot() {
        return IsHotSpot;
    }

    public void setName(String pName) {
        Name = pName;
    }

    public ArrayList<Integer> getListOverlayItems() {
        return ListOverlayItems;
    }

    public boolean isIPadCustomBuild() {
        return IPadCustomBuild;
    }

    public String getAlternativeData() {
        return AlternativeData;
    }

    /**
     * Text message pickers reuse Hyperlink as the phone number, and getTextMessageText reuses
     * AlternativeData as the message body.
     */
    public String getTextMessageNumber() {
        return Hyperlink;
    }

    public String getTextMessageText() {
        return AlternativeData;
    }

    @Override
    public String toString() {
        // Builds a throwaway Type only to read its private name for the type code. Unknown codes
        // print as an empty type.
        return "Picker: Type=" + getType().getTypeToString() + " | " + Id + " | " + Name;
    }

    public boolean isHotSpotVisible() {
        return isHotSpotVisible;
    }

    public void setHotSpotVisible(boolean pHotSpotVisible) {
        isHotSpotVisible = pHotSpotVisible;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. Adding, removing or reordering a field here
        // needs the same change in Picker(Parcel), or every later field is read from the wrong
        // bytes. Each boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeInt(this.Id);
        dest.writeInt(this.IssueId);
        dest.writeInt(this.PageNumber);
        dest.writeString(this.Name);
        dest.writeString(this.Hyperlink);
        dest.writeByte(this.Enabled ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.TopLeftX);
        dest.writeFloat(this.TopLeftY);
        dest.writeFloat(this.BottomRightX);
        dest.writeFloat(this.BottomRightY);
        dest.writeInt(this.LinkTypeId);
        dest.writeInt(this.Red);
        dest.writeInt(this.Green);
        dest.writeInt(this.Blue);
        dest.writeInt(this.IssueHyperlinkShapeId);
        dest.writeByte(this.IPadCustomBuild ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHotSpot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PickerElementId);
        dest.writeByte(this.MediaOption ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Settings);
        dest.writeString(this.HTML);
        dest.writeInt(this.OverlayParentId);
        dest.writeInt(this.IssueGalleryId);
        // The Integer list goes out generically, while the gallery images go out as a typed list
        // through IssueGalleryImage's own Parcelable code. The reading side must mirror both
        // calls.
        dest.writeList(this.ListOverlayItems);
        dest.writeTypedList(this.ListIssueGalleryImageAppData);
        dest.writeString(this.mEpubArticleFileName);
        dest.writeString(this.AlternativeData);
        dest.writeByte(this.isHotSpotVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by CREATOR to rebuild a Picker from a Parcel. It reads the fields in exactly the order
     * that writeToParcel wrote them.
     */
    protected Picker(Parcel in) {
        this.Id = in.readInt();
        this.IssueId = in.readInt();
        this.PageNumber = in.readInt();
        this.Name = in.readString();
        this.Hyperlink = in.readString();
        this.Enabled = in.readByte() != 0;
        this.TopLeftX = in.readFloat();
        this.TopLeftY = in.readFloat();
        this.BottomRightX = in.readFloat();
        this.BottomRightY = in.readFloat();
        this.LinkTypeId = in.readInt();
        this.Red = in.readInt();
        this.Green = in.readInt();
        this.Blue = in.readInt();
        this.IssueHyperlinkShapeId = in.readInt();
        this.IPadCustomBuild = in.readByte() != 0;
        this.IsHotSpot = in.readByte() != 0;
        this.PickerElementId = in.readInt();
        this.MediaOption = in.readByte() != 0;
        this.Settings = in.readInt();
        this.HTML = in.readString();
        this.OverlayParentId = in.readInt();
        this.IssueGalleryId = in.readInt();
        // readList appends into an existing list, so the list must be allocated first. The Integer
        // class loader resolves the boxed values.
        this.ListOverlayItems = new ArrayList<Integer>();
        in.readList(this.ListOverlayItems, Integer.class.getClassLoader());
        // Builds a new list through IssueGalleryImage.CREATOR, which mirrors the writeTypedList
        // call.
        this.ListIssueGalleryImageAppData = in.createTypedArrayList(IssueGalleryImage.CREATOR);
        this.mEpubArticleFileName = in.readString();
        this.AlternativeData = in.readString();
        // The last byte written is the last read. Any field added later must go after it on both
        // sides.
        this.isHotSpotVisible = in.readByte() != 0;
    }

    /**
     * The Android framework reads this static field by name to rebuild Pickers and Picker arrays
     * from a Parcel.
     */
    public static final Creator<Picker> CREATOR = new Creator<Picker>() {
        @Override
        public Picker createFromParcel(Parcel source) {
            return new Picker(source);
        }

        @Override
        public Picker[] newArray(int size) {
            return new Picker[size];
        }
    };
}
