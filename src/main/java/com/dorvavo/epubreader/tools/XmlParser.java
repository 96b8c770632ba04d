/*
 * Pull-parses files from an unpacked book into model objects: a page map of article regions, a
 * section with its article previews, a list of image sources, and a share link. Each public entry
 * method opens its own FileInputStream, makes a parser with namespace processing off, moves to the
 * root tag and walks the events, closing the stream in a finally block. The private read methods
 * expect the parser on a given start tag and consume up to its end tag, so the replica map is read
 * by nesting ReplicaMap, Pages, Page, Group and Block. Most errors are printed and swallowed, so
 * callers get whatever was built before the failure.
 */
package com.dorvavo.epubreader.tools;

import android.util.Xml;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.MapArticle;
import com.dorvavo.epubreader.model.MapPage;
import com.dorvavo.epubreader.model.Section;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser {
    /**
     * With namespace processing off, these names are matched against raw tag and attribute names
     * by exact, case-sensitive comparison.
     */
    private static final String TAG_BODY = "body",
                                TAG_COORD = "coord",
                                TAG_E_PUB_TARGET = "ePubTarget",
                                TAG_HTML = "html",
                                TAG_IMAGE = "img",
                                ATTRIBUTE_SRC = "src";

    private static final String TAG_META = "meta";
    private static final String ATTRIBUTE_NAME_SHARE = "sharelink";
    private static final String ATTRIBUTE_CONTENT_SHARE = "content";

    private static final String TAG_REPLICA_MAP = "ReplicaMap",
                                TAG_PAGES = "Pages",
                                TAG_PAGE = "Page",
                                TAG_PAGE_NUM = "pageNum",
                                TAG_GROUP = "Group",
                                TAG_BLOCK = "Block",
                                TAG_TITLE = "Title";

    /**
     * A null namespace passed to require means the namespace is not checked, only the event type
     * and tag name.
     */
    private static final String ns = null;


    @Inject
    public XmlParser(){
    }


    /**
     * Called with the parser on a div whose id starts with preview_; the advert flag is read from
     * that div before the parser moves on. Children are matched by their class attribute, whatever
     * their tag name. If no element with class sectionArticleBody follows, the loop runs to the
     * end of the document, which also ends the loop in parseSection.
     */
    private EpubArticle readArticle(XmlPullParser parser, String pSectionName){
        EpubArticle lArticle = new EpubArticle();

        lArticle.setSectionName(pSectionName);
        try {
            //  Read the advert flag (defaults to false if cannot be parsed)
            lArticle.setIsAdvert(Boolean.valueOf(readAttribute(parser,"advert")));
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String lName = parser.getAttributeValue(null, "class");
                if ("sectionArticleImage".equals(lName)) {
                    lArticle.setImageLink(readAttribute(parser, "src"));
                } else if ("sectionArticleLink".equals(lName)) {
                    lArticle.setFileName(readAttribute(parser, "href"));
                } else if ("sectionArticleHeadline".equals(lName)) {
                    lArticle.setHeadline(readText(parser));
                } else if ("sectionArticleBody".equals(lName)){
                    lArticle.setByline(readText(parser));
                    // readText has already moved the parser onto a tag, so breaking here hands
                    // control back to parseSection, whose next() continues from just after the
                    // body text.
                    break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        return lArticle;
    }

    /**
     * Returns null when the attribute is absent; with namespaces off the null namespace looks the
     * attribute up by name alone.
     */
    private String readAttribute(XmlPullParser parser, String pAttributeName) throws IOException, XmlPullParserException {
        return parser.getAttributeValue(null, pAttributeName);
    }

    /**
     * For a Group tag:
     * Consume a Block - pick out the coordinate.
     * @param parser
     * @return Coordinate as a string
     * @throws XmlPullParserException
     * @throws IOException
     */
    private String readBlock(XmlPullParser parser) throws XmlPullParserException, IOException {
        // The coord attribute must be read now, while the parser is still on the Block start tag;
        // after next() it belongs to another event.
        parser.require(XmlPullParser.START_TAG, ns, TAG_BLOCK);
        String lCoord = parser.getAttributeValue(null, TAG_COORD);
        while (parser.next() != XmlPullParser.END_TAG) {
            try {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String lName = parser.getName();
                if (lName.equals(TAG_BLOCK)) {
                    //  Do nothing here yet
                } else {
                    // Whole child elements are skipped, so the next END_TAG this loop sees is the
                    // Block's own end tag.
                    skip(parser);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return lCoord;
    }

    /**
     * The ePubTarget attribute becomes the article's file name, and every Block's coord is
     * collected in document order.
     */
    private MapArticle readGroup(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, TAG_GROUP);
        ArrayList<String> lCoords = null;
        String pFileName = parser.getAttributeValue(null, TAG_E_PUB_TARGET);

        while (parser.next() != XmlPullParser.END_TAG) {
            try {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String lName = parser.getName();
                if (lName.equals(TAG_BLOCK)) {
                    String lCoord = readBlock(parser);
                    // The list is created only on the first Block, so a Group with no Block passes
                    // null, not an empty list, to MapArticle.
                    if (lCoords == null) {
                        lCoords = new ArrayList<>();
                    }
                    lCoords.add(lCoord);
                } else {
                    skip(parser);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        return new MapArticle(pFileName, lCoords);
    }

    private MapPage readPage(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, TAG_PAGE);
        TreeMap<String, MapArticle> lArticles = null;
        // pageNum must parse as an int, e.g. pageNum="12" gives 12; a missing or non-numeric value
        // throws NumberFormatException before the loop, and readPages's catch drops that page.
        int lPageNum = Integer.valueOf(parser.getAttributeValue(null, TAG_PAGE_NUM));

        while (parser.next() != XmlPullParser.END_TAG) {
            try {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String lName = parser.getName();
                if (lName.equals(TAG_GROUP)) {
                    MapArticle lArticle = readGroup(parser);
                    if (lArticles == null) {
                        lArticles = new TreeMap<>();
                    }
                    // Keyed by target file name, so a later Group with the same ePubTarget
                    // replaces the earlier one. A Group with no ePubTarget gives a null key, which
                    // TreeMap rejects with NullPointerException; the catch below prints it and
                    // that Group is lost.
                    lArticles.put(lArticle.getArticleFileName(), lArticle);
                } else {
                    skip(parser);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        return new MapPage(lPageNum, lArticles);
    }

    private TreeMap<Integer, MapPage> readPages(XmlPullParser parser) throws XmlPullParserException, IOException {
        TreeMap<Integer, MapPage> lPages = new TreeMap<>();
        parser.require(XmlPullParser.START_TAG, ns, TAG_PAGES);
        while (parser.next() != XmlPullParser.END_TAG) {
            try {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String lName = parser.getName();
                if (lName.equals(TAG_PAGE)) {
                    MapPage lPage = readPage(parser);
                    // The TreeMap keeps pages in numeric order of getPage(); a repeated page
                    // number replaces the earlier page.
                    lPages.put(lPage.getPage(), lPage);
                } else {
                    skip(parser);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        return lPages;
    }

    /**
     * Expects the parser on a start tag. An empty element returns "" and leaves the parser on its
     * end tag; otherwise the first text chunk is returned and nextTag moves to the next tag,
     * normally the element's end tag.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String lResult = "";
        if (parser.next() == XmlPullParser.TEXT) {
            lResult = parser.getText();
            parser.nextTag();
        }
        return lResult;
    }

    /**
     * Depth counting consumes an element and all its children: for <a><b/></a>, b's start gives 2,
     * b's end 1, a's end 0, leaving the parser on a's end tag so the caller's next() moves past
     * it.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Collects the src of every img element in document order; an img without src adds null. A
     * missing file throws from the FileInputStream constructor, while later parse errors return
     * the images found so far.
     */
    public ArrayList<String> getArticleImages(File pXML2Parse) throws XmlPullParserException, IOException {
        ArrayList<String> lImages = new ArrayList<String>();
        XmlPullParser parser = Xml.newPullParser();
        InputStream lContent = new FileInputStream(pXML2Parse);
        try{
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(lContent, null);
            // Moves onto the root element; the loop's first next() then starts inside it, so the
            // root itself is never tested.
            parser.nextTag();

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                try {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String lName = parser.getName();
                    if (lName.equals(TAG_IMAGE)) {
                        lImages.add(readAttribute(parser, ATTRIBUTE_SRC));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            lContent.close();
        }
        return lImages;
    }

    /**
     * Returns the content attribute of the first meta whose name is sharelink, "" when there is
     * none, and null when that meta has no content attribute.
     */
    public String getShareLink(File pXML2Parse) throws Exception {
        String lLink = "";
        XmlPullParser parser = Xml.newPullParser();
        InputStream lContent = new FileInputStream(pXML2Parse);

        try{
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(lContent, null);
            parser.nextTag();

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                try {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String lName = parser.getName();
                    if (lName.equals(TAG_META) && ATTRIBUTE_NAME_SHARE.equals(readAttribute(parser, "name"))) {

                        lLink = readAttribute(parser, ATTRIBUTE_CONTENT_SHARE);
                        break;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            lContent.close();
        }
        return lLink;
    }


    /**
     * The root must be ReplicaMap; if it is not, require throws, the outer catch prints it, and
     * the book comes back with no name and an empty page map. The loop ends at the root's end tag
     * since every child is consumed whole.
     */
    public EPub parseReplicaMap(File pXML2Parse) throws XmlPullParserException, IOException {
        EPub lBook = new EPub();
        TreeMap<Integer, MapPage> lMapPages = new TreeMap<>();
        XmlPullParser parser = Xml.newPullParser();
        InputStream lContent = new FileInputStream(pXML2Parse);
        try{
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(lContent, null);
            parser.nextTag();

            parser.require(XmlPullParser.START_TAG, ns, TAG_REPLICA_MAP);
            while (parser.next() != XmlPullParser.END_TAG) {
                try {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String lName = parser.getName();
                    if (lName.equals(TAG_TITLE)) {
                        lBook.setName(readText(parser));
                    } else if (lName.equals(TAG_PAGES)) {
                        // A second Pages element replaces the pages read from the first.
                        lMapPages = readPages(parser);
                    } else {
                        skip(parser);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            lContent.close();
        }
        // Runs after the finally block, so the book always gets a page map, empty when no Pages
        // element was read.
        lBook.setMapPages(lMapPages);
        return lBook;
    }

    /**
     * The root must be html; every div in the document is examined. A sectionName div sets the
     * section name, and each later preview_ div is read as an article tagged with the name set so
     * far, so articles before the sectionName div get an earlier name. No exception leaves this
     * method; each is printed.
     */
    Section parseSection(File pXML2Parse){
        Section lSection = new Section();
        try {
            XmlPullParser parser = Xml.newPullParser();
            InputStream lContent = new FileInputStream(pXML2Parse);
            try {
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(lContent, null);
                parser.nextTag();
                parser.require(XmlPullParser.START_TAG, ns, TAG_HTML);

                while (parser.next() != XmlPullParser.END_DOCUMENT ) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String lName = parser.getName();
                    if (!lName.equals("div")) {
                        continue;
                    }
                    String lClass = parser.getAttributeValue(null, "class");
                    String lId = parser.getAttributeValue(null, "id");

                    // Matches only when the class attribute is exactly sectionName, not a class
                    // list containing it.
                    if (lClass != null && lClass.equals("sectionName")){
                        lSection.setSectionName(readText(parser));
                    } else if (lId != null && lId.startsWith("preview_")) {
                        //  An article
                        EpubArticle lArticle = readArticle(parser, lSection.getSectionName());
                        if (lArticle != null) {
                            lSection.addArticle(lArticle);
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                // Closing sits inside the outer try, so an IOException from close is also printed
                // rather than thrown.
                lContent.close();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return lSection;
    }
}
