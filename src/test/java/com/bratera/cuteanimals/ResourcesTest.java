/*
 * Runs under Robolectric to check the app's identity and resources: the package name and launcher
 * label, then a reflective walk over R's nested classes that loads every id by type.
 */
package com.bratera.cuteanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("com.bratera.cuteanimals", app.getPackageName());
		// The label resolved from application info must equal the app_name string.
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
	}

	@Test
	public void everyIdOpens() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// A null receiver reads the field as static.
				int id = field.getInt(null);
				switch (type.getSimpleName()) {
					case "drawable", "mipmap" -> assertNotNull(field.getName(), res.getDrawable(id, null));
					case "raw" -> { try (InputStream in = res.openRawResource(id)) { assertNotNull(in); } }
					case "string" -> assertNotNull(res.getString(id));
					case "xml" -> assertNotNull(res.getXml(id));
					// Any resource type without a case fails the test with its class name, so each
					// new type needs its own loader here.
					default -> throw new AssertionError(type.getName());
				}
			}
		}
	}
}
