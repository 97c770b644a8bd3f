/*
 * Keeps SizeActivity's grow-area watts in step with an EditText. After every edit the whole text
 * is parsed as an int and stored, with a fixed default as fallback. The before and during hooks do
 * nothing; only afterTextChanged acts.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Stores the entered watt in the grow area of SizeActivity. Empty or unparsable text stores the
 * default value.
 */
public final class WattTextWatcher implements TextWatcher {

    /**
     * An instance of {@link SizeActivity}
     */
    public final SizeActivity activity;

    /**
     * The watched field
     */
    public final EditText edit;

    /**
     * Stored when the text holds no number
     */
    public final int defaultValue;

    public WattTextWatcher(SizeActivity activity, EditText edit, int defaultValue) {
        this.activity = activity;
        this.edit = edit;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This runs on every edit, so clearing the field stores defaultValue until digits are
        // typed again. Only the Editable passed in is read here.
        activity.growArea.watts = parse(s, defaultValue);
    }

    /**
     * The entered whole number, or defaultValue when the text holds none.
     */
    static int parse(Editable s, int defaultValue) {
        try {
            // Trimming lets " 150 " parse to 150. An empty text, "12.5" or a number beyond int
            // range throws NumberFormatException and falls to the default.
            return Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
