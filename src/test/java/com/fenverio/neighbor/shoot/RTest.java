/*
 * Checks, under Robolectric, that the app's resources agree with its manifest and layouts: the
 * manifest's label and theme, that every int constant in R's nested classes maps back to a
 * resource of the same type and name, and that two ad layouts contain their expected views.
 */
package com.fenverio.neighbor.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsFromItsManifest() {
        assertEquals("Shoot", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R.styleable is skipped because its int fields are attribute indexes within a
                // styleable array, not resource IDs, so getResourceName would not apply.
                if (field.getType() == int.class && type != R.styleable.class) {
                    String name = app.getResources().getResourceName(field.getInt(null));
                    // Names come back as "package:type/entry"; replacing dots turns the package
                    // "com.fenverio.neighbor.shoot" into the underscored prefix and an entry like
                    // "a.b" into the field name a_b.
                    assertEquals("com_fenverio_neighbor_shoot:" + type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adTemplatesHoldTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(app);
        // Inflating with no parent is enough here; a non-null findViewById result proves the id
        // exists inside that layout.
        assertNotNull(inflater.inflate(R.layout.admob_content_tpl_small, null).findViewById(R.id.contentad_logo));
        assertNotNull(inflater.inflate(R.layout.admob_install_app_tpl, null).findViewById(R.id.appinstall_stars));
    }
}
