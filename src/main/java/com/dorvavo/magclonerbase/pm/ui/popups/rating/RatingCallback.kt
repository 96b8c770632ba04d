package com.dorvavo.magclonerbase.pm.ui.popups.rating

/**
 * Interface definition for a callback to be invoked when the user interacts
 * with the rating popup flow.
 *
 * The interface is used for communication between the [DialogRating] object
 * and a fragment that wants to receive comms from those dialogs being shown
 *
 *
 * Conversation between Dialog and calling fragment flows like this:
 * <code><pre>
 * DialogAsk
 * -> (target call: onSetRating) ->
 * DialogPrompt or DialogFeedback (if the rating is < 4)
 * -> (target call: onPressNoThanks) -> DialogFeedback
 * -> (target call: onPressDone) -> done
 * </pre></code>
 */
interface RatingCallback {
    fun onPressNotNow()
    fun onSetRating(rating: Int)
    fun onPressDone(feedback: String)

    fun onPressNoThanks()
    fun onPresReviewOnStore()
}
