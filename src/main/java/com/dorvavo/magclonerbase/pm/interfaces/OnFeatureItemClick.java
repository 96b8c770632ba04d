/*
 * Callbacks for clicks on a category, an issue or a magazine, where item calls pass the ImageView
 * and a from string. It also covers see-more requests, made either by feature type or by feature
 * id with a list of items and a title.
 */
package com.dorvavo.magclonerbase.pm.interfaces;

import android.widget.ImageView;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import io.swagger.client.models.CategoryAppData;

import java.util.ArrayList;

public interface OnFeatureItemClick {
    void onCategoryClick(CategoryAppData category);

    void onIssueClick(Issue issue, ImageView imageView, String from);

    void onMagazineClick(Magazine magazine, ImageView imageView, boolean download, String from);

    void onSeeMoreItems(int featureType);

    void onSeeMoreMagazines(int featureId, ArrayList<Magazine> magazines, String title);

    void onSeeMoreIssues(int featureId, ArrayList<Issue> issues, String title);
}
