// Stand-in for the store's content host (the CDN behind each issue's Url, http://cdn.magstore.example/issues/<title>/<issue>/):
// page images as the reader fetches them (<folder>/NNNN.bin: a JPEG whose first two bytes are blanked, which BinToBitmap
// and MCImageLoader restore; <folder>/NNNN.jpg plain, for the Plus covers), the custom edition (custom/magazine.bin is the
// JSON that ServerDataCustomBuild reads, custom[/retina|/low]/NNNNN.bin are PNG pages blanked the same way) and the issue's
// EPUB (epub/live/<guid>.epub: ops/replicaMap.xml, ops/section_N.html and the articles, as CreateEPub/XmlParser read them),
// the pages' gallery images (gallery/<link id>_<n>.bin, blanked like the pages), audio and video (media/<link id>.wav|mp4: a second of silence, an MP4 without tracks).
// Everything is generated from the issue's data.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import stubserver.StoreState.Issue;
import stubserver.StoreState.Page;

final class ContentHandler implements Http.Handler {

    private static final Pattern ISSUE_PATH = Pattern.compile("/issues/(\\d+)/(\\d+)/(.+)");
    private static final Pattern PRINT_PAGE = Pattern.compile("(high|mid|low|extralow)/(\\d{4})\\.(bin|jpg)");
    private static final Pattern CUSTOM_PAGE = Pattern.compile("custom(/retina|/low)?/(\\d{5})\\.bin");
    private static final Pattern GALLERY = Pattern.compile("gallery/(\\d+)_(\\d+)\\.bin");
    private static final Pattern MEDIA = Pattern.compile("media/(\\d+)\\.(wav|mp4)");
    private static final Pattern EPUB = Pattern.compile("epub/live/([0-9a-f-]+)\\.epub");

    private final StoreState s;
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();

    ContentHandler(StoreState state) {
        s = state;
    }

    @Override
    public Http.Reply handle(Http.Call c) throws IOException {
        Matcher m = ISSUE_PATH.matcher(c.path.toLowerCase(java.util.Locale.ROOT));
        Issue issue = m.matches() ? s.issuesById.get(Integer.parseInt(m.group(2))) : null;
        if (issue == null || issue.title.id != Integer.parseInt(m.group(1))) {
            return Http.Reply.status(404, "No such content: " + c.path);
        }
        String rest = m.group(3);
        Matcher page = PRINT_PAGE.matcher(rest);
        if (page.matches() && Integer.parseInt(page.group(2)) < issue.pages.size()) {
            int[] size = sizeOf(page.group(1));
            byte[] jpeg = image(issue, Integer.parseInt(page.group(2)), size[0], size[1], "jpg");
            return page.group(3).equals("jpg") ? Http.Reply.bytes("image/jpeg", jpeg) : Http.Reply.bytes("application/octet-stream", blankHeader(jpeg));
        }
        if (rest.equals("custom/magazine.bin") && issue.custom) {
            return Http.Reply.bytes("application/octet-stream", Http.GSON.toJson(customDescription(issue)).getBytes(StandardCharsets.UTF_8));
        }
        Matcher custom = CUSTOM_PAGE.matcher(rest);
        if (custom.matches() && issue.custom && Integer.parseInt(custom.group(2)) < issue.pages.size()) {
            String folder = custom.group(1);
            int scale = folder == null ? 2 : folder.equals("/retina") ? 4 : 1;
            return Http.Reply.bytes("application/octet-stream",
                    blankHeader(image(issue, Integer.parseInt(custom.group(2)), 160 * scale, 240 * scale, "png")));
        }
        Matcher gallery = GALLERY.matcher(rest);
        StoreState.Link link = gallery.matches() ? linkOf(issue, gallery.group(1)) : null;
        if (link != null && Integer.parseInt(gallery.group(2)) < link.images) {
            return Http.Reply.bytes("application/octet-stream", blankHeader(image(issue, link.page, 800, 600, "jpg")));
        }
        Matcher media = MEDIA.matcher(rest);
        link = media.matches() ? linkOf(issue, media.group(1)) : null;
        if (link != null && media.group(2).equals(link.media)) {
            return Http.Reply.bytes(link.media.equals("wav") ? "audio/wav" : "video/mp4", link.media.equals("wav") ? silence() : emptyMp4());
        }
        Matcher epub = EPUB.matcher(rest);
        if (epub.matches() && issue.hasEpub && epub.group(1).equalsIgnoreCase(issue.guid)) {
            return Http.Reply.bytes("application/epub+zip", epub(issue));
        }
        return Http.Reply.status(404, "No such content: " + c.path);
    }

    /** The issue's link with this id (the hyperlinks answer numbers them issue id * 100 + 1, 2, ...). */
    private static StoreState.Link linkOf(Issue issue, String id) {
        int n = Integer.parseInt(id) - issue.id * 100;
        return n >= 1 && n <= issue.links.size() ? issue.links.get(n - 1) : null;
    }

    /** A second of silence as a WAV file. */
    private static byte[] silence() throws IOException {
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(new byte[8000]), new AudioFormat(8000, 8, 1, true, false), 8000),
                AudioFileFormat.Type.WAVE, wav);
        return wav.toByteArray();
    }

    /** A one second MP4 without tracks: its ftyp box and a moov box holding only the movie header (mvhd). */
    private static byte[] emptyMp4() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(136);
        b.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isom".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x10000).putShort((short) 0x100).position(b.position() + 10);
        b.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
        return b.position(b.position() + 24).putInt(1).array();
    }

    private static int[] sizeOf(String folder) {
        switch (folder) {
            case "high": return new int[]{600, 800};
            case "mid": return new int[]{300, 400};
            case "low": return new int[]{150, 200};
            default: return new int[]{75, 100};
        }
    }

    /** A page drawn from the issue: the title's colour, a band placed by the page number, a block per line of text. */
    private byte[] image(Issue issue, int pageNo, int width, int height, String format) {
        return generated.computeIfAbsent(issue.id + "/" + pageNo + "/" + width + "x" + height + "." + format, key -> {
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color base = Color.getHSBColor((issue.title.id % 7) / 7f, 0.55f, 0.9f);
            g.setColor(base);
            g.fillRect(0, 0, width, height);
            g.setColor(base.darker());
            int band = height / 8;
            g.fillRect(0, (pageNo * band) % (height - band), width, band);
            g.setColor(Color.WHITE);
            String text = issue.pages.get(pageNo).text;
            for (int line = 0; line * 40 < text.length() && line < 8; line++) {
                g.fillRect(width / 10, height / 3 + line * height / 16, width * 8 / 10 * Math.min(40, text.length() - line * 40) / 40, height / 40 + 1);
            }
            g.dispose();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, format, out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The .bin form: the image with its first two bytes blanked (the app puts back JPEG's FFD8 or PNG's 8950). */
    private static byte[] blankHeader(byte[] image) {
        byte[] bin = image.clone();
        bin[0] = 0;
        bin[1] = 0;
        return bin;
    }

    /** ServerDataCustomBuild's MagazineBin: a scroll page per titled page, holding the untitled pages after it. */
    private static Map<String, Object> customDescription(Issue issue) {
        List<Object> scrollPages = new ArrayList<>();
        List<Integer> pages = null;
        for (int p = 0; p < issue.pages.size(); p++) {
            if (pages == null || issue.pages.get(p).title != null) {
                pages = new ArrayList<>();
                Map<String, Object> scrollPage = new LinkedHashMap<>();
                scrollPage.put("ScrollType", 0);
                scrollPage.put("Pages", pages);
                scrollPages.add(scrollPage);
            }
            pages.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsLandscape", false);
        m.put("ScrollPages", scrollPages);
        return m;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The issue's EPUB: an article per titled page (with the untitled pages after it), one section, the replica map. */
    private byte[] epub(Issue issue) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        StringBuilder map = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ReplicaMap><Title>")
                .append(xml(issue.title.name + " " + issue.name)).append("</Title><Pages>");
        StringBuilder section = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html><head><title>Features</title></head><body>")
                .append("<div class=\"sectionName\">Features</div>");
        StringBuilder manifest = new StringBuilder();
        String article = null;
        StringBuilder body = null;
        String headline = null;
        for (int p = 0; p <= issue.pages.size(); p++) {
            Page page = p < issue.pages.size() ? issue.pages.get(p) : null;
            if (article != null && (page == null || page.title != null)) {
                String share = "https://www.reader-app.example/article/" + issue.id + "/" + article;
                files.put("ops/article_" + article + ".html", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html><head>"
                        + "<meta name=\"sharelink\" content=\"" + share + "\"/><title>" + xml(headline) + "</title></head><body>"
                        + "<h1>" + xml(headline) + "</h1><img src=\"images/article_" + article + ".jpg\"/>" + body
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
                manifest.append("<item id=\"article_").append(article).append("\" href=\"article_").append(article)
                        .append(".html\" media-type=\"application/xhtml+xml\"/>");
            }
            if (page == null) {
                break;
            }
            if (p > 0 && page.title != null) {
                article = String.valueOf(p);
                headline = page.title;
                body = new StringBuilder();
                files.put("ops/images/article_" + article + ".jpg", image(issue, p, 300, 400, "jpg"));
                section.append("<div id=\"preview_").append(article).append("\" advert=\"false\">")
                        .append("<img class=\"sectionArticleImage\" src=\"images/article_").append(article).append(".jpg\"/>")
                        .append("<a class=\"sectionArticleLink\" href=\"article_").append(article).append(".html\"/>")
                        .append("<h2 class=\"sectionArticleHeadline\">").append(xml(page.title)).append("</h2>")
                        .append("<p class=\"sectionArticleBody\">").append(xml(page.text)).append("</p></div>");
            }
            if (article != null) {
                body.append("<p>").append(xml(page.text)).append("</p>");
                map.append("<Page pageNum=\"").append(p).append("\"><Group ePubTarget=\"article_").append(article)
                        .append(".html\"><Block coord=\"0.05,0.05,0.95,0.95\"/></Group></Page>");
            }
        }
        map.append("</Pages></ReplicaMap>");
        section.append("</body></html>");
        files.put("ops/replicaMap.xml", map.toString().getBytes(StandardCharsets.UTF_8));
        files.put("ops/section_1.html", section.toString().getBytes(StandardCharsets.UTF_8));
        files.put("ops/content.opf", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\">"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + xml(issue.title.name + " " + issue.name)
                + "</dc:title><dc:identifier>" + issue.guid + "</dc:identifier><dc:language>" + issue.title.languageCode
                + "</dc:language></metadata><manifest><item id=\"section_1\" href=\"section_1.html\" media-type=\"application/xhtml+xml\"/>"
                + manifest + "</manifest><spine><itemref idref=\"section_1\"/></spine></package>").getBytes(StandardCharsets.UTF_8));
        files.put("META-INF/container.xml", ("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                + "<rootfiles><rootfile full-path=\"ops/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
                .getBytes(StandardCharsets.UTF_8));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            zip.closeEntry();
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
