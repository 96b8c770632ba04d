/*
 * Receives taps from section rows. Item taps pass the tapped model; retry and view-more taps pass
 * the section's tag.
 */
package com.dorvavo.pocketmagsplus.ui.library.sections

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

interface LibrarySectionClickListener {
    fun onIssueClick(issue: IssueAppData)
    fun onMagazineClick(magazine: TitleAppData)
    fun onRetry(tag: String)
    fun onViewMoreClick(tag: String)
}
