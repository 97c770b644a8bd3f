/*
 * Builds the app-rating dialog from dialog_rate and turns each button press into a rater_events
 * analytics event plus a RaterStore change. Each construction counts one showing, and the Never
 * button only appears once that count reaches two. Confirm stays disabled until
 * RatingChangeListener reports a rating. At 4 stars or more it opens the Play Store page; below 4
 * it opens a second dialog that offers email feedback. Every rate-dialog button dismisses
 * rateDialog, so the caller must assign it to the shown dialog first.
 */
package app.rater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

public class RaterDialog extends AlertDialog.Builder {

    public final Context context;
    public final AnalyticsLogger analytics;

    public final RaterStore store;

    public final String email;
    public final MaterialButton confirmButton;

    public final String lowHeader;
    public final String lowText;
    public final AppCompatRatingBar ratingBar;

    /**
     * rateDialog is never assigned in this class. feedbackDialog is set only after the low-rating
     * dialog is shown, and NoFeedbackListener dismisses it.
     */
    public AlertDialog rateDialog;
    public AlertDialog feedbackDialog;

    /**
     * Latest value written by RatingChangeListener. It stays 0 if the user never touches the bar,
     * and that 0 is what Later and Never then log.
     */
    public float rating;

    public RaterDialog(final Context context, AnalyticsLogger analytics, RaterStore store) {
        super(context);

        this.context = context;

        this.analytics = analytics;
        this.store = store;

        // get dialog view
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_rate, null);

        // add view to alert
        setView(view);

        // increment shown counter
        store.increment();

        email = context.getString(R.string.app_email);
        lowHeader = context.getString(R.string.rater_low_header);
        lowText = context.getString(R.string.rater_low_text);

        // cancelable
        setCancelable(false);

        // listeners
        // set button later
        MaterialButton laterButton = view.findViewById(R.id.LaterButton);
        laterButton.setText(R.string.rater_later_button);
        laterButton.setOnClickListener(new LaterListener());

        // set button never
        MaterialButton neverButton = view.findViewById(R.id.NeverButton);


        // increment runs before this check, so the count includes the current showing. The first
        // dialog sees 1 and hides Never; the second sees 2 and shows it. The in-memory update from
        // apply is visible to this read.
        if (store.timesToNeverReached()) {
            neverButton.setText(R.string.rater_never_button);
            neverButton.setOnClickListener(new NeverListener());
        } else {
            neverButton.setVisibility(View.GONE);
        }

        // set confirm button
        confirmButton = view.findViewById(R.id.ConfirmButton);
        // Blank and disabled until a rating arrives, so confirm cannot fire with no rating chosen.
        confirmButton.setText(R.string.empty);
        confirmButton.setOnClickListener(new ConfirmListener());
        confirmButton.setEnabled(false);

        ratingBar = view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    public class LaterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {


            Bundle bundle = new Bundle();
            analytics.addRating(bundle, rating);
            bundle.putString("rater_choice", "later");
            analytics.analytics.logEvent("rater_events", bundle);

            // Removes the date and show keys but keeps the shown count, so the next RaterStore
            // writes a new date two days ahead.
            store.reset();
            rateDialog.dismiss();
        }
    }

    public class NeverListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            analytics.addRating(bundle, rating);
            bundle.putString("rater_choice", "never");
            analytics.analytics.logEvent("rater_events", bundle);

            // Writes false under RATER_SHOW, the same key that Later removes through reset.
            store.prefs.edit().putBoolean(RaterStore.PREF_RATER_SHOW, false).apply();
            rateDialog.dismiss();

        }
    }

    public class NoFeedbackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            bundle.putString("rater_feedback", "no");
            analytics.analytics.logEvent("rater_events", bundle);
            feedbackDialog.dismiss();
        }
    }


    public class ConfirmListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();

            analytics.addRating(bundle, rating) ;


            // Reads the bar directly rather than the rating field. For example, 4.0 goes to the
            // store and 3.5 goes to the feedback branch.
            if (ratingBar.getRating() >= 4) {

                bundle.putString("rater_choice", "store");
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));

            } else  {
                bundle.putString("rater_choice", "feedback");
                View feedbackView = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);

                feedbackView.findViewById(R.id.NoButton).setOnClickListener(new NoFeedbackListener());

                feedbackView.findViewById(R.id.OkButton).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("rater_feedback", "email");
                        analytics.analytics.logEvent("rater_events", bundle);

                        // send email
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
                        // The recipient comes from the app_email string passed in EXTRA_EMAIL.
                        emailIntent.setData((Uri.parse("mailto:")));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback about " + "PPFD App");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello developers,\n");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                        context.startActivity(emailIntent);
                    }
                });

                AlertDialog.Builder lowDialog = new AlertDialog.Builder(context);
                lowDialog.setTitle(lowHeader).setMessage(lowText);
                lowDialog.setView(feedbackView).setCancelable(false);
                // show() returns the created dialog, which is kept so NoFeedbackListener can close
                // it. It is not cancelable, so only its buttons close it.
                AlertDialog dialog = lowDialog.show();
                feedbackDialog = dialog;
            }
            // Logged after the branch so the event carries either store or feedback as
            // rater_choice.
            analytics.analytics.logEvent("rater_events", bundle);

            // Both outcomes set RATER_SHOW to false, so a low rating also turns the prompt off.
            store.prefs.edit().putBoolean(RaterStore.PREF_RATER_SHOW, false).apply();

            rateDialog.dismiss();
        }
    }
}
