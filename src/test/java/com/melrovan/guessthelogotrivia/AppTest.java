/*
 * Robolectric tests checking that the generated Manifest and R constants agree with what the built
 * app exposes at run time, by resolving them through the package manager, resource lookup by name,
 * and layout inflation.
 */
package com.melrovan.guessthelogotrivia;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    @Test
    public void declaresPushPermissionAndLabel() throws Exception {
        // The constant must be the package name plus this suffix, so it follows the package the
        // app is built as.
        assertEquals(pkg + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(pkg, info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void everyRFieldNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Each field is looked up by its own name, with its nested class name as the
                // resource type, so a field of R.layout is looked up as type layout.
                assertEquals(f.getName(), f.getInt(null), app.getResources().getIdentifier(f.getName(), type.getSimpleName(), pkg));
            }
        }
    }

    @Test
    public void layoutsInflateIntoParent() throws Exception {
        FrameLayout parent = new FrameLayout(app);
        for (Field f : R.layout.class.getFields()) {
            // All layouts attach to one parent, so the lookups below search every inflated layout
            // at once.
            LayoutInflater.from(app).inflate(f.getInt(null), parent);
        }
        assertEquals(VideoView.class, parent.findViewById(R.id.unityAdsVideoView).getClass());
        View countDown = parent.findViewById(R.id.unityAdsVideoCountDown);
        // Each time-left view must be a direct child of the count-down view.
        for (int id : new int[] {R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix}) {
            assertEquals(countDown, parent.findViewById(id).getParent());
        }
    }
}
