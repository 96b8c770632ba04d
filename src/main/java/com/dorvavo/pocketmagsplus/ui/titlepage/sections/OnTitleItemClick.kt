/*
 * Receives taps from title-page rows: a view-all tap with no data, an issue, or a title.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage.sections

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

interface OnTitleItemClick {
    fun onViewAllClick()
    fun onIssueClick(issue: IssueAppData)
    fun onTitleClick(title: TitleAppData)
}
