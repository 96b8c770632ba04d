// Stand-in for com.jfc.component_views.viewholders.ErrorViewSmallHolder (the maker's UI components library, not served): the compact error/empty row (layout view_error_small)
package com.jfc.component_views.viewholders

import android.view.View

/** Same views and behaviour as [ErrorViewHolder]; view_error_small uses the same ids in a smaller layout. */
class ErrorViewSmallHolder(itemView: View) : ErrorViewHolder(itemView)
