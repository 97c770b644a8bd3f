/*
 * Resolves the launcher activity at run time from the package manager rather than naming a class,
 * so the run follows whatever the manifest declares. It builds that activity and drains the main
 * looper before reading views, then prints the visible window depth-first through the recursive
 * print helper.
 */
package com.ixlatec.ppfdmeter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host: Robolectric creates PPFDApplication from the manifest and launches
 * the manifest's launcher activity through its lifecycle, then prints the texts on the screen.
 * Run with {@code mvn -B -ntp test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The cast throws ClassCastException if the manifest declares an application class other
		// than PPFDApplication.
		final PPFDApplication app = (PPFDApplication) RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
		// the next line would then fail with a NullPointerException.
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		final Class<? extends Activity> launcher =
				(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// setup() takes the activity through create, start, postCreate, resume and visible, so
		// views added in any of those callbacks exist before printing.
		final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs tasks that were posted during startup, so text set through posted work shows up in
		// the printout.
		ShadowLooper.idleMainLooper();
		System.out.println("Started " + launcher.getSimpleName() + " in " + app.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(final View view) {
		// A GONE or INVISIBLE view returns before its children are visited, so its whole subtree
		// stays out of the output.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextView subclasses, so their labels print too, each tagged
		// with its runtime class name.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
