/*
 * Reads an epub article's whole file into memory and decodes it as UTF-8 text.
 */
package com.dorvavo.epubreader.tools;

import androidx.annotation.Nullable;

import com.dorvavo.epubreader.model.EpubArticle;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ArticleUtils {

    /**
     * @return the html of the article's file, null if it can't be read
     */
    @Nullable
    static String getHtmlText(String epubLocation, EpubArticle article) {
        File file = article.getFile(epubLocation);
        // The buffer is sized from file.length() before the file is opened. A missing file gives
        // length 0 and then fails on open with FileNotFoundException. A file that shrank makes
        // readFully throw EOFException. Both are caught below and lead to null.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            inputStream.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
