/*
 * Fills the placeholder row that a RecyclerView shows when the library is empty. bind picks one of
 * two layouts from isOnDevice: an on-device message with the button group hidden, or a get-started
 * prompt whose buttons forward taps to the presenter's View callback. The other flags only affect
 * the get-started layout, where they decide which buttons are visible.
 */
package com.dorvavo.magclonerbase.viewholders

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter

class EmptyLibraryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        callback: LibraryBasePresenter.View?,
        isLoggedIn: Boolean,
        apiLoginAvailable: Boolean,
        isOnDevice: Boolean
    ) {

        // Each branch sets the button group's visibility and both texts, so a reused holder never
        // keeps the other branch's state. The on-device branch leaves any listeners from an
        // earlier bind in place, but they are hidden with their group.
        if(isOnDevice){
            itemView.findViewById<LinearLayout>(R.id.library_get_started_buttons).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.library_get_started_title).setText(R.string.library_get_started_on_device_empty_title)
            itemView.findViewById<TextView>(R.id.library_get_started_message).setText(R.string.library_get_started_on_device_empty_message)
        }else{
            itemView.findViewById<LinearLayout>(R.id.library_get_started_buttons).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.library_get_started_title).setText(R.string.library_get_started_title)
            itemView.findViewById<TextView>(R.id.library_get_started_message).setText(R.string.library_get_started_description)

            // The callback is nullable and used with ?., so a null callback makes these buttons do
            // nothing when tapped.
            itemView.findViewById<Button>(R.id.library_get_started_button_home).setOnClickListener { callback?.gotoHome() }
            itemView.findViewById<Button>(R.id.library_get_started_button_login).setOnClickListener { callback?.startLogin() }
            itemView.findViewById<Button>(R.id.library_get_started_button_gift_code).setOnClickListener { callback?.startGiftCode() }
            itemView.findViewById<Button>(R.id.library_get_started_button_restore).setOnClickListener { callback?.startRestore() }
            itemView.findViewById<Button>(R.id.library_get_started_button_subscribed_elsewhere).setOnClickListener { callback?.startApiLogin() }

            // For example, isLoggedIn = true and apiLoginAvailable = false hide both the login and
            // the subscribed-elsewhere buttons, leaving home, gift code and restore.
            itemView.findViewById<Button>(R.id.library_get_started_button_login).visibility = if (isLoggedIn) View.GONE else View.VISIBLE
            itemView.findViewById<Button>(R.id.library_get_started_button_subscribed_elsewhere).visibility = if (apiLoginAvailable) View.VISIBLE else View.GONE
        }
    }
}
