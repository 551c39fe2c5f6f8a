/*
 * A Kotlin no-argument function whose invoke starts one activity from the stored MainActivity and
 * returns Unit. This lets it be handed to code expecting a Function0, as MainClickListener does
 * with AdManager.
 */
package app.reading;

import android.content.Intent;

import com.app.namal.activities.MainActivity;
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;
import com.telsatia.qalam.activities.posts.PostsActivity;
import com.telsatia.qalam.activities.saved.SavedImagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens one of the content screens, selected by switchingField.
public final class ScreenLauncher extends Lambda implements Function0 {

	public final int switchingField;

	public final MainActivity activity;

	public ScreenLauncher(MainActivity activity, int i) {
		// Arity 0 matches invoke taking no arguments.
		super(0);
		this.switchingField = i;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		MainActivity activity = this.activity;
		// Index 0 opens posts and 1 opens saved images; every other value, 2 included, opens
		// backgrounds.
		switch (this.switchingField) {
			case 0:
				activity.startActivity(new Intent(activity, PostsActivity.class));
				return Unit.INSTANCE;
			case 1:
				activity.startActivity(new Intent(activity, SavedImagesActivity.class));
				return Unit.INSTANCE;
			default:
				activity.startActivity(new Intent(activity, BackgroundsActivity.class));
				return Unit.INSTANCE;
		}
	}
}
