/*
 * Looks up a drawable resource by its name at run time.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads the app's drawables by name. */
class GalleryLoader {

	// null where the app has no drawable of that name
	Drawable loadImage(Context context, String name) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier(name, "drawable", context.getPackageName());
		// getIdentifier returns 0 for an unknown name, and that case gives null instead of a
		// getDrawable call.
		return id == 0 ? null : resources.getDrawable(id);
	}
}
