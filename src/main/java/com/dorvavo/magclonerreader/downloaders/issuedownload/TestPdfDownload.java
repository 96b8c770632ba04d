/*
 * Renders the first page of a PDF into a JPEG of a given height. renderPdfToFile opens the PDF
 * read-only, and getRenderedBitmap draws page 0 into a bitmap whose width keeps the page's aspect
 * ratio. createRenderedImage then writes that bitmap at JPEG quality 80 and recycles it.
 * IOExceptions are swallowed in renderPdfToFile, so callers get no sign that rendering failed.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TestPdfDownload {

    private static final String TAG = "TestPDFRenderer";


    /**
     * The width is the page width scaled by scaleHeight divided by the page height, then
     * truncated. For example, a 612x792 page at height 1200 gives a ratio of about 1.515 and a
     * width of 927. Only page 0 is rendered. The page and the renderer are closed before
     * returning, and the bitmap stays usable after that.
     */
    private static Bitmap getRenderedBitmap(ParcelFileDescriptor fileDescriptor, int scaleHeight) throws IOException {
        PdfRenderer renderer = new PdfRenderer(fileDescriptor);

        PdfRenderer.Page page = renderer.openPage(0);

        int scaleHeightWidth = 0;
        double scaleRatio = 0;

        scaleRatio = (double)scaleHeight / (double)page.getHeight();
        scaleHeightWidth = (int)(scaleRatio * (double)page.getWidth());

        // Create a bitmap of the right size.
        Bitmap bitmap = Bitmap.createBitmap(scaleHeightWidth, scaleHeight, Bitmap.Config.ARGB_8888);

        // With no clip and no transform, the page is scaled to fill the whole bitmap.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        renderer.close();

        return bitmap;
    }


    /**
     * An IOException from opening, rendering or writing is caught here, and the method returns
     * normally.
     */
    public static void renderPdfToFile(File pdfFilePath, int scaleHeight, File destinationFile) {

        Bitmap bitmap = null;

        try {

            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFilePath, ParcelFileDescriptor.MODE_READ_ONLY);
            bitmap = getRenderedBitmap(fileDescriptor, scaleHeight);

            createRenderedImage(bitmap, destinationFile);

        } catch (IOException e) {
        }
    }

    /**
     * Creates the parent folders and the file when they are missing. Returns null if the file
     * cannot be opened or the bitmap is null. Every path recycles the bitmap, so callers must not
     * reuse it.
     */
    private static File createRenderedImage(Bitmap bitmap, File savingPath) throws IOException {

        if (!savingPath.exists()) {
            savingPath.getParentFile().mkdirs();
            try {
                savingPath.createNewFile();
            } catch (IOException e) {
                MCLog.e(TAG, "Unable to create new file");
                throw new IOException("Unable to create new file");
            }
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(savingPath);

            //Write to lower scale file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        return savingPath;
    }
}
