/*
 * Ranks an EPub's articles against a query by summing weights for matches, lowercasing both sides
 * with Locale.ROOT. Each space-separated word scores whole-word hits in the headline and the plain
 * text, and a query containing a space also scores the exact phrase. Articles come back from
 * highest to lowest total, and those scoring zero are left out.
 */
package com.dorvavo.epubreader.tools;

import android.text.Html;

import androidx.annotation.NonNull;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchUtil {
    private static final int WEIGHT_HEADLINE_WHOLE_STRING = 1000;
    private static final int WEIGHT_HEADLINE_WHOLE_WORD = 50;
    private static final int WEIGHT_NORMAL_WHOLE_STRING = 500;
    private static final int WEIGHT_NORMAL_WHOLE_WORD = 5;

    @NonNull
    private String getArticleText(String epubLocation, EpubArticle article) {
        // Lowercases the raw HTML and strips tags with Html.fromHtml, so matches are made against
        // visible text only.
        return Html.fromHtml(ArticleUtils.getHtmlText(epubLocation, article).toLowerCase(Locale.ROOT)).toString();
    }

    /**
     * Returns a LinkedHashMap whose iteration order is ascending by value; equal values keep the
     * input map's iteration order, which for a HashMap is unspecified.
     */
    private static <K extends Comparable,V extends Comparable> Map<K,V> sortByValues(Map<K,V> map){
        List<Map.Entry<K,V>> entries = new LinkedList<Map.Entry<K,V>>(map.entrySet());

        Collections.sort(entries, new Comparator<Map.Entry<K,V>>() {
            @Override
            public int compare(Map.Entry<K,V> o1, Map.Entry<K,V> o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });

        Map<K,V> sortedMap = new LinkedHashMap<K,V>();

        for(Map.Entry<K,V> entry: entries){
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    ArrayList<EpubArticle> searchArticlesInEpub(final EPub epub, String searchString, String epubFileLocation) {
        HashMap<EpubArticle, Integer> resultsHash = new HashMap<>();
        searchString = searchString.toLowerCase(Locale.ROOT);

        final String[] splitWords = searchString.split(" ");

        for(String word : splitWords) {
            for(EpubArticle article : epub.getAllArticles()) {
                // Article text is loaded and converted again for every word, so the cost grows
                // with words times articles.
                String text = getArticleText(epubFileLocation, article);

                int weight = 0;

                String pattern = "\\b" + Pattern.quote(word) + "\\b";
                // matches needs the whole headline to be the word, e.g. headline "red" scores 50
                // for the word "red", but headline "red sea" does not.
                if(article.getHeadline().toLowerCase(Locale.ROOT).matches(pattern)) {
                    weight += WEIGHT_HEADLINE_WHOLE_WORD;
                }

                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(text);
                // Each whole-word occurrence in the text adds 5; e.g. three hits of "sea" give 15.
                while (m.find()) {
                    weight += WEIGHT_NORMAL_WHOLE_WORD;
                }
                if (weight > 0) {
                    if (resultsHash.containsKey(article)) {
                        int old = resultsHash.get(article);
                        resultsHash.put(article, old + weight);
                    } else {
                        resultsHash.put(article, weight);
                    }
                }
            }
        }

        // Phrase pass: for "red sea", a headline containing it adds 1000 and each non-overlapping
        // occurrence in the text adds 500, on top of the per-word scores.
        if(searchString.contains(" ")) {
            for (EpubArticle article : epub.getAllArticles()) {
                String text = getArticleText(epubFileLocation, article);

                int weight = 0;

                if (article.getHeadline().toLowerCase(Locale.ROOT).contains(searchString)) {
                    weight += WEIGHT_HEADLINE_WHOLE_STRING;
                }

                int index = 0;
                while (index != -1) {
                    index = text.indexOf(searchString, index);
                    if (index != -1) {
                        weight += WEIGHT_NORMAL_WHOLE_STRING;
                        // Skipping past the match makes occurrences non-overlapping and guarantees
                        // the loop ends.
                        index += searchString.length();
                    }
                }

                if (weight > 0) {
                    if (resultsHash.containsKey(article)) {
                        int old = resultsHash.get(article);
                        resultsHash.put(article, old + weight);
                    } else {
                        resultsHash.put(article, weight);
                    }
                }
            }
        }

        Map<EpubArticle, Integer> sortedMap = sortByValues(resultsHash);

        ArrayList<EpubArticle> results = new ArrayList<>(sortedMap.keySet());
        // Reversing the ascending order puts the highest-scoring article first.
        Collections.reverse(results);
        return results;
    }
}
