package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import com.bumptech.glide.module.AppGlideModule;

/**
 * No overrides, so Glide keeps its default configuration.
 */
public class MyAppGlideModule extends AppGlideModule {}
