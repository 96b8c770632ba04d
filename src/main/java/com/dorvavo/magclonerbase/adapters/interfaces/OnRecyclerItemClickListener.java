/*
 * Callback that reports a click on a list item by its position.
 */
package com.dorvavo.magclonerbase.adapters.interfaces;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
