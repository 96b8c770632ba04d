// Stand-in for io.swagger.client.models.ReadEvent (the maker's generated API models, not served): one reading-time event sent to the Plus API
package io.swagger.client.models

import java.util.Date

data class ReadEvent(
    val eventTime: Date? = null,
    val readTime: Int? = null,
    val issueGuid: String? = null,
    val pageNumber: Int? = null
)
