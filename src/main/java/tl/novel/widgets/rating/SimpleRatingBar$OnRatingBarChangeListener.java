package tl.novel.widgets.rating;

/**
 * Listener for receiving notification of a change rating.
 */
public interface SimpleRatingBar$OnRatingBarChangeListener {
    /**
     * Notification that the rating has changed.
     *
     * @param ratingBar The rating bar whose rating has changed.
     * @param rating    The current rating.
     * @param fromUser  Whether the rating change was initiated by the user.
     */
    public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser);
}
