/*
 * Copies each rating-bar change into RaterDialog.rating and enables the confirm button. The button
 * shows the Play Store label at 4 or more and the confirm label below that; for example, 3.5 gets
 * the confirm label.
 */
package app.rater;

import android.widget.RatingBar;

import com.ixlatec.ppfdmeter.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RaterDialog dialog;

    public RatingChangeListener(RaterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating,
                                      boolean fromUser) {
        dialog.rating = rating;
        if (rating >= 4) {
            dialog.confirmButton.setText(R.string.play_store);
        } else {
            dialog.confirmButton.setText(R.string.rater_confirm_button);
        }
        dialog.confirmButton.setEnabled(true);
    }
}
