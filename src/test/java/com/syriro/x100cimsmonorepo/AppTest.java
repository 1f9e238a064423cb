/*
 * Robolectric tests that compare the simulated installed app with its generated build constants
 * and resource ids: the package version, every R id, and the application theme.
 */
package com.syriro.x100cimsmonorepo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void installedPackageMatchesBuildConfig() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdResolvesInTheRunningApp() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // getResourceName returns "package:type/entry". The text after the colon, with dots turned
        // into underscores (style "A.B" becomes field A_B), must equal the R nested class name and
        // field name.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            app.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
    // The manifest's application theme must be AppTheme.
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
