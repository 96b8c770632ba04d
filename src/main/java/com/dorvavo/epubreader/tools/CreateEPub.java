/*
 * Builds an EPub model from an unpacked book folder that must contain an ops subfolder with
 * replicaMap.xml. The map is parsed into the EPub, then every ops file whose name starts with
 * section_ is parsed and added as a Section in numeric order. One XmlParser serves both steps, and
 * a missing folder or map yields null rather than an exception.
 */
package com.dorvavo.epubreader.tools;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.Section;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import org.xmlpull.v1.XmlPullParserException;

public class CreateEPub {

    private static final String TAG = "CreateEPub";

    /**
     * Returns null when either required path is missing; parse and I/O failures propagate to the
     * caller.
     */
    public static EPub create(final File filePath) throws IOException, XmlPullParserException {
        final File opsPath = new File(filePath.getPath() + "/ops/");
        if (!opsPath.exists()){
            MCLog.e(TAG, "ePub folder does not exist");
            return null;
        }

        final File replicaMapFile = new File(filePath.getPath() + "/ops/replicaMap.xml");
        if (!replicaMapFile.exists()){
            MCLog.e(TAG,"Replica map does not exist");
            return null;
        }

        XmlParser xmlParser = new XmlParser();

        EPub epub = xmlParser.parseReplicaMap(replicaMapFile);

        // listFiles returns null if opsPath is not a readable directory, and the guard then leaves
        // the EPub with no sections.
        File[] allFiles = opsPath.listFiles();
        if (allFiles != null && allFiles.length > 0) {

            // Sorting first makes sections get added in numeric order, e.g. section_2 before
            // section_10, rather than in listing order.
            sortByNumber(allFiles);

            for (File file : allFiles) {
                if (file.getName().startsWith("section_")) {
                    Section section = xmlParser.parseSection(file);
                    if (section != null) {
                        epub.addSection(section);
                    }
                }
            }
        }
        return epub;
    }

    // Orders files by the number between the first '_' and the last '.' of their names
    private static void sortByNumber(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            private int extractNumber(String name) {
                int number = 0;
                try {
                    // For section_12.xml this takes 12; a name without '.' or with non-digits
                    // throws, is caught, and sorts as 0.
                    String number_str = name.substring(name.indexOf('_')+1, name.lastIndexOf('.'));
                    number = Integer.parseInt(number_str);
                } catch(Exception e) {
                }
                return number;
            }

            @Override
            public int compare(File f1, File f2) {
                String s1 = f1.getName();
                String s2 = f2.getName();
                int n1 = extractNumber(s1), n2 = extractNumber(s2);
                return n1 - n2;
            }
        });
    }
}
