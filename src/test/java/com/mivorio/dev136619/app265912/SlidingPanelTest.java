/*
 * Checks that SlidingPanel reads its duration attribute, with a default when the attribute is
 * absent, and that its SavedState parcels and unparcels its int value.
 */
package com.mivorio.dev136619.app265912;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.Animation;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	/**
	 * Reads a private field by name, so renaming the field makes this throw NoSuchFieldException.
	 */
	private static Object field(SlidingPanel panel, String name) throws Exception {
		Field field = SlidingPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(panel);
	}

	@Test
	public void thePanelTakesItsDurationFromXmlOr300() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		AttributeSet xml = Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build();
		SlidingPanel panel = new SlidingPanel(context, xml);
		// The field value comes back boxed, so it must be an int or Integer to equal the Integer
		// 500.
		assertEquals(500, field(panel, "duration"));
		assertNotNull((Animation) field(panel, "fadeAnimation"));

		SlidingPanel plain = new SlidingPanel(context, Robolectric.buildAttributeSet().build());
		assertEquals(300, field(plain, "duration"));
	}

	@Test
	public void savedStateComesBackThroughItsCreator() {
		Parcel written = Parcel.obtain();
		// A view's own state first, then the panel's value
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(written, 0);
		written.writeInt(42);
		// Rewinding to position 0 is needed because reading starts where writing ended.
		written.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(written);
		assertEquals(42, state.value);

		Parcel copy = Parcel.obtain();
		// Writing the restored state back and reading it again must still give 42, so
		// writeToParcel keeps the order the creator reads.
		state.writeToParcel(copy, 0);
		copy.setDataPosition(0);
		assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(copy)).value);
		assertEquals(3, SlidingPanel.SavedState.CREATOR.newArray(3).length);
	}
}
