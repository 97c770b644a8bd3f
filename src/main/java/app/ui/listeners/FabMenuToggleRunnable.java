/*
 * Toggles the board screen's floating menu and uses fabReset's visibility as the open flag. When
 * the flag is not visible, the screenshot, random and reset buttons slide in together and the main
 * button extends. Otherwise hideFabMenu closes the menu.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.BoardActivity;

/**
 * Opens or closes the FAB menu of BoardActivity. The target must be a BoardActivity; kind is kept
 * but not used.
 */
public final class FabMenuToggleRunnable implements Runnable {

    /**
     * An instance of {@link BoardActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public FabMenuToggleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        BoardActivity board = (BoardActivity) target;
        // INVISIBLE counts as closed as well, so from that state the menu opens.
        if (board.fabReset.getVisibility() != View.VISIBLE) {
            // The mirror of hideFabMenu().
            Animation menuAnimation = AnimationUtils.loadAnimation(PPFDApplication.instance, R.anim.abc_slide_in_top);
            board.fabScreenShot.setAnimation(menuAnimation);
            board.fabRandom.setAnimation(menuAnimation);
            board.fabReset.setAnimation(menuAnimation);
            board.fabScreenShot.setVisibility(View.VISIBLE);
            board.fabRandom.setVisibility(View.VISIBLE);
            board.fabReset.setVisibility(View.VISIBLE);
            // Extending happens after the buttons are shown, so the expanded main button appears
            // together with the open menu.
            board.fabMain.extend();
        } else {
            board.hideFabMenu();
        }
    }
}
