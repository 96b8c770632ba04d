package com.dorvavo.magclonerbase.ui.preferences

const val URL_PRIVACY = "https://www.reader-site.example/privacy.aspx"
const val URL_TERMS = "https://www.reader-site.example/terms.aspx"
