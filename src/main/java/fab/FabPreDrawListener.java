/*
 * Before each draw, reads the rotation through fab.r. Only when it differs from the value stored
 * in fab.l does it store the new value and call fab.k().
 */
package fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public final d_2 fab;

	public FabPreDrawListener(d_2 impl) {
		this.fab = impl;
	}

	// ViewTreeObserver.OnPreDrawListener
	@Override
	public final boolean onPreDraw() {
		d_2 impl = this.fab;
		float rotation = impl.r.getRotation();
		if (impl.l != rotation) {
			impl.l = rotation;
			impl.k();
		}
		// Returning true lets the draw pass continue.
		return true;
	}
}
