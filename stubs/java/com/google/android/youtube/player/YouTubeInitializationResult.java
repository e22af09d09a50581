/*
 * Stand-in for the YouTube Android Player API (a video renderer, not served here): why a player
 * could not start. The stand-in player always starts, so none is ever made.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public abstract class YouTubeInitializationResult {

    public abstract boolean isUserRecoverableError();

    public abstract Dialog getErrorDialog(Activity activity, int requestCode);
}
