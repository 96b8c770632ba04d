package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

/**
 * A collection of a multi title app, shown with the covers of three of its titles.
 * The field names match the API.
 */
public class MultiTitleMagazine extends Magazine {

    private String ThumbnailUrl2;
    private String ThumbnailUrl3;

    public String getLowCoverUrl2() {
        return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl2, PathBuilderBase.FOLDER.LOW);
    }

    public String getLowCoverUrl3() {
        return ImagePathBuilder.getIssueCoverUrl(ThumbnailUrl3, PathBuilderBase.FOLDER.LOW);
    }
}
