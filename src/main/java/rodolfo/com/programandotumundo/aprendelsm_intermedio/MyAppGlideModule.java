/*
 * Registers an app-level Glide module so that Glide generates its application API.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {}
